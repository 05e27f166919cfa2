/*
 * Displays appointment records as cards in a RecyclerView and reports a tapped card to the
 * supplied listener. The adapter holds the caller's list itself, not a copy. updateArray swaps in
 * a new list and redraws every row. onCreateViewHolder inflates a row whose holder binds its views
 * through ButterKnife. onBindViewHolder then writes one record's fields into that row and sets its
 * click handler.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ResponseModel;
import com.tallatec.rajagiri.R;
import com.raldetia.tagview.TagView;

import java.util.ArrayList;

public class AdapterMiniAppointment extends RecyclerView.Adapter<AdapterMiniAppointment.MyViewHolder> {

    private Context context;
    /**
     * Receives the tapped record. onBindViewHolder calls it without a null check, so it must be
     * non-null.
     */
    private OnItemClickListener listener;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private ArrayList<ResponseModel> adapterArray;

    @Override
    public int getItemCount() {
        return adapterArray == null ? 0 : adapterArray.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before
     * onBindViewHolder uses the holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtId)
        TextView txtId;
        @BindView(R.id.txtDoctorName)
        TextView txtDoctorName;
        @BindView(R.id.txtPatientName)
        TextView txtPatientName;
        @BindView(R.id.txtAppointmentDate)
        TextView txtAppointmentDate;
        @BindView(R.id.txtAppointmentTime)
        TextView txtAppointmentTime;
        @BindView(R.id.txtConsulationType)
        TextView txtConsulationType;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.on_demand_card)
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public AdapterMiniAppointment(Context context, ArrayList<ResponseModel> adapterArray, OnItemClickListener listener){
        this.adapterArray = adapterArray;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The record is read outside the try, so an out-of-range position still throws. Only
        // failures while filling the views are caught and logged.
        final ResponseModel item = adapterArray.get(position);
        try {

            // String.valueOf makes setText take the id as text, whatever type getId returns.
            holder.txtId.setText(String.valueOf(item.getId()));
            holder.txtDoctorName.setText(item.getDoctor());
            holder.txtPatientName.setText(item.getPatient());
            holder.txtAppointmentDate.setText(item.getDate());
            holder.txtAppointmentTime.setText(item.getTime());
            holder.txtConsulationType.setText(item.getType());
            holder.tagView.setText(item.getActivitytype());
            // Every row gets the same fixed tag color; only the tag text varies with the record.
            holder.tagView.setTagColor(Color.parseColor("#2196F3"));

            // A new listener is set on each bind, so a recycled row reports the record it now
            // shows, not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickAppointments(item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_mini_appointment, parent, false);
        return new MyViewHolder(itemView);
    }

    public void updateArray(ArrayList<ResponseModel> adapterArray) {
        this.adapterArray = adapterArray;
        // Signals a full change, so every visible row rebinds even if only one record differs.
        notifyDataSetChanged();
    }
}
