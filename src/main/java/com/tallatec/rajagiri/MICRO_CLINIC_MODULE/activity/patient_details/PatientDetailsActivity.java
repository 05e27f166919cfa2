/*
 * Shows one patient's profile within the user's organisation and opens that patient's other
 * screens. onCreate binds the views through ButterKnife, then initView reads the saved token and
 * the "patientID" extra and calls getPatientDetails. getPatientDetails sends an asynchronous
 * request, and its callback writes the first returned record into the text views. onItemClicked
 * passes the same patientID field to each linked screen. The views must be bound before initView
 * runs, because the callback writes to them.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.patient_details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.HealthRecordsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MyAppointmentsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.PassportActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.PrescriptionActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientDetailsModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientDetailsActivity extends AppCompatActivity {

    @BindView(R.id.txtPatientName)
    TextView txtPatientName;
    @BindView(R.id.txtDOB)
    TextView txtDOB;
    @BindView(R.id.txtGender)
    TextView txtGender;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtUHID)
    TextView txtUHID;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtPhone)
    TextView txtPhone;

    /**
     * Patient key read from the launching intent, or null if the extra is absent. It is passed
     * unchanged to the request and to every screen opened from here.
     */
    private String patientID;

    private CommonUtils utils = new CommonUtils();
    /**
     * Auth token stored under "Token" in the "Registration" preferences, or null when nothing has
     * been saved there.
     */
    private String TOKEN;
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Assigned in initView. getPatientDetails reads the organisation id from it, so the request
     * can only be built after initView has run.
     */
    SharedPreferences registrationPrefs;


    private void initView() {
        internetUtils.checkConnection(PatientDetailsActivity.this);
        CommonUtils.hideSoftInputMode(PatientDetailsActivity.this);
        // Both the token and the organisation id come from this file, so it is loaded before any
        // request is built.
        registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        // The fetch starts only inside this check.
        if(getIntent() != null){
            patientID = getIntent().getStringExtra("patientID");
            Log.e("patientID", patientID + "");
            getPatientDetails();
        }
    }

    /**
     * Shows the progress indicator, builds the service from Client and enqueues a call with the
     * token, the patient id and the organisation id ("" when none is stored). A response, a
     * failure and an exception while building the call each dismiss the indicator.
     */
    public void getPatientDetails(){
        try {
            utils.showProgressCustom(PatientDetailsActivity.this);
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            final Call<OrgPatientDetailsModel> responseCall = service.getOrgPatientDetails(TOKEN, patientID, registrationPrefs.getString("userorganisationid", ""));

            responseCall.enqueue(new Callback<OrgPatientDetailsModel>() {
                @Override
                public void onResponse(Call<OrgPatientDetailsModel> call, Response<OrgPatientDetailsModel> response) {

                    Log.w( " Response ", new Gson().toJson(response.body()) + "Response" );

                    // The views are filled only when all four checks pass. A non-2xx code, a null
                    // body or an empty data list leaves the views unchanged, but the indicator is
                    // still dismissed below.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                        // Only the first entry is shown. The UHID comes from that entry itself,
                        // while every other field comes from its nested patient.
                        Patient patient = response.body().getData().get(0).getPatient();
                        // String concatenation turns a null part into the text "null", e.g. null
                        // initials with names "A" and "B" display as "null A B".
                        txtPatientName.setText(patient.getInitials() + " " + patient.getFirstName() + " " + patient.getLastName());
                        txtGender.setText(patient.getGender());
                        txtAddress.setText(patient.getAddress());
                        txtUHID.setText(response.body().getData().get(0).getRegistrationNumber());
                        txtEmail.setText(patient.getPrimaryEmail());
                        txtPhone.setText(patient.getPrimaryContact());
                        // The raw date of birth goes through the shared formatter before it is
                        // displayed.
                        String dob = utils.getCreatedAt(patient.getDob());
                        txtDOB.setText(dob);
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<OrgPatientDetailsModel> call, Throwable t) {
                    Log.w( " Error == ", ""+t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            // This only catches errors raised while creating the client or enqueuing the call.
            // Errors inside the callbacks happen later and are not caught here.
            e.printStackTrace();
            utils.dismissProgress();
        }

    }


    /**
     * The order matters. Views must exist and be bound before initView starts the request whose
     * callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * One handler serves the back button and four navigation rows. Each row opens its screen with
     * the same "patientID" extra, so those screens work on this patient.
     */
    @OnClick({R.id.back_button, R.id.layHealthRecords, R.id.layPrescriptions, R.id.layAppointments, R.id.layPassport})
    public void onItemClicked(View v){
        Intent i;
        switch (v.getId()){
            // Closes this screen and returns to whichever screen launched it.
            case R.id.back_button:
                finish();
                break;
            case R.id.layHealthRecords:
                i = new Intent(PatientDetailsActivity.this, HealthRecordsActivity.class);
                i.putExtra("patientID", patientID);
                startActivity(i);
                break;
            case R.id.layPrescriptions:
                i = new Intent(PatientDetailsActivity.this, PrescriptionActivity.class);
                i.putExtra("patientID", patientID);
                startActivity(i);
                break;
            case R.id.layAppointments:
                i = new Intent(PatientDetailsActivity.this, MyAppointmentsActivity.class);
                i.putExtra("patientID", patientID);
                startActivity(i);
                break;
            case R.id.layPassport:
                i = new Intent(PatientDetailsActivity.this, PassportActivity.class);
                i.putExtra("patientID", patientID);
                startActivity(i);
                break;
        }
    }
}
