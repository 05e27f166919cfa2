/*
 * Shows an administrator the "created" appointments of the organisation stored in the
 * "Registration" preferences, fetched with the Retrofit service into a RecyclerView of cards. The
 * full load covers today onward. A right-hand drawer reloads for a chosen date range, and a
 * patient picker reloads for one patient id. Each load replaces bookingArray and adapterBooking
 * together, and the name box filters bookingArray locally, so it searches whatever load answered
 * last. Chosen dates are held both as yyyy-MM-dd request strings and as dd-MM-yyyy labels, which
 * are kept in step. Tapping a card fetches that appointment again and opens the detail screen.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminAppointmentResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityAppointmentDetails;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityPatientList;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBooking extends Fragment {

    /**
     * Request code for the patient list screen; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int MY_REQUEST_CODE = 2;
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null until it runs.
     */
    @BindView(R.id.swipe_refresh_layout_admin)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;
    @BindView(R.id.booking_view_filter)
    NavigationView navigationView_booking;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.booking_drawer)
    DrawerLayout drawer_booking;
    @BindView(R.id.from_date)
    TextView fromDate_txt;
    @BindView(R.id.to_date)
    TextView toDate_txt;
    @BindView(R.id.clear_button)
    Button clear_button;
    @BindView(R.id.filter_apply_button)
    Button filter_apply_button;
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.fromDate_layout)
    RelativeLayout fromDate_layout;
    @BindView(R.id.toDate_layout)
    RelativeLayout toDate_layout;
    @BindView(R.id.search_by_patient)
    EditText searchByPatient;
    @BindView(R.id.empty_appointment_search)
    LinearLayout empty_appointment_search;
    @BindView(R.id.admin_nestedScrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.relativeLayout_spinner)
    RelativeLayout relativeLayout_spinner;
    @BindView(R.id.request_type_header)
    TextView request_type_header;
    @BindView(R.id.empty_appointment_layout)
    LinearLayout empty_layout;
    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;
    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    private View navHeader_appointment;
    SharedPreferences sharedPreferences;
    /**
     * List from the last full, date-range or patient load. The name search filters this list,
     * while the adapter may hold a filtered copy of it.
     */
    private ArrayList<Appointments> bookingArray;
    /**
     * Replaced by a new instance on every load, so it is null until the first response arrives.
     */
    private AdapterBooking adapterBooking;
    private KProgressHUD Kprogress;
    private boolean fromFilter = false;
    private CommonUtils utils = new CommonUtils();
    /**
     * Auth token sent with every request; null when the preferences hold none.
     */
    private String TOKEN;
    private AdminAppointmentResponse appointment;
    private int count;
    /**
     * Offset sent as $skip with the patient search; swipe refresh sets it back to 0.
     */
    private int skip = 0;
    /**
     * Request form yyyy-MM-dd of the chosen start date, or null when none is chosen or it was
     * cleared.
     */
    private String startDateApi;
    /**
     * Same as startDateApi, for the end date.
     */
    private String endDateApi;
    private LinearLayoutManager mLayoutManager;
    /**
     * Last patient id returned by the patient list; it is kept when a later result comes back
     * without data.
     */
    private String patient_id;
    /**
     * Time of the last accepted tap in onViewClicked. submitButton keeps its own time in
     * mLastClickTime_Two, so taps in one group do not block the other.
     */
    private long mLastClickTime_One = 0;
    private long mLastClickTime_Two = 0;
    private boolean isLoading = false;

    public FragmentBooking() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_booking, container, false);

        // getActivityAdmin casts the host, so this fragment must sit in AdminActivity. The
        // connection check runs on each view creation.
        getActivityAdmin().internetUtils.checkConnection(getActivityAdmin());

        CommonUtils.hideSoftInputMode(getActivity());
        // Must come before any bound field below is touched.
        ButterKnife.bind(this, view);
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // Read once per view creation, so a token saved later is not picked up until the view is
        // recreated.
        TOKEN = sharedPreferences.getString("Token", null);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar_title.setText("Bookings");
        navHeader_appointment = navigationView_booking.getHeaderView(0);
        // The spinner and its header are hidden, and submitButton has no case for their ids
        // either.
        relativeLayout_spinner.setVisibility(View.GONE);
        request_type_header.setVisibility(View.GONE);
        // The toggle is tied to the activity's own drawer, so the toolbar icon opens that left
        // drawer, not the booking filter drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), getActivityAdmin().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        getActivityAdmin().drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // The request is asynchronous. Its callback runs on the main thread after onCreateView
        // returns, by which time the layout manager below is set.
        getAppointmentDetails();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so scroll gestures go to the enclosing NestedScrollView
        // rather than to the list.
        recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setHasFixedSize(false);

        searchByPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every keystroke. Text cleared to "" matches every patient, so
                // clearing the box restores the full loaded list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first response adapterBooking is null. The resulting
                // NullPointerException is caught here, and the no-result view stays as it was.
                try {
                    if (adapterBooking.adapterArray != null) {
                        // The no-result view follows the adapter's current list, which filter has
                        // just replaced.
                        if (!CommonUtils.isArrayListEmpty(adapterBooking.adapterArray)) {
                            empty_appointment_search.setVisibility(View.GONE);
                        } else {
                            empty_appointment_search.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Swipe refresh starts again from offset 0, reloads from today onward, and drops any date
        // filter and search text.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            skip = 0;
            getAppointmentDetails();
            // The pull indicator stops at once; the progress dialog from getAppointmentDetails
            // covers the wait.
            swipeRefreshLayout.setRefreshing(false);
            fromDate_txt.setText("");
            startDateApi = null;
            TextInputLayout_start_date.setErrorEnabled(false);
            toDate_txt.setText("");
            endDateApi = null;
            TextInputLayout_end_date.setErrorEnabled(false);
            // bookingArray still holds the previous list here, because the reload above has not
            // answered yet.
            if (!CommonUtils.isArrayListEmpty(bookingArray)) {
                searchByPatient.setVisibility(View.VISIBLE);
            }
            // Setting "" fires the text watcher, which refilters the old list back to all its
            // items until the reload replaces it.
            searchByPatient.setText("");
        });

        drawer_booking.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Any movement of the booking drawer closes the activity's left drawer, so the two
                // do not stay open together.
                getActivityAdmin().drawer.closeDrawer(GravityCompat.START);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing the filter drawer hides the date errors but keeps the chosen dates.
                TextInputLayout_start_date.setErrorEnabled(false);
                TextInputLayout_end_date.setErrorEnabled(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        return view;
    }

    private void swipRefreshAndPagination() {

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            try {

                int scrollX = nestedScrollView.getScrollX();
                View v = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                int diff = (v.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                int yPos = nestedScrollView.getScrollY();
                if (nestedScrollView.getScrollY() == 0) {
                    yPos = nestedScrollView.getScrollY();
                }

                if (diff == 0 && !isLoading) {

                    if (bookingArray.size() < count) {
                        skip = skip + 10;
                        performPagination(skip);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Casts the host. This throws ClassCastException in any other activity and returns null while
     * the fragment is detached.
     */
    private AdminActivity getActivityAdmin() {
        return (AdminActivity) getActivity();
    }

    private void scheduleDismiss() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                utils.dismissProgress();
            }
        }, 3000);
    }

    /**
     * Full load: up to 1000 "created" bookings of this organisation dated from today on, newest
     * created first. It replaces both the list and the adapter.
     */
    private void getAppointmentDetails() {

        isLoading = true;
        fromFilter = false;
        utils.showProgressCustom(getActivity());
        com.tallatec.rajagiri.Retrofit.Service.Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(com.tallatec.rajagiri.Retrofit.Service.Service.class);

        Map<String, Object> param = new HashMap<>();
        // Bookings beyond the first 1000 are not fetched by this call.
        param.put("$limit", 1000);
        param.put("$sort[createdAt]", -1);
        // The lower date bound is today's date as formatted by DateTimeUtils, so past bookings are
        // left out.
        param.put("date[$gte]", DateTimeUtils.dateTodayInYYYY_MM_DD());
        // Sends an empty string when the preferences hold no organisation id.
        param.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        param.put("status", "created");

        service.getadminAppointmentsList(TOKEN, param)
                .enqueue(new Callback<AdminAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {

                        Log.w("Admin Appointment Resp ", "" + response);
                        isLoading = false;

                        if (response.isSuccessful() && response.body() != null) {

                            appointment = response.body();
                            // Integer.parseInt throws on a missing or non-numeric total, which
                            // would stop this callback before the list is replaced.
                            count = Integer.parseInt(response.body().getTotal());
                            bookingArray = response.body().getData();
                            // A fresh adapter over the same list object. It shows every loaded
                            // booking, whatever the search box holds.
                            adapterBooking = new AdapterBooking(getActivity(), bookingArray);
                            recyclerView.setAdapter(adapterBooking);
                            // An empty result shows the empty view and hides the search box; a
                            // non-empty one brings the search box back.
                            if (!CommonUtils.isArrayListEmpty(bookingArray)) {
                                empty_layout.setVisibility(View.GONE);
                                searchByPatient.setVisibility(View.VISIBLE);
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                // The search box is hidden when there is nothing to search.
                                searchByPatient.setVisibility(View.GONE);
                            }

                        }
                        // Cleared after every answer, including an unsuccessful one.
                        empty_appointment_search.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<AdminAppointmentResponse> call, Throwable throwable) {
                        // On failure the adapter keeps whatever it showed before; only the empty
                        // view and the search box change.
                        Log.w("Admin Appoint Error ", "" + throwable.getMessage());
                        isLoading = false;
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * The dialog opens on today's date. The chosen end date is checked against the start label
     * only when a start date is already set.
     */
    private void endDatePicker() {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // DatePicker months start at 0, hence month + 1. For example, day 5 of month index
                // 2 gives a request value ending -03-05 and a label starting 05-03-.
                endDateApi = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                toDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, month + 1, year));
                TextInputLayout_end_date.setErrorEnabled(false);
                if (!fromDate_txt.getText().toString().isEmpty()) {
                    // Validity is decided by DateTimeUtils.isDatesValid on the two dd-MM-yyyy
                    // labels.
                    boolean d = DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString());
                    if (!d) {
                        // The label and endDateApi are cleared, so callFilter will not run until
                        // another end date is chosen.
                        toDate_txt.setText("");
                        endDateApi = null;
                        TextInputLayout_end_date.setError("Invalid date");
                    } else {
                        TextInputLayout_end_date.setErrorEnabled(false);
                    }
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Mirror of endDatePicker for the start date: it sets both forms, then checks them against an
     * existing end label.
     */
    private void fromDatePicker() {

        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                startDateApi = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                fromDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, month + 1, year));
                TextInputLayout_start_date.setErrorEnabled(false);

                if (!toDate_txt.getText().toString().isEmpty()) {
                    boolean d = DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString());
                    if (!d) {
                        // On rejection both forms are cleared and an error is shown, so callFilter
                        // stays blocked until another start date is picked.
                        fromDate_txt.setText("");
                        startDateApi = null;
                        TextInputLayout_start_date.setError("Invalid date");
                    } else {
                        TextInputLayout_start_date.setErrorEnabled(false);
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Checks the labels, not the request strings. The pickers, clear button and refresh set or
     * clear each pair together, so a non-empty label means its request string is set.
     */
    private void callFilter() {
        if (fromDate_txt.getText().toString().isEmpty()) {
            TextInputLayout_start_date.setError("Select date");
        } else {
            TextInputLayout_start_date.setErrorEnabled(false);
        }
        if (toDate_txt.getText().toString().isEmpty()) {
            TextInputLayout_end_date.setError("Select date");
        } else {
            TextInputLayout_end_date.setErrorEnabled(false);
        }
        // The request is sent only with both dates; otherwise the drawer stays open showing the
        // "Select date" errors.
        if (!fromDate_txt.getText().toString().isEmpty() && !toDate_txt.getText().toString().isEmpty()) {
            getBookingFilter(startDateApi, endDateApi);
            drawer_booking.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Same query as the full load, but bounded on both sides by the chosen dates inclusive ($gte
     * and $lte) instead of starting from today.
     */
    private void getBookingFilter(String startDate, String endDate) {
        fromFilter = true;
        utils.showProgressCustom(getActivity());

        com.tallatec.rajagiri.Retrofit.Service.Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(com.tallatec.rajagiri.Retrofit.Service.Service.class);

        Map<String, Object> param = new HashMap<>();
        param.put("$limit", 1000);
        param.put("$sort[createdAt]", -1);
        param.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        param.put("status", "created");
        param.put("date[$gte]", startDate);
        param.put("date[$lte]", endDate);

        service.getadminAppointmentsList(TOKEN, param)
                .enqueue(new Callback<AdminAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {
                        Log.w("Admin Appointment Resp ", "" + response);

                        if (response.isSuccessful() && response.body() != null) {

                            // Replaces bookingArray, so the name search afterwards looks only
                            // within this date range.
                            bookingArray = response.body().getData();
                            adapterBooking = new AdapterBooking(getActivity(), bookingArray);
                            recyclerView.setAdapter(adapterBooking);
                            if (!CommonUtils.isArrayListEmpty(bookingArray)) {
                                empty_layout.setVisibility(View.GONE);
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                searchByPatient.setVisibility(View.GONE);
                            }
                        }
                        empty_appointment_search.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<AdminAppointmentResponse> call, Throwable throwable) {
                        Log.w("Admin Appoint Error ", "" + throwable.getMessage());
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * Refills the labels from the request strings when the drawer opens, and only when both dates
     * are set.
     */
    private void bindStartAndEndDate() {

        if (startDateApi != null && endDateApi != null) {

            // split("-") on yyyy-MM-dd gives year, month and day. A value with month 03 and day 05
            // becomes a label starting 05-03-.
            String[] startDateParts = startDateApi.split("-");
            String start_year = startDateParts[0];
            String start_month = startDateParts[1];
            String start_day = startDateParts[2];

            String[] endDateParts = endDateApi.split("-");
            String end_year = endDateParts[0];
            String end_month = endDateParts[1];
            String end_day = endDateParts[2];

            fromDate_txt.setText(String.format("%s-%s-%s", start_day, start_month, start_year));
            toDate_txt.setText(String.format("%s-%s-%s", end_day, end_month, end_year));
        }
    }

    /**
     * Fetches one appointment at path "/appointments/" + id and opens the detail screen with it.
     */
    private void getSingleAppointmentDetails(int id) {
        utils.showProgressCustom(getActivity());

        com.tallatec.rajagiri.Retrofit.Service.Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(com.tallatec.rajagiri.Retrofit.Service.Service.class);
        String id_String = "/appointments/" + id;

        service.getSingleAppointmentDetails(TOKEN, id_String)
                .enqueue(new Callback<Appointments>() {
                    @Override
                    public void onResponse(Call<Appointments> call, Response<Appointments> response) {

                        Log.w("Single Appointment ", response.toString());

                        // getActivity is null if the fragment was detached while the call was
                        // pending. In that case nothing opens, but the progress dialog is still
                        // dismissed.
                        if (response.isSuccessful() && getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ActivityAppointmentDetails.class);
                            // The detail screen receives the appointment under "booking", together
                            // with "requestType" set to "booking" and "from_dashboard" set to
                            // false.
                            intent.putExtra("booking", response.body());
                            intent.putExtra("requestType", "booking");
                            intent.putExtra("from_dashboard", false);
                            getActivity().startActivity(intent);
                        }
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<Appointments> call, Throwable throwable) {
                        // A failed fetch only dismisses the progress dialog; no screen opens.
                        Log.w("Single Appoint Error ", "" + throwable.getMessage());
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * Handles toolbar actions. Taps within 1000 ms of the last accepted one are dropped; for
     * example, taps at 5000 ms and 5600 ms elapsed keep only the first.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.search_by_patient, R.id.search_layout, R.id.admin_filter, R.id.search_by_patient_button})
    public void onViewClicked(View view) {

        if (SystemClock.elapsedRealtime() - mLastClickTime_One < 1000) {
            return;
        }
        mLastClickTime_One = SystemClock.elapsedRealtime();

        // Taps on search_by_patient and search_layout pass the throttle and restart its window,
        // but they match no case.
        switch (view.getId()) {
            case R.id.admin_filter:
                drawer_booking.openDrawer(Gravity.RIGHT);
                // Called after opening so the labels show the dates last chosen.
                bindStartAndEndDate();
                break;

            case R.id.search_by_patient_button:
                Intent intent = new Intent(getActivity(), ActivityPatientList.class);
                // The chosen patient comes back to onActivityResult under MY_REQUEST_CODE.
                startActivityForResult(intent, MY_REQUEST_CODE);
                break;
        }
    }

    /**
     * Handles the filter drawer, with its own 1000 ms throttle separate from onViewClicked.
     */
    @OnClick({R.id.TextInputLayout_start_date, R.id.from_date, R.id.fromDate_layout, R.id.TextInputLayout_end_date,
            R.id.toDate_layout, R.id.to_date, R.id.filter_apply_button, R.id.relativeLayout_spinner,
            R.id.request_type_header, R.id.clear_button})
    void submitButton(View view) {

        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            return;
        }
        mLastClickTime_Two = SystemClock.elapsedRealtime();

        switch (view.getId()) {

            case R.id.filter_apply_button:
                callFilter();
                break;

            // The layout, the label and the input layout of each date all open the same picker, so
            // a tap anywhere on the field works.
            case R.id.toDate_layout:
            case R.id.to_date:
            case R.id.TextInputLayout_end_date:
                endDatePicker();
                break;

            case R.id.fromDate_layout:
            case R.id.from_date:
            case R.id.TextInputLayout_start_date:
                fromDatePicker();
                break;

            // Clearing drops both dates and their errors, closes the drawer and reloads the full
            // list from today.
            case R.id.clear_button:
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                TextInputLayout_end_date.setErrorEnabled(false);
                drawer_booking.closeDrawer(Gravity.RIGHT);
                getAppointmentDetails();
                break;
        }
    }


    /**
     * Keeps a reference to the list it is given, not a copy. The adapter made by a load therefore
     * shares bookingArray, while filter swaps in a separate list.
     */
    @SuppressLint("SetTextI18n")
    class AdapterBooking extends RecyclerView.Adapter<AdapterBooking.MyViewHolder> {

        private ArrayList<Appointments> adapterArray;
        private Context context;

        public AdapterBooking(Context context, ArrayList<Appointments> array) {
            adapterArray = array;
            this.context = context;
        }

        public void addMore(ArrayList<Appointments> moreData) {
            for (Appointments c : moreData) {
                adapterArray.add(c);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each card is inflated from admin_ondamand_card without attaching it; RecyclerView
            // attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_ondamand_card, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

            final Appointments data = adapterArray.get(position);

            holder.idTxT.setText(String.valueOf(data.getId()));
            // Cleared first because holders are reused. When both date and time are null, the text
            // stays empty instead of showing an earlier row's value.
            holder.date_time_TxT.setText("");

            try {
                // Date and time are joined with five spaces.
                if (data.getDate() != null && data.getTimedisplay() != null) {
                    holder.date_time_TxT.setText(String.format("%s     %s", data.getDate(), data.getTimedisplay()));
                } else if (data.getDate() != null && data.getTimedisplay() == null) {
                    holder.date_time_TxT.setText(String.format("%s", data.getDate()));
                } else if (data.getDate() == null && data.getTimedisplay() != null) {
                    holder.date_time_TxT.setText(String.format("       %s", data.getTimedisplay()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A non-empty app URL shows the video icon; a null or empty one shows the hospital
            // icon.
            if (!TextUtils.isEmpty(data.getAppUrl())) {
                holder.imageButton.setImageResource(R.drawable.video_admin);
            } else {
                holder.imageButton.setImageResource(R.drawable.hospital_admin);
            }

            // Initials run straight into the first name with no space: initials "Dr.", first "A"
            // and last "B" give "Dr.A B".
            holder.patient_name.setText(String.format("%s%s %s", data.getPatient().getInitials(), data.getPatient().getFirstName(), data.getPatient().getLastName()));
            holder.doctor_name.setText(String.format("%s%s %s", data.getDoctor().getInitials(), data.getDoctor().getFirstName(), data.getDoctor().getLastName()));

            // A tap fetches fresh details and disables the card for 1100 ms, so a quick second tap
            // does not start another request.
            holder.cardView.setOnClickListener(v -> {
                getSingleAppointmentDetails(data.getId());
                holder.cardView.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.cardView.setEnabled(true);
                    }
                }, 1100);
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so no rows are shown.
            if (adapterArray == null) {
                return 0;
            } else {
                return adapterArray.size();
            }
        }

        /**
         * Swaps in the given list by reference and redraws all rows; bookingArray is left
         * untouched.
         */
        public void updateList(ArrayList<Appointments> list) {
            adapterArray = list;
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.on_demand_card)
            CardView cardView;
            @BindView(R.id.id_ondemand)
            TextView idTxT;
            @BindView(R.id.requested_by)
            TextView patient_name;
            @BindView(R.id.appointment_with)
            TextView doctor_name;
            @BindView(R.id.ondemand_date_time)
            TextView date_time_TxT;
            @BindView(R.id.ondemand_consultation_type)
            ImageButton imageButton;

            /**
             * Fills the six view fields through the generated view binding for this holder.
             */
            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    private void performPagination(int skip) {

        isLoading = true;

        fromFilter = false;
        utils.showProgressCustom(getActivity());
        com.tallatec.rajagiri.Retrofit.Service.Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(com.tallatec.rajagiri.Retrofit.Service.Service.class);

        Map<String, Object> param = new HashMap<>();
        param.put("$limit", 10);
        param.put("$sort[createdAt]", -1);
        param.put("$skip", skip);
        param.put("date[$gte]", DateTimeUtils.dateTodayInYYYY_MM_DD());
        param.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        param.put("status", "created");

        service.getadminAppointmentsList(TOKEN, param)
                .enqueue(new Callback<AdminAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {

                        Log.w("Admin Appointment Resp ", "" + response);
                        isLoading = false;

                        if (response.isSuccessful() && response.body() != null) {

                            ArrayList<Appointments> newList = response.body().getData();
                            adapterBooking.addMore(newList);

                        }
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<AdminAppointmentResponse> call, Throwable throwable) {
                        Log.w("Admin Appoint Error ", "" + throwable.getMessage());
                        isLoading = false;
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                        getActivityAdmin().internetUtils.internetDialog(getActivity());
                        utils.dismissProgress();
                    }
                });

    }

    /**
     * Patient search: the full-load query plus patientsId and the current skip as $skip. It
     * replaces the list with that patient's bookings from today on.
     */
    private void getAppointmentDetailsForSearch(String id) {

        fromFilter = false;
        utils.showProgressCustom(getActivity());
        com.tallatec.rajagiri.Retrofit.Service.Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(com.tallatec.rajagiri.Retrofit.Service.Service.class);

        Map<String, Object> param = new HashMap<>();
        param.put("$limit", 1000);
        param.put("$sort[createdAt]", -1);
        param.put("$skip", skip);
        param.put("date[$gte]", DateTimeUtils.dateTodayInYYYY_MM_DD());
        param.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        param.put("status", "created");
        param.put("patientsId", id);

        service.getadminAppointmentsList(TOKEN, param)
                .enqueue(new Callback<AdminAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {

                        Log.w("Admin Appointment Resp ", "" + response);

                        if (response.isSuccessful() && response.body() != null) {

                            // Replaces bookingArray, so the name box afterwards filters only this
                            // patient's bookings until a refresh or clear reloads them all.
                            bookingArray = response.body().getData();
                            adapterBooking = new AdapterBooking(getActivity(), bookingArray);
                            recyclerView.setAdapter(adapterBooking);
                            if (!CommonUtils.isArrayListEmpty(bookingArray)) {
                                empty_layout.setVisibility(View.GONE);
                            } else {
                                empty_layout.setVisibility(View.VISIBLE);
                                searchByPatient.setVisibility(View.GONE);
                            }
                        }
                        empty_appointment_search.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<AdminAppointmentResponse> call, Throwable throwable) {
                        Log.w("Admin Appoint Error ", "" + throwable.getMessage());
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * Case-insensitive substring match on first or last name. Typing "ar" keeps a patient whose
     * lowercased last name contains "ar".
     */
    void filter(String txt) {

        ArrayList<Appointments> temp = new ArrayList<>();
        // With no loaded bookings the adapter is left unchanged.
        if (!CommonUtils.isArrayListEmpty(bookingArray)) {
            for (Appointments d : bookingArray) {
                if (d.getPatient().getFirstName().toLowerCase().contains(txt.toLowerCase()) || d.getPatient().getLastName().toLowerCase().contains(txt.toLowerCase())) {
                    temp.add(d);
                }
            }
            //update recyclerview
            adapterBooking.updateList(temp);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent starts the search with its patient_id
        // extra.
        if (requestCode == MY_REQUEST_CODE) {
            // A null Intent, as when the picker closes without setting a result, leaves patient_id
            // and the list unchanged.
            if (data != null) {
                patient_id = data.getStringExtra("patient_id");
                getAppointmentDetailsForSearch(patient_id);
            }
            Log.w("PATIENT_ID", "" + patient_id);
        }
    }

    private boolean IsRecyclerViewAtTop() {
        if (recyclerView.getChildCount() == 0) return true;
        return recyclerView.getChildAt(0).getTop() == 0;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading) {
                int itemCountReceived = Integer.parseInt(appointment.getTotal());
                if (itemCountReceived > bookingArray.size()) {

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (pastVisibleItems < 0) {
                            return;
                        } else {

                            if (totalItemCount >= 10) {
                                skip = skip + 10;
                                getAppointmentDetails();
                            }
                        }
                    }
                }

            }
        }
    };

}
