/*
 * Lists checkup payments in a RecyclerView, one read-only row per CheckupPaymentModel, with no
 * click handling. Rows are inflated from adapter_checkup_payments and their text views are bound
 * through ButterKnife in the ViewHolder. onBindViewHolder fills them from the model at that
 * position. filterList replaces the list and redraws all rows.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CheckupPaymentModel;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

public class CheckupPaymentAdapter extends RecyclerView.Adapter<CheckupPaymentAdapter.ViewHolder> {


    /**
     * Must not be null, because getItemCount returns its size with no check.
     */
    private ArrayList<CheckupPaymentModel> checkupsList;
    private Context context;



    public CheckupPaymentAdapter(Context context, ArrayList<CheckupPaymentModel> checkupsList) {
        this.checkupsList = checkupsList;
        this.context = context;

    }


    /**
     * Stores the given list itself, not a copy, so later positions index into it.
     */
    public void filterList(ArrayList<CheckupPaymentModel> filterList) {
        checkupsList = filterList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return checkupsList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_checkup_payments, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CheckupPaymentModel checkupPaymentModel =checkupsList.get(position);

        // Each value is joined to an empty string so setText receives text. A null value would
        // appear as the word null.
        holder.txtId.setText(""+checkupPaymentModel.getId());
        // Patient name is the first name and last name with a single space between them.
        holder.txtPatientName.setText(""+checkupPaymentModel.getPatient().getFirstName()+" "+checkupPaymentModel.getPatient().getLastName());
        holder.txtOrganisationName.setText(""+checkupPaymentModel.getOrganisation().getName());
        holder.txtPackageId.setText(""+checkupPaymentModel.getPackageId());
        holder.txtAmount.setText(""+checkupPaymentModel.getAmount());
        holder.txtDate.setText(""+checkupPaymentModel.getDate());
        holder.txtTime.setText(""+checkupPaymentModel.getTime());





    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtId)
        TextView txtId;
        @BindView(R.id.txtPatientName)
        TextView txtPatientName;
        @BindView(R.id.txtOrganisationName)
        TextView txtOrganisationName;
        @BindView(R.id.txtPackageId)
        TextView txtPackageId;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtTime)
        TextView txtTime;

        /**
         * ButterKnife.bind fills the fields here, before the holder reaches onBindViewHolder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
