/*
 * Shows a booking summary and submits it, by one of two paths. initView reads the token and
 * patient id from the "Registration" preferences and the booking values from intent extras. If a
 * schedule "id" extra is present it loads that schedule, and it always loads the patient; for the
 * "OnDemand" fee type it also loads the organisation fee. On Save, "OnDemand" posts an appointment
 * request, triggers its mailer and shows a success dialog. Any other type checks the patient
 * against the organisation, asking for a registration number when none is found, then opens
 * BookingCreatedActivity. The appointment, orgFee, organisation and patient fields are filled by
 * the async responses and stay null until they arrive.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientDetailsModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Orgfee;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.OnDemandRequestParams;
import com.tallatec.rajagiri.Retrofit.Response.PatientResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network call here is enqueued, so its callback runs later on the main thread. The
 * callbacks write into the bound views and the cached model fields.
 */
public class SummeryActivity extends AppCompatActivity {

    /**
     * These views are filled by ButterKnife in onCreate. Text set from the extras in initView can
     * later be overwritten by the schedule or fee responses.
     */
    @BindView(R.id.txtPatientName)
    TextView txtPatientName;
    @BindView(R.id.txtDoctorName)
    TextView txtDoctorName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtConsulationType)
    TextView txtConsulationType;
    @BindView(R.id.txtRequestedDate)
    TextView txtRequestedDate;
    @BindView(R.id.txtRequestedTime)
    TextView txtRequestedTime;
    @BindView(R.id.txtRequestedDuration)
    TextView txtRequestedDuration;
    @BindView(R.id.txtDurationFee)
    TextView txtDurationFee;

    /**
     * Assigned in initView. Every request method reads it, so none may run before initView.
     */
    SharedPreferences prefs;
    private String TOKEN, Patient_ID;
    /**
     * These are copied from the intent extras. selected_date is what onDemandRequest sends, while
     * requested_date is only displayed.
     */
    private String requested_date, requested_time, requested_duration, Schedule_ID, notes, doctor_id, selected_date;
    private CommonUtils utils = new CommonUtils();
    boolean patientFound;
    /**
     * Starts empty rather than null, so the feeType.equals("OnDemand") checks work when the extra
     * is absent.
     */
    private String feeType = "";
    public NoInternetUtils internetUtils = new NoInternetUtils();

    /**
     * appointment, orgFee and organisation come from getSehedule and patient from
     * getPatientDetails. All four are forwarded as extras to BookingCreatedActivity, and each is
     * null if its response never succeeded.
     */
    Appoinment appointment;
    Patient patient;
    Orgfee orgFee;
    Organisation organisation;

    // GET ORG PATIENT DETAILS
    private void getOrgPatients(String value) {
        // Used from showDialog. The "doctor_id" preference is sent as organisationsId, the same
        // key the other organisation queries use.
        utils.showProgressCustom(SummeryActivity.this);

        JsonObject register = new JsonObject();
        register.addProperty("organisationsId", prefs.getString("doctor_id", null));
        register.addProperty("patientsId", Patient_ID);
        register.addProperty("registrationNumber", value);

        Log.e("Request", "" + register);

        Service service = Client.getClient().create(Service.class);
        Call<JsonObject> call = service.getOrgPatients(TOKEN, register);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                Log.e("Response ", "Response : " + response.body());
                // Only HTTP 201 counts as success here. Any other code just clears the progress
                // indicator and leaves the user on this screen.
                if (response.code() == 201) {
                    Intent intent = new Intent(SummeryActivity.this, BookingCreatedActivity.class);
                    intent.putExtra("appointment", appointment);
                    intent.putExtra("patient", patient);
                    intent.putExtra("orgfee", orgFee);
                    intent.putExtra("organisation", organisation);

                    startActivity(intent);
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                utils.dismissProgress();
                Log.e("Response ", "" + t.getMessage());

            }
        });
    }


    /**
     * Preferences must be loaded before TOKEN and Patient_ID are read, and both are needed by the
     * requests started below.
     */
    private void initView() {

        internetUtils.checkConnection(this);
        //hide keyboard
        CommonUtils.hideSoftInputMode(this);

        prefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);

        Patient_ID = prefs.getString("mini_patient_id", null);
        if (getIntent() != null) {

            // The schedule request is only started when an "id" extra exists. Its response
            // replaces the date, time and duration text that the extras set just below.
            if (getIntent().getStringExtra("id") != null) {
                Schedule_ID = getIntent().getStringExtra("id");
                getSehedule(Schedule_ID);
            }
            if (getIntent().getStringExtra("feeType") != null)
                feeType = getIntent().getStringExtra("feeType");

            if (getIntent().getStringExtra("requested_date") != null) {
                requested_date = getIntent().getStringExtra("requested_date");
                txtRequestedDate.setText(requested_date);
            }
            if (getIntent().getStringExtra("selected_date") != null) {
                selected_date = getIntent().getStringExtra("selected_date");
            }
            if (getIntent().getStringExtra("requested_time") != null) {
                requested_time = getIntent().getStringExtra("requested_time");
                txtRequestedTime.setText(requested_time);
            }
            if (getIntent().getStringExtra("requested_duration") != null) {
                requested_duration = getIntent().getStringExtra("requested_duration");
                txtRequestedDuration.setText(requested_duration);
            }
            if (getIntent().getStringExtra("notes") != null) {
                notes = getIntent().getStringExtra("notes");
            }
            if (getIntent().getStringExtra("doctor_id") != null) {
                doctor_id = getIntent().getStringExtra("doctor_id");
            }

        }

        // This method shows no progress indicator of its own, but its callbacks dismiss whichever
        // one is showing.
        getPatientDetails();
    }

    /**
     * Integer.parseInt throws NumberFormatException before anything is sent if doctor_id or any
     * parsed preference ("doctor_id", "userorganisationid", "mini_patient_id") is missing or not
     * numeric. "mini_patient_id" is passed both as a string and as a parsed int.
     */
    private void onDemandRequest() {

        utils.showProgressCustom(this);
        Service service = Client.getClient().create(Service.class);

        OnDemandRequestParams onDemandRequestParams = new OnDemandRequestParams(selected_date,
                requested_time, requested_duration, prefs.getString("consultID", null),
                prefs.getString("mini_patient_id", null), Integer.parseInt(doctor_id),
                "null", Integer.parseInt(prefs.getString("doctor_id", null)), "Micro Clinic",
                Integer.parseInt(prefs.getString("userorganisationid", null)),
                prefs.getString("micro_patient_id", null), Integer.parseInt(prefs.getString("mini_patient_id", null)),
                notes, prefs.getString("userorganisationid", null));

        Log.e("onDemandRequestParams", "onDemandRequestParams : " + new Gson().toJson(onDemandRequestParams));

        // The endpoint path is passed as an argument rather than fixed in the service interface.
        Call<JsonObject> patientResponseCall = service.postDemandRequest(TOKEN, onDemandRequestParams, "/requestappointments");
        patientResponseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("onDemand Response : ", "" + response);

                // The success dialog appears for any 2xx response, even one with no usable id. The
                // mailer is only called for a non-null, non-empty id; for example, a body of
                // {"id": 42} gives "42" and a call to /requestappointments/mailer/42.
                if (response.isSuccessful()) {
                    if (response.body() != null){
                        String idOne = response.body().has("id") && !response.body().get("id").isJsonNull()
                                ? response.body().get("id").getAsString() : null;
                        if ((idOne != null) && (!idOne.equals(""))) {
                            onDemandRequestMail(idOne);
                        }
                    }
                    alertSuccess();
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("On Demand Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * This shows its own progress indicator. Its outcome is only logged, so a failed mail does not
     * change what the user sees.
     */
    private void onDemandRequestMail(String mailId) {
        utils.showProgressCustom(this);

        Service service = Client.getClient().create(Service.class);

        Call<JsonObject> jsonObjectCall = service.postDemandRequestMailer(TOKEN, "/requestappointments/mailer/" + mailId);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("onDemandMailer Res", "" + response);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("onDemandMailer Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. The flags clear the task so that
     * MiniAdminActivity becomes its only activity.
     */
    public void alertSuccess() {
       new iOSDialogBuilder(this)
       .setTitle(getString(R.string.success_title_alert))
        .setSubtitle(getString(R.string.appointment_requested))
        .setCancelable(false)
        .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
            Intent intent = new Intent(SummeryActivity.this, MiniAdminActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);

            dialog.dismiss();
        })
        .build().show();
    }


    /**
     * The query is built by concatenation. For example, consultID 3, doctor_id 7 and organisation
     * 12 give "/orgfees?feeTypeId=3&doctorsId=7&organisationsId=12". Only the first returned entry
     * is used.
     */
    public void getOrgFee() {

        utils.showProgressCustom(this);

        Service service = Client.getClient().create(Service.class);
        Call<AppoinmentResponse> appoinmentListCall = service.getOrgFee(TOKEN, "/orgfees?feeTypeId=" +
                prefs.getString("consultID", null) +
                "&doctorsId=" + doctor_id +
                "&organisationsId=" + prefs.getString("doctor_id", null));
        appoinmentListCall.enqueue(new Callback<AppoinmentResponse>() {
            @Override
            public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        // An empty data list leaves the views unchanged. Exceptions while reading
                        // the body are caught and printed, and the amount is shown without the "₹
                        // " prefix that getSehedule adds.
                        if (response.body().getData().size() != 0) {
                            Appoinment appoinment = response.body().getData().get(0);
                            String price = String.valueOf(appoinment.getAmount());
                            txtDoctorName.setText(appoinment.getDoctor().getInitials() + " " +
                                    appoinment.getDoctor().getFirstName() + " " +
                                    appoinment.getDoctor().getLastName());
                            txtDescription.setText(appoinment.getDoctor().getDescriptions().toString());
                            txtConsulationType.setText(appoinment.getOrganisation().getOrgtype().getOrgTypes());

                            txtDurationFee.setText(price);
                        }
                        utils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                Log.w("OrgFee Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });

    }

    /**
     * Reached from Save for any fee type other than "OnDemand". A non-empty data list goes
     * straight to BookingCreatedActivity; a null or empty list opens showDialog to collect a
     * registration number. Non-2xx responses only clear the progress indicator.
     */
    public void getOrgpatientApi() {
        try {
            utils.showProgressCustom(this);
            Client client = new Client();
            Service service = Client.getClient().create(Service.class);
            Call<OrgPatientDetailsModel> organisationListCall = service.
                    getOrgPatientDetails(TOKEN, Patient_ID,
                            prefs.getString("doctor_id", null));
            organisationListCall.enqueue(new Callback<OrgPatientDetailsModel>() {
                @Override
                public void onResponse(Call<OrgPatientDetailsModel> call, Response<OrgPatientDetailsModel> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            patientFound = true;

                            Intent intent = new Intent(SummeryActivity.this, BookingCreatedActivity.class);
                            intent.putExtra("appointment", appointment);
                            intent.putExtra("patient", patient);
                            intent.putExtra("orgfee", orgFee);
                            intent.putExtra("organisation", organisation);

                            startActivity(intent);

                        } else {
                            patientFound = false;
                            showDialog();
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<OrgPatientDetailsModel> call, Throwable t) {
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * The first patient in the list is cached for the booking extras and its name is shown.
     */
    public void getPatientDetails() {
        try {
            Client client = new Client();
            Service service = Client.getClient().create(Service.class);
            Call<PatientResponse> patientResponseCall = service.getPatientDetailsApi(TOKEN,
                    Patient_ID);
            patientResponseCall.enqueue(new Callback<PatientResponse>() {
                @Override
                public void onResponse(Call<PatientResponse> call, Response<PatientResponse> response) {
                    Log.w("Appoinment Response ", "" + response);
                    if (response.isSuccessful()) {
                        patient = response.body().getPatients().get(0);


                        txtPatientName.setText(response.body().getPatients().get(0).getFirstName() + " " + response.body().getPatients().get(0).getLastName());
                    }

                    // The fee request is chained here so it starts only after this response
                    // arrives. It runs whether or not the patient lookup succeeded.
                    if (feeType.equals("OnDemand"))
                        getOrgFee();

                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<PatientResponse> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Loads "/schedules?id=" plus the given id and uses the first entry. It caches that entry's
     * orgfee and organisation for forwarding to BookingCreatedActivity.
     */
    public void getSehedule(String id) {
        try {
            utils.showProgressCustom(this);
            Client client = new Client();
            Service service = Client.getClient().create(Service.class);
            Call<AppoinmentResponse> appoinmentListCall = service.getAppoinment(TOKEN,
                    "/schedules?id=" + id);
            appoinmentListCall.enqueue(new Callback<AppoinmentResponse>() {
                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    if (response.isSuccessful()) {
                        appointment = response.body().data.get(0);
                        orgFee = appointment.orgfee;
                        organisation = appointment.organisation;
                        txtDoctorName.setText(appointment.getDoctor().getInitials() + " " + appointment.getDoctor().getFirstName() + " " + appointment.getDoctor().getLastName());
                        txtDescription.setText(appointment.getDoctor().getDescriptions().toString());
                        txtConsulationType.setText(appointment.getConsultationtype().consultationType.toString());
                        txtRequestedDate.setText(appointment.getDate().toString());
                        txtRequestedTime.setText(appointment.getTime().toString());
                        txtRequestedDuration.setText(appointment.getDuration().toString());
                        // The fee is shown with a "₹ " prefix.
                        txtDurationFee.setText("₹ " + appointment.getOrgfee().amount);
                    }
                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Views must be bound before initView, because initView sets text on them straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_details2);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Back and Cancel both just finish the activity. Save picks the on-demand path or the
     * registration check according to feeType.
     */
    @OnClick({R.id.back_button, R.id.btnCancel, R.id.btnSave})
    public void onItemClicked(View view) {

        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSave:
                if (feeType.equals("OnDemand")) {
                    onDemandRequest();
                } else {
                    getOrgpatientApi();
                }

                break;
        }
    }

    /**
     * Skip sends the literal "UHID" as the registration number. Add sends the typed text, or
     * "UHID" when the field is empty. The dialog closes right after the request starts, and the
     * progress indicator appears over the activity.
     */
    public void showDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.visited_before_hospital);
        final EditText text = (EditText) dialog.findViewById(R.id.edtUhID);

        final Button skip = (Button) dialog.findViewById(R.id.btnSkip);
        final Button add = (Button) dialog.findViewById(R.id.btnAddUHID);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrgPatients("UHID");
                dialog.dismiss();

            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!text.getText().toString().equals("")) {
                    getOrgPatients(text.getText().toString());
                } else {
                    getOrgPatients("UHID");
                }

                dialog.dismiss();

            }
        });
        dialog.show();

    }

}
