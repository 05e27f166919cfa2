/*
 * Feeds a spinner of countries. getView builds a fresh custom_spinner_items row for each position
 * and writes the country name into its txtFeeType view. Position 0 acts as a hint: it is drawn
 * grey and cannot be chosen.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CountryResponse;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

public class NationalityAdapter extends BaseAdapter {


    LayoutInflater inflater;
    /**
     * The constructor replaces this with its own list, and getCount reads that list's size. Index
     * 0 holds the hint row, and the real countries start at index 1.
     */
    ArrayList<CountryResponse> countries = new ArrayList<>();

    public NationalityAdapter(Context context,ArrayList<CountryResponse> countries) {
        this.countries = countries;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        View view=inflater.inflate(R.layout.custom_spinner_items,null);
        TextView txtNationality=view.findViewById(R.id.txtFeeType);
        txtNationality.setText(countries.get(position).getName());

        // Grey out the first (hint) item
        if(position == 0){
            txtNationality.setTextColor(Color.GRAY);
        }
        else {
            // Set the spinner text color
            txtNationality.setTextColor(Color.BLACK);
        }
        return view;
    }


    @Override
    public boolean isEnabled(int position) {
        // Only index 0 returns false, so every row after the hint can be selected.
        if(position == 0)
        {
            // Disable the first item from Spinner
            return false;
        }
        else
        {
            return true;
        }

    }
}
