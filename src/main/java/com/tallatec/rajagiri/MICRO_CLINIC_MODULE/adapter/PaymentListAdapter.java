/*
 * Shows a paged list of payment records in a RecyclerView, one card per PaymentDataModel plus an
 * optional progress row at the end. Callers fill adapterArray through add or addAll, and while
 * paging they call addLoadingFooter before a request and removeLoadingFooter when it returns. The
 * isLoadingAdded flag, shared by these methods and getItemViewType, decides whether the last
 * position is drawn as the spinner. Tapping a payment card hands its model to the
 * OnItemClickListener given to the constructor.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.raldetia.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every row, including the placeholder entry of the loading footer;
     * getItemCount treats null as empty.
     */
    private List<PaymentDataModel> adapterArray;
    CommonUtils commonUtils = new CommonUtils();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Context context;
    OnItemClickListener itemClickListener;
    /**
     * True while the last entry of adapterArray is the loading placeholder; getItemViewType reads
     * it.
     */
    private boolean isLoadingAdded = false;

    public PaymentListAdapter(Context context, OnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        adapterArray = new ArrayList<>();
    }

    public List<PaymentDataModel> getAdapterArray() {
        return adapterArray;
    }

    /**
     * Replaces the list without any notify call, so the caller must refresh the RecyclerView
     * itself.
     */
    public void setAdapterArray(List<PaymentDataModel> adapterArray) {
        this.adapterArray = adapterArray;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType only yields ITEM or LOADING, so each type it can produce has a case
        // here.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View view = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.adapter_payment_list, parent, false);
        viewHolder = new PaymentVH(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                // Any exception while filling the card, such as a missing nested razorpay table,
                // patient or appointment, is caught and printed, and binding stops at the failing
                // line.
                try {
                    final PaymentDataModel paymentModel = adapterArray.get(position);
                    PaymentVH paymentVH = (PaymentVH) holder;
                    paymentVH.txtPaymentID.setText(paymentModel.getId() + "");
                    paymentVH.txtRazorpayID.setText(paymentModel.getRazorpaytable().getRazorid() + "");
                    paymentVH.txtOrderID.setText(paymentModel.getRazorpaytable().getOrder_id() + "");
                    paymentVH.txtPaidBy.setText(paymentModel.getPatient().getInitials() + " " + paymentModel.getPatient().getFirstName() + " " + paymentModel.getPatient().getLastName());
                    paymentVH.txtAppointmentID.setText(paymentModel.getAppointment().getId() + "");
                    paymentVH.txtPaymentDate.setText(commonUtils.getDate(paymentModel.getDate()) + "");
                    // The amount is rounded to the nearest whole number, so 499.5 shows as 500 and
                    // 499.4 as 499.
                    paymentVH.txtTotalFee.setText(Math.round(paymentModel.getAmount()) + "");
                    paymentVH.tagView.setText(paymentModel.getPaymentType());
                    paymentVH.tagView.setTagColor(Color.parseColor("#2196F3"));

                    // The status badge follows the appointment's paymentDone flag: a green "Paid"
                    // background when it is true, an orange "Pending" one otherwise.
                    if (paymentModel.getAppointment().getPaymentDone()) {
                        paymentVH.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_status_draw));
                        paymentVH.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
                        paymentVH.txtStatus.setText("Paid");
                    } else {
                        paymentVH.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_trans_draw));
                        paymentVH.txtStatus.setTextColor(context.getResources().getColor(R.color.orange));
                        paymentVH.txtStatus.setText("Pending");
                    }

                    // The listener captures this row's model, so a tap reports the payment bound
                    // at this time.
                    paymentVH.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.OnItemClickPaymentModel(paymentModel);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOADING:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return adapterArray == null ? 0 : adapterArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the spinner: with 5 entries and isLoadingAdded set,
        // position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == adapterArray.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class PaymentVH extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPaymentID)
        TextView txtPaymentID;
        @BindView(R.id.txtRazorpayID)
        TextView txtRazorpayID;
        @BindView(R.id.txtOrderID)
        TextView txtOrderID;
        @BindView(R.id.txtPaidBy)
        TextView txtPaidBy;
        @BindView(R.id.txtAppointmentID)
        TextView txtAppointmentID;
        @BindView(R.id.txtPaymentDate)
        TextView txtPaymentDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtTotalFee)
        TextView txtTotalFee;
        @BindView(R.id.tagView)
        TagView tagView;

        public PaymentVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends and notifies only the new last position; with 3 entries, the insert lands at index
     * 3.
     */
    public void add(PaymentDataModel mc) {
        adapterArray.add(mc);
        notifyItemInserted(adapterArray.size() - 1);
    }

    public void addAll(List<PaymentDataModel> paymentModels) {
        for (PaymentDataModel paymentModel : paymentModels) {
            add(paymentModel);
        }
    }

    public void addLoadingFooter() {
        // The flag is set before the insert, so when RecyclerView asks for the type of the new
        // last position it gets LOADING; the empty PaymentDataModel only fills the slot.
        isLoadingAdded = true;
        add(new PaymentDataModel());
    }

    /**
     * Empties the list in one step with a full refresh; isLoadingAdded keeps its value.
     */
    public void arrayEmpty() {
        adapterArray.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        // Resets the footer flag, then removes entries from the front one at a time, each with its
        // own removal notice, until the count is zero.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Uses the given list as the new backing list and redraws all rows.
     */
    public void filterList(ArrayList<PaymentDataModel> filteredList) {
        adapterArray = filteredList;
        notifyDataSetChanged();
    }

    public void remove(PaymentDataModel city) {
        // indexOf finds the first entry equal to the argument; nothing happens when it is absent.
        int position = adapterArray.indexOf(city);
        if (position > -1) {
            adapterArray.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeLoadingFooter() {
        // A null or empty list is left as it is; otherwise the flag is cleared and the last entry,
        // taken to be the footer placeholder, is removed.
        if (adapterArray != null && adapterArray.size() != 0) {
            isLoadingAdded = false;
            int position = adapterArray.size() - 1;
            PaymentDataModel item = getItem(position);
            if (item != null) {
                adapterArray.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public PaymentDataModel getItem(int position) {
        return adapterArray.get(position);
    }

}
