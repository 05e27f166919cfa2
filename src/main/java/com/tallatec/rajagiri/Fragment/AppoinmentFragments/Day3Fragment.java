/*
 * Builds a screen of bookable time slots for one day, taken from the host activity's intent list
 * under "mylist3". onCreateView splits that list into morning and afternoon lists with
 * DateTimeUtils.isMorning and shows each in a three-column grid with its own adapter. Preferences
 * "Registration" and "DOCTOR_CONSULTATION_TYPE" supply the token, user id, role and consultation
 * type used by the adapters and the request buttons. The split must come before
 * checkSlotAvailability and noTimeSloatAvailable, because both read the filled lists to set the
 * labels and buttons. A tap on either request button opens the on-demand request flow.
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
import butterknife.Unbinder;

import com.tallatec.rajagiri.OnDemandRequestActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.AfternoonTimeAdapter;
import com.tallatec.rajagiri.Retrofit.Adapter.MorningTimeAdapter;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.SelectOrganisation;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;

public class Day3Fragment extends Fragment {
    @BindView(R.id.appoinments_recyclerView3)
    RecyclerView recyclerView;
    @BindView(R.id.no_sloats13)
    TextView no_sloats1;
    @BindView(R.id.no_sloats23)
    TextView no_sloats2;
    @BindView(R.id.appoinments_recyclerView_afternoon3)
    RecyclerView recyclerView_afternoon;
    @BindView(R.id.request_appoinment31)
    TextView book_appoinment1;
    @BindView(R.id.request_appoinment32)
    TextView book_appoinment2;

    String doctorId;
    private Unbinder unbinder;
    /**
     * Read from the "resheduleable_intent" extra; when true both request buttons are hidden and
     * disabled, and the flag is passed to both adapters.
     */
    private boolean resheduleable = false;
    /**
     * Taken from the intent extras and passed unchanged to both adapters; each is null when the
     * intent lacks it.
     */
    String appointmentId, scheduleId;
    /**
     * appointments is the raw list for this day; the morning and afternoon lists split it with no
     * overlap, each keeping the original order.
     */
    ArrayList<Appoinment> appointments, morningAppointments, afternoonAppointments;
    private GridLayoutManager layoutManager;
    SharedPreferences registrationPrefs, consultationTypePrefs;
    /**
     * Role string from preferences; any value other than "patient" hides the request buttons, and
     * it is null if the preference was never written.
     */
    String permissions;
    View rootView;
    /**
     * Defaults to the empty string when unset, so the click handler sends that case to
     * organisation selection.
     */
    String consultationType;


    /**
     * Reads the seven day lists "mylist" through "mylist7" from the intent and passes them to
     * SloatAvailableOn, which returns one message used as the text of both no-slot labels. Any of
     * these lists may be null when its extra is absent. Whether the labels are shown is decided
     * afterwards by noTimeSloatAvailable.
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


        // Each assignment swaps the empty list above for the intent's list, or for null when that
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
     * The host must be a ScheduleActivity, or this cast throws ClassCastException when the
     * adapters are built.
     */
    private ScheduleActivity getScheduleActivity() {
        return (ScheduleActivity) getActivity();
    }


    /**
     * Shows a no-slot label only when its half of the day is empty, then hides and disables both
     * request buttons for a reschedule or a non-patient user.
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
            // With a null permissions value equals throws; the catch below absorbs it after the
            // labels are already set, so the buttons keep the visibility onCreateView gave them.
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
        rootView = inflater.inflate(R.layout.fragment_day3, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views and listeners.
        unbinder = ButterKnife.bind(this, rootView);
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
        // Each RecyclerView gets its own GridLayoutManager, because one layout manager can be
        // attached to only one RecyclerView at a time; each row holds three slots.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the grid does not scroll separately from its parent.
        recyclerView.setNestedScrollingEnabled(false);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_afternoon.setHasFixedSize(true);
        recyclerView_afternoon.setLayoutManager(layoutManager);
        recyclerView_afternoon.setNestedScrollingEnabled(false);

        try {
            // With no extras, appointments stays the empty list made above, so both halves are
            // empty and both no-slot labels are shown.
            if (getActivity().getIntent().getExtras() != null) {
                appointments = getActivity().getIntent().getParcelableArrayListExtra("mylist3");
                doctorId = getActivity().getIntent().getExtras().getString("doctorID");
                resheduleable = getActivity().getIntent().getExtras().getBoolean("resheduleable_intent");
                appointmentId = getActivity().getIntent().getExtras().getString("appointment_id");
                scheduleId = getActivity().getIntent().getExtras().getString("schedule_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Example: with four slots of which isMorning accepts three, the morning grid shows one
        // full row of three and the afternoon grid shows one cell.
        for (Appoinment appoinment : appointments) {
            if (DateTimeUtils.isMorning(appoinment.getTime())) {
                morningAppointments.add(appoinment);
            } else {
                afternoonAppointments.add(appoinment);
            }
        }


        // A request button starts visible only when its half has no slots. In the example both
        // halves have slots, so both buttons are hidden; with no afternoon slots only the
        // afternoon button would show, unless noTimeSloatAvailable hides it.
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


        // checkSlotAvailability sets the label text first, then noTimeSloatAvailable sets label
        // and button visibility from the split lists.
        checkSlotAvailability();

        noTimeSloatAvailable();

        // Both adapters get the same token, user, host, reschedule ids and role; only the slot
        // list differs.
        recyclerView.setAdapter(new MorningTimeAdapter(TokenKey, userId_value, morningAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions));
        recyclerView_afternoon.setAdapter(new AfternoonTimeAdapter(TokenKey, userId_value, afternoonAppointments, getScheduleActivity(), resheduleable, appointmentId, scheduleId, permissions));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null and removes the click listeners, so the
        // fragment no longer refers to the destroyed view.
        unbinder.unbind();
    }


    /**
     * Both request buttons share this handler. A consultation type of "1" opens
     * OnDemandRequestActivity with the consulting organisation set to "1". Any other value,
     * including the empty default, opens SelectOrganisation with "OnDemand" as the source. The
     * doctor id is null if the intent lacked it.
     */
    @OnClick({R.id.request_appoinment31, R.id.request_appoinment32})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_appoinment31:
            case R.id.request_appoinment32:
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
