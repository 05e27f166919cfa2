/*
 * Shows an admin list of appointments fetched from the server and lets the user narrow it.
 * onCreateView binds the views, reads the token from the "Registration" preferences and starts a
 * fetch of appointments dated today onward. Every fetch builds a query map and enqueues it with
 * Retrofit; on success it replaces appointmentArray and sets a new AdapterAppointment. A
 * right-hand drawer picks a date range for a second query, a patient picked in ActivityPatientList
 * drives a third, and typing in the search box filters the loaded list locally by name. Tapping a
 * card loads that one appointment and opens ActivityAppointmentDetails.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class FragmentAppointments extends Fragment {

    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.appointment_drawer)
    DrawerLayout drawer_appointment;

    @BindView(R.id.appointment_view_filter)
    NavigationView navigationView_appointment;

    private View navHeader_appointment;

    @BindView(R.id.relativeLayout_spinner)
    RelativeLayout relativeLayout_spinner;

    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout_admin)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt on each successful fetch, so the text watcher and filter act on the adapter of the
     * latest response; null until the first one arrives.
     */
    private AdapterAppointment adapterAppointment;
    SharedPreferences sharedPreferences;
    /**
     * Full result of the latest fetch. filter reads from it but never changes it, so clearing the
     * search text brings back every row.
     */
    private ArrayList<Appointments> appointmentArray;

    @BindView(R.id.empty_appointment_layout)
    LinearLayout empty_layout;

    @BindView(R.id.request_type_header)
    TextView request_type_header;

    @BindView(R.id.admin_filter)
    ImageButton admin_filter;

    @BindView(R.id.search_by_patient)
    EditText searchByPatient;

    @BindView(R.id.search_by_patient_button)
    ImageButton search_button;

    /**
     * Set true by the date-range fetch and false by the other two list fetches.
     */
    private boolean fromFilter = false;

    @BindView(R.id.empty_appointment_search)
    LinearLayout empty_appointment_search;

    @BindView(R.id.from_date)
    TextView fromDate_txt;

    @BindView(R.id.to_date)
    TextView toDate_txt;

    @BindView(R.id.fromDate_layout)
    RelativeLayout fromDate_layout;

    @BindView(R.id.toDate_layout)
    RelativeLayout toDate_layout;

    @BindView(R.id.filter_apply_button)
    Button filter_apply_button;

    @BindView(R.id.clear_button)
    Button clear_button;

    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;

    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    /**
     * Range ends as year-first strings built by the pickers, for example month index 2 becomes
     * "03". They are null when unset, cleared or rejected. They go into the query, while the text
     * views hold the day-first form.
     */
    private String startDateApi;
    private String endDateApi;
    /**
     * Id returned by ActivityPatientList; stays null until a result with data arrives.
     */
    private String patient_id;
    /**
     * Request code that ties onActivityResult to the patient list launched from the search button.
     */
    private static final int MY_REQUEST_CODE = 2;

    private CommonUtils utils = new CommonUtils();
    /**
     * Auth token read once in onCreateView; null if the preference is absent.
     */
    private String TOKEN;
    private KProgressHUD Kprogress;
    private int skip = 0;

    /**
     * Timestamp of the last accepted click in onViewClicked. Each click handler keeps its own, so
     * header buttons and drawer controls debounce independently.
     */
    private long mLastClickTime_One = 0;

    private long mLastClickTime_Two = 0;

    /**
     * Casts the host; the fragment relies on being attached to AdminActivity, whose drawer and
     * internetUtils it uses.
     */
    private AdminActivity getActivityAdmin() {
        return (AdminActivity) getActivity();
    }

    /**
     * Copies the stored range into the drawer's text views when it opens. Splitting a yyyy-MM-dd
     * string on "-" and writing the three parts back in reverse order yields dd-MM-yyyy, the form
     * the pickers show. Runs only when both ends are set, so a half-chosen range leaves the text
     * views as they are.
     */
    private void bindStartAndEndDate(){
        if (startDateApi !=null && endDateApi != null){
            String[] splitData = startDateApi.split("-");
            String day = splitData[0];
            String month = splitData[1];
            String year = splitData[2];

            String[] splitData1 = endDateApi.split("-");
            String day1 = splitData1[0];
            String month1 = splitData1[1];
            String year1 = splitData1[2];

            String fromDate_txtStr = fromDate_txt.getText().toString();
            String toDate_txtStr = toDate_txt.getText().toString();
            boolean isDatesValid = DateTimeUtils.isDatesValid(fromDate_txtStr, toDate_txtStr);

            fromDate_txt.setText(String.format("%s-%s-%s", year, month, day));
            toDate_txt.setText(String.format("%s-%s-%s", year1, month1, day1));
        }
    }

    /**
     * Applies the drawer's range. Each empty text view gets a "Select date" error and a filled one
     * has its error cleared. Only when both are filled is the query sent and the drawer closed.
     */
    private void callFilter() {

        String startDate = fromDate_txt.getText().toString();
        String endDate = toDate_txt.getText().toString();

        if (startDate.isEmpty()){
            TextInputLayout_start_date.setError("Select date");
        }else {
            TextInputLayout_start_date.setErrorEnabled(false);
        }

        if (endDate.isEmpty()){
            TextInputLayout_end_date.setError("Select date");
        }else {
            TextInputLayout_end_date.setErrorEnabled(false);
        }

        if (!startDate.isEmpty() && !endDate.isEmpty()){
            // The emptiness check reads the text views, but the query sends startDateApi and
            // endDateApi, which the pickers, clear button and refresh set or wipe together with
            // the text.
            getAppointmentFilter(TOKEN, startDateApi, endDateApi);
            drawer_appointment.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Opens a date dialog preset to today. On pick it stores the start in two forms: year-first
     * for the query and day-first for display.
     */
    private  void fromDatePicker(){

        Calendar cldr = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                // DatePicker months are zero-based, hence i1 + 1; for example, i1 = 0 becomes
                // "01".
                startDateApi = String.format("%d-%02d-%02d", i, (i1 + 1), i2);
                fromDate_txt.setText(String.format("%02d-%02d-%d", i2, (i1 + 1), i));
                TextInputLayout_start_date.setErrorEnabled(false);

               // When an end date exists, the pair is checked with DateTimeUtils.isDatesValid on
               // the day-first texts. A rejected start is wiped from both the text and
               // startDateApi, so callFilter sees it as empty.
               if (!toDate_txt.getText().toString().isEmpty()){
                   if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(),toDate_txt.getText().toString())){
                       fromDate_txt.setText("");
                       startDateApi = null;
                       TextInputLayout_start_date.setError("Invalid date");
                   }else {
                       TextInputLayout_start_date.setErrorEnabled(false);
                   }
               }
            }
        }, cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
        picker.show();

    }

    /**
     * Mirror of fromDatePicker for the end of the range; a rejected end is cleared while the start
     * is kept.
     */
    private void  endDatePicker(){

        Calendar cldr_ = Calendar.getInstance();
        DatePickerDialog picker_end = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                endDateApi = String.format("%d-%02d-%02d", i, (i1 + 1), i2);
                toDate_txt .setText(String.format("%02d-%02d-%d", i2, (i1 + 1), i));

                TextInputLayout_end_date.setErrorEnabled(false);

                // Validation runs only when a start exists. Without one the end is accepted now
                // and checked again when a start is picked.
                if (!fromDate_txt.getText().toString().isEmpty()){
                    if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(),toDate_txt.getText().toString())){
                        toDate_txt.setText("");
                        endDateApi = null;
                        TextInputLayout_end_date.setError("Invalid date");
                    }else {
                        TextInputLayout_end_date.setErrorEnabled(false);
                    }
                }
            }
        }, cldr_.get(Calendar.YEAR), cldr_.get(Calendar.MONTH), cldr_.get(Calendar.DAY_OF_MONTH));
        picker_end.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the patient-list result is handled. A result without data leaves patient_id and the
        // list unchanged, though the log still runs.
        if (requestCode==MY_REQUEST_CODE) {

            if (data!=null) {

                patient_id = data.getStringExtra("patient_id");
                // Reloads the list restricted to that patient, replacing any date-range or search
                // view.
                getAppointmentDetailsForSearch(patient_id);
            }

            Log.w("PATIENT_ID",""+patient_id);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fragment_appointments, container, false);

        getActivityAdmin().internetUtils.checkConnection(getActivityAdmin());

        CommonUtils.hideSoftInputMode(getActivity());

        // Binding must come before any field use below, or the @BindView fields are still null.
        ButterKnife.bind(this,view);

        sharedPreferences =  getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);

        // Read before getAppointmentDetails, which sends TOKEN and reads sharedPreferences.
        TOKEN = sharedPreferences.getString("Token", null);

        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar_title.setText("Appointments");

        navHeader_appointment = (View) navigationView_appointment.getHeaderView(0);
        // Hidden here; submitButton routes clicks on these views to its default case.
        relativeLayout_spinner.setVisibility(View.GONE);
        request_type_header.setVisibility(View.GONE);

        // Ties the host's main drawer to this fragment's toolbar so the toolbar icon opens it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), getActivityAdmin().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);

        getActivityAdmin().drawer.setDrawerListener(toggle);
        toggle.syncState();

        // The fetch is enqueued and its callback runs later on this thread, so the layout manager
        // set below is in place before any adapter arrives.
        getAppointmentDetails();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        searchByPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters the loaded list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the no-match view when the filtered list is empty. Before the first
                // response adapterAppointment is null; the exception is caught and printed, and
                // the view stays as it is.
                try {
                    if(adapterAppointment.adapterArray!=null) {
                        if
                        (CommonUtils.isArrayListEmpty(adapterAppointment.adapterArray)) {
                            empty_appointment_search.setVisibility(View.VISIBLE);
                        } else {
                            empty_appointment_search.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Pull to refresh reloads from today and stops the swipe spinner at once, since the
        // progress indicator from utils covers the wait. It also wipes the date range and the
        // search text.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getAppointmentDetails();
                    swipeRefreshLayout.setRefreshing(false);

            fromDate_txt.setText("");
            TextInputLayout_start_date.setErrorEnabled(false);
            startDateApi = null;
            toDate_txt.setText("");
            TextInputLayout_end_date.setErrorEnabled(false);
            endDateApi = null;
            // appointmentArray still holds the previous result here, because the new fetch has not
            // returned yet.
            if (!CommonUtils.isArrayListEmpty(appointmentArray)){
                searchByPatient.setVisibility(View.VISIBLE);
            }
            // Setting the text fires the watcher, and filter("") matches every row of the previous
            // list.
            searchByPatient.setText("");

        });

        drawer_appointment.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                // Any movement of the filter drawer shuts the host's left menu, so the two drawers
                // do not overlap.
                getActivityAdmin().drawer.closeDrawer(GravityCompat.START);

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing the drawer drops error messages but keeps the chosen dates.
                TextInputLayout_start_date.setErrorEnabled(false);
                TextInputLayout_end_date.setErrorEnabled(false);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        return  view;
    }


    /**
     * Loads appointments in the given date range for the stored organisation, sorted by date then
     * time, excluding status "created". The bracketed keys carry sort and comparison operators as
     * query options. A missing organisation id is sent as an empty string.
     */
    public void getAppointmentFilter(String token, String startDateApi,String endDateApi ){
        fromFilter = true;
        utils.showProgressCustom(getActivity());
        Service service = Client.getClient().create(Service.class);
        Map<String, Object> options = new HashMap<>();
        options.put("$sort[date]", 1);
        options.put("$sort[time]", 1);
        options.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        options.put("status[$ne]", "created");
        options.put("date[$gte]", startDateApi);
        options.put("date[$lte]", endDateApi);

        service.getadminAppointmentsList(token, options).enqueue(new Callback<AdminAppointmentResponse>() {
            @Override
            public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {
                Log.w("Admin Filter ", "" + response);
                if (response.isSuccessful() && response.body() != null) {
                    appointmentArray = response.body().getData();
                    adapterAppointment = new AdapterAppointment(getActivity(), appointmentArray);
                    recyclerView.setAdapter(adapterAppointment);
                    // A non-empty result leaves the search box's visibility unchanged; an empty
                    // one shows the empty view and hides the search box.
                    if (!CommonUtils.isArrayListEmpty(appointmentArray)) {
                        empty_layout.setVisibility(View.GONE);
                    } else {
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                    }
                }
                // Reached on any response. An unsuccessful one or a null body leaves the previous
                // list and adapter in place.
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<AdminAppointmentResponse> call, Throwable t) {
                Log.w("Filter Error ", "" + t.getMessage());
                // On failure the empty view is shown; the adapter already set on the list is not
                // replaced.
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Default load: appointments from today on, with the same filters and order as the range query
     * but no upper bound. Used at start, on refresh and on clear.
     */
    private void getAppointmentDetails() {
        fromFilter = false;
        utils.showProgressCustom(getActivity());
        Service service = Client.getClient().create(Service.class);
        Map<String, Object> options = new HashMap<>();
        options.put("$sort[date]", 1);
        options.put("$sort[time]", 1);
        options.put("date[$gte]", DateTimeUtils.dateTodayInYYYY_MM_DD());
        options.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        options.put("status[$ne]", "created");
        service.getadminAppointmentsList(TOKEN,options).enqueue(new Callback<AdminAppointmentResponse>() {
            @Override
            public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {
                Log.w("Admin Appointment Resp " , ""+ response);
                if (response.isSuccessful() && response.body() != null){
                    appointmentArray = response.body().getData();
                    adapterAppointment = new AdapterAppointment(getActivity(),appointmentArray);
                    recyclerView.setAdapter(adapterAppointment);
                    if (!CommonUtils.isArrayListEmpty(appointmentArray)){
                        empty_layout.setVisibility(View.GONE);
                        // Unlike the range and patient queries, a non-empty result here also shows
                        // the search box again.
                        searchByPatient.setVisibility(View.VISIBLE);
                    }else {
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                    }
                }
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }
            @Override
            public void onFailure(Call<AdminAppointmentResponse> call, Throwable t) {
                Log.w("Admin Appoint Error " , ""+ t.getMessage());
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }


    /**
     * Same query as getAppointmentDetails plus a patientsId filter taken from the patient-list
     * result.
     */
    private void getAppointmentDetailsForSearch(String patient_id) {
        fromFilter = false;
        utils.showProgressCustom(getActivity());
        Service service = Client.getClient().create(Service.class);
        Map<String, Object> options = new HashMap<>();
        options.put("$sort[date]", 1);
        options.put("$sort[time]", 1);
        options.put("date[$gte]", DateTimeUtils.dateTodayInYYYY_MM_DD());
        options.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
        options.put("status[$ne]", "created");
        options.put("patientsId",patient_id);
        service.getadminAppointmentsList(TOKEN,options).enqueue(new Callback<AdminAppointmentResponse>() {
            @Override
            public void onResponse(Call<AdminAppointmentResponse> call, Response<AdminAppointmentResponse> response) {
                Log.w("Admin Appointment Resp " , ""+ response);
                if (response.isSuccessful() && response.body() != null){
                    appointmentArray = response.body().getData();
                    adapterAppointment = new AdapterAppointment(getActivity(),appointmentArray);
                    recyclerView.setAdapter(adapterAppointment);
                    if (!CommonUtils.isArrayListEmpty(appointmentArray)){
                        empty_layout.setVisibility(View.GONE);
                    }else {
                        empty_layout.setVisibility(View.VISIBLE);
                        searchByPatient.setVisibility(View.GONE);
                    }
                }
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }
            @Override
            public void onFailure(Call<AdminAppointmentResponse> call, Throwable t) {
                Log.w("Admin Appoint Error " , ""+ t.getMessage());
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Fetches one appointment from the path "/appointments/" + id and opens the details screen
     * with it.
     */
    private void getSingleAppointmentDetails(int appointmentId){
        utils.showProgressCustom(getActivity());
        Service service = Client.getClient().create(Service.class);
        service.getSingleAppointmentDetails(TOKEN, "/appointments/" + appointmentId)
                .enqueue(new Callback<Appointments>() {
                    @Override
                    public void onResponse(Call<Appointments> call, Response<Appointments> response) {
                        Log.w("Single Appointment " , response.toString());
                        // getActivity() is checked because the fragment may be detached by the
                        // time the callback runs. A failed response only dismisses the progress
                        // indicator.
                        if (response.isSuccessful() && getActivity() != null){
                            Intent detailIntent =
                                    new Intent(getActivity(), ActivityAppointmentDetails.class);
                            // The body goes in under the key "appointmant", with requestType
                            // naming that same key and from_dashboard false.
                            detailIntent.putExtra("appointmant",response.body());
                            detailIntent.putExtra("requestType","appointmant");
                            detailIntent.putExtra("from_dashboard",false);
                            getActivity().startActivity(detailIntent);
                        }
                        utils.dismissProgress();

                    }
                    @Override
                    public void onFailure(Call<Appointments> call, Throwable t) {
                        Log.w("Single Appoint Error " , ""+ t.getMessage());
                        utils.dismissProgress();
                    }
                });
    }



    /**
     * Holds the list it is given by reference. updateList swaps that reference for a filtered copy
     * without touching appointmentArray.
     */
    class AdapterAppointment extends RecyclerView.Adapter<AdapterAppointment.MyViewHolder>{
        private Context context;
        private ArrayList<Appointments> adapterArray;

        public AdapterAppointment(Context context, ArrayList<Appointments> appointmentArray) {
            this.adapterArray = appointmentArray;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_ondamand_card, parent, false);
            return  new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            Appointments appointments = adapterArray.get(position);

            holder.idTxT.setText(String.valueOf(appointments.getId()));
            // Holders are recycled, so the date text is reset first. Without this, a row with
            // neither date nor time would show the previous row's value.
            holder.date_time_TxT.setText("");

            try {
                // Both values give date, five spaces, then time. Date only gives just the date.
                // Time only gives the time after seven spaces. Neither leaves the text empty.
                if (appointments.getDate() != null && appointments.getTimedisplay() != null){
                    holder.date_time_TxT.setText(String.format("%s     %s", appointments.getDate(), appointments.getTimedisplay()));
                }
                else if (appointments.getDate() !=null && appointments.getTimedisplay() == null){
                    holder.date_time_TxT.setText(String.format("%s", appointments.getDate()));
                }else if (appointments.getDate() ==null && appointments.getTimedisplay() !=null){
                    holder.date_time_TxT.setText(String.format("       %s",appointments.getTimedisplay()));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // A non-empty app URL selects the video icon, otherwise the hospital icon.
            if (!TextUtils.isEmpty(appointments.getAppUrl())){
                holder.imageButton.setImageResource(R.drawable.video_admin);
            }else {
                holder.imageButton.setImageResource(R.drawable.hospital_admin);
            }

            // Initials are joined to the first name with no space: initials "X." and names "Ann"
            // and "Lee" give "X.Ann Lee".
            holder.patient_name.setText(String.format("%s%s %s", appointments.getPatient().getInitials(), appointments.getPatient().getFirstName(), appointments.getPatient().getLastName()));

            holder.doctor_name.setText(String.format("%s%s %s", appointments.getDoctor().getInitials() ,appointments.getDoctor().getFirstName(), appointments.getDoctor().getLastName()));

            // A tap loads that appointment and disables the card for 1100 ms, so repeated taps do
            // not start several loads or screens.
            holder.cardView.setOnClickListener(view -> {
                getSingleAppointmentDetails(appointments.getId());
                holder.cardView.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.cardView.setEnabled(true);
                    }
                }, 1100);
            });

        }

        @Override
        public int getItemCount() {
            // A null list, such as a response whose data is null, shows no rows.
            if (adapterArray == null) {
                return 0;
            }
            return adapterArray.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{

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

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Replaces the shown list and redraws every row; filter calls it on each search change.
         */
        public void updateList(ArrayList<Appointments> appointments){
            adapterArray =appointments;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps appointments whose patient first or last name contains the text, ignoring case. For
     * example, "mi" matches the last name "Smith", and empty text matches every row. When
     * appointmentArray is null or empty the adapter is left as it is.
     */
    void filter(String text){
        ArrayList<Appointments> mArrayList = new ArrayList<>();
        if (!CommonUtils.isArrayListEmpty(appointmentArray)){
            for (Appointments appointments : appointmentArray){
                if (appointments.getPatient().getFirstName().toLowerCase().contains(text.toLowerCase()) || appointments.getPatient().getLastName().toLowerCase().contains(text.toLowerCase())){
                    mArrayList.add(appointments);
                }
            }
            adapterAppointment.updateList(mArrayList);
        }
    }

    @OnClick({R.id.search_by_patient, R.id.search_layout, R.id.admin_filter, R.id.search_by_patient_button})
    public void onViewClicked(View view) {

        // Drops a click within 1000 ms of the last accepted one. The search field and search
        // layout reach this method but have no case, so a click on them only updates the
        // timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime_One < 1000) {
            return;
        }
        mLastClickTime_One = SystemClock.elapsedRealtime();

        switch (view.getId()){
            case R.id.admin_filter:
                drawer_appointment.openDrawer(Gravity.RIGHT);
                // Opens the range drawer, then refills its text views from the stored range.
                bindStartAndEndDate();
                break;
            case R.id.search_by_patient_button:
                Intent i = new Intent(getActivity(), ActivityPatientList.class);
                // The chosen patient comes back through onActivityResult with MY_REQUEST_CODE.
                startActivityForResult(i, MY_REQUEST_CODE);
                break;

        }
    }

    @OnClick({R.id.TextInputLayout_start_date,R.id.fromDate_layout,R.id.from_date,
            R.id.TextInputLayout_end_date,R.id.toDate_layout,R.id.to_date,
            R.id.filter_apply_button,
            R.id.clear_button,
            R.id.relativeLayout_spinner, R.id.request_type_header})
    void submitButton(View view) {

        // Uses its own timestamp, so a drawer click right after the filter button is not dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            return;
        }
        mLastClickTime_Two = SystemClock.elapsedRealtime();


        switch (view.getId()) {
            // All three start-date views open the start picker, and all three end-date views open
            // the end picker.
            case R.id.TextInputLayout_start_date:
            case R.id.fromDate_layout:
            case R.id.from_date:
                fromDatePicker();
                break;

            case R.id.TextInputLayout_end_date:
            case R.id.toDate_layout:
            case R.id.to_date:
                endDatePicker();

                break;
            case R.id.filter_apply_button:
                callFilter();
                break;
            // Clear wipes both dates and their errors, closes the drawer and reloads the default
            // list from today.
            case R.id.clear_button:
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                TextInputLayout_end_date.setErrorEnabled(false);
                drawer_appointment.closeDrawer(Gravity.RIGHT);
                getAppointmentDetails();
                break;
            default:
                break;
        }
    }
}
