/*
 * BaseAdapter that shows a caller-owned list of coupon types in a spinner. Each position maps
 * directly to the list, both for the shown text and for the item id. A fresh row is inflated on
 * each getView call.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.CouponType;

import java.util.ArrayList;

/**
 * Spinner of coupon types, one row per type name. Every entry can be selected; the selection is
 * read back from the list by position.
 */
public class CouponTypeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the caller's later edits show up once the adapter is told
     * the data changed.
     */
    private ArrayList<CouponType> couponTypes;

    public CouponTypeAdapter(Context context, ArrayList<CouponType> couponTypes) {
        this.couponTypes = couponTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return couponTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return couponTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the coupon type's own id, not its position, so a selection can be matched
        // to the record.
        return couponTypes.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new row. The null parent means the
        // row's root layout params are not taken from the spinner.
        View view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView txtCouponType = view.findViewById(R.id.txtFeeType);
        txtCouponType.setText(couponTypes.get(position).getType());
        return view;
    }
}
