/*
 * Shows a two-column grid of active checkup packages loaded from the server, with an auto-complete
 * field for choosing an organisation that narrows the list. onCreateView reads the token and a
 * stored patient from the "Registration" preferences, sets up the grid, requests the organisation
 * list for the suggestions, wires the listeners and then requests the first, unfiltered page.
 * Typing is debounced through a Handler before the suggestion adapter filters. Picking a
 * suggestion rebuilds the query with that organisation id and fetches again. Tapping a package
 * replaces the main frame with a BookingFragment that carries the package id.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.AutoSuggestAdapter;
import com.tallatec.rajagiri.Retrofit.Adapter.PackageAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.CheckupOrganisationResponse;
import com.tallatec.rajagiri.Retrofit.Response.PackageResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_button)
    ImageButton back_button;


    @BindView(R.id.recyclerView_packages)
    RecyclerView recyclerView_packages;
    @BindView(R.id.package_empty)
    LinearLayout package_empty;
    /**
     * Read once in onCreateView and passed as the first argument of every service call; null when
     * no "Token" is stored.
     */
    String token;
    SharedPreferences preferences;
    CommonUtils commonUtils = new CommonUtils();
    PackageAdapter packageAdapter;
    private GridLayoutManager gridlayoutManager;
    /**
     * Reused across requests: each non-empty response clears it and refills it, then hands it to
     * the adapter, so the grid shows only the latest page.
     */
    private ArrayList<Packages> packages = new ArrayList<Packages>();
    private PackageResponse packageResponse;
    /**
     * Relative query sent to getPackages; "$limit=8&$skip=0" asks for the first eight packages
     * only.
     */
    private String url = "";
    com.tallatec.rajagiri.Retrofit.Model.Patient patient;
    /**
     * Elapsed-realtime stamp of the last accepted back click, used to drop repeat taps within one
     * second.
     */
    private long mLastClickTime = 0;
    String patientJson;
    @BindView(R.id.autocomplete)
    AppCompatAutoCompleteTextView autocomplete;
    /**
     * Filled by getOrganisation and given to the suggestion adapter; item clicks read ids back
     * through the adapter's filtered list.
     */
    List<Checkup_Organisation> organisations = new ArrayList<>();
    private AutoSuggestAdapter autoSuggestAdapter;
    /**
     * Runs the delayed suggestion filter; created in onCreateView after the text listener that
     * posts to it.
     */
    private Handler handler;

    private View view;
    private String organisationid;

    /**
     * Message code for the debounced filter, with a 300 ms wait after the last keystroke.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final long AUTO_COMPLETE_DELAY = 300;

    public PackageFragment() {
        // Required empty public constructor
    }


    /**
     * Opens the booking screen for the tapped package by passing its id as the "packageid" string
     * argument. Adding to the back stack makes Back return to this list; an id of 12 is sent as
     * "12".
     */
    private void bindbookFragment(Packages packages) {
        Fragment newFragment = new BookingFragment();

        Bundle bundle = new Bundle();
        bundle.putString("packageid", String.valueOf(packages.getId()));
        newFragment.setArguments(bundle);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        // Replace current fragment by this new one
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, newFragment);

        // Commit the transaction
        transaction.commit();
    }



    /**
     * Loads organisations of type 4 for the suggestions. Only a non-empty body rebuilds the
     * adapter, so autoSuggestAdapter stays null until the first such reply, and the Handler checks
     * for that. Failures, null bodies and empty data change nothing.
     */
    private void getOrganisation() {
        Service service = Client.getClient().create(Service.class);
        service.getOrganisations(token, "organisations?orgtypesId=4").enqueue(new Callback<CheckupOrganisationResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckupOrganisationResponse> call, @NonNull Response<CheckupOrganisationResponse> response) {
                if (response.body() != null) {
                    if (response.body().getData().size() != 0) {
                        organisations.clear();
                        for (Checkup_Organisation checkup_Organisations : response.body().getData()) {
                            organisations.add(checkup_Organisations);
                        }
                        autoSuggestAdapter = new AutoSuggestAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line);
                        // Suggestions appear after the first typed character.
                        autocomplete.setThreshold(1);
                        autocomplete.setAdapter(autoSuggestAdapter);
                        autoSuggestAdapter.setData(organisations);
                        autoSuggestAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckupOrganisationResponse> call, @NonNull Throwable t) {
            }
        });
    }


    /**
     * Shows a progress indicator, fetches packages for the given query, then either fills the grid
     * or shows the empty placeholder. Both callbacks dismiss the progress.
     */
    private void getpackages(String url) {
        commonUtils.showProgressWithoutDim(getActivity());
        Service service = Client.getClient().create(Service.class);
        service.getPackages(token, url).enqueue(new Callback<PackageResponse>() {
            @Override
            public void onFailure(@NonNull Call<PackageResponse> call, @NonNull Throwable t) {
                commonUtils.dismissProgress();
                // A network failure is shown the same way as an empty result.
                package_empty.setVisibility(View.VISIBLE);
                recyclerView_packages.setVisibility(View.GONE);


            }

            @Override
            public void onResponse(@NonNull Call<PackageResponse> call, @NonNull Response<PackageResponse> response) {

                Log.w("checkups RESPONSE ", "" + response);

                commonUtils.dismissProgress();

                // Retrofit gives a null body for unsuccessful HTTP responses; in that case the
                // previous visibility and contents stay as they were.
                if (response.body() != null) {

                    if (response.body().getData().size() != 0) {
                        package_empty.setVisibility(View.GONE);
                        recyclerView_packages.setVisibility(View.VISIBLE);
                        packageResponse = (PackageResponse) response.body();
                        packages.clear();
                        packages.addAll(packageResponse.getData());
                        // The click callback is passed again on each refresh and opens the booking
                        // fragment for the tapped item.
                        packageAdapter.setPackages(packages, getActivity(), new onPackageclick() {
                            @Override
                            public void onPackageitemclick(Packages packages) {
                                bindbookFragment(packages);
                            }
                        });
                        packageAdapter.notifyDataSetChanged();
                    } else {
                        package_empty.setVisibility(View.VISIBLE);
                        recyclerView_packages.setVisibility(View.GONE);

                    }
                }

            }

        });
    }


    private void initGridRecyclerView() {
        packageAdapter = new PackageAdapter();
        // Two columns per row.
        gridlayoutManager = new GridLayoutManager(getActivity(), 2);  //to set the number of columns.
        recyclerView_packages.setLayoutManager(gridlayoutManager);
        recyclerView_packages.setAdapter(packageAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_package, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);
        // Fetched but never committed; the preferences are only read here.
        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        token = preferences.getString("Token", null);

        // A malformed stored patient is logged and skipped, leaving patient null, so the screen
        // still loads.
        try {
            Gson gson = new Gson();
            patientJson = preferences.getString("MyObject", "");
            patient = gson.fromJson(patientJson, Patient.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        initGridRecyclerView();
        // The default query has no organisation filter.
        url = "packages?isActive=true&$limit=8&$skip=0";
        getOrganisation();
        autocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the filtered list the dropdown showed, not the full
                // organisations list. If position 0 has id 7, url becomes
                // "packages?isActive=true&organisationsId=7&$limit=8&$skip=0".
                organisationid = String.valueOf(autoSuggestAdapter.getOrganisationListFiltered().get(position).getId());

                url = "packages?isActive=true&organisationsId=" + organisationid + "&$limit=8&$skip=0";
                getpackages(url);

            }
        });
        autocomplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending message before posting a new one restarts the 300 ms wait.
                // Typing "abc" quickly gives one filter, 300 ms after the "c". Nothing is posted
                // while offline.
                if (isNetworkAvailable()) {
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    // Skips filtering until organisations have loaded and when the field is empty.
                    if (autoSuggestAdapter != null && !TextUtils.isEmpty(autocomplete.getText())) {
                        autoSuggestAdapter.getFilter().filter(autocomplete.getText());
                        autoSuggestAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });


        // First load, using the unfiltered default query set above.
        getpackages(
                url
        );
        return view;
    }

    /**
     * True when the system reports any active network; the connection state itself is not
     * examined.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @OnClick(R.id.back_button)
    public void onViewClicked(View view) {
        // Ignores a tap within 1000 ms of the last accepted one; a second tap 400 ms after the
        // first does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Callback passed to PackageAdapter.setPackages; getpackages supplies an implementation that
     * opens the booking screen.
     */
    public interface onPackageclick {
        void onPackageitemclick(Packages packages);
    }
}
