/*
 * Shows one day's bookable slots, read from the host activity's intent list under "mylist4", as a
 * morning grid and an afternoon grid of three columns each. onCreateView first splits the list
 * with DateTimeUtils.isMorning. It then uses the filled lists to set the request buttons, the
 * no-slot label text from checkSlotAvailability and the label visibility from
 * noTimeSloatAvailable. Token, user id and role from the "Registration" preferences go to both
 * adapters, and the consultation type picks where the request buttons lead.
 */
package com.tallatec.rajagiri.Fragment.AppoinmentFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.OnDemandRequestActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.AfternoonTimeAdapter;
import com.tallatec.rajagiri.Retrofit.Adapter.MorningTimeAdapter;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.SelectOrganisation;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;

public class Day4Fragment extends Fragment {
    @BindView(R.id.appoinments_recyclerView4)
    RecyclerView recyclerView;
    @BindView(R.id.no_sloats14)
    TextView no_sloats1;
    @BindView(R.id.no_sloats24)
    TextView no_sloats2;
    @BindView(R.id.appoinments_recyclerView_afternoon4)
    RecyclerView recyclerView_afternoon;
    @BindView(R.id.request_appoinment41)
    TextView book_appoinment1;
    @BindView(R.id.request_appoinment42)
    TextView book_appoinment2;
    String doctorId;

    /**
     * Taken from "resheduleable_intent"; when true both request buttons are hidden and disabled.
     */
    private boolean resheduleable = false;
    String appointmentId, scheduleId;
    /**
     * The morning and afternoon lists together hold every item of appointments, with no overlap
     * and in the original order.
     */
    ArrayList<Appoinment> appointments, morningAppointments, afternoonAppointments;
    private GridLayoutManager layoutManager;
    SharedPreferences registrationPrefs, consultationTypePrefs;
    /**
     * Any role other than "patient" hides the request buttons; null when the preference is
     * missing.
     */
    String permissions;
    View rootView;
    /**
     * Defaults to the empty string, so it is never null when the click handler compares it.
     */
    String consultationType;

    /**
     * Passes the seven day lists "mylist" to "mylist7" from the intent, any of which may be null,
     * to SloatAvailableOn. Its returned message becomes the text of both no-slot labels, whose
     * visibility is set later.
     */
    private void checkSlotAvailability() {
        ArrayList<Appoinment> data_patient_records1 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records2 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records3 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records4 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records5 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records6 = new ArrayList<>();
        ArrayList<Appoinment> data_patient_records7 = new ArrayList<>();

        data_patient_records1.clear();
        data_patient_records2.clear();
        data_patient_records3.clear();
        data_patient_records4.clear();
        data_patient_records5.clear();
        data_patient_records6.clear();
        data_patient_records7.clear();


        // Each line replaces the empty list above with the intent's list, or with null when the
        // key is missing.
        data_patient_records1 = getActivity().getIntent().getParcelableArrayListExtra("mylist");
        data_patient_records2 = getActivity().getIntent().getParcelableArrayListExtra("mylist2");
        data_patient_records3 = getActivity().getIntent().getParcelableArrayListExtra("mylist3");
        data_patient_records4 = getActivity().getIntent().getParcelableArrayListExtra("mylist4");
        data_patient_records5 = getActivity().getIntent().getParcelableArrayListExtra("mylist5");
        data_patient_records6 = getActivity().getIntent().getParcelableArrayListExtra("mylist6");
        data_patient_records7 = getActivity().getIntent().getParcelableArrayListExtra("mylist7");

        String slotMessage = new SloatAvailableOn().checkSlotAvailableDate(data_patient_records1, data_patient_records2, data_patient_records3, data_patient_records4, data_patient_records5, data_patient_records6, data_patient_records7);

        no_sloats1.setText(slotMessage);
        no_sloats2.setText(slotMessage);


    }

    /**
     * Throws ClassCastException when the adapters are built if the host is not a ScheduleActivity.
     */
    private ScheduleActivity getScheduleActivity() {
        return (ScheduleActivity) getActivity();
    }

    /**
     * Each no-slot label is visible only when its half of the day has no slots; reschedules and
     * non-patient users then lose both request buttons.
     */
    private void noTimeSloatAvailable() {
        try {
            if (morningAppointments.size() == 0) {
                no_sloats1.setVisibility(View.VISIBLE);
            } else {
                no_sloats1.setVisibility(View.GONE);
            }
            if (afternoonAppointments.size() == 0) {
                no_sloats2.setVisibility(View.VISIBLE);
            } else {
                no_sloats2.setVisibility(View.GONE);
            }

            // A null permissions value makes equals throw after the labels are set; the catch
            // leaves the buttons as onCreateView set them.
            if (resheduleable || !permissions.equals("patient")) {
                book_appoinment1.setVisibility(View.GONE);
                book_appoinment1.setEnabled(false);

                book_appoinment2.setVisibility(View.GONE);
                book_appoinment2.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_day4, container, false);
        ButterKnife.bind(this, rootView);
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        String TokenKey = registrationPrefs.getString("Token", null);
        String userId_value = registrationPrefs.getString("userId_Value", null);
        permissions = registrationPrefs.getString("permissions", null);

        consultationTypePrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = consultationTypePrefs.getString("consultation_type_shared", "");

        appointments = new ArrayList<>();
        morningAppointments = new ArrayList<>();
        afternoonAppointments = new ArrayList<>();
        appointments.clear();
        morningAppointments.clear();
        afternoonAppointments.clear();

        // A GridLayoutManager can be attached to only one RecyclerView, so each grid gets a new
        // three-column instance.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is disabled so the grid does not scroll separately inside its parent.
        recyclerView.setNestedScrollingEnabled(false);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_afternoon.setHasFixedSize(true);
        recyclerView_afternoon.setLayoutManager(layoutManager);
        recyclerView_afternoon.setNestedScrollingEnabled(false);

        try {
            // Without extras, appointments stays empty and both halves show their no-slot label.
            if (getActivity().getIntent().getExtras() != null) {
                appointments = getActivity().getIntent().getParcelableArrayListExtra("mylist4");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Example: slots at two morning times and no afternoon times give two cells in the morning
        // grid and an empty afternoon grid.
        for (Appoinment appoinment : appointments) {
            if (DateTimeUtils.isMorning(appoinment.getTime())) {
                morningAppointments.add(appoinment);
            } else {
                afternoonAppointments.add(appoinment);
            }
        }

        // In that example the morning button is hidden and the afternoon button shown, unless
        // noTimeSloatAvailable then hides it for a reschedule or non-patient user.
        if (morningAppointments != null && morningAppointments.size() != 0) {
            book_appoinment1.setVisibility(View.GONE);
        } else {
            book_appoinment1.setVisibility(View.VISIBLE);
        }

        if (afternoonAppointments != null && afternoonAppointments.size() != 0) {
            book_appoinment2.setVisibility(View.GONE);
        } else {
            book_appoinment2.setVisibility(View.VISIBLE);
        }

        // Text is set before visibility; both steps rely on the lists split above.
        checkSlotAvailability();

        noTimeSloatAvailable();

        // The two adapters share credentials, host, reschedule ids and role and differ only in
        // their slot list.
        recyclerView.setAdapter(new MorningTimeAdapter(TokenKey, userId_value, morningAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions));
        recyclerView_afternoon.setAdapter(new AfternoonTimeAdapter(TokenKey, userId_value, afternoonAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions));

        return rootView;
    }

    /**
     * Type "1" goes straight to OnDemandRequestActivity with consulting organisation "1". Any
     * other type, the empty default included, goes to SelectOrganisation with source "OnDemand";
     * both receive the doctor id, which may be null.
     */
    @OnClick({R.id.request_appoinment41, R.id.request_appoinment42})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_appoinment41:
            case R.id.request_appoinment42:
                if (consultationType.equals("1")) {
                    Intent intent = new Intent(getActivity(), OnDemandRequestActivity.class);
                    intent.putExtra("doctorID", doctorId);
                    intent.putExtra("consultingOrgId", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SelectOrganisation.class);
                    intent.putExtra("doctorID", doctorId);
                    intent.putExtra("from_activity", "OnDemand");
                    startActivity(intent);
                }
                break;
        }
    }

}
