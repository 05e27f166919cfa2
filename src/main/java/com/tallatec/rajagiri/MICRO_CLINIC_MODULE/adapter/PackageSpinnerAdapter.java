/*
 * Adapts a list of checkup packages to a spinner, one row per package, with each row showing the
 * package name.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Packages;

import java.util.ArrayList;

/**
 * Spinner of checkup packages. Entry 0 is the caller's "All" entry and stays selectable, since
 * picking it clears the package filter.
 */
public class PackageSpinnerAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<Packages> packages;

    public PackageSpinnerAdapter(Context context, ArrayList<Packages> packages) {
        this.packages = packages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the same row layout as the consultation spinner; its txtFeeType view holds the
        // package name here.
        View view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView txtPackageName = view.findViewById(R.id.txtFeeType);
        txtPackageName.setText(packages.get(position).getName());
        return view;
    }
}
