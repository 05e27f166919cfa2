/*
 * Shows the super admin's organisations in a searchable list and opens a details screen for the
 * one tapped. onCreateView binds the views and calls initView, which reads the stored token and
 * sets up the RecyclerView. It then fetches the list when the network is up and attaches the
 * search watcher. getOrganisationList fetches asynchronously with Retrofit; on a non-empty answer
 * it replaces organisationList and creates the adapter. filter later narrows that same list by
 * name into the adapter. The fragment relies on its host being SuperAdminActivity for the
 * connection helpers and the drawer.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.OrganisationDetailsActivity;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.SuperAdminActivity;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter.OrganisationListAdapter;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationModel;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganisationFragment extends Fragment {

    /**
     * Stays null until the first non-empty response arrives.
     */
    OrganisationListAdapter organisationAdapter;
    @BindView(R.id.recyclerOrganisation)
    RecyclerView recyclerOrganisation;
    /**
     * Starts empty and is replaced by the fetched data; it keeps the full set that every search
     * filters from.
     */
    ArrayList<OrganisationData> organisationList = new ArrayList<>();
    @BindView(R.id.txtEmptyOrganisation)
    TextView txtEmptyOrganisation;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;

    private CommonUtils utils = new CommonUtils();
    private Unbinder unbinder;
    /**
     * Read from SharedPreferences in initView and sent with the list request.
     */
    private String TOKEN;
    SharedPreferences sharedPreferences;


    private void initView() {
        activity().internetUtils.checkConnection(activity());
        CommonUtils.hideSoftInputMode(getActivity());

        // The token has to be read before getOrganisationList runs, because the request sends
        // TOKEN.
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        recyclerOrganisation.setHasFixedSize(true);
        recyclerOrganisation.setLayoutManager(new LinearLayoutManager(activity()));
        // With no network the list is never requested and the screen keeps its layout defaults.
        if (activity().internetUtils.isNetworkAvailable(getContext())) {
            getOrganisationList();
        }

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A non-empty list exists only after a fetch that also created the adapter, so
                // this guard keeps filter from reaching a null adapter.
                if (organisationList != null && organisationList.size() != 0) {
                    filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private SuperAdminActivity activity() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        return (SuperAdminActivity) getActivity();
    }

    /**
     * Builds a new list of entries whose name contains the text, ignoring case, and hands it to
     * the adapter while organisationList stays whole. For example, "ap" keeps "Apex Clinic"
     * because both sides are lower-cased. An empty query keeps every entry, so clearing the box
     * restores the full list.
     */
    private void filter(String text) {
        // Creating a new array list to filter our data.
        ArrayList<OrganisationData> filteredlist = new ArrayList<>();

        // Running a for loop to compare elements.
        for (OrganisationData item : organisationList) {
            // Checking if the name contains the search text, ignoring case
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        // Calling a method of the adapter class and passing the filtered list
        organisationAdapter.filterList(filteredlist);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organisation, container, false);
        // Binding must come before initView, which uses the bound RecyclerView and search box.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a response arriving later finds getView null and returns
        // early.
        unbinder.unbind();
    }

    public void getOrganisationList() {

        try {
            // The progress dialog opened here is dismissed in the response and failure callbacks
            // and in the catch block.
            utils.showProgressCustom(activity());
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            // A Service is created per request from the client's Retrofit instance.
            Call<OrganisationModel> call = service.getOrganisationList(TOKEN, "1");
            call.enqueue(new Callback<OrganisationModel>() {
                @Override
                public void onResponse(Call<OrganisationModel> call, Response<OrganisationModel> response) {
                    Log.w(" Response ", "" + response);
                    // The answer can arrive after the view was destroyed; returning early avoids
                    // touching views that unbind has cleared.
                    if (getView() == null) {
                        utils.dismissProgress();
                        return;
                    }
                    // An unsuccessful HTTP status leaves the list and its visibility untouched and
                    // only closes the progress dialog.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            // The fetched data becomes the master list for later searches, and a
                            // fresh adapter is built around it on every load.
                            organisationList = (ArrayList<OrganisationData>) response.body().getData();
                            organisationAdapter = new OrganisationListAdapter(activity(), organisationList, new OnItemClickListener() {
                                @Override
                                public void OnItemClickModel(OrganisationData data) {
                                    Intent intent = new Intent(getActivity(), OrganisationDetailsActivity.class);
                                    // The selected OrganisationData goes to
                                    // OrganisationDetailsActivity under the "details" extra.
                                    intent.putExtra("details", data);
                                    getActivity().startActivity(intent);
                                }
                            });
                            recyclerOrganisation.setAdapter(organisationAdapter);
                            organisationAdapter.notifyDataSetChanged();
                            txtEmptyOrganisation.setVisibility(View.GONE);
                            recyclerOrganisation.setVisibility(View.VISIBLE);
                        } else {
                            // A missing or empty data list swaps the RecyclerView for the
                            // empty-state text.
                            txtEmptyOrganisation.setVisibility(View.VISIBLE);
                            recyclerOrganisation.setVisibility(View.GONE);
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<OrganisationModel> call, Throwable t) {
                    // A failure only logs and closes the progress dialog; whatever list was shown
                    // stays on screen.
                    Log.w("OrganisationList Error", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @OnClick(R.id.navigationIcon)
    public void onItemClicked(View view) {
        int id = view.getId();
        if (id == R.id.navigationIcon) {
            // Opens the host activity's drawer from the start edge.
            activity().drawer.openDrawer(Gravity.START);
        }
    }
}
