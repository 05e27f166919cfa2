/*
 * Shows the appointment records of the user's organisation in a RecyclerView, loaded through a
 * Retrofit service and filtered by type and an optional date range. onCreateView binds the views
 * and calls initView, which reads the token and organisation id from the "Registration"
 * preferences, wires the toolbar, adapter, spinner and filter drawer, and loads the list. The
 * spinner, the date pickers and the clear button set the appointmentType, startDateApi and
 * endDateApi fields, which getAppointmentList reads when it builds its request. Tapping a row
 * fetches that record's full details according to its activity type and opens
 * AppointmentsDetailsActivity with them.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.AppointmentsDetailsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment.SearchActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.AdapterMiniAppointment;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.AppointmentModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ResponseModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the spinner's own selection listener; see onItemSelected.
 */
public class FragmentMiniAppointments extends Fragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.appointment_drawer)
    DrawerLayout drawer_appointment;
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.appointment_view_filter)
    NavigationView navigationView_appointment;
    private View navHeader_appointment;
    SharedPreferences sharedPreferences;
    private String TOKEN;
    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout_admin)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.to_date)
    TextView toDate_txt;
    @BindView(R.id.from_date)
    TextView fromDate_txt;
    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;
    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    @BindView(R.id.appointment_empty)
    LinearLayout appointment_empty;
    /**
     * On a non-empty successful response this field is replaced by the response's list, which is
     * then passed to the adapter through updateArray.
     */
    private ArrayList<ResponseModel> responseArray = new ArrayList<>();
    private AdapterMiniAppointment adapter;
    /**
     * API-format (year-month-day) dates, set only by the date pickers and reset to null by the
     * clear button.
     */
    private String startDateApi;
    private String endDateApi;
    @BindView(R.id.spinnerAppointmentTypes)
    Spinner spinnerAppointmentTypes;
    ArrayList<String> appointmentTypes = new ArrayList<>();
    private String appointmentType;
    /**
     * Time of the last accepted click, used by submitButton to drop repeated clicks within one
     * second.
     */
    private long mLastClickTime_Two = 0;
    private CommonUtils utils = new CommonUtils();


    private void initView() {
        //check internet connection
        activity().internetUtils.checkConnection(activity());

        //hide keyboard if open
        CommonUtils.hideSoftInputMode(getActivity());

        // TOKEN is null when no "Token" was stored, and that null is passed as-is to every service
        // call.
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        // Starts as "all", which matches "All", the first spinner entry.
        appointmentType = "all";

        //setup toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.appointments));
        navHeader_appointment = navigationView_appointment.getHeaderView(0);

        // The toggle links the activity's main drawer to this fragment's toolbar, so the toolbar's
        // navigation icon opens that drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), activity().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);

        activity().drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        //set recyclerview layout
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        //Create Recycler view Adapter
        adapter = new AdapterMiniAppointment(getActivity(), responseArray, new OnItemClickListener() {
            @Override
            public void OnItemClickAppointments(ResponseModel model) {
                // The type is lower-cased and trimmed before comparison, so "OnDemand " also
                // matches; any other type value does nothing on click.
                if (model != null) {
                    if (model.getActivitytype().toLowerCase().trim().equals("ondemand")) {
                        getSingleOnDemand(model.getId());
                    } else if (model.getActivitytype().toLowerCase().trim().equals("bookings")) {
                        getSingleAppointmentDetails(model.getId(), true);
                    } else if (model.getActivitytype().toLowerCase().trim().equals("appointment")) {
                        getSingleAppointmentDetails(model.getId(), false);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        spinnerAppointmentTypes.setOnItemSelectedListener(this);

        //Creating the ArrayAdapter instance having the appointmentTypes list
        ArrayAdapter aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, setAppointmentsType());
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner
        spinnerAppointmentTypes.setAdapter(aa);

        // While the right-hand filter drawer slides, the activity's left drawer is closed so both
        // are never open together; closing the filter drawer clears any date errors.
        drawer_appointment.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                activity().drawer.closeDrawer(Gravity.START);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                TextInputLayout_start_date.setErrorEnabled(false);
                TextInputLayout_end_date.setErrorEnabled(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The first load and every swipe refresh are unfiltered, even when dates are filled in;
        // only callFilter sends the date range.
        getAppointmentList(false);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getAppointmentList(false);
            // The swipe indicator is hidden at once, because getAppointmentList shows its own
            // progress dialog until the response arrives.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private MiniAdminActivity activity() {
        return ((MiniAdminActivity) getActivity());
    }

    /**
     * The range is applied only when both date texts are non-empty; with one date or none, the
     * full list for the selected type is loaded.
     */
    private void callFilter() {
        boolean filterPresent = !fromDate_txt.getText().toString().isEmpty() && !toDate_txt.getText().toString().isEmpty();
        getAppointmentList(filterPresent);
        drawer_appointment.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The picker opens on today and cannot go past today. It reports a 0-based month, so month
     * index 2 and day 5 give an API string ending "-03-05" and a display text starting "05-03-".
     */
    private void endDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(getContext(),
                0,
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        endDateApi = String.format("%d-%02d-%02d", i, i1 + 1, i2);
                        toDate_txt.setText(String.format("%02d-%02d-%d", i2, i1 + 1, i));
                        TextInputLayout_end_date.setErrorEnabled(false);
                        // The range is checked only when a start date is already shown. If it is
                        // invalid, the visible text is cleared but endDateApi keeps the picked
                        // value; callFilter then sees an empty field and loads unfiltered.
                        if (!fromDate_txt.getText().toString().isEmpty()) {
                            boolean validDate = DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(),
                                    toDate_txt.getText().toString());

                            if (!validDate) {
                                toDate_txt.setText("");
                                TextInputLayout_end_date.setError("Invalid date");
                            } else {
                                TextInputLayout_end_date.setErrorEnabled(false);
                            }
                        }
                    }
                }, year, month, day);
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();

    }

    /**
     * Mirrors endDatePicker for the start of the range, also capped at today.
     */
    private void fromDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(getContext(),
                0,
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        startDateApi = String.format("%d-%02d-%02d", i, i1 + 1, i2);
                        fromDate_txt.setText(String.format("%02d-%02d-%d", i2, i1 + 1, i));
                        TextInputLayout_start_date.setErrorEnabled(false);
                        // The check runs only once an end date exists; an invalid pair clears the
                        // start text and shows the error on the start field.
                        if (!toDate_txt.getText().toString().isEmpty()) {
                            boolean validDate = DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(),
                                    toDate_txt.getText().toString());

                            if (!validDate) {
                                fromDate_txt.setText("");
                                TextInputLayout_start_date.setError("Invalid date");
                            } else {
                                TextInputLayout_start_date.setErrorEnabled(false);
                            }
                        }
                    }
                }, year, month, day);
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
    }

    /**
     * Shows a progress dialog and posts an asynchronous request. Both callbacks dismiss the
     * dialog. The list and the empty-state view change only on a successful response with a body.
     */
    private void getAppointmentList(boolean filterPresent) {
        utils.showProgressCustom(getActivity());
        Service service = Client.getClient().create(Service.class);

        Map<String, Object> map = new HashMap<>();
        map.put("dataType", appointmentType);
        // If no organisation id is stored, an empty string is sent.
        map.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));

        // The date keys are added only when filtering, so an unfiltered request carries just the
        // type and organisation.
        if (filterPresent) {
            map.put("startDate", startDateApi);
            map.put("endDate", endDateApi);
        }
        Log.e("Request", map.toString());

        service.getMiniAppointmentList(TOKEN, map).enqueue(new Callback<AppointmentModel>() {
            @Override
            public void onResponse(Call<AppointmentModel> call, Response<AppointmentModel> response) {
                // The list is cleared before the response is examined. An empty or missing
                // response list shows the "no appointments" view with an empty adapter.
                responseArray.clear();
                Log.e("onResponse", response.toString());
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponse() == null || response.body().getResponse().size() == 0) {
                        adapter.updateArray(responseArray);
                        appointment_empty.setVisibility(View.VISIBLE);
                    } else {
                        // The cast assumes the model returns an ArrayList; from here on the field
                        // refers to the response's own list.
                        responseArray = (ArrayList<ResponseModel>) response.body().getResponse();
                        adapter.updateArray(responseArray);
                        appointment_empty.setVisibility(View.GONE);
                    }
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<AppointmentModel> call, Throwable t) {
                Log.e("Admin Appoint Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });

    }

    /**
     * Loads a single record from "/appointments/" plus the id. The result goes under the extra key
     * "booking" or "appointmant", and the same word is put in "requestType", so the details screen
     * can tell which key to read.
     */
    private void getSingleAppointmentDetails(int id, final boolean isBooking) {
        Service service = Client.getClient().create(Service.class);
        service.getSingleAppointmentDetails(TOKEN, "/appointments/" + id).enqueue(new Callback<Appointments>() {
            @Override
            public void onResponse(Call<Appointments> call, Response<Appointments> response) {
                Log.w("Single Appointment ", response.toString());
                // getActivity can be null if the fragment was detached before the response
                // arrived; in that case no screen is opened.
                if (response.isSuccessful() && getActivity() != null) {
                    Appointments responseDatum = response.body();
                    String appointment = "appointmant";
                    String booking = "booking";
                    Intent paId = new Intent(getActivity(), AppointmentsDetailsActivity.class);
                    paId.putExtra(isBooking ? booking : appointment, responseDatum);
                    paId.putExtra("requestType", isBooking ? booking : appointment);
                    paId.putExtra("from_dashboard", true);
                    getActivity().startActivity(paId);
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<Appointments> call, Throwable t) {
                Log.w("Single Appoint Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * Same flow as getSingleAppointmentDetails, but for on-demand requests: it reads
     * "/requestappointments/" plus the id and uses "onDemand" as both the extra key and the
     * requestType.
     */
    private void getSingleOnDemand(int id) {
        Service service = Client.getClient().create(Service.class);

        service.getOnDemandDetails(TOKEN, "/requestappointments/" + id).enqueue(new Callback<DataOndemand>() {
            @Override
            public void onResponse(Call<DataOndemand> call, Response<DataOndemand> response) {
                Log.w("Single OnDemand ", response.toString());
                if (response.isSuccessful() && getActivity() != null) {
                    DataOndemand dataOndemand = response.body();
                    String onDemand = "onDemand";
                    Intent orIntent = new Intent(getActivity(), AppointmentsDetailsActivity.class);
                    orIntent.putExtra(onDemand, dataOndemand);
                    orIntent.putExtra("requestType", onDemand);
                    orIntent.putExtra("from_dashboard", true);
                    getActivity().startActivity(orIntent);
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<DataOndemand> call, Throwable t) {
                Log.w("Error Single OnDemand ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mini_appointments, container, false);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Maps a spinner label back to the dataType value sent to the API; any label added in
        // setAppointmentsType needs a case here, or the previous type is kept. A selection does
        // not reload the list; the next load picks up the new type.
        if (adapterView.getId() == R.id.spinnerAppointmentTypes) {
            if (appointmentTypes != null && appointmentTypes.size() != 0) {
                switch (appointmentTypes.get(position)) {
                    case "All":
                        appointmentType = "all";
                        break;

                    case "Ondemand Requests":
                        appointmentType = "ondemand";
                        break;

                    case "Bookings":
                        appointmentType = "bookings";
                        break;
                    case "Appointments":
                        appointmentType = "appointment";
                        break;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public ArrayList<String> setAppointmentsType() {
        // Cleared first so that repeated calls do not duplicate the entries.
        appointmentTypes.clear();
        appointmentTypes.add("All");
        appointmentTypes.add("Ondemand Requests");
        appointmentTypes.add("Bookings");
        appointmentTypes.add("Appointments");
        return appointmentTypes;
    }


    /**
     * One handler serves the filter drawer's controls, the toolbar filter icon and the create
     * button.
     */
    @OnClick({R.id.clear_button, R.id.filter_apply_button, R.id.admin_filter, R.id.from_date,
            R.id.fromDate_layout, R.id.imgFromDate, R.id.TextInputLayout_start_date, R.id.to_date,
            R.id.toDate_layout, R.id.imgToDate, R.id.TextInputLayout_end_date, R.id.btnCreateAppointment})
    void submitButton(View view) {
        // Clicks closer than 1000 ms to the last accepted one are dropped: after an accepted click
        // at 5000 ms, one at 5600 is ignored and one at 6000 is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            return;
        }
        mLastClickTime_Two = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            // Clears both the shown dates and their API strings, closes the drawer and reloads the
            // unfiltered list.
            case R.id.clear_button:
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                TextInputLayout_end_date.setErrorEnabled(false);
                drawer_appointment.closeDrawer(Gravity.RIGHT);
                getAppointmentList(false);
                break;

            case R.id.filter_apply_button:
                callFilter();
                break;

            // Opening the drawer blanks the shown dates but keeps startDateApi and endDateApi.
            // Because callFilter goes by the text, the old values are sent only after both dates
            // are picked again, which also overwrites them.
            case R.id.admin_filter:
                drawer_appointment.openDrawer(Gravity.RIGHT);
                fromDate_txt.setText("");
                toDate_txt.setText("");
                break;

            // The text, its layout, the icon and the input layout all open the same picker, so a
            // tap anywhere on the field works.
            case R.id.from_date:
            case R.id.fromDate_layout:
            case R.id.imgFromDate:
            case R.id.TextInputLayout_start_date:
                fromDatePicker();
                break;

            case R.id.to_date:
            case R.id.toDate_layout:
            case R.id.imgToDate:
            case R.id.TextInputLayout_end_date:
                endDatePicker();
                break;

            case R.id.btnCreateAppointment:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }
}
