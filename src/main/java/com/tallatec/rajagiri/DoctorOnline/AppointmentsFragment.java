/*
 * Shows a patient's appointments in a paged list split into past, today and upcoming tabs, and
 * lets a row start rescheduling, payment or a join dialog. onCreateView binds the views, builds
 * the adapter around a shared list and loads today's tab. The tab buttons, pull-to-refresh and the
 * scroll listener each reset or advance the skip offset, then call one of three loaders that send
 * the same request with a different mode. Each loader's callback appends the page to the
 * fragment's list, passes it to the adapter and toggles the empty panel. Row taps call sehedule,
 * which sorts a week of doctor schedules into day buckets for a schedule screen, or getPayments,
 * which opens a payment page for a result.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.PaymentBookingResponse;
import com.tallatec.rajagiri.Fragment.DialogDoctorsAppointments;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentData;
import com.tallatec.rajagiri.Retrofit.Model.DateMethods;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.AppointmentsResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.WebViewActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentsFragment extends Fragment {

    @BindView(R.id.appointment_list)
    RecyclerView appointmentRecyclerView;

    @BindView(R.id.pullToRefresh_appointment)
    SwipeRefreshLayout pullToRefresh;

    /**
     * Read from the "Registration" store in onCreateView; the loaders open that store again
     * themselves.
     */
    SharedPreferences preferences;

    /**
     * Read once in onCreateView and null if no token is stored. sehedule and getPayments use it,
     * while the three list loaders read the token afresh with an empty-string default.
     */
    String token;
    @BindView(R.id.today_button)
    Button todayButton;
    @BindView(R.id.past_button)
    Button pastButton;
    @BindView(R.id.upcoming_button)
    Button upcomingButton;
    /**
     * The list every loader appends pages to. A tab click replaces it with a new list, and the
     * adapter keeps showing its old reference until the next setAppointments call.
     */
    private ArrayList<AppointmentData> appointments;
    private AppointmentAdapter appointmentAdapter;
    private LinearLayoutManager layoutManager;
    private CommonUtils utils= new CommonUtils();
    /**
     * Seven day buckets filled by sehedule from one schedule response. They are cleared at the
     * start of each successful response and sent as intent extras.
     */
    ArrayList<Appoinment> todayAppointments=new ArrayList<>();
    ArrayList<Appoinment> previousDayAppointments=new ArrayList<>();
    ArrayList<Appoinment> nextDay2Appointments=new ArrayList<>();
    ArrayList<Appoinment> nextDay3Appointments=new ArrayList<>();
    ArrayList<Appoinment> nextDay4Appointments=new ArrayList<>();
    ArrayList<Appoinment> nextDay5Appointments=new ArrayList<>();
    ArrayList<Appoinment> nextDay6Appointments=new ArrayList<>();

    /**
     * Replaced wholesale by the data list of each successful schedule response.
     */
    List<Appoinment> scheduleAppointments = new ArrayList<>();
    @BindView(R.id.appointment_empty)
    LinearLayout appointmentEmpty;
    Unbinder binder;
    @BindView(R.id.list_appointment_empty)
    TextView list_appointment_empty;




    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
   /**
    * The most recent list request. A tab click cancels it, and the cancelled call's onFailure
    * returns early, so a stale reply cannot change the newly chosen tab.
    */
   private Call<AppointmentsResponse> appointmentsResponseCall;
    /**
     * Elapsed-realtime stamp of the last accepted tab click; onViewClicked ignores clicks that
     * come within 1000 ms of it.
     */
    private long mLastClickTime = 0;
    /**
     * Offset sent as "skip". A fresh load sets it to 0, and the scroll listener adds 10 for each
     * further page.
     */
    private int skip=0;
    /**
     * 0 is past, 1 is today and 2 is upcoming. It starts at today to match the first load in
     * onCreateView. It chooses the loader for refresh and scrolling, and the adapter hides
     * rescheduling when it is 0.
     */
    private int selectedTab=1;
    /**
     * True from the start of a page request until its reply is handled; while set, the scroll
     * listener requests nothing more.
     */
    private boolean isLoading=false;
    /**
     * A tab click returns early while this is true; the response and non-cancelled failure
     * callbacks reset it to false.
     */
    private boolean isApiCalling=false;
    /**
     * The last page reply that held data; the scroll listener compares its total with the loaded
     * count to decide whether more pages remain.
     */
    private AppointmentsResponse appointmentsResponse;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public AppointmentsFragment() {
        // Required empty public constructor
    }

   /**
    * Parses a yyyy-MM-dd string and returns the date seven days later in the same format, rolling
    * across month and year ends through Calendar. For example, the 28th of a 31-day month gives
    * the 4th of the following month. sehedule uses the result as the inclusive upper bound of its
    * query.
    */
   public static String getNextDate(String curDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        return format.format(calendar.getTime());
    }

    private void getPastAppointments() {
        // Set before the request goes out so that scrolling during the wait cannot start a second
        // page request.
        isLoading = true;
        utils.showProgressCustom(getActivity());
        final String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        SharedPreferences preferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // Request body with mode "past", the stored patient id, a fixed organisation id and the
        // current offset.
        Map<String, Object> map = new HashMap<>();
        map.put("mode", "past");
        map.put("patientsId", preferences.getString("patientId", ""));
        // The same fixed organisation id is sent by all three list requests, with the page's
        // offset.
        map.put("organisationsId", "2");
        map.put("skip", skip);

        Service service = Client.getClient().create(Service.class);
        // Kept in the field so that a tab click can cancel this request.
        appointmentsResponseCall = service.getAppointmentsList(preferences.getString("Token", ""), map);
        appointmentsResponseCall.enqueue(new Callback<AppointmentsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppointmentsResponse> call, @NonNull Response<AppointmentsResponse> response) {
                try {
                    isLoading = false;
                    isApiCalling = false;
                    // An unsuccessful status, a missing body, null data and an empty page all take
                    // the else branch, whatever the offset.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                        // The views are null once onDestroyView has unbound them, so a reply that
                        // arrives after the view is gone skips the list update.
                        if (appointmentRecyclerView != null) {
                            if (appointmentEmpty != null) {
                                appointmentEmpty.setVisibility(View.GONE);
                                appointmentRecyclerView.setVisibility(View.VISIBLE);
                            }
                            appointmentsResponse = response.body();
                            // Appends rather than replaces, so pages collect in order.
                            // setShowVideo(false) keeps the join button hidden on this tab.
                            appointments.addAll(appointmentsResponse.getData());
                            appointmentAdapter.setShowVideo(false);
                            appointmentAdapter.setAppointments(appointments);
                            appointmentAdapter.notifyDataSetChanged();
                        }
                        // Only the first page scrolls back to the top; later pages leave the
                        // user's position alone.
                        if (skip == 0) {
                            layoutManager.scrollToPosition(0);
                        }
                    } else {
                        if (appointmentEmpty != null) {
                            appointmentEmpty.setVisibility(View.VISIBLE);
                            appointmentRecyclerView.setVisibility(View.GONE);
                        }
                        list_appointment_empty.setText(getString(R.string.no_past_appointments_txt));

                    }
                    utils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    utils.dismissProgress();
                }

            }

            @Override
            public void onFailure(@NonNull Call<AppointmentsResponse> call, @NonNull Throwable t) {
                // A call cancelled by a tab switch returns here without changing the list, the
                // empty text or the progress state of the new tab.
                if (call.isCanceled()) {
                    return;
                }
                try { isLoading = false;
                    isApiCalling = false;
                    if (appointmentEmpty != null) {
                        appointmentEmpty.setVisibility(View.VISIBLE);
                        appointmentRecyclerView.setVisibility(View.GONE);
                    }
                    list_appointment_empty.setText(getString(R.string.no_past_appointments_txt));
                    utils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    utils.dismissProgress();
                }
            }
        });
    }

    /**
     * Same request and handling as the past tab with mode "present". It turns on the adapter's
     * join button and wraps the whole setup in a try block.
     */
    private void getTodayAppointments() {
        try {
            isLoading = true;
            utils.showProgressCustom(getActivity());
            String currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            SharedPreferences preferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
            Map<String, Object> map = new HashMap<>();
            map.put("mode", "present");
            map.put("patientsId", preferences.getString("patientId", ""));
            map.put("organisationsId", "2");
            map.put("skip", skip);

            Service service = Client.getClient().create(Service.class);
            appointmentsResponseCall = service.getAppointmentsList(preferences.getString("Token", ""), map);
            appointmentsResponseCall.enqueue(new Callback<AppointmentsResponse>() {
                @Override
                public void onResponse(@NonNull Call<AppointmentsResponse> call, @NonNull Response<AppointmentsResponse> response) {
                    try {
                        isLoading = false;
                        isApiCalling = false;
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                            if (appointmentRecyclerView != null) {
                                if (appointmentEmpty != null) {
                                    appointmentEmpty.setVisibility(View.GONE);
                                    appointmentRecyclerView.setVisibility(View.VISIBLE);
                                }
                                appointmentsResponse = response.body();
                                appointments.addAll(appointmentsResponse.getData());
                                // Of the three tabs, only this one lets the adapter show the join
                                // button.
                                appointmentAdapter.setShowVideo(true);
                                appointmentAdapter.setAppointments(appointments);
                                appointmentAdapter.notifyDataSetChanged();
                            }
                            if (skip == 0) {
                                layoutManager.scrollToPosition(0);
                            }
                        }
                        else {
                            // Unlike the other two loaders, this one also checks the list view
                            // before showing the empty panel.
                            if (appointmentRecyclerView != null) {
                                if (appointmentEmpty != null) {
                                    appointmentEmpty.setVisibility(View.VISIBLE);
                                    appointmentRecyclerView.setVisibility(View.GONE);
                                }
                                list_appointment_empty.setText(getString(R.string.no_appointments_today_txt));

                            }
                        }
                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        utils.dismissProgress();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<AppointmentsResponse> call, @NonNull Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    try { isLoading = false;
                        isApiCalling = false;
                        if (appointmentEmpty != null) {
                            appointmentEmpty.setVisibility(View.VISIBLE);
                            appointmentRecyclerView.setVisibility(View.GONE);
                        }
                        list_appointment_empty.setText(getString(R.string.no_appointments_today_txt));

                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        utils.dismissProgress();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Request code 2 is the one getPayments uses to start the payment page. A successful result
     * reloads the list by clicking today's tab, so the click goes through onViewClicked and its
     * one-second and busy checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("requestcode", "" + requestCode);
                todayButton.performClick();
            }
        }
    }
    /**
     * Same request and handling as the past tab with mode "future".
     */
    private void getUpcomingAppointments() {
        isLoading = true;
        utils.showProgressCustom(getActivity());
        String currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        SharedPreferences preferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        map.put("mode", "future");
        map.put("patientsId", preferences.getString("patientId", ""));
        map.put("organisationsId", "2");
        map.put("skip", skip);

        Service service = Client.getClient().create(Service.class);
        appointmentsResponseCall = service.getAppointmentsList(preferences.getString("Token", ""), map);
        appointmentsResponseCall.enqueue(new Callback<AppointmentsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppointmentsResponse> call, @NonNull Response<AppointmentsResponse> response) {
                try {
                    isApiCalling = false;
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                        if (appointmentRecyclerView != null) {
                            if (appointmentEmpty != null) {
                                appointmentEmpty.setVisibility(View.GONE);
                                appointmentRecyclerView.setVisibility(View.VISIBLE);
                            }
                            appointmentsResponse = response.body();
                            appointments.addAll(appointmentsResponse.getData());
                            appointmentAdapter.setShowVideo(false);
                            appointmentAdapter.setAppointments(appointments);
                            appointmentAdapter.notifyDataSetChanged();
                        }
                        if (skip == 0) {
                            layoutManager.scrollToPosition(0);
                        }
                    } else {
                        if (appointmentEmpty != null) {
                            appointmentEmpty.setVisibility(View.VISIBLE);
                            appointmentRecyclerView.setVisibility(View.GONE);
                        }
                        list_appointment_empty.setText(getString(R.string.no_upcoming_appointments_txt));
                    }
                    utils.dismissProgress();
                    // Here isLoading is cleared only after the list and progress dialog have been
                    // updated, not at the start of the callback.
                    isLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    utils.dismissProgress();
                }

            }

            @Override
            public void onFailure(@NonNull Call<AppointmentsResponse> call, @NonNull Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                try {
                    isLoading = false;
                    isApiCalling = false;
                    if (appointmentEmpty != null) {
                        appointmentEmpty.setVisibility(View.VISIBLE);
                        appointmentRecyclerView.setVisibility(View.GONE);
                    }
                    list_appointment_empty.setText(getString(R.string.no_upcoming_appointments_txt));
                    utils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    utils.dismissProgress();
                }
            }
        });
    }
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * Builds the list, chooses the toolbar from the arguments, starts today's load and sets up
     * pull-to-refresh. The adapter and layout manager must exist before the scroll listener and
     * the loaders use them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointments, container, false);
        binder = ButterKnife.bind(this, view);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. Older devices therefore get a
        // coloured bar from resources, and newer ones get a white bar with dark icons.
        if (Build.VERSION.SDK_INT <= 22) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        appointments = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter receives the same list object that the loaders append to.
        appointmentAdapter = new AppointmentAdapter(appointments, getContext());
        appointmentRecyclerView.setLayoutManager(layoutManager);
        appointmentRecyclerView.setAdapter(appointmentAdapter);
        appointmentRecyclerView.addOnScrollListener(onScrollListener);

        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = preferences.getString("Token", null);

        // With the "isBackRequired" argument set, the back toolbar is shown and becomes the action
        // bar with an up arrow, but only when the host is MainActivity.
        if (getArguments() != null && getArguments().getBoolean("isBackRequired")) {
            toolbarBack.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setSupportActionBar(toolbarBack);
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
            }

        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.GONE);

        }
        // The first load uses offset 0 and today's tab, which matches selectedTab's starting value
        // of 1.
        skip=0;
        getTodayAppointments();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
              // A refresh starts over from offset 0 and empties the adapter's list before
              // reloading the selected tab. The swipe spinner is stopped at once, and the loader's
              // own progress dialog covers the wait.
              skip=0;
                if(selectedTab==0){
                    appointmentAdapter.clear();
                    getPastAppointments();
                }else if(selectedTab==1){
                    appointmentAdapter.clear();
                    getTodayAppointments();
                }else {
                    if(selectedTab!=2){
                        return;
                    }
                    appointmentAdapter.clear();
                    getUpcomingAppointments();
                }
                pullToRefresh.setRefreshing(false);
            }
        });
        return view;
    }

    // Loads the next page of the selected tab when the list is scrolled to its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // A page is requested only when no load is pending, the server total exceeds the
            // loaded count, the last visible row reaches the end, and at least 10 rows are
            // present. For example, with 10 loaded, a total of 25 and rows 6 to 9 visible, 4 + 6
            // >= 10, so skip becomes 10. At 20 loaded the next request uses skip 20. At 25 the
            // total no longer exceeds the size and requests stop.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (!isLoading && appointmentsResponse.getTotal() > appointments.size()) {

                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0 && totalItemCount >= 10) {
                    // The step of 10 assumes each page returns ten rows.
                    skip += 10;
                    if(selectedTab==0){
                        getPastAppointments();
                    }else if(selectedTab==1){
                        getTodayAppointments();
                    }else if(selectedTab==2){
                        getUpcomingAppointments();
                    }

                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed before the views are released so that it does not
        // outlive the screen.
        if(utils.Kprogress.isShowing()){
            utils.Kprogress.dismiss();
        }
        super.onDestroyView();
        // After this the bound view fields are null, which is why the callbacks check them before
        // use.
        binder.unbind();
    }

    @OnClick({R.id.past_button, R.id.today_button, R.id.upcoming_button})
    public void onViewClicked(View view) {
        // Clicks within one second of the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (isApiCalling) {
            return;
        }
        isApiCalling = false;
        // Cancelling the pending request keeps its reply from being appended to the newly chosen
        // tab's list.
        if (appointmentsResponseCall != null) {
            appointmentsResponseCall.cancel();
        }
        // A fresh list and offset 0 for the new tab. The adapter keeps its old rows until the new
        // tab's first page passes the new list in.
        appointments=new ArrayList<>();
        skip=0;
        switch (view.getId()) {
            case R.id.past_button:
                // The selected tab gets the highlight drawable and white text, and the other two
                // go transparent with the theme colour.
                pastButton.setBackground(getResources().getDrawable(R.drawable.bg_appointment_tab_selected));
                todayButton.setBackgroundColor(Color.TRANSPARENT);
                upcomingButton.setBackgroundColor(Color.TRANSPARENT);


                pastButton.setTextColor(Color.WHITE);
                todayButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                upcomingButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                selectedTab=0;
                getPastAppointments();
                break;
            case R.id.today_button:
                todayButton.setBackground(getResources().getDrawable(R.drawable.bg_appointment_tab_selected));
                pastButton.setBackgroundColor(Color.TRANSPARENT);
                upcomingButton.setBackgroundColor(Color.TRANSPARENT);


                todayButton.setTextColor(Color.WHITE);
                pastButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                upcomingButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                selectedTab=1;
                getTodayAppointments();
                break;
            case R.id.upcoming_button:
                upcomingButton.setBackground(getResources().getDrawable(R.drawable.bg_appointment_tab_selected));
                todayButton.setBackgroundColor(Color.TRANSPARENT);
                pastButton.setBackgroundColor(Color.TRANSPARENT);


                upcomingButton.setTextColor(Color.WHITE);
                todayButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                pastButton.setTextColor(getResources().getColor(R.color.rajagiri_back));
                selectedTab=2;
                getUpcomingAppointments();
                break;
        }
    }

    /**
     * Fetches the doctor's schedules from today through seven days later, sorted by date then time
     * and capped at 1000. It sorts them into seven day buckets and opens ScheduleActivity to
     * reschedule the given appointment.
     */
    public void sehedule(String doctorId,String organisationId,int appointmentId) {
        String fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Whatever DateMethods.getNextDate1 returns for today; schedules on that date go to the
        // second bucket.
        String previousDate = DateMethods.getNextDate1(fromDate);
        try {
            utils.showProgressCustom(getActivity());
            new Client();
            Service service = Client.getClient().create(Service.class);
            String toDate = getNextDate(fromDate);
            // The query path is built by string concatenation, with $gte and $lte making both ends
            // of the date range inclusive.
            service.getAppoinment(token, "/schedules?doctorsId=" + doctorId + "&organisationsId=" + organisationId + "&date[$gte]=" + fromDate + "&date[$lte]=" + toDate + "&$sort[date]=1&$sort[time]=1&$limit=1000").enqueue(new Callback<AppoinmentResponse>() {
                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    Log.w("Appoinment Response ",""+response);
                    if(response.isSuccessful()){
                        int size=response.body().getData().size();
                        Log.w("Total Shedules ",""+size);
                        todayAppointments.clear();
                        previousDayAppointments.clear();
                        nextDay2Appointments.clear();
                        nextDay3Appointments.clear();
                        nextDay4Appointments.clear();
                        nextDay5Appointments.clear();
                        nextDay6Appointments.clear();
                        // The old list is cleared before the field is pointed at the new response
                        // list.
                        scheduleAppointments.clear();
                        scheduleAppointments = response.body().getData();
                        // Each schedule goes into the first bucket whose date matches, checked in
                        // order: today, the getNextDate1 date, then the getNextDate2 to
                        // getNextDate6 dates. A schedule that matches none is not passed on.
                        for (int i = 0; i < size; i++) {
                            String oldfromDate=response.body().getData().get(i).getDate();
                            Appoinment appoinment = scheduleAppointments.get(i);

                            if(appoinment.getDate().equals(fromDate))
                                todayAppointments.add(appoinment);

                            else if(oldfromDate.equals(previousDate))
                                previousDayAppointments.add(appoinment);

                            else if(appoinment.getDate().equals(DateMethods.getNextDate2(fromDate)))
                                nextDay2Appointments.add(appoinment);

                            else if(appoinment.getDate().equals(DateMethods.getNextDate3(fromDate)))
                                nextDay3Appointments.add(appoinment);

                            else if(appoinment.getDate().equals(DateMethods.getNextDate4(fromDate)))
                                nextDay4Appointments.add(appoinment);

                            else if(appoinment.getDate().equals(DateMethods.getNextDate5(fromDate)))
                                nextDay5Appointments.add(appoinment);

                            else if(appoinment.getDate().equals(DateMethods.getNextDate6(fromDate)))
                                nextDay6Appointments.add(appoinment);

                        } Intent intent = new Intent(getActivity(), ScheduleActivity.class);
                        // Buckets are sent in that same order under the keys mylist to mylist7,
                        // along with the reschedule flag, today as the start date and the
                        // appointment id as a string.
                        intent.putParcelableArrayListExtra("mylist", todayAppointments);
                        intent.putParcelableArrayListExtra("mylist2", previousDayAppointments);
                        intent.putParcelableArrayListExtra("mylist3", nextDay2Appointments);
                        intent.putParcelableArrayListExtra("mylist4", nextDay3Appointments);
                        intent.putParcelableArrayListExtra("mylist5", nextDay4Appointments);
                        intent.putParcelableArrayListExtra("mylist6", nextDay5Appointments);
                        intent.putParcelableArrayListExtra("mylist7", nextDay6Appointments);
                        intent.putExtra("resheduleable_intent", true);
                        intent.putExtra("startDate",fromDate);
                        intent.putExtra("appointment_id",String.valueOf(appointmentId));
                       getActivity().startActivity(intent);
                    }
                    // Reached after a successful reply and after an unsuccessful status alike.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {

                    Log.w("Appointments Error == ",""+t.getMessage());
                   utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Holds the rows by reference rather than by copy, so changes to that list show after a notify
     * call. showVideo decides whether rows may show the join button.
     */
    class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {

        ArrayList<AppointmentData> items;
        boolean showVideo;

        public AppointmentAdapter(ArrayList<AppointmentData> items, Context context) {
            this.items = items;
            this.showVideo = true;
        }

        /**
         * Swaps the list reference without notifying; each caller follows it with
         * notifyDataSetChanged.
         */
        public void setAppointments(ArrayList<AppointmentData> appointments) {
            this.items = appointments;
        }
        @NonNull
        @Override
        public AppointmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_appoinments, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Appends to whichever list the adapter currently holds and redraws every row.
         */
        public void addAll(List<AppointmentData> appointments) {
            items.addAll(appointments);
            notifyDataSetChanged();
        }

        /**
         * Empties the held list in place, which also empties the fragment's list whenever both
         * refer to the same object.
         */
        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        /**
         * Splits end minus start into whole days, hours, minutes and seconds, then returns only
         * "hours-minutes-seconds". For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s, which
         * gives "1-1-1" with the day dropped.
         */
        public String getDifference(Date startDate, Date endDate) {
            //milliseconds
            long different = endDate.getTime() - startDate.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            return elapsedHours + "" + "-" + elapsedMinutes + "" + "-" + elapsedSeconds;

        }

        @Override
        public void onBindViewHolder(@NonNull final AppointmentAdapter.ViewHolder holder, int position) {
            // Recycled rows keep state from earlier rows, so the mail icon and card tap are reset
            // to off before this row's own rules turn them back on.
            holder.send_mail.setVisibility(View.GONE);
            holder.cardView.setEnabled(false);
            Picasso.get().load(items.get(position).getDocprofilephotourl()).placeholder(R.drawable.profile).into(holder.doctorImage);
            holder.name.setText(items.get(position).getDocfirstName() + " " + items.get(position).getDoclastName());
            holder.qualification.setText(items.get(position).getDocDescriptions());
            holder.specialization.setText(items.get(position).getSpecialization());
            holder.consultationType.setText(items.get(position).getConsultationType(items.get(position).getConsultationtypeId()));

            holder.date.setText(items.get(position).getFormattedDateAndTime());

            // An unpaid appointment whose date is not before the current date shows the unpaid
            // marker. The pay button also appears only when a gateway URL is present. Paid or past
            // appointments hide both.
            if(!items.get(position).getIsPaymentDone() && !utils.currentDate().after(items.get(position).getDates())){
                holder.paymentdone.setVisibility(View.VISIBLE);
                if(items.get(position).getGatewayUrl()!=null){
                    holder.pay_button.setVisibility(View.VISIBLE);
                }else {
                    holder.pay_button.setVisibility(View.GONE);
                }
            }else {
                holder.paymentdone.setVisibility(View.INVISIBLE);
                holder.pay_button.setVisibility(View.GONE);
            }

            // The past tab never offers rescheduling. On the other tabs, a reschedulable row shows
            // the mail icon, and tapping the card asks for confirmation and then calls sehedule.
            if(selectedTab==0){
                holder.send_mail.setVisibility(View.GONE);
                holder.cardView.setEnabled(false);
                holder.cardView.setClickable(false);
            }else {
                if(items.get(position).getReschedulable()){
                    holder.send_mail.setVisibility(View.VISIBLE);
                    holder.cardView.setEnabled(true);
                    holder.cardView.setClickable(true);
                    holder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ids are read from the position captured at bind time.
                            int doctorid= items.get(position).getDoctorsId();
                            int organisationId= items.get(position).getOrganisationsId();
                            int appointmentId=items.get(position).getId();
                            new iOSDialogBuilder(getActivity())
                                    .setTitle(getString(R.string.reshedule_your_appointment_txt_title))
                                    .setSubtitle(getString(R.string.reshedule_question_txt))
                                    .setBoldPositiveLabel(true)
                                    .setCancelable(false)
                                    .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                                    sehedule(String.valueOf(doctorid),String.valueOf(organisationId),appointmentId);
                                        dialog.dismiss();
                                    })
                                    .setNegativeListener(getString(R.string.no_txt_alert), dialog -> {
                                        dialog.dismiss();
                                    })
                                    .build().show();
                        }
                    });
                }
            }
            holder.pay_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The position is read at tap time, so the row's current data is used even
                        // if rows have moved since binding.
                        getPayments(items.get(holder.getAdapterPosition()).getId());
                }
            });

            String consultationType = items.get(position).getConsultationType(items.get(position).getConsultationtypeId());
            // The join button shows only on today's tab, with an app URL, a status of "Confirmed"
            // or "inProgress", and the consultation-type check. It then hides the pay button even
            // if the payment check above showed it.
            if (this.showVideo && items.get(position).getAppUrl() != null && (items.get(position).getStatus().equals("Confirmed") || items.get(position).getStatus().equals("inProgress")) && consultationType != "Walk-in Appointment") {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                holder.openAppointments.setVisibility(View.VISIBLE);
                holder.pay_button.setVisibility(View.GONE);
                holder.openAppointments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog gets the tapped row's data and cannot be dismissed by tapping
                        // outside or pressing back.
                        DialogFragment dialog = DialogDoctorsAppointments.createInstance(items.get(holder.getAdapterPosition()));
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "DialogDoctorsAppointments");

                    }
                });
            } else {
                holder.openAppointments.setVisibility(View.GONE);

            }
        }

                    @Override
                    public int getItemCount() {
                        // Reports zero rows while no list is held.
                        if (items == null) {
                            return 0;
                        }
                        return items.size();
                    }

                    public void setShowVideo(boolean showVideo) {
                        this.showVideo = showVideo;
                    }

                    /**
                     * Row views are filled in by the binding class for this holder when
                     * ButterKnife.bind runs in the constructor.
                     */
                    class ViewHolder extends RecyclerView.ViewHolder {
                        @BindView(R.id.doctor_image)
                        CircleImageView doctorImage;
                        @BindView(R.id.name)
                        TextView name;
                        @BindView(R.id.qualification)
                        TextView qualification;
                        @BindView(R.id.specialization)
                        TextView specialization;
                        @BindView(R.id.consultation_type)
                        TextView consultationType;
                        @BindView(R.id.date)
                        TextView date;

                        @BindView(R.id.join_button)
                        ImageButton openAppointments;
                        @BindView(R.id.pay_button)
                        TextView pay_button;
                        @BindView(R.id.cardView_appointment)
                        CardView cardView;
                        @BindView(R.id.send_mail)
                        ImageView send_mail;
                        @BindView(R.id.paymentdone)
                        ImageView paymentdone;


                        ViewHolder(View itemView) {
                            super(itemView);
                            ButterKnife.bind(this, itemView);
                        }
                    }
                    /**
                     * Looks up the payment records for one appointment and opens the first
                     * record's gateway URL in WebViewActivity. It uses request code 2, so a
                     * successful return reloads today's tab through onActivityResult. An empty
                     * record list only dismisses the progress dialog.
                     */
                    private void getPayments(Integer appointmentsId){
                        utils.showProgressCustom(getActivity());
                        Service service = Client.getClient().create(Service.class);
                        service.getPayments(token,"/payments?appointmentsId="+appointmentsId).enqueue(new Callback<PaymentBookingResponse>() {
                            @Override
                            public void onResponse(Call<PaymentBookingResponse> call, Response<PaymentBookingResponse> response) {
                                Log.w("Payments Response : ",""+response);
                                if (response.isSuccessful()) {
                                    try {
                                        if (!response.body().getData().isEmpty()){
                                            // The progress dialog is closed before leaving for the
                                            // payment page.
                                            utils.dismissProgress();
                                            PaymentDataModel paymentDataModel=response.body().getData().get(0);
                                            Intent i = new Intent(getActivity(), WebViewActivity.class);
                                            i.putExtra("name", "Payment");
                                            i.putExtra("uri", paymentDataModel.getGatewayUrl());
                                            startActivityForResult(i, 2);
                                            return;
                                        }else {
                                            utils.dismissProgress();
                                            return;
                                        }
                                    }catch (Exception e){
                                        // After an exception, control falls through to the dismiss
                                        // call below, so the spinner still closes.
                                        e.printStackTrace();
                                    }
                                }
                                utils.dismissProgress();
                            }
                            @Override
                            public void onFailure(Call<PaymentBookingResponse> call, Throwable t) {
                                // On a network failure, only the message is logged and the
                                // progress dialog is closed.
                                Log.w("Payments Error : ",""+t.getMessage());
                                utils.dismissProgress();


                            }
                        });
                    }

                }
            }
