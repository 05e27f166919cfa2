/*
 * Supplies blood-group strings to a spinner in which the entry at position 0 is a hint, drawn grey
 * and not selectable. getView inflates a new row on each call and writes the string at that
 * position into it.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;

import java.util.ArrayList;

public class BloodGroupAdapter extends BaseAdapter {

    ArrayList<String> bloodGroups = new ArrayList<>();
    LayoutInflater inflater;

    public BloodGroupAdapter(Context applicationContext, ArrayList<String> bloodGroups) {
        this.bloodGroups = bloodGroups;
        // The inflater is created once from the given context and reused for every row.
        inflater = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count includes the hint, e.g. a list ["Select", "A+"] gives 2 rows, of which only
        // one can be chosen.
        return bloodGroups.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    // The first entry is a hint and cannot be selected
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView speciality = (TextView) view.findViewById(R.id.txtFeeType);
        speciality.setText(bloodGroups.get(i));

        // Grey marks the hint; every other row is set to black.
        if(i == 0)
            speciality.setTextColor(Color.GRAY);
        else
            speciality.setTextColor(Color.BLACK);


        return view;
    }
}
