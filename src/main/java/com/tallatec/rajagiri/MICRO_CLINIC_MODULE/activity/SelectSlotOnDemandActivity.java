/*
 * Collects an on-demand consultation request for one doctor and hands it to SummeryActivity
 * without calling the server. pickDate sets selectedDate and the date label, and clears the time.
 * pickTime requires selectedDate and rejects a past time on today's date. next checks that date,
 * time and duration are all set and forwards them as extras.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment.SummeryActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.Calendar;

/**
 * On-demand slot for the doctor in the "doctor_id" extra: the user picks a date, a time, a
 * duration and optional notes, and SummeryActivity shows them with feeType "OnDemand" before the
 * request is sent.
 */
public class SelectSlotOnDemandActivity extends AppCompatActivity {

    private TextView txtDate, txtTime;
    private Spinner spinnerDuration;
    private EditText edtNotes;
    private String doctorId;
    /**
     * yyyy-MM-dd for the request; the label shows dd-MM-yyyy.
     */
    private String selectedDate;
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_slot_on_demand);
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        doctorId = getIntent().getStringExtra("doctor_id");

        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        spinnerDuration = findViewById(R.id.spinnerDuration);
        edtNotes = findViewById(R.id.edtNotes);

        ArrayAdapter<CharSequence> durationAdapter = ArrayAdapter.createFromResource(this, R.array.duration_array, R.layout.spinner_text);
        durationAdapter.setDropDownViewResource(R.layout.spinner_text);
        spinnerDuration.setAdapter(durationAdapter);

        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.btnCancel).setOnClickListener(v -> finish());
        txtDate.setOnClickListener(v -> pickDate());
        txtTime.setOnClickListener(v -> pickTime());
        findViewById(R.id.btnNext).setOnClickListener(v -> next());
    }

    /**
     * From today to two months ahead. A new date clears the time, which was checked against the
     * old one.
     */
    private void pickDate() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePicker months are zero-based, hence month + 1: year Y, month 2, day 5 gives
            // "Y-03-05" here and "05-03-Y" on the label.
            selectedDate = String.format("%d-%02d-%02d", year, month + 1, day);
            txtDate.setText(String.format("%02d-%02d-%d", day, month + 1, year));
            txtTime.setText("");
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today itself stays selectable.
        picker.getDatePicker().setMinDate(c.getTimeInMillis() - 1000);
        // Moves c forward by two calendar months only after the minimum has been taken from it;
        // day 10 of a month allows dates up to day 10 two months later.
        c.add(Calendar.MONTH, 2);
        picker.getDatePicker().setMaxDate(c.getTimeInMillis());
        picker.show();
    }

    /**
     * The label is "hh:mm AM/PM", as the patient side sends it. A time already past today is
     * refused.
     */
    private void pickTime() {
        // Needed because the past-time check compares against selectedDate.
        if (selectedDate == null) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.micro_select_date_first), this);
            return;
        }
        // Captured when the dialog opens; it gives both the initial clock position and the "today"
        // string the choice is compared with.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, (view, hour, minute) -> {
            // Holds today's date with the chosen hour and minute, so the comparison only means
            // something when selectedDate is today, which the test below also requires.
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            String today = String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
            if (selectedDate.equals(today) && picked.before(Calendar.getInstance())) {
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.invalid_time), this);
                // Returns without touching the label, so any earlier valid time stays.
                return;
            }
            // Converts 24-hour to 12-hour time: 0 gives 12 AM, 9 gives 09 AM, 12 gives 12 PM, 13
            // gives 01 PM.
            int hour12 = hour % 12 == 0 ? 12 : hour % 12;
            txtTime.setText(String.format("%02d:%02d %s", hour12, minute, hour < 12 ? "AM" : "PM"));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    /**
     * Position 0 of the duration list is the "Duration" hint and counts as not chosen.
     */
    private void next() {
        // The time is checked through its label, which pickDate empties, so choosing a new date
        // forces a new time.
        if (selectedDate == null || txtTime.getText().toString().isEmpty() || spinnerDuration.getSelectedItemPosition() == 0) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), this);
            return;
        }
        Intent intent = new Intent(this, SummeryActivity.class);
        intent.putExtra("feeType", "OnDemand");
        // "requested_date" carries the dd-MM-yyyy label text and "selected_date" the yyyy-MM-dd
        // value; the duration sent is the chosen entry's text.
        intent.putExtra("requested_date", txtDate.getText().toString());
        intent.putExtra("selected_date", selectedDate);
        intent.putExtra("requested_time", txtTime.getText().toString());
        intent.putExtra("requested_duration", spinnerDuration.getSelectedItem().toString());
        intent.putExtra("notes", edtNotes.getText().toString());
        intent.putExtra("doctor_id", doctorId);
        startActivity(intent);
    }
}
