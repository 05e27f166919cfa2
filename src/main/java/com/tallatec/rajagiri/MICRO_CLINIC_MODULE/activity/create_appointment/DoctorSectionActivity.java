/*
 * Lists the doctors offered for the organisation and consultation type saved in the "Registration"
 * preferences, lets the user narrow them by name, and sends a tapped doctor to the next booking
 * screen. onCreate binds the views and calls initView, which reads the token and ids, attaches the
 * adapter over the shared list field and starts getDoConsulttaion; that callback replaces the
 * list, and filter later searches it. Tapping a doctor either opens the on-demand slot screen or,
 * for consultation types "1" and "3", calls getSehedule, which fetches vacant schedules from today
 * and groups them into seven per-day lists for ScheduleActivity.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.SelectSlotOnDemandActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.DoctorSectionAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.DoctorSectionModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorSectionActivity extends AppCompatActivity {

    @BindView(R.id.recyclerDoctorsList)
    RecyclerView recyclerDoctorsList;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    private CommonUtils utils = new CommonUtils();
    private String current_date;
    /**
     * Static, so it is shared by every instance of the activity; getSehedule clears it and refills
     * it with seven yyyy-MM-dd strings before any response is sorted against it.
     */
    private static ArrayList<String> dateArray = new ArrayList<>();
    private DoctorSectionAdapter doctorSectionAdapter;
    SharedPreferences registrationPrefs;
    private String TOKEN, Organisation_ID, Consultation_Type;
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Holds the doctors from the last successful fetch; filter always searches this full list
     * rather than what the adapter currently shows, so clearing the search brings every doctor
     * back.
     */
    private ArrayList<DoctorSectionModel.Data> list = new ArrayList<>();

    /**
     * Appends seven day strings to dateArray at offsets 0 through 6 from the given date, so index
     * 0 is the date itself and index 6 is six days later. It does not clear the array first, so
     * callers must clear it or the indices stop matching those days.
     */
    public static void addDays(Date date) {
        for (int i = 0; i <= 6; i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, i);
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            dateArray.add(formattedDate);
        }
    }

    @OnTextChanged(value = R.id.editTextSearch, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        filter(text.toString());
    }

    /**
     * Keeps the doctors whose "first last" name contains the search text, ignoring case, and hands
     * the result to the adapter. Because the two names are joined with a space, a first name "Ab"
     * and last name "Cd" give "ab cd", which the text "b c" matches; an empty search matches every
     * doctor.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<DoctorSectionModel.Data> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (DoctorSectionModel.Data model : list) {
            //if the existing elements contains the search input
            if ((model.getFirstName() + " " + model.getLastName()).toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(model);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        doctorSectionAdapter.filterList(filterdNames);
    }


    @OnClick(R.id.back_button)
    public void setBackButton() {
        finish();
    }

    /**
     * Posts the organisation id and consultation type id as JSON with the saved token, and shows a
     * progress dialog until either callback runs.
     */
    private void getDoConsulttaion() {
        utils.showProgressCustom(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("organisationsId", Organisation_ID);
        jsonObject.addProperty("consultationtypeId", Consultation_Type);

        Log.e("Request", jsonObject.toString());

        Client.getClient().create(Service.class).getDoConsultation(TOKEN, jsonObject)
                .enqueue(new Callback<DoctorSectionModel>() {
                    @Override
                    public void onResponse(Call<DoctorSectionModel> call, Response<DoctorSectionModel> response) {
                        Log.e("Response", "" + response);

                        // Only a successful response with a non-empty data list replaces list and
                        // hides the empty-state layout; an error status or an empty list clears
                        // the list and shows the empty-state layout instead.
                        if (response.isSuccessful() && response.body().getData() != null &&
                                response.body().getData().size() != 0) {
                            list = response.body().getData();
                            doctorSectionAdapter.updateArray(list);
                            layEmpty.setVisibility(View.GONE);
                        } else {
                            list.clear();
                            doctorSectionAdapter.updateArray(list);
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<DoctorSectionModel> call, Throwable t) {
                        // On a network failure the previous list and empty-state visibility stay
                        // as they were; only the progress dialog is dismissed.
                        Log.e("Response ", "" + t.getMessage());
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * Uses the bound recycler view, so it must run after ButterKnife.bind; the list stays empty
     * until the response to the fetch started at the end arrives.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        // The value stored under "doctor_id" is sent as the organisation id in both requests.
        Organisation_ID = registrationPrefs.getString("doctor_id", null);
        Consultation_Type = registrationPrefs.getString("consultID", null);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerDoctorsList.setLayoutManager(layoutManager);
        recyclerDoctorsList.setItemAnimator(new DefaultItemAnimator());
        recyclerDoctorsList.setNestedScrollingEnabled(false);
        doctorSectionAdapter = new DoctorSectionAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onItemClick(String consultationType) {

                // Consultation types "1" and "3" go through a lookup of vacant schedules starting
                // today; any other type opens the on-demand slot screen. The string passed to this
                // callback is used as the doctor id in both branches.
                if (Consultation_Type.equals("1") || Consultation_Type.equals("3")) {
                    getSehedule(true, Integer.parseInt(Organisation_ID), Integer.parseInt(consultationType), Integer.parseInt(Consultation_Type), null);
                } else {
                    Intent intent = new Intent(DoctorSectionActivity.this, SelectSlotOnDemandActivity.class);
                    intent.putExtra("doctor_id", consultationType);
                    startActivity(intent);
                }
            }
        });
        recyclerDoctorsList.setAdapter(doctorSectionAdapter);
        doctorSectionAdapter.notifyDataSetChanged();

        getDoConsulttaion();
    }

    /**
     * Loads the doctor's schedules on or after startdate, or today when it is null, sorted by date
     * then time and capped at 1000, and opens ScheduleActivity with them split into one list per
     * day of the seven-day window.
     */
    public void getSehedule(boolean isVacant, int organisationId, int doctorId, int consultationtype, String startdate) {


        // Both branches leave current_date as a yyyy-MM-dd string, the format that addDays writes
        // and the query's date filter uses.
        if (startdate == null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date todayDate1 = new Date();
            current_date = formatter.format(todayDate1);

        } else {
            current_date = startdate;
        }

        Date startDay = null;
        try {
            startDay = new SimpleDateFormat("yyyy-MM-dd").parse(current_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Clearing first keeps dateArray at exactly seven entries, so indices 1 to 6 below refer
        // to the six days after current_date.
        dateArray.clear();

        addDays(startDay);


        try {
            utils.showProgressCustom(this);
            final Client client = new Client();
            // The date[$gte] filter drops earlier days and the two $sort keys order results by
            // date and then time; isVacant goes into the query as the text true or false.
            Client.getClient().create(Service.class).getAppoinment(TOKEN, "/schedules?" +
                    "doctorsId=" + doctorId + "&organisationsId=" + organisationId + "&consultationTypeId=" + consultationtype
                    + "&date[$gte]=" + current_date + "&isVacant=" + isVacant + "&$sort[date]=1&$sort[time]=1&$limit=1000").enqueue(new Callback<AppoinmentResponse>() {
                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    Log.w("Appoinment Response ", response + "");
                    if (response.isSuccessful()) {
                        List<Appoinment> data;
                        int size = response.body().getData().size();
                        Log.w("Total Shedules ", size + "");
                        data = response.body().getData();

                        ArrayList<Appoinment> appoinments_Current = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_current_1 = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_Current_2 = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_current_3 = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_Current_4 = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_current_5 = new ArrayList<>();
                        ArrayList<Appoinment> appoinments_Current_6 = new ArrayList<>();


                        // Each schedule lands in at most one of the seven day lists; index 0 is
                        // compared with current_date, which equals dateArray's first entry.
                        // Schedules dated more than six days after current_date match no branch
                        // and are not passed on. For example, with start day D, a schedule on D+2
                        // goes into appoinments_Current_2 and is sent as "mylist3".
                        for (int i = 0; i < size; i++) {
                            String da = response.body().getData().get(i).getDate();

                            final Appoinment appoinment = data.get(i);

                            if (appoinment.getDate().equals(current_date)) {
                                appoinments_Current.add(appoinment);
                            } else if (da.equals(dateArray.get(1))) {
                                appoinments_current_1.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(2))) {
                                appoinments_Current_2.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(3))) {
                                appoinments_current_3.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(4))) {
                                appoinments_Current_4.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(5))) {
                                appoinments_current_5.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(6))) {
                                appoinments_Current_6.add(appoinment);
                            }
                        }

                        // The extras mylist through mylist7 carry day 0 through day 6 in order,
                        // and startDate carries the first day of the window.
                        Intent intent = new Intent(DoctorSectionActivity.this, ScheduleActivity.class);
                        intent.putParcelableArrayListExtra("mylist", appoinments_Current);
                        intent.putParcelableArrayListExtra("mylist2", appoinments_current_1);
                        intent.putParcelableArrayListExtra("mylist3", appoinments_Current_2);
                        intent.putParcelableArrayListExtra("mylist4", appoinments_current_3);
                        intent.putParcelableArrayListExtra("mylist5", appoinments_Current_4);
                        intent.putParcelableArrayListExtra("mylist6", appoinments_current_5);
                        intent.putParcelableArrayListExtra("mylist7", appoinments_Current_6);
                        intent.putExtra("doctorID", String.valueOf(doctorId));
                        intent.putExtra("startDate", current_date);
                        startActivity(intent);
                    }
                    // Dismissed whether or not the response was successful; an unsuccessful
                    // response opens no screen.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            // If building or enqueuing the request throws, no callback will run, so the progress
            // dialog is closed here.
            e.printStackTrace();
            utils.dismissProgress();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_section);

        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);

        initView();
    }


}
