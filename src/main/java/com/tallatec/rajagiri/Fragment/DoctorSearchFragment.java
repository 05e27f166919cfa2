/*
 * Shows a searchable list of doctors fetched over Retrofit, filtered to a seven-day window
 * starting today plus fixed filter values, and loaded 50 rows per page. A first search runs when
 * the view is created, and it uses the "name" argument when one is given. Another search runs on
 * every text change or pull-to-refresh: doctorsList replaces the adapter, while getTotalCountApi
 * fills totalCount in a separate request. Scrolling the NestedScrollView to its bottom calls
 * performPagination, which appends the next page; isLoading, skip and doctorsArraySize track
 * progress across these calls. The latest search call is kept so that a newer search or
 * onDestroyView can cancel it.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorSearchFragment extends Fragment {
    View rootView;
    Unbinder unbinder;
    /**
     * Auth token read from the "Registration" preferences and passed as-is as the first argument
     * of every service call, even when the preference is unset and it is null.
     */
    String token;
    @BindView(R.id.recyclerView_doctorsList)
    RecyclerView recyclerView;
    @BindView(R.id.search_view_doctor)
    EditText searchEdit;
    @BindView(R.id.no_doctors_available)
    LinearLayout no_doctors_available;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.nestedScrollView_doctor)
    NestedScrollView nestedScrollView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.doctor_back_button)
    ImageButton doctor_back_button;
    private DoctorsAdapter doctorsAdapter;
    List<DoctorsList> doctors;
    private LinearLayoutManager layoutManager;
    private CommonUtils utils = new CommonUtils();
    /**
     * Set true when a search or page request starts, and back to false in its response or
     * uncancelled failure callback; while it is true the scroll listener requests no page.
     */
    private boolean isLoading = false;
    /**
     * Row offset for the next page request; doctorsList resets it to 0 and each page load adds 50.
     */
    private int skip = 0;
    /**
     * Size of the list the count endpoint returned, kept as a string and parsed on each scroll; it
     * stays null until that response first arrives.
     */
    String totalCount;
    private DoctorsListResponse filterRequest;
    /**
     * Rows loaded so far, compared against totalCount to decide whether another page exists.
     */
    private int doctorsArraySize;
    String searchName;
    SharedPreferences preferences;
    /**
     * The search call most recently started by doctorsList, kept so the next search or
     * onDestroyView can cancel it.
     */
    private Call<List<DoctorsList>> doctorsCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor_search, container, false);
        ButterKnife.bind(this, rootView);
        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = preferences.getString("Token", null);
        preferences.getString("patientId", null);

        // The RecyclerView sits inside a NestedScrollView, so its own nested scrolling is turned
        // off and the outer view's scroll position drives pagination.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        doctor_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the list was opened for a given name, back starts a fresh MainActivity;
                // otherwise it behaves like the system back.
                if (searchName != null){
                    startActivity(new Intent(getActivity(), MainActivity.class));
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change searches again in mode 1, which skips the progress dialog;
                // doctorsList cancels the call started for the previous text.
                doctorsList(s.toString(), 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An argument bundle means a fixed search: the box is hidden and the given name becomes
        // the query for this load and for later pages.
        Bundle bundle = this.getArguments();
        String name = "";
        if (bundle != null) {
            searchName = bundle.getString("name");
            Log.e("name", "name: " + searchName);
            searchEdit.setVisibility(View.GONE);
            name = searchName;
        }
        // The initial load uses mode 0, so a progress dialog is shown and dismissed around it; an
        // empty name searches with no text.
        doctorsList(name, 0);
        pullToRefresh.setOnRefreshListener(() -> {
            // Resetting the text fires onTextChanged, which reloads the first page. The spinner is
            // stopped straight away rather than when that response arrives.
            skip = 0;
            searchEdit.setText(searchName != null ? searchName : "");
            pullToRefresh.setRefreshing(false);
        });
        pullToRefresh.setColorSchemeColors(Color.parseColor("#003F62"));
        pullToRefresh.setBackgroundColor(Color.WHITE);

        swipRefreshAndPagination();
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Runs a first-page search for text and replaces the list with its results. Mode 0 wraps the
     * request in a progress dialog and any other mode does not. It also resets skip and refreshes
     * totalCount, so pagination restarts from the first page.
     */
    private void doctorsList(String text, int mode) {
        isLoading = true;
        if (mode == 0)
            utils.showProgressWithoutDim(getActivity());
        try {
            Service service = Client.getClient().create(Service.class);
            skip = 0;
            // The filter covers today through seven days later, both as year-month-day strings in
            // the default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = formatter.format(new Date());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            SimpleDateFormat formatterII = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDateII = formatterII.format(calendar.getTime());

            // Stored in the field because the response callback reads its start date for the
            // adapter and getTotalCountApi sends it; the search text is the last argument, and the
            // other values are fixed.
            filterRequest = new DoctorsListResponse("", "Example Clinic", "", formattedDate, formattedDateII, "[1,3,2,4]", 0, "", 0, "[]", 5000, text);
            Log.e("filterRequest", "" + new Gson().toJson(filterRequest));
            // The count request goes out with the same filter and completes independently, so
            // until it answers totalCount keeps its previous value or null.
            getTotalCountApi();
            // skip was reset above, so this always asks for the first 50 rows.
            Call<List<DoctorsList>> call = service.getDoctors(token, filterRequest, "/search?limit=50&skip=" + skip);
            // Cancelling the previous search keeps a slower response for older text from replacing
            // newer results; that call's callback then goes to onFailure with isCanceled true.
            if (doctorsCall != null)
                doctorsCall.cancel();
            doctorsCall = call;
            call.enqueue(new Callback<List<DoctorsList>>() {
                @Override
                public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                    isLoading = false;
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The first-page size; performPagination adds each later page
                            // to it.
                            doctorsArraySize = response.body().size();
                            doctors = response.body();
                            // A new adapter drops any appended pages, so the list shows only this
                            // first page until pagination adds more through addMore.
                            doctorsAdapter = new DoctorsAdapter(doctors, filterRequest.getStartdate(), getActivity());
                            recyclerView.setAdapter(doctorsAdapter);
                            if (doctors == null || doctors.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                no_doctors_available.setVisibility(View.VISIBLE);
                            } else {
                                no_doctors_available.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                doctorsAdapter.notifyDataSetChanged();
                                // With skip still 0 for a fresh search, the list is moved back to
                                // its first row.
                                if (skip == 0) {
                                    layoutManager.scrollToPosition(0);
                                }
                            }
                        }
                    }
                    if (mode == 0)
                        utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                    // A cancelled call was replaced by a newer search or the view is being
                    // destroyed, so it leaves isLoading and the empty view alone and only closes
                    // its own dialog.
                    if (call.isCanceled()) {
                        if (mode == 0)
                            utils.dismissProgress();
                        return;
                    }
                    isLoading = false;
                    // A real failure shows the empty-state layout but leaves the previous list and
                    // adapter in place.
                    no_doctors_available.setVisibility(View.VISIBLE);
                    if (mode == 0)
                        utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mode == 0)
                utils.dismissProgress();
        }
    }
    /**
     * Queries the count endpoint with the current filterRequest field and stores the size of the
     * returned list in totalCount; an unsuccessful response or a null body keeps the previous
     * value.
     */
    private void getTotalCountApi() {
        Service service = Client.getClient().create(Service.class);
        Call<List<DoctorsList>> call = service.getDoctorsCount(token, filterRequest, "/searchcount");
        call.enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                Log.w("DoctorsCount Response", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<DoctorsList> doctorList = response.body();
                        totalCount = String.valueOf(doctorList.size());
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
     * Fetches the page at the given offset for text s and appends it through addMore, adding its
     * size to doctorsArraySize. It builds its own filter with the same date window and fixed
     * values, and it always shows and dismisses the custom progress dialog. For example, with 100
     * of 120 rows loaded, skip=100 returns 20 more, doctorsArraySize reaches 120, and the scroll
     * check requests no further page.
     */
    private void performPagination(String token, int skip, String s) {
        isLoading = true;
        utils.showProgressCustom(getActivity());
        Log.w("skip ", "" + skip);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = formatter.format(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        SimpleDateFormat formatterII = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDateII = formatterII.format(calendar.getTime());
        DoctorsListResponse filterRequest = new DoctorsListResponse("", "Example Clinic", "", formattedDate, formattedDateII, "[1,3,2,4]", 0, "", 0, "[]", 5000, s);
        Service service = Client.getClient().create(Service.class);
        Call<List<DoctorsList>> call = service.getDoctors(token, filterRequest, "/search?limit=50&skip=" + skip);
        call.enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                Log.w("Doctors RESPONSE ", "" + response);
                isLoading = false;
                // A missing or empty body, including the one from an error response, changes
                // nothing, so the count and the list stay as they were.
                if (response.body() != null && response.body().size() != 0) {
                    no_doctors_available.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                    txt.setVisibility(View.GONE);
                    List<DoctorsList> doctorList = response.body();
                    doctorsArraySize += doctorList.size();
                    doctorsAdapter.addMore(doctorList);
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
     * Loads the next page only when the scroll view sits exactly at its bottom, no load is
     * running, and fewer rows than the total have been loaded. For example, with 120 in total
     * and 50 on the first page, reaching the bottom requests skip=50.
     */
    private void swipRefreshAndPagination() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // The last child is the scrolled content; its bottom minus the bottom edge of
                    // the visible area is 0 only when the view is scrolled fully down.
                    View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                    int diff = view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
                    if (!isLoading && diff == 0) {
                        // Until the count response sets totalCount, parseInt fails on null and the
                        // catch below drops the event, so no page is requested.
                        if (doctorsArraySize < Integer.parseInt(totalCount)) {
                            skip = skip + 50;
                            // The query follows the same rule as the first page: the argument name
                            // if one was given, otherwise the current text.
                            performPagination(token, skip, searchName != null ? searchName : searchEdit.getText().toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the search keeps its callback from touching the views that unbind is about to
        // null.
        if (doctorsCall != null)
            doctorsCall.cancel();
        // Nulls every bound view field; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
