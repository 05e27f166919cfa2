/*
 * Lists doctors for a stored consultation type and department, with text search and scroll-driven
 * paging. doctorsList fills filterRequest from MainActivity's shared filter, resetting it and
 * setting spec to the department unless a filter is applied. It fires a count request that sets
 * totalCount and loads the first page into a new DoctorsAdapter. Typing filters the fetched
 * doctors by name through the adapter. When the scroll view reaches its bottom and
 * doctorsArraySize is below totalCount, performPagination requests the next page from offset
 * doctorsArraySize and appends it. isLoading blocks overlapping requests.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.Fragment.FilterFragment;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorHomeFragment extends Fragment {

    View rootView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.filter_icon)
    ImageButton filterIcon;
    @BindView(R.id.search_view_doctor)
    EditText searchEdit;
    @BindView(R.id.doctor_back_button)
    ImageButton doctor_back_button;
    @BindView(R.id.doctor_listing_layout)
    RelativeLayout doctor_listing_layout;
    private KProgressHUD Kprogress;
    @BindView(R.id.no_doctors_available)
    LinearLayout no_doctors_available;
    String consultationType, departmentId;
    SharedPreferences consultationPrefs;
    @BindView(R.id.recyclerView_doctorsList)
    RecyclerView recyclerView;
    SharedPreferences registrationPrefs;
    private CommonUtils utils = new CommonUtils();
    String token;
    Unbinder unbinder;
    private boolean isLoading = false;
    private int skip = 0;
    List<DoctorsList> doctors;
    private int doctorsArraySize;
    private int selectedTab = 1;
    @BindView(R.id.nestedScrollView_doctor)
    NestedScrollView nestedScrollView;
    private DoctorsAdapter doctorsAdapter;
    String totalCount;
    private DoctorsListResponse filterRequest;
    private DoctorsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private boolean from_home_tab;
    @BindView(R.id.search_doctor_layout)
    LinearLayout search_layout;

    /**
     * Replaces the content of main_frame with the given fragment and adds the change to the back
     * stack, so Back returns to this list.
     */
    private void bindFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, fragment);
        transaction.commit();
    }
    /**
     * Opens FilterFragment in place of this list; when the list view is recreated, doctorsList
     * checks MainActivity.isFilterApplied to decide whether to keep the shared filter.
     */
    @OnClick(R.id.filter_icon)
    public void onViewClicked() {
        FilterFragment addEventFragment = new FilterFragment();
        bindFragment(addEventFragment);

    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor_home, container, false);
        ButterKnife.bind(this, rootView);
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // The token may be null if none is stored; it is passed unchanged to every request.
        token = registrationPrefs.getString("Token", null);
        String patientId = registrationPrefs.getString("patientId", null);
        layoutManager =new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, whose
        // scroll position drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        // Loads the first page before the search watcher and the scroll listener are attached.
        doctorsList();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        doctor_back_button.setOnClickListener(v -> {
            getActivity().onBackPressed();

        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke against the doctors already loaded, not against the
                // server.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Toggles the empty-state layout from the adapter's current list; if no
                    // adapter exists yet, the exception is caught and printed.
                    if (doctorsAdapter.doctors!=null) {
                        if (CommonUtils.isListEmpty(doctorsAdapter.doctors)) {
                            no_doctors_available.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            no_doctors_available.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        swipRefreshAndPagination();

        // The Unbinder returned here is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    /**
     * Matches query case-insensitively as a substring of the first name, then the last name, so a
     * doctor matching both is added once. An empty query matches everyone and restores the full
     * list. For example, "AN" matches a last name containing "an" because both sides are
     * lowercased. When isListEmpty reports doctors empty, the adapter is left unchanged.
     */
    void filter(String query) {

        List<DoctorsList> temp = new ArrayList<>();
            if (!CommonUtils.isListEmpty(doctors)) {
                for (DoctorsList s : doctors) {
                    //if the existing elements contains the search input
                    if (s.getFirstName().toLowerCase().contains(query.toLowerCase())) {
                        //adding the element to filtered list
                        temp.add(s);
                    }else if (s.getLastName().toLowerCase().contains(query.toLowerCase())) {
                        //adding the element to filtered list
                        temp.add(s);
                    }
                }
                if (doctors.size()!=0){
                    //calling a method of the adapter class and passing the filtered list
                    doctorsAdapter.updateList((ArrayList<DoctorsList>) temp);
                }
            }

    }
    private void doctorsList() {
        // Set before the request so the scroll listener cannot start a page load while the first
        // page is in flight.
        isLoading = true;

        utils.showProgressCustom(getActivity());
        consultationPrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = consultationPrefs.getString("consultation_type_doctor", "");
        departmentId = consultationPrefs.getString("departmentId_shared", "");

        try {

            Service service = Client.getClient().create(Service.class);
            // With a user filter active, skip restarts at zero and only the consultation type is
            // overwritten, keeping the filter's own spec. Otherwise the shared filter is reset and
            // the department id is wrapped in brackets as spec, so id 7 gives "[7]".
            if (MainActivity.isFilterApplied) {
                skip=0;
                filterRequest = ((MainActivity) getActivity()).getFilterRequest();
                filterRequest.consult = consultationType;
            } else {
                ((MainActivity) getActivity()).clearFilter();
                filterRequest = ((MainActivity) getActivity()).getFilterRequest();
                filterRequest.consult = consultationType;
                filterRequest.spec = "["+ departmentId +"]" ;
            }

            filterRequest.name = "Example Hospital";
            // The count request runs alongside the page request; until its response sets
            // totalCount, parsing it in the scroll listener throws into that listener's catch, so
            // no paging happens.
            getTotalCountApi();
            Log.e("filterRequest", "" + new Gson().toJson(filterRequest));
            // This first request sends only skip, with no limit.
            service.getDoctors(token,filterRequest, "/search?skip=" + skip).enqueue(new Callback<List<DoctorsList>>() {
                @Override
                public void onResponse(@NonNull Call<List<DoctorsList>> call,

                                       @NonNull Response<List<DoctorsList>> response) {
                    isLoading = false;
                    // A null searchEdit means the views were unbound before the response arrived,
                    // so the UI is not touched.
                    if (searchEdit == null) {
                        return;
                    }
                    Log.w("doctorsArraySize ", "" + response);
                    if (response.isSuccessful()) {
                        searchEdit.setEnabled(true);
                        if (response.body() != null) {
                            // doctorsArraySize becomes the paging offset, and the next page is
                            // requested with skip equal to it.
                            doctorsArraySize = response.body().size();
                            doctors = response.body();
                            // A fresh adapter replaces any earlier one, so a reload drops appended
                            // pages; the filter's start date is handed to it.
                            doctorsAdapter = new DoctorsAdapter(doctors, filterRequest.getStartdate(), getMainActivity());
                            recyclerView.setAdapter(doctorsAdapter);
                            if (!CommonUtils.isListEmpty(doctors)) {
                                no_doctors_available.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                doctorsAdapter.notifyDataSetChanged();
                                // The list jumps back to the top only for a load that started at
                                // offset zero.
                                if (skip==0){
                                    layoutManager.scrollToPosition(0);
                                }

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                no_doctors_available.setVisibility(View.VISIBLE);
                                // Search is disabled when there is nothing to filter.
                                searchEdit.setEnabled(false);
                            }
                        }else {
                            searchEdit.setEnabled(false);
                        }
                    }

                    utils.dismissProgress();

                }

                @Override
                public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                    isLoading = false;
                    if (searchEdit == null) {
                        return;
                    }
                    // On failure the empty-state layout is shown while the list's own visibility
                    // is left as it was.
                    no_doctors_available.setVisibility(View.VISIBLE);
                    searchEdit.setEnabled(false);
                    utils.dismissProgress();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }
    private MainActivity getMainActivity() {
        return (MainActivity)getActivity();
    }
    /**
     * totalCount is the number of items in the count response body, not a number read from it; for
     * example, a body of 120 items gives "120". It stays null until a successful response with a
     * body arrives.
     */
    private void getTotalCountApi() {
        Service service = Client.getClient().create(Service.class);
        service.getDoctorsCount(token,filterRequest, "/searchcount").enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call,
                                   @NonNull Response<List<DoctorsList>> response) {
                Log.w("DoctorsCount Response", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<DoctorsList> resp = response.body();
                        totalCount = String.valueOf(resp.size());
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
     * The skip parameter shadows the field, which stays unchanged; the scroll listener passes
     * doctorsArraySize.
     */
    private void performPagination(String token,int skip) {
        isLoading = true;
        utils.showProgressCustom(getActivity());
        DoctorsListResponse filterRequest1;
        Log.w("skip ", "" + skip);
        // Builds the request as doctorsList does, but into a local variable, and the field skip is
        // not reset when a filter is applied.
        if (MainActivity.isFilterApplied) {
            filterRequest1 = ((MainActivity) getActivity()).getFilterRequest();
            filterRequest1.consult = consultationType;
        } else {
            ((MainActivity) getActivity()).clearFilter();
            filterRequest1 = ((MainActivity) getActivity()).getFilterRequest();
            filterRequest1.consult = consultationType;
            filterRequest1.spec = "["+ departmentId +"]" ;
        }
        filterRequest1.name = "Example Hospital";

        Service service = Client.getClient().create(Service.class);
        // Each page asks for at most 50 rows from skip; after 50 rows are loaded, skip=50 requests
        // rows 51 onward.
        service.getDoctors(token,filterRequest1, "/search?limit=50&skip=" + skip).enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call,
                                   @NonNull Response<List<DoctorsList>> response) {
                Log.w("Doctors RESPONSE ", "" + response);
                isLoading = false;
                if (searchEdit == null) {
                    return;
                }
                // Only a non-empty page is appended and added to doctorsArraySize, which is the
                // offset for the next request.
                if (response.body() != null) {
                    if (response.body().size() != 0) {
                        no_doctors_available.setVisibility(View.GONE);
                        img.setVisibility(View.GONE);
                        txt.setVisibility(View.GONE);
                        List<DoctorsList> res = response.body();
                        doctorsAdapter.addMore(res);
                        doctorsArraySize += res.size();
                    }

                }
                utils.dismissProgress();

            }

            @Override
            public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                // Failure only clears isLoading, so the next time the bottom is reached the same
                // offset is requested again.
                Log.w("Doctors RESPONSE ERROR ", "" + t.getMessage());
                isLoading = false;
                utils.dismissProgress();

            }
        });
    }
    /**
     * Sets up scroll-driven paging; the listener is kept in scrollListener so onDestroyView can
     * remove it.
     */
    private void swipRefreshAndPagination() {

        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // Calculate the scroll position and content height
                try {

                    int scrollY = nestedScrollView.getScrollY();
                    int scrollX = nestedScrollView.getScrollX();

                    // Calculate the current scroll progress
                    float scrollProgress = 0f;
                    if (nestedScrollView.getScrollY() == 0) {
                        scrollProgress = (float) nestedScrollView.getScrollY();
                    }
                    // diff is the pixel gap between the last child's bottom and the viewport's
                    // bottom; child bottom 2400, height 1600 and scrollY 800 give 0, which means
                    // the end is reached.
                    int diff = (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1)
                            .getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                    // if diff is zero, then the bottom has been reached
                    if (!isLoading && diff == 0) {
                        // Loads more only while fewer rows are held than the server count reports.
                        if (doctorsArraySize < Integer.parseInt(totalCount)) {
                            Log.e("performPagination", "performPagination");
                            performPagination(token, doctorsArraySize);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Dismisses a progress dialog that is still showing so it does not outlive the view.
        if (utils.Kprogress.isShowing())
            utils.Kprogress.dismiss();
        // The scroll listener reads bound view fields, so it is removed before they are unbound.
        if (nestedScrollView != null && scrollListener != null) {
            nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        super.onDestroyView();
        // After this, bound views are null, so requests still in flight see searchEdit as null and
        // return early.
        unbinder.unbind();
    }

}
