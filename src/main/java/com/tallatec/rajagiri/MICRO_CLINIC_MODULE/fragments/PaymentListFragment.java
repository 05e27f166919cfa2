/*
 * Shows an organisation's payments as a paged list, fetched 20 at a time from the payments
 * service, with an optional payment-type and date-range filter; tapping a row opens a detail
 * screen. initView wires the views, adapter, scroll pager, drawers, spinner and search box, then
 * makes the first unfiltered request. getPaymentDetails is the one request path, used by the first
 * load, by scroll loads and by the apply and clear buttons. Shared fields carry state between
 * these: currentPage is an item offset sent as $skip, isLoading and isLastPage gate the scroll
 * listener, isDateFiltered keeps later pages on the same filter, and paymentTypeKey/Value hold the
 * spinner choice that the next request reads.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.PaymentDetails;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PaymentListAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PaymentModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.PaginationScrollListener;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentListFragment extends Fragment implements AdapterView.OnItemSelectedListener  {
    private CommonUtils utils = new CommonUtils();
    /**
     * The key carries its own operator and goes into the query as one entry with paymentTypeValue,
     * so "paymentType[$ne]" with "kiosk" excludes that type, while plain "paymentType" matches the
     * value exactly.
     */
    String paymentTypeKey;
    String paymentTypeValue;
    @BindView(R.id.recyclerView_admin)
    RecyclerView recyclerView;
    @BindView(R.id.to_date)
    TextView toDate_txt;
    @BindView(R.id.from_date)
    TextView fromDate_txt;
    @BindView(R.id.empty_payment_layout)
    LinearLayout empty_payment_layout;
    @BindView(R.id.TextInputLayout_start_date)
    TextInputLayout TextInputLayout_start_date;
    @BindView(R.id.TextInputLayout_end_date)
    TextInputLayout TextInputLayout_end_date;
    /**
     * Dates in year-month-day form, sent as the inclusive date bounds; the pickers set them and
     * the clear button nulls them.
     */
    private String endDateApi;
    private String startDateApi;
    private View navHeader_payment;
    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;
    @BindView(R.id.appointment_view_filter)
    NavigationView navigationView_payment;
    @BindView(R.id.payment_drawer)
    DrawerLayout drawer_payments;
    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;
    SharedPreferences registrationPrefs;
    private String TOKEN;
    PaymentListAdapter adapter;
    LinearLayoutManager layoutManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * An item offset rather than a page number: it moves in steps of 20 and is sent as $skip, so
     * the third page is requested with 40.
     */
    private int currentPage = 0;
    /**
     * Captured only when a request starts at offset 0, so scroll loads repeat the filter mode of
     * the first page.
     */
    private boolean isDateFiltered = false;
    private static final int PAGE_START = 0;
    private long mLastClickTime_Two = 0;
    @BindView(R.id.spinnerPaymentsTypes)
    Spinner spinnerPaymentsTypes;
    ArrayList<String> paymentTypes = new ArrayList<>();
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    /**
     * Holds only the rows of the latest non-empty response, because each response clears and
     * replaces it; the search box filters this list.
     */
    ArrayList<PaymentDataModel> payments = new ArrayList<>();

    private MiniAdminActivity activity() {
        return (MiniAdminActivity) getActivity();
    }

    /**
     * Rolls back a failed page load. For example, a scroll raises the offset to 40 and the request
     * fails: the offset drops back to 20 and isLoading clears, so the next scroll asks for 40
     * again. At offset 0 nothing changes.
     */
    private void stopLoadingMore() {
        if (currentPage != PAGE_START) {
            isLoading = false;
            currentPage -= 20;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_payment_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return  view;
    }

    private void endDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1; month index 2 and day 5 become
                // "03" and "05", in year-month-day order for the API and day-month-year for
                // display.
                endDateApi = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                toDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));
                TextInputLayout_end_date.setErrorEnabled(false);
                if (!fromDate_txt.getText().toString().isEmpty()) {
                    // The check uses the display strings. On failure only the displayed text is
                    // cleared and endDateApi keeps the picked value, but the apply button reads
                    // the display text, so a rejected date never reaches the query.
                    if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                        toDate_txt.setText("");
                        TextInputLayout_end_date.setError("Invalid date");
                    } else
                        TextInputLayout_end_date.setErrorEnabled(false);
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so future dates cannot be chosen.
        dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateDialog.show();
    }

    private void filter(String text) {
        ArrayList<PaymentDataModel> filteredList = new ArrayList<>();
        for (PaymentDataModel item : payments) {
            // A case-insensitive substring match on "first last", so a query can span the space,
            // and empty text matches every row.
            if ((item.getPatient().getFirstName()+" "+item.getPatient().getLastName()).toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        adapter.filterList(filteredList);
    }

    private void fromDatePicker() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                startDateApi = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                fromDate_txt.setText(String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));
                TextInputLayout_start_date.setErrorEnabled(false);
                if (!toDate_txt.getText().toString().isEmpty()) {
                    // The same ordering check as the end picker, but here a failure clears the
                    // from date instead.
                    if (!DateTimeUtils.isDatesValid(fromDate_txt.getText().toString(), toDate_txt.getText().toString())) {
                        fromDate_txt.setText("");
                        TextInputLayout_start_date.setError("Invalid date");
                    } else
                        TextInputLayout_start_date.setErrorEnabled(false);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateDialog.show();
    }

    private void getPaymentDetails( final boolean isFiltering) {
        // The blocking progress dialog appears only for the first page; later pages show the
        // adapter's loading footer instead.
        if (currentPage == PAGE_START)
            utils.showProgressCustom(getActivity());
        if (currentPage == PAGE_START)
            isDateFiltered = isFiltering;
        Service service = Client.getClient().create(Service.class);
        Map<String, Object> query = new HashMap<>();
        query.put("createdByOrgId", registrationPrefs.getString("userorganisationid", ""));
        query.put(paymentTypeKey, paymentTypeValue);
        query.put("$skip", currentPage);
        query.put("$limit", "20");
        // Sorts newest first by creation time.
        query.put("$sort[createdAt]","-1");
        if (isFiltering == true) {
            // With isFiltering true, both API dates are expected to be set; the apply button
            // guarantees this by requiring both display fields.
            query.put("date[$gte]", startDateApi);
            query.put("date[$lte]", endDateApi);
        }
        Log.e("Request",query.toString());
        Call<PaymentModel> call = service.getPaymentsList(TOKEN, query);
        call.enqueue(new Callback<PaymentModel>() {
            @Override
            public void onResponse(Call<PaymentModel> call, Response<PaymentModel> response) {
                payments.clear();
                Log.e("onResponse",""+new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body()!=null) {
                    if (response.body().getData() != null && response.body().getData().size() != 0) {
                        payments = response.body().getData();
                        // Scroll loads remove the footer before appending, so it does not end up
                        // in the middle of the list; they also release isLoading so the next
                        // scroll can load.
                        if (currentPage != PAGE_START) {
                            adapter.removeLoadingFooter();
                            isLoading = false;
                        }
                        adapter.addAll(payments);
                        // The total arrives as a string and is parsed; a non-numeric value would
                        // throw here. With a total of 45 and an offset of 40, the footer stays,
                        // and the next request at 60 returns no data and ends paging in the branch
                        // below.
                        if (currentPage <= Integer.parseInt(response.body().getTotal()))
                            adapter.addLoadingFooter();
                        else {
                            isLastPage = true;
                            adapter.removeLoadingFooter();
                        }
                        empty_payment_layout.setVisibility(View.GONE);
                    }else{
                        // An empty page ends paging. isLoading stays true on this path, but
                        // isLastPage already blocks further scroll loads.
                        isLastPage = true;
                        adapter.removeLoadingFooter();
                        // The empty-state view appears only when the server reports no matches at
                        // all from offset 0; an empty later page leaves the rows already loaded on
                        // screen.
                        if (Integer.parseInt(response.body().getTotal()) ==
                                0 && Integer.parseInt(response.body().getSkip()) == 0) {
                            empty_payment_layout.setVisibility(View.VISIBLE);
                        } else {
                            empty_payment_layout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Covers an unsuccessful status and a null body alike.
                    stopLoadingMore();
                }
                utils.dismissProgress();
            }
            @Override
            public void onFailure(Call<PaymentModel> call, Throwable t) {
                Log.e("Admin Appoint Error ", "" + t.getMessage());
                stopLoadingMore();
                utils.dismissProgress();
            }
        });
    }

    private void initView() {
        activity().internetUtils.checkConnection(activity());
        CommonUtils.hideSoftInputMode(getActivity());
        // The token defaults to null, and the request sends whatever is stored.
        registrationPrefs = getActivity().getSharedPreferences("Registration", 0);
        TOKEN = registrationPrefs.getString("Token", null);
        paymentTypeValue = "kiosk";
        paymentTypeKey = "paymentType[$ne]";
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar_title.setText("Payments");
        navHeader_payment = navigationView_payment.getHeaderView(0);
        // The toggle ties the toolbar to the activity's navigation drawer, not to this fragment's
        // filter drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), activity().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        activity().drawer.setDrawerListener(toggle);
        toggle.syncState();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Only payment clicks are handled here; the other callbacks keep the interface defaults
        adapter = new PaymentListAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void OnItemClickPaymentModel(PaymentDataModel payment) {
                Log.e("Item Click","Item Click"+ new Gson().toJson(payment));
                Intent intent = new Intent(getActivity(), PaymentDetails.class);
                // The id is passed as a string under "payment_id".
                intent.putExtra("payment_id", "" + payment.getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading stays true until a non-empty page or an error arrives, which stops
                // repeated loads.
                // The offset is advanced before the delayed request reads it.
                isLoading = true;
                currentPage += 20;
                Log.e("loadMoreItems", "" + currentPage);
                // The Handler posts to the thread that created it, here the UI thread, so the
                // request starts one second later on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPaymentDetails(isDateFiltered);
                    }
                }, 1000);
            }
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }
            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The first load is unfiltered and starts from offset 0, which also records isDateFiltered
        // as false.
        getPaymentDetails(false);
        drawer_payments.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Any slide of the filter drawer closes the activity's start drawer, so the two
                // are never open together.
                activity().drawer.closeDrawer(Gravity.START);
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Clears leftover "Invalid date" errors, so a reopened drawer starts clean.
                TextInputLayout_start_date.setErrorEnabled(false);
                TextInputLayout_end_date.setErrorEnabled(false);
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        spinnerPaymentsTypes.setOnItemSelectedListener(this);
        // Passes the same list object that onItemSelected indexes, so spinner positions line up
        // with the labels.
        ArrayAdapter typeAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, setAppointmentsType());
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPaymentsTypes.setAdapter(typeAdapter);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Skips filtering while no rows have arrived, so adapter.filterList is never given
                // an empty list built from nothing.
                if (payments!=null && payments.size()!=0) {
                    filter(charSequence.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @OnClick(value = {R.id.toDate_layout, R.id.fromDate_layout, R.id.admin_filter,
            R.id.filter_apply_button, R.id.imgToDate, R.id.to_date, R.id.from_date, R.id.imgFromDate,
            R.id.clear_button, R.id.TextInputLayout_start_date, R.id.TextInputLayout_end_date
    })
    void submitButton(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime_Two < 1000) {
            // Ignore repeated clicks within one second
            return;
        }
        mLastClickTime_Two = SystemClock.elapsedRealtime();
        switch (view.getId()) {

            case R.id.toDate_layout:
            case R.id.imgToDate:
            case R.id.to_date:
            case R.id.TextInputLayout_end_date:
                endDatePicker();
                break;
            case R.id.imgFromDate:
            case R.id.fromDate_layout:
            case R.id.from_date:
            case R.id.TextInputLayout_start_date:
                fromDatePicker();
                break;
            case R.id.admin_filter:
                // Opens the filter drawer and clears only the displayed dates. The API strings
                // remain until they are picked again or cleared, but they go unused because apply
                // checks the display text.
                drawer_payments.openDrawer(Gravity.RIGHT);
                fromDate_txt.setText("");
                toDate_txt.setText("");
                break;
            case R.id.filter_apply_button:
                if (adapter != null) {
                    // Empties the rows and resets paging, so the request starts at offset 0, shows
                    // the progress dialog and records the new filter mode.
                    adapter.arrayEmpty();
                    isLoading = false;
                    isLastPage = false;
                    currentPage = 0;
                }
                // A range with only one end set is treated as no date filter.
                if (!fromDate_txt.getText().toString().isEmpty() && !toDate_txt.getText().toString().isEmpty()) {
                    getPaymentDetails(true);
                } else {
                    getPaymentDetails(false);
                }
                drawer_payments.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.clear_button:
                fromDate_txt.setText("");
                startDateApi = null;
                TextInputLayout_start_date.setErrorEnabled(false);
                toDate_txt.setText("");
                endDateApi = null;
                // Unlike apply, clear also nulls both API dates before reloading from offset 0
                // without a date filter.
                TextInputLayout_end_date.setErrorEnabled(false);
                drawer_payments.closeDrawer(Gravity.RIGHT);
                if (adapter != null) {
                    adapter.arrayEmpty();
                    isLoading = false;
                    isLastPage = false;
                    currentPage = 0;
                }
                getPaymentDetails(false);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only updates the two query fields; the list is refetched with them on the next apply,
        // clear or scroll load.
        if (parent.getId() == R.id.spinnerPaymentsTypes) {
            if (paymentTypes != null && paymentTypes.size() != 0)
                switch (paymentTypes.get(pos)) {
                    case "All":
                        paymentTypeValue = "kiosk";
                        paymentTypeKey = "paymentType[$ne]";
                        break;
                    case "Razorpay":
                        paymentTypeValue = "razorpay";
                        paymentTypeKey = "paymentType";
                        break;
                    case "Net Banking":
                        paymentTypeValue = "netbanking";
                        paymentTypeKey = "paymentType";
                        break;
                    case "Cash":
                        paymentTypeValue = "cash";
                        paymentTypeKey = "paymentType";
                        break;
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Resets the paging counters only while the adapter holds no rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Keeps the offset while rows are shown. Resetting it then would make the next scroll
        // request offset 20 again and append duplicate rows.
        if (adapter == null || adapter.getItemCount() == 0) {
            isLoading = false;
            isLastPage = false;
            currentPage = 0;
        }
    }

    public ArrayList<String> setAppointmentsType() {
        // Clearing first keeps repeated calls from duplicating the labels, which would shift the
        // positions that onItemSelected relies on.
        paymentTypes.clear();
        paymentTypes.add("All");
        paymentTypes.add("Razorpay");
        paymentTypes.add("Net Banking");
        paymentTypes.add("Cash");
        return paymentTypes;
    }

}
