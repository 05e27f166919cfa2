/*
 * Keeps a growing list of doctors, filled page by page through addAll, plus a flag saying whether
 * a spinner row sits just past the last doctor. The item count, view type, holder creation and
 * binding all read that flag, so the footer row gets its own layout and is never bound as a
 * doctor.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged doctor list: DoctorsAdapter's rows, filled page by page, with a loading row after the
 * last doctor while more pages may follow.
 */
public class DoctorsAdapterNew extends DoctorsAdapter {

    /**
     * View type codes. getItemViewType returns LOADING only for the footer position.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;

    /**
     * Starts with an empty list and a null second argument, so rows arrive only through addAll.
     */
    public DoctorsAdapterNew(Activity activity_context) {
        super(new ArrayList<>(), null, activity_context);
    }

    /**
     * Appends a page. startDate becomes the first day of the schedule a row's book button opens.
     */
    public void addAll(List<DoctorsList> newDoctors, String startDate) {
        this.startDate = startDate;
        doctors.addAll(newDoctors);
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer takes position doctors.size(): with 10 doctors it is row 10, and the count
        // becomes 11.
        notifyItemInserted(doctors.size());
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            notifyItemRemoved(doctors.size());
        }
    }

    public void arrayEmpty() {
        isLoadingAdded = false;
        // Also drops the footer flag, so a fresh list starts with no spinner row.
        doctors.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isLoadingAdded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (isLoadingAdded && position == doctors.size()) ? LOADING : ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The footer holder has no doctor to show, so binding skips it.
        if (getItemViewType(position) == ITEM) {
            super.onBindViewHolder(holder, position);
        }
    }
}
