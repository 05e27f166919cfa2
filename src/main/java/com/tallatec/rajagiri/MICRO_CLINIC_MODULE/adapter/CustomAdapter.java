/*
 * Adapts a list of consultation records to a spinner, one row per record, with each row showing
 * the record's fee type.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ConsultationData;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

/**
 * Spinner of consultation (fee) types. Every entry can be picked, and the caller maps a selection
 * back through its own list by position.
 */
public class CustomAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<ConsultationData> consultations;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show on the
     * next redraw.
     */
    public CustomAdapter(Context context, ArrayList<ConsultationData> consultations) {
        this.consultations = consultations;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return consultations.size();
    }

    @Override
    public Object getItem(int position) {
        return consultations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's own id, not its position, unlike the package and record type
        // spinners.
        return consultations.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new custom_spinner_items row and sets only its text.
        View view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView txtFeeType = view.findViewById(R.id.txtFeeType);
        txtFeeType.setText(consultations.get(position).getFeetype());
        return view;
    }
}
