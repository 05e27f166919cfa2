/*
 * Shows patient search results as a list of names and reports a tapped patient to the listener.
 * The adapter holds one list, which updateArray swaps for each new search before every row is
 * redrawn; each row's click handler is set when the row is bound, so a tap reports that row's
 * patient.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatec.rajagiri.ADMIN_MODULE.Response.PatientList;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.PatientSearchClickListener;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

/**
 * Lists patient search results by name. Tapping a row hands that patient to the listener.
 */
public class PatientSearchAdapter extends RecyclerView.Adapter<PatientSearchAdapter.MyViewHolder> {

    private ArrayList<PatientList> responseArray;
    private Context context;
    private PatientSearchClickListener listener;

    public PatientSearchAdapter(Context context, ArrayList<PatientList> responseArray, PatientSearchClickListener listener) {
        this.responseArray = responseArray;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, such as one before the first search, gives zero rows instead of throwing.
        return responseArray == null ? 0 : responseArray.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PatientList patient = responseArray.get(position);
        holder.txtFeeType.setText(patient.getFirstName() + " " + patient.getLastName());
        // Each bind replaces the handler, so a recycled row reports the patient it now shows, not
        // the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(patient));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Same row layout as SearchAdapter; txtFeeType shows the patient's name.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtFeeType;

        public MyViewHolder(View v) {
            super(v);
            txtFeeType = v.findViewById(R.id.txtFeeType);
        }
    }

    public void updateArray(ArrayList<PatientList> patients) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged rebinds
        // every visible row from it.
        this.responseArray = patients;
        notifyDataSetChanged();
    }
}
