/*
 * Shows the organisation's checkup list from the server, with a right-side drawer for a date-range
 * filter and a spinner for a package filter. initView reads the token and organisation id from the
 * "Registration" preferences, links the toolbar to the host activity's drawer, and starts two
 * asynchronous requests: one for the package list and one for the unfiltered checkup list. The
 * date pickers store each chosen date twice: a display string in a text view and a query string in
 * a field. The spinner records the chosen package in fields that the next getCheckupList call
 * reads. The apply button calls getCheckupList again, with the date range only when both date text
 * views are filled.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.CheckUpDetailsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.CheckUpPaymentsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.ViewPackagesActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.CheckUpListAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PackageSpinnerAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Response.CheckupResponse;
import com.tallatec.rajagiri.Retrofit.Response.PackageResponse;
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
 * Implements OnItemSelectedListener so that initView can register the fragment itself as the
 * package spinner's listener.
 */
public class CheckupsListFragments extends Fragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;
    /**
     * Read once in initView and passed as the first argument of both service calls. It is null
     * when the preference is absent.
     */
    private String TOKEN;
    @BindView(R.id.from_date)
    TextView fromDate_txt;
    @BindView(R.id.to_date)
    TextView toDate_txt;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;
    @BindView(R.id.payment_drawer)
    DrawerLayout drawer_checkups;
    @BindView(R.id.appointment_view_filter)
    NavigationView navigationView_chekups;
    @BindView(R.id.spinnerPaymentsTypes)
    Spinner spinnerCheckUpsTypes;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.empty_checkup_layout)
    LinearLayout empty_checkup_layout;
    SharedPreferences registrationPrefs;
    private View navHeader_checkups;
    CheckUpListAdapter checkUpAdapter;
    private ActionBarDrawerToggle toggle;
    /**
     * Query form (year-month-day) of the picked end date. It is set by endDatePicker, reset to
     * null by the clear button, and sent only when a filtered fetch runs.
     */
    private String endDateApi;
    private String startDateApi;

    private CommonUtils utils = new CommonUtils();
    /**
     * Elapsed-realtime time of the last accepted click. All bound views share it, so a click on
     * one button also blocks a click on another within the same second.
     */
    private long mLastClickTime_Two = 0;
    String packagesUrl;

    PackageSpinnerAdapter packageSpinnerAdapter;
    /**
     * Index 0 always holds the "All" entry with id -1. Spinner positions index straight into this
     * list, so onItemSelected depends on the adapter and this list keeping the same order.
     */
    ArrayList<Packages> packages = new ArrayList<>();
    ArrayList<Checkup> checkups = new ArrayList<>();

    public CheckupsListFragments() {
        Log.e("CheckupsListFragments", "true");
    }

    /**
     * Casts the host, so the fragment must be attached to a MiniAdminActivity; any other host
     * throws ClassCastException.
     */
    private MiniAdminActivity activity() {
        return (MiniAdminActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_checkups, container, false);
        // Binding must come before initView, because initView uses the bound toolbar, spinner,
        // navigation view and recycler view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toggle is registered on the activity's drawer, which outlives this fragment's view,
        // so it is detached here to stop it from referring to the destroyed toolbar.
        if (toggle != null) {
            activity().drawer.removeDrawerListener(toggle);
            toggle = null;
        }
    }

    @OnClick({R.id.btnPayments, R.id.btnViewPackages, R.id.filter_apply_button, R.id.clear_button,
            R.id.to_date, R.id.imgToDate, R.id.from_date, R.id.imgFromDate,
            R.id.admin_filter, R.id.toDate_layout, R.id.TextInputLayout_end_date,
            R.id.fromDate_layout, R.id.TextInputLayout_start_date})
    void submitButton(View view) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            return;
        }
        // The timestamp moves only on accepted clicks. For example, clicks at 0 ms, 800 ms and
        // 1200 ms: the second is dropped (800 < 1000) and the third passes (1200 - 0 >= 1000).
        mLastClickTime_Two = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.btnPayments:
                Intent i = new Intent(getActivity(), CheckUpPaymentsActivity.class);
                startActivity(i);
                break;
            case R.id.btnViewPackages:
                Intent intent = new Intent(getActivity(), ViewPackagesActivity.class);
                startActivity(intent);
                break;
            // The text, its icon, its layout and its input layout all open the same picker, so any
            // tap on the start-date area works.
            case R.id.from_date:
            case R.id.imgFromDate:
            case R.id.fromDate_layout:
            case R.id.TextInputLayout_start_date:
                fromDatePicker();
                break;
            case R.id.to_date:
            case R.id.imgToDate:
            case R.id.toDate_layout:
            case R.id.TextInputLayout_end_date:
                endDatePicker();
                break;
            case R.id.admin_filter:
                // Opening the drawer blanks both shown dates, so apply then runs unfiltered unless
                // both dates are picked again.
                drawer_checkups.openDrawer(Gravity.RIGHT);
                fromDate_txt.setText("");
                toDate_txt.setText("");

                break;
            case R.id.clear_button:
                // Resets the shown dates, the query dates and the error states, then closes the
                // drawer without refetching; the list keeps its current rows until the next fetch.
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                TextInputLayout_end_date.setErrorEnabled(false);
                drawer_checkups.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.filter_apply_button:
                // The choice is based on the text views, not the query fields. A picker that
                // rejects a date blanks its text view, so an invalid range leads to an unfiltered
                // fetch.
                if (!fromDate_txt.getText().toString().equals("") && !toDate_txt.getText().toString().equals("")) {
                    getCheckupList(true);
                    drawer_checkups.closeDrawer(Gravity.RIGHT);
                } else {
                    getCheckupList(false);
                    drawer_checkups.closeDrawer(Gravity.RIGHT);
                }
                break;
        }

    }

    /**
     * The dialog opens on today, and the max date stops future days from being chosen. Theme 0
     * lets the dialog use the context's default theme.
     */
    private void endDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0,
                new DatePickerDialog.OnDateSetListener() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. For example, year Y,
                        // monthOfYear 0, day 5 gives the query string "Y-01-05" and the display
                        // string "05-01-Y".
                        endDateApi = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        toDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));

                        TextInputLayout_end_date.setErrorEnabled(false);
                        // The range is checked only when a start date is already shown, and the
                        // check compares the two display strings. On failure only the shown end
                        // date is blanked; endDateApi keeps the picked value.
                        if (!fromDate_txt.getText().toString().isEmpty()) {
                            if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                                toDate_txt.setText("");
                                TextInputLayout_end_date.setError("Invalid date");
                            } else {
                                TextInputLayout_end_date.setErrorEnabled(false);
                            }
                        }

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Mirrors endDatePicker for the start date. When the range check fails, the start field is the
     * one that gets blanked and flagged.
     */
    private void fromDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        final DatePickerDialog datePickerDialog1 = new DatePickerDialog(getContext(), 0,
                new DatePickerDialog.OnDateSetListener() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        startDateApi = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        fromDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));
                        TextInputLayout_start_date.setErrorEnabled(false);
                        if (!toDate_txt.getText().toString().isEmpty()) {
                            if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                                fromDate_txt.setText("");
                                TextInputLayout_start_date.setError("Invalid date");
                            } else {
                                TextInputLayout_start_date.setErrorEnabled(false);
                            }
                        }

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog1.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog1.show();
    }

    private void initView() {
        // Asks the host activity's connection helper to check connectivity before any request is
        // made.
        activity().internetUtils.checkConnection(activity());
        CommonUtils.hideSoftInputMode(getActivity());
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);

        TOKEN = registrationPrefs.getString("Token", null);

        toolbar_title.setText("CheckUps");

        navHeader_checkups = navigationView_chekups.getHeaderView(0);

        // Links this fragment's toolbar icon to the activity's drawer rather than to
        // drawer_checkups. onDestroyView removes this listener.
        toggle = new ActionBarDrawerToggle(getActivity(), activity().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer

        );
        activity().drawer.setDrawerListener(toggle);
        toggle.syncState();

        spinnerCheckUpsTypes.setOnItemSelectedListener(this);

        // Fixed size tells RecyclerView that content changes will not resize the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity()));

        // The "All" entry is added before the adapter is built, so the spinner has an item while
        // the package request is still running.
        packages.add(new Packages(-1, "All", "no description"));
        packageSpinnerAdapter = new PackageSpinnerAdapter(getContext(), packages);
        spinnerCheckUpsTypes.setAdapter(packageSpinnerAdapter);

        // Builds a relative query string for active packages of the user's organisation. A missing
        // organisation id leaves the value empty.
        packagesUrl = "packages?isActive=true&organisationsId=" + registrationPrefs.getString("userorganisationid", "");
        // Both requests run concurrently, so their replies can arrive in either order.
        getpackages(packagesUrl);

        getCheckupList(false);


    }

    private void getpackages(String packagesUrl) {

        Client.getClient().create(Service.class)
                .getPackages(TOKEN, packagesUrl)
                .enqueue(new Callback<PackageResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<PackageResponse> call, @NonNull Throwable t) {
                        Log.w("CheckupList Error == ", t.getMessage() + "");
                    }

                    @Override
                    public void onResponse(@NonNull Call<PackageResponse> call, @NonNull Response<PackageResponse> response) {
                        Log.w("checkups RESPONSE ", response + "");
                        // A null body (for example on an error status) leaves the spinner showing
                        // only "All".
                        if (response.body() == null)
                            return;

                        else {
                            // An empty list keeps the current entries. A non-empty one refills the
                            // same list object, with "All" again at index 0, so the adapter sees
                            // the new items after the notify call.
                            if (response.body().getData().size() != 0) {
                                packages.clear();
                                packages.add(new Packages(-1, "All", "no description"));
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    packages.add(response.body().getData().get(i));

                                }
                                packageSpinnerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Builds a query map from the organisation id, the optional package and the optional date
     * range, then sends it with the token. The progress dialog appears before the request and is
     * hidden on failure, on every response branch and in the catch block.
     */
    public void getCheckupList(boolean IsFiltered) {
        try {

            Map<String, Object> map = new HashMap<>();
            map.put("organisationsId", registrationPrefs.getString("userorganisationid", ""));

            Log.e("isPackageSelect", isPackageSelected + "");
            // Package filtering is added only when the spinner is on an entry other than "All".
            if (isPackageSelected) {
                map.put("packageId", selectedPackageId);
            }

            if (IsFiltered) {
                // Bracketed keys act as comparison operators in the query: both bounds are
                // inclusive, so a start equal to the end returns that single day.
                map.put("date[$gte]", startDateApi);
                map.put("date[$lte]", endDateApi);
            }
            // "-1" asks for descending order of updatedAt, so the most recently updated checkups
            // come first.
            map.put("$sort[updatedAt]", "-1");

            Log.e("query", map + "");

            utils.showProgressCustom(activity());

            new Client();
            Client.getClient().create(Service.class)
                    .getCheckUp(TOKEN, map)
                    .enqueue(new Callback<CheckupResponse>() {
                        @Override
                        public void onFailure(Call<CheckupResponse> call, Throwable t) {
                            Log.w("CheckupList Error == ", t.getMessage() + "");

                            utils.dismissProgress();
                        }

                        @Override
                        public void onResponse(Call<CheckupResponse> call, Response<CheckupResponse> response) {

                            Log.w("CheckupList Response ", response + "");
                            // Cleared before the status is checked, so the empty branches below
                            // start from an empty list.
                            checkups.clear();

                            if (response.isSuccessful()) {

                                if (response.body().getData() != null && response.body().getData().size() != 0) {


                                    // The field now points to the response list, and a new adapter
                                    // is built on each successful non-empty fetch.
                                    checkups = (ArrayList<Checkup>) response.body().getData();
                                    checkUpAdapter = new CheckUpListAdapter(activity(), checkups, new OnItemClickListener() {
                                        @Override
                                        public void OnItemClickCheckUp(String item, String id) {
                                            Intent intent = new Intent(getActivity(), CheckUpDetailsActivity.class);
                                            intent.putExtra("checkup_id", id);
                                            startActivity(intent);
                                        }
                                    });

                                    recyclerView.setAdapter(checkUpAdapter);
                                    checkUpAdapter.notifyDataSetChanged();
                                    empty_checkup_layout.setVisibility(View.GONE);
                                    // Search is enabled only while the list has rows; both empty
                                    // branches disable it.
                                    editTextSearch.setEnabled(true);
                                } else {
                                    empty_checkup_layout.setVisibility(View.VISIBLE);
                                    // An adapter exists only after an earlier successful fetch, so
                                    // the null check covers an empty first response.
                                    if (checkUpAdapter != null) {
                                        checkUpAdapter.notifyDataSetChanged();
                                    }
                                    editTextSearch.setEnabled(false);
                                }

                            } else {
                                // A non-success status is shown the same way as an empty result.
                                empty_checkup_layout.setVisibility(View.VISIBLE);
                                if (checkUpAdapter != null) {
                                    checkUpAdapter.notifyDataSetChanged();
                                }
                                editTextSearch.setEnabled(false);
                            }

                            utils.dismissProgress();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }


    /**
     * Set by onItemSelected and read by getCheckupList. Choosing a package does not fetch by
     * itself; it takes effect on the next fetch, for example when filters are applied.
     */
    boolean isPackageSelected = false;
    String selectedPackageId = "";

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerPaymentsTypes) {
            if (packages != null && packages.size() != 0) {
                // "All" is detected by its name rather than by id -1, so a server package also
                // named "All" would also clear the package filter.
                if (packages.get(position).getName().equals("All")) {
                    isPackageSelected = false;
                } else {
                    isPackageSelected = true;
                    // The numeric id is turned into a string, so an id of 12 is sent as "12".
                    selectedPackageId = packages.get(position).getId() + "";
                }
            }
        }


    }

    /**
     * Left empty, so the previous package selection stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
