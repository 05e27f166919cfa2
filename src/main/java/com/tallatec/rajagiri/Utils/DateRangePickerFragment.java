package com.tallatec.rajagiri.Utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tallatec.rajagiri.R;

/**
 * Dialog with a start and an end date picker. Set hands both dates to the listener, months
 * zero-based as DatePicker gives them; Cancel closes without calling it.
 */
public class DateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear);
    }

    private OnDateRangeSelectedListener onDateRangeSelectedListener;

    /**
     * The flag is the caller's 24-hour setting; this picker shows dates only, so it changes
     * nothing.
     */
    public static DateRangePickerFragment newInstance(OnDateRangeSelectedListener callback, boolean is24HourMode) {
        DateRangePickerFragment dateRangePickerFragment = new DateRangePickerFragment();
        dateRangePickerFragment.onDateRangeSelectedListener = callback;
        return dateRangePickerFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_date_range_picker, null);
        DatePicker startDatePicker = view.findViewById(R.id.start_date_picker);
        DatePicker endDatePicker = view.findViewById(R.id.end_date_picker);
        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .setPositiveButton(R.string.admin_set_date_range, (dialog, which) -> {
                    if (onDateRangeSelectedListener != null) {
                        onDateRangeSelectedListener.onDateRangeSelected(startDatePicker.getDayOfMonth(), startDatePicker.getMonth(), startDatePicker.getYear(),
                                endDatePicker.getDayOfMonth(), endDatePicker.getMonth(), endDatePicker.getYear());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
