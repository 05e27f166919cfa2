/*
 * Shows a list of doctors in two modes that the search box switches between: an empty box pages
 * through results 20 at a time into DoctorsAdapterNew, and text longer than two characters runs a
 * single search shown through a new DoctorsAdapter. Both requests send filterRequest, which comes
 * from MainActivity and is filled from the consultation shared preferences. When no filter is
 * applied, the activity's filter is cleared first and the department id becomes the spec. The
 * scroll listener and the paged-request callbacks share currentPage, isLoading and isLastPage.
 * Pull-to-refresh only empties the search box, and the text watcher then reloads the first page.
 */
package com.tallatec.rajagiri.DoctorOnline;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapterNew;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.PaginationScrollListener;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorHomeFragmentnew extends Fragment {


    /**
     * currentPage counts rows rather than pages, so this is the offset paging restarts from, and
     * each further page adds 20.
     */
    private static final int PAGE_START = 0;
    SharedPreferences registrationPrefs;
    @BindView(R.id.filter_icon)
    ImageButton filterIcon;
    @BindView(R.id.no_doctors_available)
    LinearLayout no_doctors_available;
    @BindView(R.id.doctor_listing_layout)
    RelativeLayout doctor_listing_layout;
    @BindView(R.id.recyclerView_doctorsList)
    RecyclerView recyclerView;
    @BindView(R.id.doctor_back_button)
    ImageButton doctor_back_button;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.search_view_doctor)
    EditText searchEdit;
    @BindView(R.id.search_doctor_layout)
    LinearLayout search_layout;
    Unbinder unbinder;
    View rootView;
    String token;
    private DoctorsAdapter adapter;
    private DoctorsAdapter doctorsAdapter;
    private DoctorsAdapterNew doctorsAdapterNew;
    /**
     * Holds the latest search request so callbacks can ignore replies to older ones. It is set to
     * null when the box is emptied, so any search still in flight is then discarded.
     */
    private Call<List<DoctorsList>> searchCall;
    private CommonUtils utils = new CommonUtils();
    private int skip = 0, selectedTab = 1;
    private DoctorsListResponse filterRequest;
    private int doctorsArraySize;
    private KProgressHUD Kprogress;
    /**
     * Parsed against currentPage to decide whether another page may follow. With "1000", the
     * loading footer keeps being added up to offset 1000, which is 51 requests of 20 rows counting
     * offset 0.
     */
    String totalCount = "1000";
    /**
     * Holds the body of the latest paged response, because onResponse replaces this reference with
     * the new body each time.
     */
    ArrayList<DoctorsList> doctorsList = new ArrayList<>();
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    private LinearLayoutManager layoutManager;
    /**
     * Set by loadMoreItems before the delayed request and cleared when a later page lands or
     * fails, so the scroll listener never asks for two pages at once.
     */
    private boolean isLoading = false;
    /**
     * Once true, the scroll listener stops calling loadMoreItems until the text watcher resets it.
     */
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    private boolean from_home_tab;
    SharedPreferences doctorConsultationPrefs;
    String consultationType;
    String departmentId;
    public DoctorHomeFragmentnew() {
        // Required empty public constructor
    }

    /**
     * Replaces whatever is in main_frame and records the change on the back stack, so pressing
     * back returns to this list.
     */
    private void bindFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, fragment);
        transaction.commit();
    }

    @OnClick(R.id.filter_icon)

    public void onViewClicked() {
        bindFragment(new FilterFragment());
    }

    //doctorlist pagination
    private void doctorListNew(boolean b) {

        // The progress dialog appears only for the first page and only when b is false. The text
        // watcher passes true, so a refresh or a cleared search reloads without it.
        if (currentPage == 0) {
            if (!b) {
                utils.showProgressCustom(getActivity());
            }
        }


        try {
            Service service = Client.getClient().create(Service.class);
            // filterRequest is shared with searchDoctor, which writes the typed name into it, so
            // the name is blanked here or the paged list would stay narrowed to the last search.
            filterRequest.doctorName = "";
            filterRequest.name = "Northfield Medical Centre";
            Log.e("filterRequest", "" + new Gson().toJson(filterRequest));
            // currentPage is sent as the skip offset: at 40 the path ends
            // "/search?limit=20&skip=40", which asks for rows 41 to 60.
            Call<List<DoctorsList>> doctorCall = service.getDoctors(token, filterRequest, "/search?limit=20&skip=" + currentPage);
            doctorCall.enqueue(new Callback<List<DoctorsList>>() {
                @Override
                public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                    try {
                        doctorsList.clear();

                        if (response.isSuccessful() && response.body() != null) {
                            doctorsList = (ArrayList<DoctorsList>) response.body();
                            if (doctorsList == null || doctorsList.size() == 0) {
                                // An empty page ends paging, and the footer is removed so no
                                // spinner row remains at the bottom.
                                isLastPage = true;
                                doctorsAdapterNew.removeLoadingFooter();
                                // The empty-state view shows only when the first page is empty.
                                if (currentPage == 0) {
                                    if (no_doctors_available != null) {
                                        no_doctors_available.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (no_doctors_available != null) {
                                        no_doctors_available.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (currentPage == 0) {
                                    // A first page replaces the rows: back from the filter, the
                                    // restored search text loads it a second time.
                                    doctorsAdapterNew.arrayEmpty();
                                    doctorsAdapterNew.addAll(doctorsList, filterRequest.startdate);

                                } else {
                                    doctorsAdapterNew.removeLoadingFooter();
                                    // On the first page isLoading is already false, so only later
                                    // pages need to release it here for the scroll listener to
                                    // continue.
                                    isLoading = false;
                                    doctorsAdapterNew.addAll(doctorsList, filterRequest.startdate);
                                }


                                // With the default "1000", the footer stays while the offset is at
                                // most 1000, and the first offset beyond it marks the last page. A
                                // non-numeric count throws NumberFormatException, which the catch
                                // below handles by only dismissing the progress dialog.
                                if (currentPage <= Integer.parseInt(totalCount)){
                                    doctorsAdapterNew.addLoadingFooter();}

                                else {
                                    isLastPage = true;
                                    doctorsAdapterNew.removeLoadingFooter();
                                }
                                if (no_doctors_available != null) {
                                    no_doctors_available.setVisibility(View.GONE);
                                }


                            }
                        }
                        // Called on every successful or unsuccessful HTTP reply, so the dialog
                        // shown for the first page is always closed.
                        utils.dismissProgress();
                    } catch (NumberFormatException e) {
                        utils.dismissProgress();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                    try {
                        // A failure on the first page shows the empty-state view. A failed later
                        // page keeps the listed rows and lets the same offset be requested again.
                        if (currentPage > 0) {
                            doctorsAdapterNew.removeLoadingFooter();
                            // loadMoreItems added 20 before this request was sent, so stepping
                            // back lets the next scroll ask for the same rows again. For example,
                            // a failure at offset 60 returns currentPage to 40, and the next load
                            // asks for 60 again.
                            currentPage = currentPage - 20;
                            isLoading = false;
                        } else if (no_doctors_available != null) {
                            no_doctors_available.setVisibility(View.VISIBLE);
                        }
                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than MainActivity.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }


    // getDoctorTotalCount
    private void getTotalCountApi() {

        Service service = Client.getClient().create(Service.class);
        // Sends the same filterRequest to the count path, so the count matches whatever filter the
        // paged list uses.
        Call<List<DoctorsList>> doctorCountCall = service.getDoctorsCount(token, filterRequest, "/searchcount");

        doctorCountCall.enqueue(new Callback<List<DoctorsList>>() {
            @Override
            public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                Log.w("DoctorsCount Response", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<DoctorsList> list = response.body();
                        // The total becomes the number of entries in the reply. With 35 entries it
                        // is "35", so the loading footer is added for offsets 0 and 20, and offset
                        // 40 marks the last page.
                        totalCount = String.valueOf(list.size());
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

    // Search Doctor filter
    private void searchDoctor(String s) {
        // The preferences are read again on every search, so each search uses the consultation
        // type and department that are current at that moment.
        doctorConsultationPrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = doctorConsultationPrefs.getString("consultation_type_doctor", "");
        departmentId = doctorConsultationPrefs.getString("departmentId_shared", "");
        try {
            Service service = Client.getClient().create(Service.class);
            // Mirrors the branch in onCreateView. An applied filter from MainActivity is kept
            // apart from the consultation type, otherwise the filter is reset and limited to the
            // stored department.
            if (MainActivity.isFilterApplied) {
                skip = 0;
                filterRequest = ((MainActivity) getActivity()).getFilterRequest();
                filterRequest.consult = consultationType;
            } else {
                ((MainActivity) getActivity()).clearFilter();
                filterRequest = ((MainActivity) getActivity()).getFilterRequest();
                filterRequest.consult = consultationType;
                // The department id is wrapped in brackets, so "7" is sent as "[7]" and an empty
                // stored id is sent as "[]".
                filterRequest.spec = "[" + departmentId + "]";
            }
            filterRequest.doctorName = s;
            filterRequest.name = "Northfield Medical Centre";
            Log.e("filterRequest", "" + new Gson().toJson(filterRequest));
            // Search always asks for the first 20 matches at offset 0, so search mode has no
            // further pages.
            Call<List<DoctorsList>> doctorsCall = service.getDoctors(token, filterRequest, "/search?limit=20&skip=0");
            searchCall = doctorsCall;
            doctorsCall.enqueue(new Callback<List<DoctorsList>>() {
                @Override
                public void onResponse(@NonNull Call<List<DoctorsList>> call, @NonNull Response<List<DoctorsList>> response) {
                    // Typing fast starts several searches, and only the reply to the most recent
                    // one may change the list.
                    if (call != searchCall) {
                        return;
                    }
                    try {
                        ArrayList<DoctorsList> doctorsList = new ArrayList<>();
                        doctorsList.clear();
                        if (response.isSuccessful() && response.body() != null) {
                            doctorsList = (ArrayList<DoctorsList>) response.body();
                            // The paged adapter was already emptied by the text watcher, so an
                            // empty result clears only the previous search adapter and shows the
                            // empty-state view.
                            if (doctorsList == null || doctorsList.size() == 0) {
                                if (doctorsAdapter != null) {
                                    doctorsAdapter.clear();
                                }
                                if (no_doctors_available != null) {
                                    no_doctors_available.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A new adapter is built for each search and swapped into the
                                // RecyclerView in place of whichever adapter it held, including
                                // the paged one.
                                doctorsAdapter = new DoctorsAdapter(doctorsList, filterRequest.getStartdate(), getMainActivity());
                                recyclerView.setAdapter(doctorsAdapter);
                                doctorsAdapter.notifyDataSetChanged();
                                if (no_doctors_available != null) {
                                    no_doctors_available.setVisibility(View.GONE);
                                }

                            }
                        }
                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<DoctorsList>> call, @NonNull Throwable t) {
                    // A failed search that is no longer the latest is ignored, so it cannot show
                    // the empty-state view over newer results.
                    if (call != searchCall) {
                        return;
                    }
                    try {
                        if (no_doctors_available != null) {
                            no_doctors_available.setVisibility(View.VISIBLE);
                        }
                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    private void swipRefreshAndPagination() {
        //swipe refresh
        pullToRefresh.setOnRefreshListener(() ->
        {
            // If the box holds text, emptying it fires the text watcher's empty branch, which
            // resets paging and loads the first page. The spinner is stopped straight away rather
            // than when the reply arrives.
            searchEdit.setText("");
            pullToRefresh.setRefreshing(false);
        });
        pullToRefresh.setColorSchemeColors(Color.parseColor("#003F62"));
        pullToRefresh.setBackgroundColor(Color.WHITE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor_home_new, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        ButterKnife.bind(this, rootView);

        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // The token is null when no Registration entry exists, and it is passed unchanged to every
        // request.
        token = registrationPrefs.getString("Token", null);
        String PatientId = registrationPrefs.getString("patientId", null);
        doctorConsultationPrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = doctorConsultationPrefs.getString("consultation_type_doctor", "");
        departmentId = doctorConsultationPrefs.getString("departmentId_shared", "");

        // isFilterApplied is a static flag on MainActivity, so it decides here whether the
        // activity's current filter is kept or cleared and rebuilt from the stored department.
        if (MainActivity.isFilterApplied) {
            skip = 0;
            filterRequest = ((MainActivity) getActivity()).getFilterRequest();
            filterRequest.consult = consultationType;
        } else {
            ((MainActivity) getActivity()).clearFilter();
            filterRequest = ((MainActivity) getActivity()).getFilterRequest();
            filterRequest.consult = consultationType;
            filterRequest.spec = "[" + departmentId + "]";
        }

        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        doctor_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        //search text watcher
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text longer than two characters searches: "ab" sends nothing and
                // "abc" sends a search. Deleting back down to one or two characters leaves the
                // earlier results on screen.
                if (!searchEdit.getText().toString().equals("")) {
                    if (s.length() > 2) {
                        // Both adapters are emptied so the old rows disappear while the search
                        // reply is pending.
                        if (doctorsAdapter != null) {
                            doctorsAdapter.clear();
                        }
                        if (doctorsAdapterNew != null) {
                            doctorsAdapterNew.arrayEmpty();
                        }
                        searchDoctor("" + s.toString());
                    }
                } else {
                    //pagination
                    searchCall = null;
                    doctorsAdapterNew = new DoctorsAdapterNew(getMainActivity());
                    // layoutManager is read when the watcher fires, by which time the assignment
                    // below has run.
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(doctorsAdapterNew);
                    currentPage = PAGE_START;
                    isLoading = false;
                    isLastPage = false;
                    doctorListNew(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //doctorlist pagination
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        doctorsAdapterNew = new DoctorsAdapterNew(getMainActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(doctorsAdapterNew);
        // The listener reads isLoading and isLastPage through the overrides below, and calls
        // loadMoreItems when scrolling nears the end while neither is set.
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The offset moves forward before the request, so doctorListNew sends the new
                // value, and its onFailure moves it back by 20 when the request fails.
                currentPage = currentPage + 20 ;

                Log.e("loadMoreItems", "" + currentPage);
                // The no-argument Handler posts to the main thread's looper here, and the
                // one-second delay leaves the footer visible before the next page arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doctorListNew(false);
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
        // The first page is loaded with the progress dialog shown, since currentPage is still 0
        // and b is false.
        doctorListNew(false);

        swipRefreshAndPagination();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is closed before the view goes away, because a reply may not arrive
        // in time to dismiss it.
        if (utils.Kprogress.isShowing()) {
            utils.Kprogress.dismiss();
        }
        super.onDestroyView();
        // After this the bound view fields are null, so replies that arrive later find
        // no_doctors_available null and skip updating it.
        unbinder.unbind();
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
