/*
 * Shows the appointment slots from the intent extra "mylist2" as a morning grid and an afternoon
 * grid of three columns each, in the same way as the first-day fragment but with its own layout
 * and view ids. onCreateView loads the login and consultation preferences, reads the slot list and
 * reschedule extras, and splits the slots by time of day. It then sets the no-slot labels and
 * request buttons and attaches one adapter per half. The two request buttons open an on-demand
 * request screen through onViewClicked.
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

import androidx.annotation.Nullable;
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

/**
 * Every field is assigned in onCreateView, so the helpers and the click handler depend on it
 * having run first.
 */
public class Day2Fragment extends Fragment {

    @BindView(R.id.appoinments_recyclerView2)
    RecyclerView recyclerView;

    @BindView(R.id.appoinments_recyclerView_afternoon2)
    RecyclerView recyclerView_afternoon2;

    private GridLayoutManager layoutManager;

    private MorningTimeAdapter adapter;


    /**
     * "permissions" preference value; anything other than "patient" leads noTimeSloatAvailable to
     * hide the request buttons, and it is null if the key is absent.
     */
    String userPermissions;

    @BindView(R.id.no_sloats11)
    TextView no_sloats1;
    @BindView(R.id.no_sloats22)
    TextView no_sloats2;
    /**
     * Copied from the "resheduleable_intent" extra and forwarded to both adapters; true hides both
     * request buttons.
     */
    private boolean resheduleable = false;

    SharedPreferences prefs;
    SharedPreferences consultationTypePref;
    /**
     * Holds the "mylist2" slots; the morning and evening lists split it and feed the adapters.
     */
    ArrayList<Appoinment> appoinmentArrayList;
    ArrayList<Appoinment> morningarraylist;
    ArrayList<Appoinment> eveningarraylist;

    @BindView(R.id.request_appoinment21)
    TextView book_appoinment1;
    @BindView(R.id.request_appoinment22)
    TextView book_appoinment2;

    View fragmentView;
    /**
     * Reschedule ids and the doctor id come from the intent extras and are forwarded unchanged;
     * null when missing.
     */
    String appointmentId, scheduleId, doctorId;
    /**
     * Empty when the preference is unset, which sends clicks to the SelectOrganisation branch.
     */
    String consultationType;

    /**
     * Passes all seven intent lists, not only this day's, to SloatAvailableOn and puts its one
     * message into both no-slot labels; whether they show is decided in noTimeSloatAvailable. A
     * list is null when its extra is absent.
     */
    private void checkSlotAvailability() {
        // checking the available time slots
        ArrayList<String> mondayList = new ArrayList<>();
        ArrayList<String> tuesdayList = new ArrayList<>();
        ArrayList<String> wednesdayList = new ArrayList<>();
        ArrayList<String> thursdayList = new ArrayList<>();
        ArrayList<String> fridayList = new ArrayList<>();
        ArrayList<String> saturdayList = new ArrayList<>();
        ArrayList<String> sundayList = new ArrayList<>();

        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        sundayList.clear();

        ArrayList mylist = getActivity().getIntent().getParcelableArrayListExtra("mylist");
        ArrayList mylist2 = getActivity().getIntent().getParcelableArrayListExtra("mylist2");
        ArrayList mylist3 = getActivity().getIntent().getParcelableArrayListExtra("mylist3");
        ArrayList mylist4 = getActivity().getIntent().getParcelableArrayListExtra("mylist4");
        ArrayList mylist5 = getActivity().getIntent().getParcelableArrayListExtra("mylist5");
        ArrayList mylist6 = getActivity().getIntent().getParcelableArrayListExtra("mylist6");
        ArrayList mylist7 = getActivity().getIntent().getParcelableArrayListExtra("mylist7");

        String message = new SloatAvailableOn().checkSlotAvailableDate(mylist, mylist2, mylist3, mylist4, mylist5, mylist6, mylist7);
        no_sloats1.setText(message);
        no_sloats2.setText(message);
    }

    /**
     * The cast holds only while ScheduleActivity hosts the fragment; both adapters receive it.
     */
    private ScheduleActivity getScheduleActivity() {
        return (ScheduleActivity) getActivity();
    }

    /**
     * Makes a no-slot label visible only for an empty half: with 3 morning and 0 afternoon slots,
     * only no_sloats2 shows. It then hides and disables both request buttons when rescheduling or
     * when the user is not a patient, overriding onCreateView, so it must run after that block. A
     * null permissions value throws inside equals; the catch logs it and the buttons stay as they
     * were.
     */
    private void noTimeSloatAvailable() {
        try {
            // Showing the no-slots message for morning slots
            if (morningarraylist.size() == 0) {
                no_sloats1.setVisibility(View.VISIBLE);
            } else {
                no_sloats1.setVisibility(View.GONE);
            }

            // for afternoon slots
            if (eveningarraylist.size() == 0) {
                no_sloats2.setVisibility(View.VISIBLE);
            } else {
                no_sloats2.setVisibility(View.GONE);
            }

            // "Request Appoinment" buttons are hidden and disabled during Reshedule operation or for non-patients
            if (resheduleable || !userPermissions.equals("patient")) {
                book_appoinment1.setVisibility(View.GONE);
                book_appoinment1.setEnabled(false);
                book_appoinment2.setVisibility(View.GONE);
                book_appoinment2.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        fragmentView = inflater.inflate(R.layout.fragment_day2, container, false);
        // Populates the bound fields and click wiring; every view used below relies on it.
        ButterKnife.bind(this, fragmentView);


        // Getting user Id and Token from Shared Preferences
        prefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // The token and user id are only forwarded to the adapters; a missing key yields null.
        String token = prefs.getString("Token", null);
        String userId = prefs.getString("userId_Value", null);
        userPermissions = prefs.getString("permissions", null);

        // Getting Consultation Type
        consultationTypePref = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = consultationTypePref.getString("consultation_type_shared", "");


        // Arraylist for adding corresponding time as per structure
        // Separate for morning and evening
        appoinmentArrayList = new ArrayList<Appoinment>();
        morningarraylist = new ArrayList<>();
        eveningarraylist = new ArrayList<>();
        appoinmentArrayList.clear();
        morningarraylist.clear();
        eveningarraylist.clear();


        //setting recyclerView for Morning slots
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        //setting recyclerView for Evening slots
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_afternoon2.setHasFixedSize(true);
        recyclerView_afternoon2.setLayoutManager(layoutManager);
        recyclerView_afternoon2.setNestedScrollingEnabled(false);

        // Extras are read only when present; a failure is logged and setup continues with the
        // current values.
        try {

            if (getActivity().getIntent().getExtras() != null) {
                // This fragment takes "mylist2", the second of the lists the activity received.
                appoinmentArrayList = getActivity().getIntent().getParcelableArrayListExtra("mylist2");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");

                // Bundle.getBoolean returns false for a missing key, so rescheduling defaults to
                // off.
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");

                // Intents for Reshedule Operation
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each slot lands in exactly one half: isMorning true puts it in the morning list,
        // otherwise it goes to the evening list.
        for (Appoinment appoinment : appoinmentArrayList) {
            if (DateTimeUtils.isMorning(appoinment.getTime()))
                morningarraylist.add(appoinment);
            else
                eveningarraylist.add(appoinment);
        }


        //Visibility for "Request Appoinment" button for Morning
        if (morningarraylist != null && morningarraylist.size() != 0) {
            book_appoinment1.setVisibility(View.GONE);

        } else {
            book_appoinment1.setVisibility(View.VISIBLE);

        }

        //Visibility for "Request Appoinment" button for Evening
        if (eveningarraylist != null && eveningarraylist.size() != 0) {
            book_appoinment2.setVisibility(View.GONE);

        } else {
            book_appoinment2.setVisibility(View.VISIBLE);

        }

        // Both rely on the split lists, so they run after the loop.
        checkSlotAvailability();
        noTimeSloatAvailable();

        // Morning Timeslots RecyclerView
        MorningTimeAdapter morningAdapter = new MorningTimeAdapter(token, userId, morningarraylist, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions);
        recyclerView.setAdapter(morningAdapter);

        // Evening Timeslots RecyclerView
        AfternoonTimeAdapter afternoonAdapter = new AfternoonTimeAdapter(token, userId, eveningarraylist, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions);
        recyclerView_afternoon2.setAdapter(afternoonAdapter);

        return fragmentView;

    }

    /**
     * Either button starts the same request flow. Consultation type "1" goes straight to
     * OnDemandRequestActivity with organisation "1". Any other value, the empty default included,
     * goes to SelectOrganisation tagged "OnDemand".
     */
    @OnClick({R.id.request_appoinment21, R.id.request_appoinment22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_appoinment21:
            case R.id.request_appoinment22:
                Intent dialogIntent;
                if (consultationType.equals("1")) {
                    dialogIntent = new Intent(getActivity(), OnDemandRequestActivity.class);
                    dialogIntent.putExtra("doctorID", doctorId);
                    dialogIntent.putExtra("consultingOrgId", "1");
                }
                else {
                    dialogIntent = new Intent(getActivity(), SelectOrganisation.class);
                    dialogIntent.putExtra("from_activity", "OnDemand");
                    dialogIntent.putExtra("doctorID", doctorId);
                }

                startActivity(dialogIntent);
                break;


        }
    }
}
