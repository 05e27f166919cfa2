/*
 * Lets the user pick a symptom from an autocomplete box and lists doctors matched to it, loading
 * more rows as the list is scrolled. onCreateView binds the views, fetches the symptom catalogue
 * into the suggestion adapter, and sets up a debounced filter through a Handler. Picking a
 * suggestion calls doctorsList, which sends a count request and the first 50-row page. The scroll
 * listener then calls performPagination, raising skip by 50 each time, while the adapter holds
 * fewer rows than the count. These paths share isLoading, skip, totalCount, symptomid and
 * doctorsAdapter.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.AutoSymptomSearchAdapter;
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Model.Symptom;
import com.tallatec.rajagiri.Retrofit.Model.Symptomparam;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SymptomSearchFragment extends Fragment {

    @BindView(R.id.no_doctors_available)
    LinearLayout no_doctors_available;
    @BindView(R.id.recyclerView_doctorsList)
    RecyclerView recyclerView;
    @BindView(R.id.doctor_back_button)
    ImageButton doctor_back_button;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.search_view_doctor)
    AppCompatAutoCompleteTextView searchEdit;
    @BindView(R.id.nestedScrollView_doctor)
    NestedScrollView nestedScrollView;
    private DoctorsAdapter doctorsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * First page of doctors from the latest search; pagination appends through the adapter, not
     * this field.
     */
    List<DoctorsList> doctors;
    List<Symptom> symptoms = new ArrayList<>();
    View rootView;
    private CommonUtils utils = new CommonUtils();
    SharedPreferences sharedPreferences;
    /**
     * True while a doctor page request is in flight; the scroll listener checks it so
     * bottom-of-list events during a request start no second request.
     */
    private boolean isLoading = false;
    /**
     * skip is the offset of the last requested page: reset to 0 per new search and raised by 50
     * per further page.
     */
    private int skip = 0, doctorsArraySize;
    /**
     * totalCount holds the count response's list size as a string and stays null until the first
     * count response arrives.
     */
    String token, totalCount;
    /**
     * Request body of the latest search, read by getTotalCountApi and used for the start date
     * passed to the adapter.
     */
    private DoctorsListResponse filterRequest;
    Unbinder unbinder;
    private AutoSymptomSearchAdapter autoSuggestAdapter;
    /**
     * Id of the last picked suggestion, reused by the scroll listener for further pages; empty
     * until a pick.
     */
    private String symptomid = "";
    private Handler handler;
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    /**
     * Debounce delay in milliseconds between the last keystroke and the filter run.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    private long mLastClickTime = 0;
    /**
     * Kept so onDestroyView can remove the very listener instance that was added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    public SymptomSearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_symptom_search, container, false);
        ButterKnife.bind(this, rootView);
        // The token is read once here; if the key is absent it is null and is sent to every
        // request as it is.
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("Token", null);
        sharedPreferences.getString("patientId", null);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Created here but attached to searchEdit only after the symptom catalogue arrives in
        // getSymptom.
        autoSuggestAdapter = new AutoSymptomSearchAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line);
        // The icon shows search until a suggestion is picked, then close; clearing restores
        // search.
        clear_btn.setBackgroundResource(R.drawable.ic_search);
        doctor_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // Registers the scroll listener that drives pagination; it does nothing useful until a
        // search has set doctorsAdapter and totalCount.
        swipRefreshAndPagination();
        unbinder = ButterKnife.bind(this, rootView);
        getSymptom();
        searchEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the id of entry i from the adapter's filtered list and starts a fresh
                // doctor search for it.
                symptomid = String.valueOf(autoSuggestAdapter.getOrganisationListFiltered().get(i).getId());
                doctorsList(symptomid);
                clear_btn.setBackgroundResource(R.drawable.ic_close);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Without an active network no filter run is scheduled, so suggestions stay as
                // they were.
                if (isNetworkAvailable()) {
                    // Each keystroke cancels the pending message and posts a new one, so typing
                    // "fev" quickly yields one filter run 300 ms after the last key.
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Created on the main thread, so messages are handled on it and handleMessage may touch
        // views.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                //Autocomplete filter
                if (msg.what == TRIGGER_AUTO_COMPLETE && searchEdit != null) {
                    // Empty text skips filtering, leaving the previous suggestions in the adapter.
                    if (!TextUtils.isEmpty(searchEdit.getText())) {
                        autoSuggestAdapter.getFilter().filter(searchEdit.getText());
                        autoSuggestAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });

        return rootView;
    }

    /**
     * Starts a new search for symptomid: resets paging, stores the request in filterRequest, sends
     * the count request, then fetches the first page and replaces the adapter.
     */
    private void doctorsList(final String symptomid) {
        isLoading = true;
        utils.showProgressCustom(getActivity());
        try {
            Service service = Client.getClient().create(Service.class);
            // Restarting at offset 0 makes the first page begin the list and lets the response
            // scroll back to the top.
            skip = 0;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date = simpleDateFormat.format(new Date());
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            // The search window runs from today to seven days later, both formatted as yyyy-MM-dd
            // in the default locale.
            c.add(Calendar.DAY_OF_YEAR, 7);  // number of days to add
            String futureDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
            filterRequest = new DoctorsListResponse(symptomid, "", "Northfield Medical Centre", "", date, futureDate,"[1,3,2,4]", 0, "", 0, "[]",5000);

            Gson gson = new Gson();
            String json = gson.toJson(filterRequest);
            Log.e("filterRequest", "" + json);
            // Both calls are asynchronous, so the first page may arrive before totalCount; until
            // the count arrives, the scroll listener cannot compare against it.
            getTotalCountApi();
            Call<List<DoctorsList>> doctorsListCall = service.getDoctors(token, filterRequest, "/searchsymptom?limit=50&skip=" + skip);
            doctorsListCall.enqueue(new Callback<List<DoctorsList>>() {
                @Override
                public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                    isLoading = false;
                    // A null recyclerView means the view was unbound before the response arrived,
                    // so the response is dropped.
                    if (response.isSuccessful() && recyclerView != null) {
                        if (response.body() != null) {
                            doctorsArraySize = response.body().size();
                            Log.w("doctorsArraySize ", "" + doctorsArraySize);
                            doctors = response.body();
                            // A new adapter replaces the old one, so rows paged in for a previous
                            // symptom are discarded.
                            doctorsAdapter = new DoctorsAdapter(doctors, filterRequest.getStartdate(), getActivity());
                            recyclerView.setAdapter(doctorsAdapter);
                            // An empty result hides the list and shows the no-doctors placeholder.
                            if (CommonUtils.isListEmpty(doctors)) {
                                recyclerView.setVisibility(View.GONE);
                                no_doctors_available.setVisibility(View.VISIBLE);
                            } else {
                                no_doctors_available.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                doctorsAdapter.notifyDataSetChanged();
                                if (skip == 0) {
                                    layoutManager.scrollToPosition(0);
                                }
                            }
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                    // On failure the placeholder is shown but the current list and adapter are
                    // left in place.
                    isLoading = false;
                    if (no_doctors_available != null) {
                        no_doctors_available.setVisibility(View.VISIBLE);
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
     * Fetches the symptom catalogue with a Symptomparam built from an empty string and hands it to
     * the suggestion adapter, attaching that adapter to searchEdit.
     */
    private void getSymptom() {
        Service service = Client.getClient().create(Service.class);
        Symptomparam symptomparam = new Symptomparam("");
        Gson gson = new Gson();
        String json = gson.toJson(symptomparam);
        Log.e("Symptomparam", "" + json);
        Call<List<Symptom>> doctorsListCall = service.getSymptoms(token, symptomparam);

        doctorsListCall.enqueue(new Callback<List<Symptom>>() {
            @Override
            public void onResponse(@NonNull Call<List<Symptom>> call, @NonNull Response<List<Symptom>> response) {
                // A null or empty body, or a destroyed view, leaves the adapter unattached, so no
                // suggestions appear; failures are ignored.
                if (searchEdit != null && response.body() != null && response.body().size() != 0) {
                    // Cleared first so a repeated fetch replaces rather than duplicates the list.
                    symptoms.clear();
                    for (Symptom symptom : response.body()) {
                        symptoms.add(symptom);
                    }
                    // Suggestions drop down after a single typed character.
                    searchEdit.setThreshold(1);
                    searchEdit.setAdapter(autoSuggestAdapter);
                    autoSuggestAdapter.setData(symptoms);
                    autoSuggestAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Symptom>> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before unbind because the listener reads nestedScrollView, which unbind sets to
        // null; the callbacks' null checks rely on those cleared fields.
        nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        unbinder.unbind();
    }

    /**
     * Requests the number of doctors matching filterRequest, so it must run after that field is
     * assigned; the count is the size of the returned list.
     */
    private void getTotalCountApi() {
        Service service = Client.getClient().create(Service.class);
        Call<List<DoctorsList>> doctorsListTotalCountCall = service.getDoctorsCount(token, filterRequest, "/searchsymptomcount");
        Gson gson = new Gson();
        String json = gson.toJson(filterRequest);
        Log.e("filterRequest", "" + json);
        doctorsListTotalCountCall.enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                Log.w("DoctorsCount Response", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<DoctorsList> body = response.body();
                        // On a failed or empty-bodied response totalCount keeps its previous
                        // value, which may belong to an earlier search.
                        totalCount = String.valueOf(body.size());
                    }
                    Log.w("DoctorsTotalCount ", "" + totalCount);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                Log.w("Doctors RESPONSE ERROR ", "" + t.getMessage());
            }
        });

    }

    /**
     * Reports true whenever any active network is reported, without checking whether it is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Clears the search text, restores the search icon and shows the placeholder instead of the
     * list.
     */
    @OnClick(R.id.clear_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_btn:
                searchEdit.setText("");
                clear_btn.setBackgroundResource(R.drawable.ic_search);
                recyclerView.setVisibility(View.GONE);
                no_doctors_available.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fetches the page starting at final_skip for symptomid and appends it to the existing
     * adapter. It builds its own request with the same fields as doctorsList, leaving
     * filterRequest untouched.
     */
    private void performPagination(final String token, int final_skip, String symptomid) {
        isLoading = true;
        utils.showProgressCustom(getActivity());
        Log.w("skip ", "" + final_skip);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, 7);  // number of days to add
        String futureDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());

        DoctorsListResponse filterRequest1 = new DoctorsListResponse(symptomid, "", "Northfield Medical Centre", "", date, futureDate, "[1,3,2,4]", 0, "", 0, "[]",5000);

        Service service = Client.getClient().create(Service.class);
        Call<List<DoctorsList>> doctorsListCall = service.getDoctors(token, filterRequest1, "/searchsymptom?limit=50&skip=" + final_skip);

        doctorsListCall.enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                Log.w("Doctors RESPONSE ", "" + response);
                isLoading = false;
                // A null or empty page appends nothing; isLoading is still cleared, so a later
                // scroll can try again.
                if (no_doctors_available != null && response.body() != null && response.body().size() != 0) {
                    no_doctors_available.setVisibility(View.GONE);
                    // Hides the placeholder's image and text once more rows exist.
                    img.setVisibility(View.GONE);
                    txt.setVisibility(View.GONE);
                    List<DoctorsList> body = response.body();
                    doctorsAdapter.addMore(body);
                }
                utils.dismissProgress();

            }

            @Override
            public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                Log.w("Doctors RESPONSE ERROR ", "" + t.getMessage());
                isLoading = false;
                utils.dismissProgress();
            }
        });

    }

    /**
     * Watches nestedScrollView and requests the next page when its content is scrolled exactly to
     * the bottom.
     */
    private void swipRefreshAndPagination() {
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                    // Distance between the last child's bottom edge and the viewport's bottom:
                    // e.g. bottom 2000, height 800, scrollY 1200 gives 0, the bottom.
                    int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));
                    if (!isLoading && diff == 0) {
                        // With totalCount 120, pages load at skip 50 and 100; once the adapter
                        // holds 120 rows no further request is made. If doctorsAdapter or
                        // totalCount is still null, the exception is caught and the event is
                        // ignored.
                        if (doctorsAdapter.getItemCount() < Integer.parseInt(totalCount)) {
                            skip = skip + 50;
                            performPagination(token, skip, symptomid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
