/*
 * Shows admins a list of on-demand appointment requests fetched from the server, with a name
 * filter, a search by patient picked on another screen, and a right-hand drawer that filters by
 * date range and request type. Every fetch replaces ondemandList and builds a new AdapterOndemand.
 * The name filter narrows that adapter locally without fetching again. Each date is kept twice, as
 * dd-MM-yyyy display text and as a yyyy-MM-dd query value, and the pickers keep both in step.
 * Response callbacks check recyclerView for null because unbinding in onDestroyView nulls the
 * bound views.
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
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminOndemandResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityAppointmentDetails;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityPatientList;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateRangePickerFragment;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class FragmentOnDemand extends Fragment {

    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout_admin)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ondemand_view_filter)
    NavigationView navigationView_ondemand;
    @BindView(R.id.ondemand_drawer)
    DrawerLayout drawer_ondemand;
    private View navHeader_appointment;
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.empty_appointment_layout)
    LinearLayout empty_layout;

    @BindView(R.id.empty_appointment_search)
    LinearLayout empty_appointment_search;

    /**
     * Auth token read from the "Registration" preferences in onCreateView and passed as the first
     * argument of every fetch; it is null if none was stored.
     */
    private String TOKEN;
    SharedPreferences sharedPreferences;
    /**
     * Full result of the last fetch. filter always searches this list, not the adapter's narrowed
     * one, so deleting characters brings matches back.
     */
    ArrayList<DataOndemand> ondemandList;
    private AdapterOndemand adapterOndemand;
    @BindView(R.id.search_by_patient)
    EditText searchByPatient;
    @BindView(R.id.search_by_patient_button)
    ImageButton search_by_patient_button;
    private String appointment_Id;
    private String patient_id;
    private CommonUtils utils = new CommonUtils();
    private KProgressHUD Kprogress;
    private int skip = 0;
    /**
     * Tags the patient picker launch so onActivityResult can recognise its result.
     */
    private static final int MY_REQUEST_CODE = 2;


    @BindView(R.id.spinner_request_type)
    Spinner spinner_requestType;
    @BindView(R.id.clear_button)
    Button clear_button;
    @BindView(R.id.filter_apply_button)
    Button filter_apply_button;

    @BindView(R.id.request_type_header)
    TextView request_type_header;

    @BindView(R.id.fromDate_layout)
    RelativeLayout fromDate_layout;
    @BindView(R.id.toDate_layout)
    RelativeLayout toDate_layout;
    @BindView(R.id.from_date)
    TextView fromDate_txt;

    @BindView(R.id.relativeLayout_spinner)
    RelativeLayout relativeLayout_spinner;
    @BindView(R.id.to_date)
    TextView toDate_txt;

    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;
    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    @BindView(R.id.TextInputLayout_type_spinner)
    TextInputLayout TextInputLayout_type_spinner;
    /**
     * The yyyy-MM-dd forms of the chosen dates, sent in the filter query. They are null until
     * picked and are reset by clear, by refresh and by an invalid pick.
     */
    private String endDateApi;
    private String startDateApi;
    /**
     * Spinner label of the last filter attempt, used to reselect it whenever the spinner adapter
     * is rebuilt; null skips the reselection.
     */
    private String request_type_message;

    /**
     * Casts the host, so this fragment must be attached to an AdminActivity; the main drawer and
     * the connection checker used in onCreateView come from it.
     */
    private AdminActivity getActivityAdmin() {
        return (AdminActivity) getActivity();
    }

    /**
     * Time of the last accepted tap in onViewClicked, taken from elapsedRealtime so that changes
     * to the wall clock cannot upset the one-second guard.
     */
    private long mLastClickTime_One = 0;

    public FragmentOnDemand() {
    }

    public static FragmentOnDemand newInstance() {
        FragmentOnDemand fragment = new FragmentOnDemand();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_on_demand, container, false);
        // The connectivity check runs on every view creation, before the first fetch.
        getActivityAdmin().internetUtils.checkConnection(getActivityAdmin());
        CommonUtils.hideSoftInputMode(getActivity());
        // Binding must come before any bound view is touched below; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        TOKEN = sharedPreferences.getString("Token", null);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar_title.setText("On Demand Request");
        // Hooks the toolbar's menu icon to the activity's main drawer, not to the filter drawer in
        // this layout.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), getActivityAdmin().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        getActivityAdmin().drawer.setDrawerListener(toggle);
        toggle.syncState();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // First load of the default list. Until its reply arrives, adapterOndemand is null, and a
        // NullPointerException in afterTextChanged is caught by its try.
        getOnDemandDetails();

        searchByPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke against the full list; an empty string matches every
                // item, because contains("") is true.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // By this point filter has already swapped the adapter's list, so the
                    // emptiness check reflects the current text.
                    if (adapterOndemand.adapterArray != null) {
                        if (CommonUtils.isArrayListEmpty(adapterOndemand.adapterArray)) {
                            empty_appointment_search.setVisibility(View.VISIBLE);
                        } else
                            empty_appointment_search.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

        // Pull-to-refresh reloads the default list and wipes every filter input, so the drawer
        // does not show old choices. The swipe spinner stops at once, and the progress dialog
        // covers the fetch instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getOnDemandDetails();
            swipeRefreshLayout.setRefreshing(false);
            fromDate_txt.setText("");
            toDate_txt.setText("");
            TextInputLayout_start_date.setErrorEnabled(false);
            startDateApi = null;
            endDateApi = null;
            TextInputLayout_end_date.setErrorEnabled(false);
            TextInputLayout_type_spinner.setErrorEnabled(false);
            request_type_message = null;
            // The box reappears only if the old list had items; the fetch's reply sets its
            // visibility again anyway.
            if (!CommonUtils.isArrayListEmpty(ondemandList)) {
                searchByPatient.setVisibility(View.VISIBLE);
            }
            // Clearing the text fires the watcher, which refilters the current list with an empty
            // string, showing all of it. Because callbacks run on the main thread, this finishes
            // before the new reply can replace the list.
            searchByPatient.setText("");
        });

        drawer_ondemand.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
                // Runs on every slide step and rebuilds the date texts and the spinner from stored
                // state, so a choice that was not applied is replaced while the drawer moves.
                bindStartAndEndDate();
                selectRequestType();
                // Keep the main navigation drawer closed while the filter drawer moves
                getActivityAdmin().drawer.closeDrawer(Gravity.START);
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                // Closing the drawer hides validation errors but keeps the entered values.
                TextInputLayout_start_date.setErrorEnabled(false);
                TextInputLayout_end_date.setErrorEnabled(false);
                TextInputLayout_type_spinner.setErrorEnabled(false);
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; callbacks still pending see recyclerView as null and
        // only dismiss the progress dialog.
        unbinder.unbind();
    }

    /**
     * Fetches requests dated from startDate through endDate inclusive, with the given approval
     * state, newest id first, at most 1000 records. A null isApproved is concatenated as the text
     * "null", which is how callFilter asks for new requests.
     */
    private void getOnDemandDetailsFilter(String isApproved, String startDate, String endDate) {
        utils.showProgressCustom(getActivity());
        Client.getClient().create(Service.class).getOndamandDetails(TOKEN, "/requestappointments?organisationsId=" + sharedPreferences.getString("userorganisationid", "") + "&date[$gte]=" + startDate + "&date[$lte]=" + endDate + "&$limit=1000&$skip=" + "0" + "&$sort[id]=-1&isApproved=" + isApproved).enqueue(new Callback<AdminOndemandResponse>() {
            @Override
            public void onResponse(Call<AdminOndemandResponse> call, Response<AdminOndemandResponse> response) {
                Log.w("Filter Ondemand Resp ", "" + response);
                // The view may be gone by the time the reply arrives; in that case only the
                // progress dialog is closed.
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ondemandList = response.body().getData();
                        adapterOndemand = new AdapterOndemand(getActivity(), ondemandList);
                        recyclerView.setAdapter(adapterOndemand);
                        if (!CommonUtils.isArrayListEmpty(ondemandList))
                            empty_layout.setVisibility(View.GONE);
                        else {
                            empty_layout.setVisibility(View.VISIBLE);
                            // Unlike the default load, a non-empty result here leaves the search
                            // box's visibility as it was.
                            searchByPatient.setVisibility(View.GONE);
                        }
                    }
                }
                // The no-match message is hidden whatever the outcome, including an unsuccessful
                // response that left the list unchanged.
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<AdminOndemandResponse> call, Throwable t) {

                Log.w("Filter Ondemand Error ", t.getMessage() + "");
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                // On a network failure the old list stays in the adapter, but the empty layout is
                // shown over it and the search box is hidden.
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }


    /**
     * Case-insensitive substring match on first name or last name separately, so a query that
     * spans both names, such as a first name, a space and a last name, matches nothing. When the
     * full list is empty the adapter is left untouched.
     */
    void filter(String text) {
        ArrayList<DataOndemand> tempArray = new ArrayList<>();
        if (!CommonUtils.isArrayListEmpty(ondemandList)) {
            for (DataOndemand item : ondemandList) {
                if (item.getPatient().getFirstName().toLowerCase().contains(text.toLowerCase()) || item.getPatient().getLastName().toLowerCase().contains(text.toLowerCase()))
                    tempArray.add(item);
            }
            // Gives the adapter a new list; ondemandList itself is never changed here, so the next
            // keystroke starts again from the full result.
            adapterOndemand.updateList(tempArray);
        }

    }

    /**
     * Default load, used at start, on refresh and on clear: unapproved requests (isApproved=null)
     * of the user's organisation, sorted by id and then by updatedAt, both descending, with at
     * most 1000 records.
     */
    public void getOnDemandDetails() {
        utils.showProgressCustom(getActivity());
        Client.getClient().create(Service.class).getOndamandDetails(TOKEN, "/requestappointments?organisationsId=" + sharedPreferences.getString("userorganisationid", "") + "&$limit=1000&$skip=" + "0" + "&$sort[id]=-1&isApproved=null&$sort[updatedAt]=-1").enqueue(new Callback<AdminOndemandResponse>() {
            @Override
            public void onResponse(Call<AdminOndemandResponse> call, Response<AdminOndemandResponse> response) {
                Log.w("Admin Ondemand Respons ", "" + response);
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ondemandList = response.body().getData();
                        adapterOndemand = new AdapterOndemand(getActivity(), ondemandList);
                        recyclerView.setAdapter(adapterOndemand);
                        if (!CommonUtils.isArrayListEmpty(ondemandList)) {
                            empty_layout.setVisibility(View.GONE);
                            // Only this load shows the search box again after a non-empty reply.
                            searchByPatient.setVisibility(View.VISIBLE);
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                            searchByPatient.setVisibility(View.GONE);
                        }
                    }
                }
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<AdminOndemandResponse> call, Throwable t) {
                Log.w("Admin Ondemand Errorr ", t.getMessage() + "");
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Same query as the default load, narrowed to one patient id. Because it replaces
     * ondemandList, the name filter then works only within that patient's requests. A null id is
     * concatenated as "null".
     */
    public void getOnDemandDetailsForSearch(String query) {
        utils.showProgressCustom(getActivity());
        Client.getClient().create(Service.class).getOndamandDetails(TOKEN, "/requestappointments?organisationsId=" + sharedPreferences.getString("userorganisationid", "") + "&$limit=1000&$skip=" + "0" + "&$sort[id]=-1&isApproved=null&patientsId=" + query).enqueue(new Callback<AdminOndemandResponse>() {
            @Override
            public void onResponse(Call<AdminOndemandResponse> call, Response<AdminOndemandResponse> response) {
                Log.w("Admin Ondemand Resp ", "" + response);
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ondemandList = response.body().getData();
                        adapterOndemand = new AdapterOndemand(getActivity(), ondemandList);
                        recyclerView.setAdapter(adapterOndemand);
                        if (!CommonUtils.isArrayListEmpty(ondemandList))
                            empty_layout.setVisibility(View.GONE);
                        else {
                            empty_layout.setVisibility(View.VISIBLE);
                            searchByPatient.setVisibility(View.GONE);
                        }
                    }
                }
                empty_appointment_search.setVisibility(View.GONE);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<AdminOndemandResponse> call, Throwable t) {

                Log.w("Admin Ondemand Error ", t.getMessage() + "");
                if (recyclerView == null) {
                    utils.dismissProgress();
                    return;
                }
                empty_layout.setVisibility(View.VISIBLE);
                searchByPatient.setVisibility(View.GONE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Shows one card per request and opens the details screen on tap. It keeps the list it is
     * given, and updateList swaps in another list without copying.
     */
    class AdapterOndemand extends RecyclerView.Adapter<AdapterOndemand.MyViewHolder> {
        private Context context;
        private ArrayList<DataOndemand> adapterArray;

        public AdapterOndemand(Context context, ArrayList<DataOndemand> adapterArray) {
            this.adapterArray = adapterArray;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so a reply body with null data renders as empty
            // without a crash.
            return adapterArray == null ? 0 : adapterArray.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DataOndemand dataOndemand = adapterArray.get(position);
            holder.idTxT.setText(String.valueOf(dataOndemand.getId()));
            holder.patient_name.setText(String.format("%s %s", dataOndemand.getPatient().getFirstName(), dataOndemand.getPatient().getLastName()));
            // Initials and first name are joined with no space, so "Dr." and "Ann" with last name
            // "Lee" gives "Dr.Ann Lee".
            holder.doctor_name.setText(String.format("%s%s %s", dataOndemand.getDoctor().getInitials(), dataOndemand.getDoctor().getFirstName(), dataOndemand.getDoctor().getLastName()));
            // Reset first because holders are recycled; without it, a row with neither date nor
            // time would keep the previous row's text.
            holder.date_time_TxT.setText("");
            // Both format arguments are evaluated before setText, so if a conversion throws, the
            // cell stays blank rather than half filled.
            try {
                // The date and time are each optional. When both are null the text stays empty.
                if (dataOndemand.getDate() != null && dataOndemand.getTime() != null) {
                    holder.date_time_TxT.setText(String.format("%s     %s", DateTimeUtils.dateInDDMMYYY(dataOndemand.getDate()), DateTimeUtils.timeWithPmAm(dataOndemand.getTime())));
                } else if (dataOndemand.getDate() != null && dataOndemand.getTime() == null)
                    holder.date_time_TxT.setText(String.format("%s", DateTimeUtils.dateInDDMMYYY(dataOndemand.getDate())));
                else if (dataOndemand.getDate() == null && dataOndemand.getTime() != null)
                    holder.date_time_TxT.setText(String.format("       %s", DateTimeUtils.timeWithPmAm(dataOndemand.getTime())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any type other than exactly "Video Consultation", including a different case or
            // spelling, gets the hospital icon.
            if (dataOndemand.getConsultationtype().getConsultationType().equals("Video Consultation"))
                holder.imageButton.setImageResource(R.drawable.video_admin);
            else
                holder.imageButton.setImageResource(R.drawable.hospital_admin);

            holder.cardView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), ActivityAppointmentDetails.class);
                // Reads the position at tap time, not at bind time, because filtering may have
                // changed the list since. The item can travel as an extra because Intent accepts
                // only Parcelable or Serializable objects here.
                intent.putExtra("onDemand", adapterArray.get(holder.getAdapterPosition()));
                intent.putExtra("requestType", "onDemand");
                intent.putExtra("from_dashboard", false);
                getActivity().startActivity(intent);
                // Block double taps until the details screen has opened
                holder.cardView.setEnabled(false);
                // The card is re-enabled after 1100 ms on the view's own handler, even if the
                // details screen took longer to open.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.cardView.setEnabled(true);
                    }
                }, 1100);
            });
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root is not attached because the RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_ondamand_card, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Replaces the shown rows without touching ondemandList; notifyDataSetChanged redraws
         * every row, since no finer change is computed.
         */
        public void updateList(ArrayList<DataOndemand> updatedList) {
            adapterArray = updatedList;
            notifyDataSetChanged();
        }

        /**
         * Its fields are filled by binding to the card layout's ids, so each id must exist in
         * admin_ondamand_card with the matching view type.
         */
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

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


    @OnClick({R.id.search_by_patient, R.id.search_layout, R.id.admin_filter, R.id.search_by_patient_button})
    public void onViewClicked(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime_One < 1000) {
            return;
        }
        mLastClickTime_One = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.admin_filter:
                // Opens the filter drawer from the right and fills it straight away, without
                // waiting for a slide event.
                drawer_ondemand.openDrawer(Gravity.RIGHT);
                bindStartAndEndDate();
                selectRequestType();
                break;
            case R.id.search_by_patient_button:
                // The chosen patient comes back through onActivityResult under MY_REQUEST_CODE.
                startActivityForResult(new Intent(getActivity(), ActivityPatientList.class), MY_REQUEST_CODE);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted; only a missing Intent skips the search, and the previous
        // patient_id is then logged again.
        if (requestCode == MY_REQUEST_CODE) {
            if (data != null) {
                patient_id = data.getStringExtra("patient_id");
                getOnDemandDetailsForSearch(patient_id);
            }
            Log.w("PATIENT_ID", "" + patient_id);
        }
    }

    /**
     * Separate from mLastClickTime_One so that a tap on the drawer controls is not blocked by a
     * recent tap on the toolbar controls, and the other way round.
     */
    private long mLastClickTime_Two = 0;

    @OnClick({R.id.TextInputLayout_start_date, R.id.from_date, R.id.fromDate_layout, R.id.TextInputLayout_end_date,
            R.id.toDate_layout, R.id.to_date, R.id.filter_apply_button, R.id.relativeLayout_spinner,
            R.id.request_type_header, R.id.clear_button})
    void submitButton(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            return;
        }
        mLastClickTime_Two = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.TextInputLayout_start_date:
            case R.id.from_date:
            case R.id.fromDate_layout:
                fromDatePicker();
                break;
            case R.id.toDate_layout:
            case R.id.TextInputLayout_end_date:
            case R.id.to_date:
                endDatePicker();
                break;
            // Clear resets both date forms and the remembered type, then closes the drawer and
            // reloads the default list; the next spinner rebuild starts at its first item.
            case R.id.clear_button:
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                TextInputLayout_end_date.setErrorEnabled(false);
                request_type_message = null;
                drawer_ondemand.closeDrawer(Gravity.RIGHT);
                getOnDemandDetails();
                break;
            case R.id.filter_apply_button:
                callFilter();
                break;
        }
    }

    /**
     * Maps the spinner label to the approval query value: "New Requests" gives null and "Rejected
     * Requests" gives "false". The label is remembered before validation, so even a rejected
     * attempt reselects it when the drawer is rebuilt.
     */
    private void callFilter() {
        String isApproved = null;
        if (spinner_requestType.getSelectedItem().equals("New Requests")) {
            isApproved = null;
            request_type_message = "New Requests";
        } else if (spinner_requestType.getSelectedItem().equals("Rejected Requests")) {
            isApproved = "false";
            request_type_message = "Rejected Requests";
        }
        Log.w("Dell ", fromDate_txt.getText().toString() + " " + toDate_txt.getText().toString() + " " + isApproved);

        Boolean isError = false;
        // Checks the displayed text, not startDateApi. The pickers clear the text and the API value
        // on an invalid range, so such a range cannot be applied.
        if (fromDate_txt.getText().toString().isEmpty()) {
            TextInputLayout_start_date.setError("Select date");
            isError = true;
        } else
            TextInputLayout_start_date.setErrorEnabled(false);
        if (toDate_txt.getText().toString().isEmpty()) {
            TextInputLayout_end_date.setError("Select date");
            isError = true;
        } else
            TextInputLayout_end_date.setErrorEnabled(false);
        // "Select type" is the placeholder label; choosing it blocks the query while the date
        // errors are still shown.
        if (spinner_requestType.getSelectedItem().equals("Select type")) {
            TextInputLayout_type_spinner.setError("Select request type");
            isError = true;
        } else
            TextInputLayout_type_spinner.setErrorEnabled(false);

        // The drawer closes only after the query has been sent; when validation fails it stays
        // open with its errors.
        if (!isError) {
            getOnDemandDetailsFilter(isApproved, startDateApi, endDateApi);
            drawer_ondemand.closeDrawer(Gravity.RIGHT);

        }
    }

    /**
     * Date-range variant that fills both fields at once. The picker months are zero-based, hence
     * the +1, so day 5 of month 0 shows as "05-01-" followed by the year and is sent as the year,
     * "-01-05".
     */
    private void getStartAndEndDates() {
        DateRangePickerFragment.newInstance(new DateRangePickerFragment.OnDateRangeSelectedListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
                Log.d("range : ", "from: " + startDay + "-" + startMonth + "-" + startYear + " to : " + endDay + "-" + endMonth + "-" + endYear);
                fromDate_txt.setText(String.format("%02d-%02d-%d", startDay, (startMonth + 1), startYear));
                toDate_txt.setText(String.format("%02d-%02d-%d", endDay, (endMonth + 1), endYear));
                startDateApi = String.format("%d-%02d-%02d", startYear, (startMonth + 1), startDay);
                endDateApi = String.format("%d-%02d-%02d", endYear, (endMonth + 1), endDay);
            }
        }, false).show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * Opens at today's date. A pick sets both forms of the start date, then checks it against the
     * end date's display text when one exists; an invalid pair clears only the start date and
     * shows an error.
     */
    private void fromDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog start = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                startDateApi = String.format("%d-%02d-%02d", year, (month + 1), day);
                fromDate_txt.setText(String.format("%02d-%02d-%d", day, (month + 1), year));
                TextInputLayout_start_date.setErrorEnabled(false);
                if (!toDate_txt.getText().toString().isEmpty()) {
                    if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                        fromDate_txt.setText("");
                        startDateApi = null;
                        TextInputLayout_start_date.setError("Invalid date");
                    } else
                        TextInputLayout_start_date.setErrorEnabled(false);
                }

            }
        }, calendar
                .get(YEAR),
                calendar.get(MONTH),
                calendar.get(DAY_OF_MONTH));
        start.show();
    }

    /**
     * Mirror of fromDatePicker for the end date: an invalid pair clears the end date, so a start
     * date set earlier survives.
     */
    private void endDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog start = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                endDateApi = String.format("%d-%02d-%02d", year, (month + 1), day);
                toDate_txt.setText(String.format("%02d-%02d-%d", day, (month + 1), year));
                TextInputLayout_end_date.setErrorEnabled(false);

                if (!fromDate_txt.getText().toString().isEmpty()) {
                    if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                        toDate_txt.setText("");
                        endDateApi = null;
                        TextInputLayout_end_date.setError("Invalid date");
                    } else
                        TextInputLayout_end_date.setErrorEnabled(false);
                }
            }
        }, calendar
                .get(YEAR),
                calendar.get(MONTH),
                calendar.get(DAY_OF_MONTH));
        start.show();
    }

    /**
     * Rebuilds the display texts by reordering the three parts of each API date, so "Y-03-07"
     * becomes "07-03-Y" with its padding kept. Nothing happens unless both dates are set, so a
     * half-chosen range leaves the texts and the spinner as they are.
     */
    private void bindStartAndEndDate() {
        if (startDateApi != null && endDateApi != null) {

            String[] startSplit = startDateApi.split("-");
            String startYear = startSplit[0];
            String startMonth = startSplit[1];
            String startDay = startSplit[2];

            String[] endSplit = endDateApi.split("-");
            String endYear = endSplit[0];
            String endMonth = endSplit[1];
            String endDay = endSplit[2];

            fromDate_txt.setText(String.format("%s-%s-%s", startDay, startMonth, startYear));
            toDate_txt.setText(String.format("%s-%s-%s", endDay, endMonth, endYear));
            String[] array = getResources().getStringArray(R.array.ondemand_request_type);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, array);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_requestType.setAdapter(spinnerArrayAdapter);
            if (request_type_message != null) {
                int index = spinnerArrayAdapter.getPosition(request_type_message);
                spinner_requestType.setSelection(index);
            }
        }
    }

    /**
     * A new adapter resets the spinner to its first item, then the remembered label is looked up.
     * It must match an entry of R.array.ondemand_request_type exactly, since getPosition returns
     * -1 otherwise.
     */
    private void selectRequestType() {
        String[] array = getResources().getStringArray(R.array.ondemand_request_type);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, array);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_requestType.setAdapter(spinnerArrayAdapter);

        if (request_type_message != null) {
            int index = spinnerArrayAdapter.getPosition(request_type_message);
            spinner_requestType.setSelection(index);
        }
    }
}
