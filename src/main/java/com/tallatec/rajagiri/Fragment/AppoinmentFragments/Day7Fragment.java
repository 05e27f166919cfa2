/*
 * Shows one schedule day's appointment slots, split into a morning grid and an afternoon grid.
 * onCreateView reads login data from the "Registration" preferences and the consultation type from
 * its own preferences. It then takes the "mylist7" slot list and the doctor, appointment and
 * schedule ids from the hosting activity's intent, sorts the slots with DateTimeUtils.isMorning
 * and hands each half to its adapter along with the ScheduleActivity. An empty half gets a label,
 * built by SloatAvailableOn, that names the first of the seven days with any slot. The two request
 * views, wired by Day7Fragment_ViewBinding, open an on-demand request flow.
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

public class Day7Fragment extends Fragment {

    @BindView(R.id.appoinments_recyclerView7)
    RecyclerView recyclerView;

    @BindView(R.id.appoinments_recyclerView_afternoon7)
    RecyclerView recyclerView_afternoon;

    /**
     * Kept from inflation and returned by onCreateView.
     */
    View rootView;
    @BindView(R.id.no_sloats17)
    TextView no_sloats1;

    @BindView(R.id.no_sloats27)
    TextView no_sloats2;

    ArrayList<Appoinment> appoinments;
    /**
     * The three ids are copied from the intent extras in onCreateView and stay null when the
     * intent has no extras; userPermissions comes from preferences and is compared with "patient".
     */
    String doctorId, appointmentId, scheduleId, userPermissions;
    ArrayList<Appoinment> morningAppoinments, afternoonAppoinments;
    private GridLayoutManager layoutManager;
    /**
     * Set from the "resheduleable_intent" extra; when true the request views are hidden and both
     * adapters receive it.
     */
    private boolean resheduleable = false;
    @BindView(R.id.request_appoinment71)
    TextView book_appoinment1;
    @BindView(R.id.request_appoinment72)
    TextView book_appoinment2;
    SharedPreferences registrationPrefs;
    SharedPreferences consultationTypePrefs;
    /**
     * Read from "consultation_type_shared" with an empty default, so a missing value takes the
     * SelectOrganisation branch in onViewClicked.
     */
    String consultationType;

    /**
     * Builds the text for both no-slot labels from all seven day lists in the activity intent,
     * passed in day order, so the label names the earliest day that has a slot. SloatAvailableOn
     * calls size() on each list it receives.
     */
    private void checkSlotAvailability() {
        ArrayList<Appoinment> mylist1 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist2 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist3 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist4 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist5 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist6 = new ArrayList<Appoinment>();
        ArrayList<Appoinment> mylist7 = new ArrayList<Appoinment>();

        mylist1.clear();
        mylist2.clear();
        mylist3.clear();
        mylist4.clear();
        mylist5.clear();
        mylist6.clear();
        mylist7.clear();

        // The first day's key has no number suffix, unlike the other six.
        mylist1 = getActivity().getIntent().getParcelableArrayListExtra("mylist");
        mylist2 = getActivity().getIntent().getParcelableArrayListExtra("mylist2");
        mylist3 = getActivity().getIntent().getParcelableArrayListExtra("mylist3");
        mylist4 = getActivity().getIntent().getParcelableArrayListExtra("mylist4");
        mylist5 = getActivity().getIntent().getParcelableArrayListExtra("mylist5");
        mylist6 = getActivity().getIntent().getParcelableArrayListExtra("mylist6");
        mylist7 = getActivity().getIntent().getParcelableArrayListExtra("mylist7");

        SloatAvailableOn sloatAvailableOn = new SloatAvailableOn();
        String data = sloatAvailableOn.checkSlotAvailableDate(mylist1, mylist2, mylist3, mylist4, mylist5, mylist6, mylist7);

        no_sloats1.setText(data);
        no_sloats2.setText(data);
    }

    /**
     * Cast without a check, so the hosting activity must be a ScheduleActivity; the adapters
     * receive it.
     */
    private ScheduleActivity getScheduleActivity() {
        return (ScheduleActivity) getActivity();
    }

    /**
     * Runs after onCreateView has split the slots, and shows each no-slot label only when its half
     * is empty. When rescheduling, or when the stored permission is anything other than "patient",
     * it hides and disables both request views, overriding the visibility onCreateView just gave
     * them. A null permission string throws inside the try, and the catch then leaves both request
     * views as they were.
     */
    private void noTimeSloatAvailable() {
        try {


            if (morningAppoinments.size() == 0) {

                no_sloats1.setVisibility(View.VISIBLE);
            } else {

                no_sloats1.setVisibility(View.GONE);
            }
            if (afternoonAppoinments.size() == 0) {

                no_sloats2.setVisibility(View.VISIBLE);
            } else {

                no_sloats2.setVisibility(View.GONE);
            }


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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_day7, container, false);
        ButterKnife.bind(this, rootView);
        // Token and user id are only forwarded to the adapters; a missing key yields null.
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        String tokenID = registrationPrefs.getString("Token", null);
        String userID = registrationPrefs.getString("userId_Value", null);
        userPermissions = registrationPrefs.getString("permissions", null);

        consultationTypePrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = consultationTypePrefs.getString("consultation_type_shared", "");

        appoinments = new ArrayList<>();
        morningAppoinments = new ArrayList<>();
        afternoonAppoinments = new ArrayList<>();

        appoinments.clear();
        morningAppoinments.clear();
        afternoonAppoinments.clear();

        // Three slots per grid row.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time; reusing the first one would throw.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_afternoon.setHasFixedSize(true);
        recyclerView_afternoon.setLayoutManager(layoutManager);
        recyclerView_afternoon.setNestedScrollingEnabled(false);
        try {

            // Without extras the ids stay null, resheduleable stays false and appoinments keeps
            // the empty list created above.
            if (getActivity().getIntent().getExtras() != null) {

                appoinments = getActivity().getIntent().getParcelableArrayListExtra("mylist7");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A slot goes to the morning grid only when isMorning accepts its time; every other slot
        // goes to the afternoon grid.
        for (Appoinment appoinment : appoinments) {
            if (DateTimeUtils.isMorning(appoinment.getTime())) {
                morningAppoinments.add(appoinment);
            } else {
                afternoonAppoinments.add(appoinment);
            }

        }

        // A request view is offered only for a half that has no slots. This must run before
        // noTimeSloatAvailable, which may still hide it.
        if (morningAppoinments != null && morningAppoinments.size() != 0) {
            book_appoinment1.setVisibility(View.GONE);
        } else {
            book_appoinment1.setVisibility(View.VISIBLE);
        }
        if (afternoonAppoinments != null && afternoonAppoinments.size() != 0) {
            book_appoinment2.setVisibility(View.GONE);
        } else {
            book_appoinment2.setVisibility(View.VISIBLE);
        }

        // Label text is set first, then visibility, both before the adapters are attached.
        checkSlotAvailability();
        noTimeSloatAvailable();

        // Both adapters get the same login, rescheduling and permission data; only the slot list
        // differs.
        recyclerView.setAdapter(new MorningTimeAdapter(tokenID, userID, morningAppoinments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions));
        recyclerView_afternoon.setAdapter(new AfternoonTimeAdapter(tokenID, userID, afternoonAppoinments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, userPermissions));
        return rootView;
    }

    /**
     * Both request views behave the same. For consultation type "1" it opens
     * OnDemandRequestActivity with the doctor id and consultingOrgId "1". For any other type it
     * opens SelectOrganisation, marked as coming from "OnDemand", with the doctor id. The branch
     * only picks the last extra's name and value, which are added after it.
     */
    @OnClick({R.id.request_appoinment71, R.id.request_appoinment72})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_appoinment71:
            case R.id.request_appoinment72:

                Intent i;
                String extraName ;
                String value;

                if (consultationType.equals("1")) {
                    i = new Intent(getActivity(), OnDemandRequestActivity.class);
                    i.putExtra("doctorID", doctorId);
                    extraName = "consultingOrgId";
                    value = "1";
                } else {
                    i = new Intent(getActivity(), SelectOrganisation.class);
                    i.putExtra("from_activity", "OnDemand");
                    extraName = "doctorID";
                    value = doctorId;
                }

                i.putExtra(extraName, value);
                startActivity(i);

                break;


        }
    }
}
