/*
 * Binds each subscription payment to a read-only row of six text fields.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SubscriptionPaymentModel;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

/**
 * Lists the organisation's subscription payments with no click handling. Each row shows the
 * payment id, type, payment type, amount, date and time.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {

    /**
     * Kept by reference; it must not be null, because getItemCount calls size() on it.
     */
    private ArrayList<SubscriptionPaymentModel> payments;
    private Context context;

    public PaymentHistoryAdapter(Context context, ArrayList<SubscriptionPaymentModel> payments) {
        this.payments = payments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubscriptionPaymentModel payment = payments.get(position);
        // Concatenating with an empty string turns every value into text. Numbers appear
        // unformatted, and a null value appears as the word null.
        holder.txtId.setText("" + payment.getId());
        holder.txtType.setText("" + payment.getType());
        holder.txtPaymentType.setText("" + payment.getPaymentType());
        holder.txtAmount.setText("" + payment.getAmount());
        holder.txtDate.setText("" + payment.getDate());
        holder.txtTime.setText("" + payment.getTime());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * One TextView for each payment field, looked up once per holder so that binding a row
         * does no view lookups.
         */
        TextView txtId, txtType, txtPaymentType, txtAmount, txtDate, txtTime;

        public ViewHolder(View view) {
            super(view);
            txtId = view.findViewById(R.id.txtId);
            txtType = view.findViewById(R.id.txtType);
            txtPaymentType = view.findViewById(R.id.txtPaymentType);
            txtAmount = view.findViewById(R.id.txtAmount);
            txtDate = view.findViewById(R.id.txtDate);
            txtTime = view.findViewById(R.id.txtTime);
        }
    }
}
