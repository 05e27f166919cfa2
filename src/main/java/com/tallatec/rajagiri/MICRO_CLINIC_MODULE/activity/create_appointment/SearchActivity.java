/*
 * Collects a consultation type, a hospital and a patient for a new appointment, then opens
 * DoctorSectionActivity. onCreate binds the views and calls initView, which reads the stored token
 * and loads consultation types into the spinner; each spinner selection sets consultationId and
 * consultationName. Tapping the hospital or patient text opens a search dialog whose text watcher
 * sends searches, and searchCall holds the single in-flight request so that each new search
 * cancels the previous one. Picks made in the dialog are only staged on the shared preferences
 * editor, and they are written only when Next passes validation and commit runs.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.ADMIN_MODULE.Response.PatientList;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.CustomAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PatientSearchAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.SearchAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.HospitalSearchClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.PatientSearchClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ConsultationData;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ConsultationModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SearchHospitalModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemSelectedListener so the consultation spinner can report selections back to this
 * activity once initView registers it.
 */
public class SearchActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spinnerConsultation)
    Spinner spinnerConsultation;
    @BindView(R.id.txtHospitalName)
    TextView txtHospitalName;
    @BindView(R.id.txtPatientName)
    TextView txtPatientName;
    /**
     * Read once in initView and passed to every API call; it is null if no "Token" entry exists in
     * the "Registration" preferences.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * The editor is created from these preferences in initView and shared by the Next button and
     * both dialog click listeners, so staged values build up on it until commit.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * An empty string means nothing is selected yet, and validation treats an empty consultationId
     * as a missing field.
     */
    String consultationId = "", consultationName = "";
    /**
     * Holds the same list that is handed to the spinner's CustomAdapter, so a spinner position can
     * index straight into it.
     */
    ArrayList<ConsultationData> consultations = new ArrayList<>();
    ArrayList<SearchHospitalModel> hospitals = new ArrayList<>();
    ArrayList<PatientList> patients = new ArrayList<>();
    private Dialog dialog;
    private SearchAdapter searchAdapter;
    private PatientSearchAdapter patientSearchAdapter;
    /**
     * Shared by the hospital and patient searches, so a keystroke in either dialog cancels
     * whichever request is still pending.
     */
    private Call<?> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Every bound clickable view lands here, and the view id picks the action.
     */
    @OnClick({R.id.back_button, R.id.btnCancel, R.id.btnNext, R.id.txtHospitalName, R.id.txtPatientName})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnNext:
                if (validation()) {
                    editor.putString("consultName", consultationName);
                    editor.putString("consultID", consultationId);
                    // commit writes the consultation values together with any doctor_id or
                    // mini_patient_id staged earlier by the dialog listeners, so none of these are
                    // saved before Next succeeds.
                    editor.commit();
                    startActivity(new Intent(SearchActivity.this, DoctorSectionActivity.class));
                }
                break;
            case R.id.txtHospitalName:
                showDialog("hospital");
                break;
            case R.id.txtPatientName:
                showDialog("patient");
                break;
            default:
                break;
        }

    }

    /**
     * The order matters: TOKEN must be read before getConsultationTypeApi sends it, and the editor
     * must exist before any click can stage values on it.
     */
    private void initView() {
        // Only triggers the connectivity check; nothing here waits for or acts on its outcome.
        internetUtils.checkConnection(SearchActivity.this);
        CommonUtils.hideSoftInputMode(this);
        preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);

        editor = preferences.edit();
        spinnerConsultation.setOnItemSelectedListener(this);
        getConsultationTypeApi();
    }


    private void getConsultationTypeApi() {
        utils.showProgressCustom(this);
        // A progress indicator is shown just before the request, and each callback dismisses it
        // whether the request succeeds or fails.
        Client.getClient().create(Service.class).getConsultaionType(TOKEN).enqueue(new Callback<ConsultationModel>() {
            @Override
            public void onResponse(Call<ConsultationModel> call, Response<ConsultationModel> response) {
                Log.e("getConsultationTypeApi", response.toString());
                // The spinner gets an adapter only when the body holds at least one type. After an
                // empty or failed reply no adapter is set, consultationId stays "" and validation
                // blocks Next.
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().size() != 0) {
                    consultations = (ArrayList<ConsultationData>) response.body().getData();
                    CustomAdapter adapter = new CustomAdapter(getApplicationContext(), consultations);
                    spinnerConsultation.setAdapter(adapter);

                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<ConsultationModel> call, Throwable t) {
                Log.e("getConsuit Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        if (null != consultations && consultations.size() != 0) {
            consultationId = consultations.get(i).getId() + "";
            consultationName = consultations.get(i).getFeetype() + "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Sends the hospital search and shows the result in the dialog's RecyclerView, or shows
     * emptyLayout when nothing is returned or the call fails.
     */
    private void getHospitalSearchList(String search, Dialog dialog, RecyclerView recyclerView, LinearLayout emptyLayout) {
        // Cancelling the previous request keeps an older, slower reply from overwriting the
        // results for the newer text.
        if (searchCall != null) searchCall.cancel();
        // The path is built from the raw search text; for example, "abc" becomes
        // "/organisationlist/abc".
        Call<ArrayList<SearchHospitalModel>> hospitalCall = Client.getClient().create(Service.class).getSearchHospitals(TOKEN, "/organisationlist/" + search);
        searchCall = hospitalCall;
        hospitalCall.enqueue(new Callback<ArrayList<SearchHospitalModel>>() {

            @Override
            public void onResponse(Call<ArrayList<SearchHospitalModel>> call, Response<ArrayList<SearchHospitalModel>> response) {
                Log.e("Response", response.toString());
                if (response.isSuccessful()) {
                    // A successful but empty result clears the list and shows the empty view.
                    if (null != response.body() && response.body().size() != 0) {
                        // hospitals now refers to the response list, so the later clear() calls
                        // empty that list too.
                        hospitals = response.body();
                        recyclerView.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();
                        searchAdapter.updateArray(hospitals);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        // A successful reply with a null or empty body is handled the same way as
                        // an unsuccessful one: the list is cleared and the empty view is shown.
                        recyclerView.setAdapter(searchAdapter);
                        hospitals.clear();
                        searchAdapter.updateArray(hospitals);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setAdapter(searchAdapter);
                    hospitals.clear();
                    searchAdapter.updateArray(hospitals);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SearchHospitalModel>> call, Throwable t) {
                // A cancelled call returns early here, so superseded searches never blank the list
                // or show the empty view.
                if (call.isCanceled()) return;
                recyclerView.setAdapter(searchAdapter);
                // Here the adapter receives null rather than the cleared list, unlike the
                // onResponse branches.
                searchAdapter.updateArray(null);
                emptyLayout.setVisibility(View.VISIBLE);
                Log.e("Response ", "" + t.getMessage());
            }
        });
    }

    /**
     * Builds a new dialog on every call, and type ("hospital" or "patient") decides which search
     * the text watcher runs. New adapters replace the searchAdapter and patientSearchAdapter
     * fields each time, and the search callbacks use those fields.
     */
    public void showDialog(final String type) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.list_dialog);

        EditText edtSearch = dialog.findViewById(R.id.edtSearch);
        TextView txtEmptyList = dialog.findViewById(R.id.txt_emptylist);
        LinearLayout layoutEmpty = dialog.findViewById(R.id.emptyList);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is built around the current hospitals list, so results from an earlier
        // dialog show until a new search replaces them.
        searchAdapter = new SearchAdapter(this, hospitals, new HospitalSearchClickListener() {
            @Override
            public void onItemClick(SearchHospitalModel item) {
                CommonUtils.hideSoftInputMode(SearchActivity.this);
                txtHospitalName.setText(item.getName());
                // The hospital id is stored under "doctor_id" and only staged; commit in
                // onItemClicked writes it.
                editor.putString("doctor_id", item.getId() + "");
                dialog.dismiss();
            }
        });
        patientSearchAdapter = new PatientSearchAdapter(this, patients, new PatientSearchClickListener() {
            @Override
            public void onItemClick(PatientList item) {
                CommonUtils.hideSoftInputMode(SearchActivity.this);
                txtPatientName.setText(item.getFirstName() + " " + item.getLastName());
                editor.putString("mini_patient_id", item.getId() + "");
                dialog.dismiss();
            }
        });
        layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Searches start only at three or more characters, so "ab" sends nothing and "abc"
                // sends a request. Every later keystroke sends a new request, which cancels the
                // previous one.
                if (charSequence.toString().length() >= 3) {
                    if (type.equals("hospital")) {
                        getHospitalSearchList(charSequence.toString(), dialog, recyclerView, layoutEmpty);
                        txtEmptyList.setText("No Hospital Found");
                    } else {
                        getPatientList(charSequence.toString(), dialog, recyclerView, layoutEmpty);
                        txtEmptyList.setText("No Patient Found");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dialog.show();
    }

    /**
     * Sends the patient search for the user's organisation and fills the dialog list, in the same
     * way as getHospitalSearchList.
     */
    private void getPatientList(String search, Dialog dialog, RecyclerView recyclerView, LinearLayout emptyLayout) {
        if (searchCall != null) searchCall.cancel();
        // The organisation id comes from preferences, defaulting to ""; for example, org "12" and
        // search "ann" give "/org/patientlist/12/ann".
        Call<ArrayList<PatientList>> patientCall = Client.getClient().create(Service.class).getPatientList(TOKEN, "/org/patientlist/" + preferences.getString("userorganisationid", "") + "/" + search);
        searchCall = patientCall;
        patientCall.enqueue(new Callback<ArrayList<PatientList>>() {
            @Override
            public void onResponse(Call<ArrayList<PatientList>> call, Response<ArrayList<PatientList>> response) {
                Log.w("Patient List Resp ", "" + response);
                // The list is cleared before the response is inspected, so an empty successful
                // result passes the emptied list to the adapter and shows the empty view.
                patients.clear();
                try {
                    if (response.isSuccessful()) {
                        if (null != response.body() && response.body().size() != 0) {
                            // patients is replaced by the response list, so the clear() at the
                            // start of the next response empties this list.
                            patients = response.body();
                            recyclerView.setAdapter(patientSearchAdapter);
                            patientSearchAdapter.updateArray(patients);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setAdapter(patientSearchAdapter);
                            patientSearchAdapter.updateArray(patients);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setAdapter(patientSearchAdapter);
                        patientSearchAdapter.updateArray(null);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs only on a response, inside the try, so an exception thrown before it
                    // skips the dismissal.
                    utils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<PatientList>> call, Throwable t) {
                // Cancelled searches are ignored, so only a real failure shows the empty view.
                if (call.isCanceled()) return;
                recyclerView.setAdapter(patientSearchAdapter);
                patientSearchAdapter.updateArray(null);
                emptyLayout.setVisibility(View.VISIBLE);
                Log.w("Patient List Error ", "" + t.getMessage());
            }
        });
    }

    /**
     * Returns true only when the hospital text, the patient text and consultationId are all
     * non-empty; otherwise it shows an alert and returns false.
     */
    public boolean validation() {

        if (txtHospitalName.getText().toString().equals("") || txtPatientName.getText().toString().equals("") || consultationId.equals("")) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), this);
            return false;
        } else {
            return true;
        }

    }
}
