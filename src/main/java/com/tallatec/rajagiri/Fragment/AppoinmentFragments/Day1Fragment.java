/*
 * Shows the appointment slots from the host activity's intent extra "mylist", split into a morning
 * grid and an afternoon grid of three columns each. onCreateView reads the login values and the
 * consultation type from shared preferences, then reads the slot list and the reschedule extras
 * from the intent. It splits the slots, fills and shows the no-slot labels, and sets the request
 * buttons' visibility. It then gives each half to its adapter along with the token, the user id
 * and the reschedule ids. Both request buttons go to onViewClicked, which opens a request screen
 * chosen by the stored consultation type.
 */
package com.tallatec.rajagiri.Fragment.AppoinmentFragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
 * Fields are filled in onCreateView and read later by the helper methods and the click handler, so
 * those run only after the view has been created and bound.
 */
public class Day1Fragment extends Fragment {

    /**
     * Value of the "permissions" preference; only "patient" keeps the request buttons available,
     * and it is null when the preference is absent.
     */
    String userPermissions;

    @BindView(R.id.appoinments_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.appoinments_recyclerView_afternoon)
    RecyclerView recyclerView_afternoon;


    @BindView(R.id.no_sloats1)
    TextView no_sloats1;
    @BindView(R.id.no_sloats2)
    TextView no_sloats2;

    private GridLayoutManager layoutManager;
    /**
     * Set from the "resheduleable_intent" extra and passed to both adapters; when true,
     * noTimeSloatAvailable hides and disables both request buttons.
     */
    private boolean resheduleable = false;

    /**
     * Slot list read from the intent; morningarraylist and eveningarraylist split it between them
     * and are what the two grids display.
     */
    ArrayList<Appoinment> appoinmentArrayList;
    ArrayList<Appoinment> morningarraylist;
    ArrayList<Appoinment> eveningarraylist;

    @BindView(R.id.request_appoinment1)
    TextView book_appoinment1;

    @BindView(R.id.request_appoinment2)
    TextView book_appoinment2;

    /**
     * Ids of the appointment being rescheduled, read from the intent and passed unchanged to both
     * adapters; null when the extras lack them.
     */
    String appointmentId, scheduleId;

    SharedPreferences prefs;
    SharedPreferences consultationTypePref;
    /**
     * Empty string when the preference is unset, which sends clicks to the SelectOrganisation
     * branch of onViewClicked.
     */
    String consultationType;
    String doctorId;

    private View view;

    /**
     * Reads all seven slot lists the activity received, "mylist" to "mylist7", and lets
     * SloatAvailableOn build one message from them. The same text goes into both no-slot labels,
     * and noTimeSloatAvailable decides separately whether they show. A list is null when its extra
     * is absent.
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

        Log.w("SSSLLOOT ", "\n" + mylist + "\n" + mylist2 + "\n" + mylist3 + "\n" + mylist4 + "\n" + mylist5 + "\n" + mylist6 + "\n" + mylist7);
        // SloatAvailableOn receives the lists in order, first to seventh, and its result is used
        // as it stands.
        String message = new SloatAvailableOn().checkSlotAvailableDate(mylist, mylist2, mylist3, mylist4, mylist5, mylist6, mylist7);
        no_sloats1.setText(message);
        no_sloats2.setText(message);
    }

    /**
     * The cast holds only while ScheduleActivity hosts this fragment; the adapters receive that
     * activity.
     */
    private ScheduleActivity getScheduleActivity() {
        return (ScheduleActivity) getActivity();
    }

    /**
     * Shows a no-slot label only for a half that has no slots: for example, 0 morning and 2
     * afternoon slots shows no_sloats1 and hides no_sloats2. It must run after the button
     * visibility block in onCreateView, because its last step hides the buttons for rescheduling
     * or non-patient users and would otherwise be undone. A null permissions value makes equals
     * throw; the catch logs it and the buttons keep the state onCreateView gave them.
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
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        view = inflater.inflate(R.layout.fragment_day1, container, false);

        // Fills every @BindView field from this layout and wires the button clicks; all view
        // access below depends on it.
        ButterKnife.bind(this, view);

        // Getting user Id and Token from Shared Preferences
        prefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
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
        recyclerView_afternoon.setHasFixedSize(true);
        recyclerView_afternoon.setLayoutManager(layoutManager);
        recyclerView_afternoon.setNestedScrollingEnabled(false);

        // Extras are read only when the intent has any. The catch logs a failure and lets setup go
        // on with the values already set.
        try {
            if (getActivity().getIntent().getExtras() != null) {

                // This fragment takes "mylist"; Day2Fragment reads "mylist2" from the same intent.
                appoinmentArrayList = getActivity().getIntent().getParcelableArrayListExtra("mylist");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");

                // Bundle.getBoolean gives false when the key is missing, so rescheduling is off by
                // default.
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");

                // Intents for Reshedule Operation
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");


            }

        } catch (Exception e) {
            e.printStackTrace();

        }



        // Each slot goes to exactly one half: a time for which isMorning returns true goes to the
        // morning list, and every other time goes to the afternoon list.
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


        // Both calls read the split lists, so they must come after the loop, with the message set
        // before the visibility.
        checkSlotAvailability();
        noTimeSloatAvailable();

        // Morning Timeslots RecyclerView
        MorningTimeAdapter adapter = new MorningTimeAdapter(token, userId, morningarraylist, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions);
        recyclerView.setAdapter(adapter);

        // Evening Timeslots RecyclerView
        AfternoonTimeAdapter afternoonAdapter = new AfternoonTimeAdapter(token, userId, eveningarraylist, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions);
        recyclerView_afternoon.setAdapter(afternoonAdapter);


        return view;
    }


    /**
     * Both buttons do the same thing. Consultation type "1" opens OnDemandRequestActivity for this
     * doctor with consulting organisation "1". Any other value, including the empty default, opens
     * SelectOrganisation tagged "OnDemand" so the organisation is picked there.
     */
    @OnClick({R.id.request_appoinment1, R.id.request_appoinment2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_appoinment1:
            case R.id.request_appoinment2:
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
