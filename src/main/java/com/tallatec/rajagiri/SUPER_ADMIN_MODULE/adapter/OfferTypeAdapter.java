/*
 * Adapts a caller-supplied list of OfferType records for a spinner. Counts and items come straight
 * from that list. The row id is the record's own id, and each row shows its offer type text.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OfferType;

import java.util.ArrayList;

/**
 * Spinner of offer types, one row per offer type name. Every entry can be selected; the selection
 * is read back from the list by position.
 */
public class OfferTypeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Kept as passed in. Changes the caller makes to this list show once the spinner redraws.
     */
    private ArrayList<OfferType> offerTypes;

    public OfferTypeAdapter(Context context, ArrayList<OfferType> offerTypes) {
        this.offerTypes = offerTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return offerTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return offerTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return offerTypes.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row without attaching it to parent. The recycled convertView
        // is not used.
        View view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView txtOfferType = view.findViewById(R.id.txtFeeType);
        txtOfferType.setText(offerTypes.get(position).getOfferType());
        return view;
    }
}
