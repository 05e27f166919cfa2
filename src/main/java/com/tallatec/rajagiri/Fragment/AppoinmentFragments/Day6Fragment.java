/*
 * Shows the sixth day's appointment slots, read from the host activity's intent, as a morning grid
 * and an afternoon grid of three columns each. An on-demand request button sits under each half.
 * onCreateView reads session values from shared preferences and the "mylist6" slot list and
 * rescheduling extras from the intent, then splits the slots with DateTimeUtils.isMorning. It runs
 * checkSlotAvailability, then noTimeSloatAvailable, then attaches one adapter per half. View
 * fields are usable only after ButterKnife.bind, and button clicks go to onViewClicked, which
 * opens the next request screen.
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

public class Day6Fragment extends Fragment {
    @BindView(R.id.appoinments_recyclerView_afternoon6)
    RecyclerView recyclerView_afternoon;
    View rootView;
    @BindView(R.id.request_appoinment61)
    TextView book_appoinment1;
    @BindView(R.id.request_appoinment62)
    TextView book_appoinment2;
    SharedPreferences registrationPrefs;
    String consultationType;
    SharedPreferences consultationTypePrefs;
    /**
     * token, userId and permissions come from the "Registration" preferences and are null when a
     * key is absent. appointmentId, scheduleId and doctorId come from intent extras and stay null
     * without extras. All six are passed unchanged to both adapters, and doctorId is also used by
     * onViewClicked.
     */
    String token, userId, appointmentId, scheduleId, doctorId, permissions;
    @BindView(R.id.appoinments_recyclerView6)
    RecyclerView recyclerView;
    @BindView(R.id.no_sloats16)
    TextView no_sloats1;
    @BindView(R.id.no_sloats26)
    TextView no_sloats2;
    /**
     * Filled from the "resheduleable_intent" extra. When true, both request buttons are hidden and
     * disabled, and the adapters receive the flag.
     */
    private boolean resheduleable = false;
    /**
     * The split loop puts each slot from appointments into exactly one of the two half lists.
     */
    ArrayList<Appoinment> appointments, morningAppointments, afternoonAppointments;

    public Day6Fragment() {
    }


    /**
     * Sets one message on both "no slots" labels, built by SloatAvailableOn from the seven day
     * lists "mylist" through "mylist7". A list absent from the intent is passed as null. Label
     * visibility is left to noTimeSloatAvailable, which runs next.
     */
    private void checkSlotAvailability() {
        ArrayList<Appoinment> slotsavailableon1 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon2 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon3 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon4 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon5 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon6 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> slotsavailableon7 = new ArrayList<Appoinment>();

        slotsavailableon1.clear();
        slotsavailableon2.clear();
        slotsavailableon3.clear();
        slotsavailableon4.clear();
        slotsavailableon5.clear();
        slotsavailableon6.clear();
        slotsavailableon7.clear();

        slotsavailableon1 = getActivity().getIntent().getParcelableArrayListExtra("mylist");
        slotsavailableon2 = getActivity().getIntent().getParcelableArrayListExtra("mylist2");
        slotsavailableon3 = getActivity().getIntent().getParcelableArrayListExtra("mylist3");
        slotsavailableon4 = getActivity().getIntent().getParcelableArrayListExtra("mylist4");
        slotsavailableon5 = getActivity().getIntent().getParcelableArrayListExtra("mylist5");
        slotsavailableon6 = getActivity().getIntent().getParcelableArrayListExtra("mylist6");
        slotsavailableon7 = getActivity().getIntent().getParcelableArrayListExtra("mylist7");

        SloatAvailableOn sloatAvailableOn = new SloatAvailableOn();

        String res_text = sloatAvailableOn.checkSlotAvailableDate(slotsavailableon1,
                slotsavailableon2,
                slotsavailableon3,
                slotsavailableon4,
                slotsavailableon5,
                slotsavailableon6,
                slotsavailableon7);

        no_sloats1.setText(res_text);
        no_sloats2.setText(res_text);

    }

    /**
     * Casts the host to ScheduleActivity for the adapters; any other host type makes this throw
     * ClassCastException.
     */
    private ScheduleActivity getScheduleActivity() {
        return ((ScheduleActivity) getActivity());
    }

    /**
     * Shows each "no slots" label only when its half is empty; for example, 3 morning and 0
     * afternoon slots hide no_sloats1 and show no_sloats2. It then hides and disables both request
     * buttons when rescheduling or when the role is not "patient", overriding onCreateView's
     * choice. A null permissions value throws inside the try; the exception is printed and the
     * buttons keep their earlier visibility.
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


    /**
     * Reassigned for each grid in onCreateView, so after setup it refers to the afternoon grid's
     * manager.
     */
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_date6, container, false);
        // Until this call the @BindView fields are null and the click handler is not wired.
        ButterKnife.bind(this, rootView);

        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        userId = registrationPrefs.getString("userId_Value", null);
        permissions = registrationPrefs.getString("permissions", null);

        consultationTypePrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        // Defaults to "", so a missing preference routes clicks to SelectOrganisation.
        consultationType = consultationTypePrefs.getString("consultation_type_shared", "");

        appointments = new ArrayList<>();
        morningAppointments = new ArrayList<>();
        afternoonAppointments = new ArrayList<>();

        appointments.clear();
        morningAppointments.clear();
        afternoonAppointments.clear();

        // Three spans per row; for example, five afternoon slots fill rows of 3 and 2. Each grid
        // needs its own manager because a LayoutManager can be attached to only one RecyclerView.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_afternoon.setHasFixedSize(true);
        recyclerView_afternoon.setLayoutManager(layoutManager);
        recyclerView_afternoon.setNestedScrollingEnabled(false);

        // Extras are read only when present. Without them, appointments stays empty, both halves
        // are empty, and the IDs stay null.
        try {
            if (getActivity().getIntent().getExtras() != null) {
                appointments = getActivity().getIntent().getParcelableArrayListExtra("mylist6");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Split the day's slots into morning and afternoon lists
        for (Appoinment appointment : appointments) {
            // Each slot lands in exactly one half and keeps its original order there.
            boolean morning=DateTimeUtils.isMorning(appointment.getTime());
            if (morning) {
                morningAppointments.add(appointment);
            }
            else {
                afternoonAppointments.add(appointment);
            }
        }
        // A half's request button shows only when that half has no slots; noTimeSloatAvailable can
        // still hide it.
        if (morningAppointments == null || morningAppointments.size() == 0) {
            book_appoinment1.setVisibility(View.VISIBLE);
        }
        else book_appoinment1.setVisibility(View.GONE);

        if (afternoonAppointments == null || afternoonAppointments.size() == 0) {
            book_appoinment2.setVisibility(View.VISIBLE);
        }
        else book_appoinment2.setVisibility(View.GONE);


        // The labels get their text before their visibility, and the button rules in
        // noTimeSloatAvailable override the ones set just above.
        checkSlotAvailability();
        noTimeSloatAvailable();

        // The adapters get the split lists plus the session and rescheduling values, and both
        // share the same ScheduleActivity.
        MorningTimeAdapter morningAdapter = new MorningTimeAdapter(token, userId, morningAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions);
        AfternoonTimeAdapter morningAdapter2 = new AfternoonTimeAdapter(token, userId, afternoonAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions);
        recyclerView.setAdapter(morningAdapter);
        recyclerView_afternoon.setAdapter(morningAdapter2);

        return rootView;
    }

    /**
     * One handler serves both buttons. A consultationType of "1" opens OnDemandRequestActivity
     * with doctorID and consultingOrgId "1". Any other value, including the "" default, opens
     * SelectOrganisation with from_activity "OnDemand" and doctorID.
     */
    @OnClick({R.id.request_appoinment61, R.id.request_appoinment62})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.request_appoinment61:
            case R.id.request_appoinment62:
                if (consultationType.equals("1")) {
                    intent = new Intent(getActivity(), OnDemandRequestActivity.class);
                    intent.putExtra("doctorID", doctorId);
                    intent.putExtra("consultingOrgId", "1");
                } else {
                    intent = new Intent(getActivity(), SelectOrganisation.class);
                    intent.putExtra("from_activity", "OnDemand");
                    intent.putExtra("doctorID", doctorId);

                }

                startActivity(intent);
                break;
        }
    }
}
