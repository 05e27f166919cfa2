/*
 * Lists the patients of the signed-in user's organisation and filters them by name as the user
 * types. initView reads the token and organisation id from the "Registration" preferences, sets up
 * the RecyclerView and starts one request. The callback stores the result in patients, builds a
 * PatientListAdapter over it, and shows the empty-state layout when there are no patients. Typing
 * in the search box calls filter, which hands the adapter a new list of matches while patients
 * keeps the full result. onDestroyView releases the view fields, and the callback checks for that
 * before it touches them.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient.SearchEmailPhoneActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PatientListAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class PatientListFragment extends Fragment {

    @BindView(R.id.recyclerPatientList)
    RecyclerView recyclerPatientList;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    /**
     * Empty-state layout, shown when the request returns no patients.
     */
    @BindView(R.id.patient_empty)
    LinearLayout patient_empty;
    SharedPreferences registrationPrefs;
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    /**
     * Full result of the last non-empty response. filter reads it but never changes it, so
     * clearing the search box (filter of "") matches every name and restores the whole list.
     */
    ArrayList<OrgPatientModel.Data> patients = new ArrayList<>();
    /**
     * Created only when a non-empty list arrives.
     */
    private PatientListAdapter adapter;
    /**
     * Returned by ButterKnife.bind; onDestroyView releases it once and then nulls it, so a repeat
     * call skips the release.
     */
    private Unbinder unbinder;

    /**
     * The framework uses this public no-argument constructor when it recreates the fragment.
     */
    public PatientListFragment() {
    }

    private MiniAdminActivity activity() {
        return ((MiniAdminActivity) getActivity());
    }

    /**
     * Matching is a case-insensitive substring test on "first last" that keeps the original order.
     * For example, "n s" matches Ann Smith because "ann smith" contains it. A null name part takes
     * part in the comparison as the word "null".
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<OrgPatientModel.Data> filteredList = new ArrayList<>();

        for (OrgPatientModel.Data s : patients) {
            String patientName = s.getFirstName() + " " + s.getLastName();
            //if the existing elements contains the search input
            if (patientName.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filteredList.add(s);
            }
        }
        adapter.filterList(filteredList);
    }

    private void initView() {
        activity().internetUtils.checkConnection(activity());
        CommonUtils.hideSoftInputMode(getActivity());

        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout.
        recyclerPatientList.setHasFixedSize(true);
        recyclerPatientList.setLayoutManager(new LinearLayoutManager(activity()));

        // The request starts before the watcher is attached; typing before the response arrives
        // does nothing, because patients is still empty.
        getOrgPatientList();
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only once a non-empty list has loaded, which is also the only
                // point at which adapter has been set, so filter never sees a null adapter.
                if (patients != null) {
                    if (patients.size() != 0) {
                        filter(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void getOrgPatientList() {
        try {
            utils.showProgressCustom(activity());
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            // Sends the token, the organisation id from preferences (an empty string if it is
            // missing) and the fixed values "1000" and "0".
            Call<OrgPatientModel> call = service.getOrgPatientSearch(TOKEN, registrationPrefs.getString("userorganisationid", ""), "1000", "0");
            call.enqueue(new Callback<OrgPatientModel>() {
                @Override
                public void onResponse(Call<OrgPatientModel> call, retrofit2.Response<OrgPatientModel> response) {
                    Log.w("Appoinment Response ", "" + response);
                    // The view may have been destroyed while the request was in flight. Unbinding
                    // in onDestroyView nulls these fields, so the callback closes the dialog and
                    // stops here.
                    if (recyclerPatientList == null) {
                        utils.dismissProgress();
                        return;
                    }
                    // An unsuccessful response changes nothing on screen.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() != 0) {
                                // The new list replaces patients and backs a new adapter; text
                                // already in the search box is not applied to it again.
                                patients = response.body().getData();
                                adapter = new PatientListAdapter(activity(), patients, TOKEN);
                                recyclerPatientList.setAdapter(adapter);
                                patient_empty.setVisibility(View.GONE);
                                // The search box is enabled only while there are patients to
                                // filter.
                                editTextSearch.setEnabled(true);
                            } else {
                                patient_empty.setVisibility(View.VISIBLE);
                                editTextSearch.setEnabled(false);
                            }
                        } else {
                            patient_empty.setVisibility(View.VISIBLE);
                            editTextSearch.setEnabled(false);
                        }
                    }
                    // Reached for every response that gets this far, successful or not.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<OrgPatientModel> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    // On failure, the list and the empty-state layout keep whatever they showed
                    // before.
                    utils.dismissProgress();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Covers exceptions while building the request, so the dialog does not stay open.
            utils.dismissProgress();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView uses the bound fields, so it runs after bind.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the view fields, which is what the response callback checks for.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * PatientListFragment_ViewBinding wires both ids to this method.
     */
    @OnClick({R.id.navigationIcon, R.id.imgAddPatient})
    public void onItemClicked(View v) {
        switch (v.getId()) {
            case R.id.imgAddPatient:
                startActivity(new Intent(getActivity(), SearchEmailPhoneActivity.class));
                break;
            case R.id.navigationIcon:
                activity().drawer.openDrawer(GravityCompat.START);
                break;
        }
    }
}
