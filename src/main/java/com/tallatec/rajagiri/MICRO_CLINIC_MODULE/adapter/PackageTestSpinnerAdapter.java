/*
 * Spinner adapter over a list of Test objects. Each row is a freshly inflated custom_spinner_items
 * view showing the test name, and position 0 is disabled so it cannot be selected.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Test;

import java.util.ArrayList;

public class PackageTestSpinnerAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<Test> testModels;

    public PackageTestSpinnerAdapter(Context context, ArrayList<Test> testModels) {
        this.testModels=testModels;
        inflater=LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return testModels.size();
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
        // The name goes into the layout's txtFeeType view. convertView is ignored, so each call
        // inflates a new row.
        View view=inflater.inflate(R.layout.custom_spinner_items,null);
        TextView txtTestName=view.findViewById(R.id.txtFeeType);

        txtTestName.setText(testModels.get(position).getName());

        return view;
    }


    @Override
    public boolean isEnabled(int position) {
        // Row 0 is drawn like every other row in getView; it is only made unselectable here.
        if(position == 0)
        {
            return false;
        }
        else
        {
            return true;
        }

    }
}
