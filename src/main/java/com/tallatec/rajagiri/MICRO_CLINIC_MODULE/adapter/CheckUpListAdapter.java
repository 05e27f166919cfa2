/*
 * Shows checkups in a RecyclerView, one row per Checkup, and passes row taps to an
 * OnItemClickListener. Rows are inflated from adapter_checkuplist_adapter and wrapped in a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies the checkup's id,
 * package name, patient name, payment date and time, price and status into those views. It also
 * colours the status label according to its value. filterList swaps in a new list and redraws
 * every row.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

public class CheckUpListAdapter extends RecyclerView.Adapter<CheckUpListAdapter.ViewHolder> {


    /**
     * Backing list read by getItemCount and onBindViewHolder. It must not be null, because
     * getItemCount calls size on it with no check.
     */
    private ArrayList<Checkup> checkupsList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Turns the payment's date and time values into the text shown in each row.
     */
    private CommonUtils utils = new CommonUtils();

    public CheckUpListAdapter(Context context, ArrayList<Checkup> checkupsList, OnItemClickListener listener) {
        this.checkupsList = checkupsList;
        this.context = context;
        this.listener = listener;
    }


    /**
     * Keeps the given list itself rather than a copy, so positions afterwards index into
     * filterList. notifyDataSetChanged makes every visible row rebind.
     */
    public void filterList(ArrayList<Checkup> filterList) {
        checkupsList = filterList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return checkupsList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves adding it to RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_checkuplist_adapter, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Checkup checkup = checkupsList.get(position);
        // Joining with an empty string hands setText a String, so a numeric id is shown as text
        // and not read as a resource id.
        holder.txtCheckupID.setText("" + checkup.getId());
        holder.txtPackageName.setText("" + checkup.getPackage().getName());
        holder.txtPatientName.setText(checkup.getPatient().getFirstName() + " " + checkup.getPatient().getLastName());
        holder.txtCheckupDate.setText(utils.getDate(checkup.getCheckuppayment().getDate()));
        holder.txtCheckupTime.setText(utils.getTime(checkup.getCheckuppayment().getTime()));
        // The amount shown is the package's discount price, prefixed with a currency sign and a
        // space.
        holder.txtTotalAmount.setText("\u20b9 " + checkup.getPackage().getDiscountPrice());
        holder.txtStatus.setText("" + checkup.getStatus());

        // Chooses the status label's background and text colour from the status string; for
        // example, "Cancelled" gets red_trans_draw and pie_red. A status equal to none of the five
        // strings leaves both as the view already had them.
        if (checkup.getStatus().equals("Booking")){
            holder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_trans_draw));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.notification_color));

        } else if (checkup.getStatus().equals("Confirmed")){
            holder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.voilet_trans_draw));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.purple));

        } else if (checkup.getStatus().equals("Cancelled")){
            holder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.red_trans_draw));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.pie_red));

        } else if (checkup.getStatus().equals("Completed")){
            holder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_status_draw));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.green));

        } else if (checkup.getStatus().equals("Collected")){
            holder.txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_trans_draw));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.orange));
        }

        // A new listener is set on every bind. The click reports the tag "itemView" and the id of
        // the checkup bound at that moment, as text.
        holder.layItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClickCheckUp("itemView", ""+checkup.getId());
            }
        });

    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCheckupID)
        TextView txtCheckupID;
        @BindView(R.id.txtPackageName)
        TextView txtPackageName;
        @BindView(R.id.txtPatientName)
        TextView txtPatientName;
        @BindView(R.id.txtCheckupDate)
        TextView txtCheckupDate;
        @BindView(R.id.txtCheckupTime)
        TextView txtCheckupTime;
        @BindView(R.id.txtTotalAmount)
        TextView txtTotalAmount;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.layItemView)
        LinearLayout layItemView;


        /**
         * Binding runs in the constructor so every field is filled before onBindViewHolder first
         * uses the holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
