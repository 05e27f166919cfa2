/*
 * Adapts a list of health record types to a spinner, one row per type, with each row showing its
 * record type name.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.TypeMode;

import java.util.ArrayList;

/**
 * Spinner of health record types. Every entry can be picked; the caller reads the chosen type back
 * from its own list by position.
 */
public class RecordTypeSpinnerAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<TypeMode> types;

    /**
     * The list is kept by reference, not copied.
     */
    public RecordTypeSpinnerAdapter(Context context, ArrayList<TypeMode> types) {
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so the caller maps a selection back through its own list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh shared spinner row, with txtFeeType holding the record type
        // name.
        View view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView txtRecordType = view.findViewById(R.id.txtFeeType);
        txtRecordType.setText(types.get(position).getHealthRecType());
        return view;
    }
}
