/*
 * Shows the patient's paid appointments in a vertical list, switching between upcoming and past
 * entries with two tab buttons. onCreate binds the views and calls initView, which reads the saved
 * token and the patient ID from the launching intent, then loads upcoming appointments. Each tab
 * click restyles both buttons and calls getAppointments with a query path built from the current
 * date. The response callback replaces the list, builds a new adapter and toggles the empty-state
 * layout. The token and patientID must be set before any query is built, since both query builders
 * and the request read them.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminAppointmentResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.MyAppointmentsAdapter;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppointmentsActivity extends AppCompatActivity {
    @BindView(R.id.recyclerAppointments)
    RecyclerView recyclerAppointments;
    @BindView(R.id.upcoming_button)
    Button upcoming_button;
    @BindView(R.id.past_button)
    Button past_button;
    /**
     * Read once in initView from the "Registration" preferences; it is null if no token was
     * stored, and is sent unchanged with every appointments request.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Set from the "patientID" intent extra; if the extra is missing it stays null, and string
     * concatenation then writes the text null into both query paths.
     */
    private String patientID;
    SharedPreferences preferences;
    MyAppointmentsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cleared at the start of each response; on a non-empty reply the field is pointed at the list
     * from the response body, and the new adapter is built on that list.
     */
    private ArrayList<Appointments> appointmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointments);
        // Binding must come before initView, which uses recyclerAppointments directly and
        // appointment_empty through the callbacks.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerAppointments.setLayoutManager(linearLayoutManager);
        recyclerAppointments.setItemAnimator(new DefaultItemAnimator());

        if (getIntent() != null) {
            patientID = getIntent().getStringExtra("patientID");
            Log.e("patientID", "" + patientID);
        }

        // The screen opens on upcoming appointments; patientID is read just above so the query
        // includes it.
        getAppointments(getUpcomingQuery());

    }

    /**
     * Shows a progress dialog, sends the token and a query path to getPatientAppointments, and
     * handles the reply asynchronously; every branch of both callbacks ends by dismissing the
     * dialog. Repeated tab clicks start independent requests, and whichever reply arrives last
     * decides what is shown.
     */
    private void getAppointments(String query) {
        utils.showProgressCustom(MyAppointmentsActivity.this);
        Client client = new Client();
        Service apiService = Client.getClient().create(Service.class);
        apiService.getPatientAppointments(TOKEN, query).
                enqueue(new Callback<AdminAppointmentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AdminAppointmentResponse> call, @NonNull Response<AdminAppointmentResponse> response) {
                        Log.e("onResponse", "" + new Gson().toJson(response.body()));

                        // Emptied before any branch runs, so the field holds no rows from the
                        // previous query unless this reply supplies new ones.
                        appointmentList.clear();
                        if (response.isSuccessful()) {
                            // Hidden first, then shown again below if the body, its data or the
                            // list turns out empty.
                            appointment_empty.setVisibility(View.GONE);
                            // A null body, a null data list and a zero-size list are all treated
                            // as no appointments.
                            if (response.body() != null && response.body().getData() != null && response.body().getData().size() != 0) {

                                appointmentList = response.body().getData();
                                // A fresh adapter is built for every non-empty reply and replaces
                                // the previous one on the RecyclerView.
                                adapter = new MyAppointmentsAdapter(MyAppointmentsActivity.this, appointmentList);
                                recyclerAppointments.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                appointment_empty.setVisibility(View.VISIBLE);
                                // The adapter stays null until the first non-empty reply, hence
                                // the check before notifying it.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-2xx reply is handled like an empty list and, unlike onFailure,
                            // shows no message.
                            appointment_empty.setVisibility(View.VISIBLE);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(@NonNull Call<AdminAppointmentResponse> call, @NonNull Throwable t) {
                        // On failure the list is emptied, the empty view is shown and a message is given.
                        Log.e("onFailure", "" + t.getMessage());
                        appointmentList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        appointment_empty.setVisibility(View.VISIBLE);
                        Toast.makeText(MyAppointmentsActivity.this, "Unable to load appointments", Toast.LENGTH_SHORT).show();
                        utils.dismissProgress();
                    }
                });

    }

    /**
     * Handles the back button and both tabs. The two tab cases mirror each other: the chosen tab
     * gets the selected drawable and white text, the other gets a cleared background and the tab
     * text colour, and the list is reloaded with the chosen tab's query.
     */
    @OnClick({R.id.back_button, R.id.past_button, R.id.upcoming_button})
    public void funOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.past_button:
                past_button.setBackground(getResources().getDrawable(R.drawable.bg_appointment_tab_selected));
                upcoming_button.setBackgroundColor(0000000000);
                past_button.setTextColor(Color.WHITE);
                upcoming_button.setTextColor(getResources().getColor(R.color.tab_text_color));
                getAppointments(getPastUrl());
                break;
            case R.id.upcoming_button:
                upcoming_button.setBackground(getResources().getDrawable(R.drawable.bg_appointment_tab_selected));
                past_button.setBackgroundColor(0000000000);
                upcoming_button.setTextColor(Color.WHITE);
                past_button.setTextColor(getResources().getColor(R.color.tab_text_color));
                getAppointments(getUpcomingQuery());
                break;
        }
    }

    /**
     * Builds the past query: dates strictly before today, payment done, status Finished or
     * Confirmed (the repeated status[$in] key supplies both values), and newest first by date,
     * then by time.
     */
    private String getPastUrl() {
        // Locale.ENGLISH keeps the formatted date in ASCII digits as a four-digit year, two-digit
        // month and two-digit day, whatever the device locale.
        SimpleDateFormat mysqldate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentDate = mysqldate.format(new Date());
        return "/appointments?patientsId=" + patientID + "&date[$lt]=" + currentDate + "&isPaymentDone=true&status[$in]=Finished&status[$in]=Confirmed&$sort[date]=-1&$sort[time]=-1";
    }

    /**
     * Builds the upcoming query: today and later through $gte, which pairs with $lt in the past
     * query so no date falls in both; payment done, status Confirmed only, and earliest first by
     * date, then by time.
     */
    private String getUpcomingQuery() {
        // UpComing--Confirmed-Upcoming
        SimpleDateFormat mysqldate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentDate = mysqldate.format(new Date());
        return "/appointments?patientsId=" + patientID + "&date[$gte]=" + currentDate + "&isPaymentDone=true&status=Confirmed&$sort[date]=1&$sort[time]=1";

    }

    /**
     * Bound like the other views; the response callbacks switch it between GONE and VISIBLE to
     * mark an empty or failed load.
     */
    @BindView(R.id.appointment_empty)
    LinearLayout appointment_empty;
}
