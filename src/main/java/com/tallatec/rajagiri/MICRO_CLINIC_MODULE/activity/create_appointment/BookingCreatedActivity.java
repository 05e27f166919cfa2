/*
 * Creates an appointment for the chosen slot and then takes that slot, all started from onCreate.
 * Intent extras carry the slot, patient, fee and organisation, and the "Registration"
 * SharedPreferences supply the token and the creating user's ids. createAppointment sends the
 * POST; only a successful response chains into takeSlot, and every other outcome goes to failed.
 * The progress dialog stays open across both calls and is closed once on each final branch. The
 * status text survives recreation, so the POST is sent only on a first launch.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.AppointmentDetailsModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.UpdateScheduleModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Orgfee;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of booking a scheduled slot for a patient. SummeryActivity hands over the slot
 * ("appointment"), the patient, the slot's fee and its organisation. On opening, the appointment is
 * created (POST /appointments, status "created", unpaid) and the slot is then marked taken (PATCH
 * /schedules/{id} isVacant false). Done returns to the dashboard, where the booking can be paid.
 */
public class BookingCreatedActivity extends AppCompatActivity {

    private TextView txtStatus;
    private Button btnDone;
    private Appoinment appointment;
    private Patient patient;
    /**
     * Read in onCreate for the token, and later in createAppointment for the creator ids placed in
     * the request body.
     */
    SharedPreferences prefs;
    /**
     * A missing token stays null and is passed unchanged to both calls.
     */
    private String TOKEN;
    /**
     * One shared instance opens the progress dialog in createAppointment and closes it in
     * whichever callback ends the flow.
     */
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_created);
        internetUtils.checkConnection(this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);

        // The slot's id is used twice: as schedulesId in the POST body and as the path id of the
        // PATCH. patient and appointment are dereferenced below without checks, so both extras
        // must be present. The fee and organisation extras may be absent, and then show as empty
        // text.
        appointment = getIntent().getParcelableExtra("appointment");
        patient = getIntent().getParcelableExtra("patient");
        Orgfee orgFee = getIntent().getParcelableExtra("orgfee");
        Organisation organisation = getIntent().getParcelableExtra("organisation");

        txtStatus = findViewById(R.id.txtStatus);
        btnDone = findViewById(R.id.btnDone);
        ((TextView) findViewById(R.id.txtPatientName)).setText(patient.getFirstName() + " " + patient.getLastName());
        ((TextView) findViewById(R.id.txtDoctorName)).setText(appointment.getDoctor().getInitials() + " "
                + appointment.getDoctor().getFirstName() + " " + appointment.getDoctor().getLastName());
        ((TextView) findViewById(R.id.txtHospitalName)).setText(organisation != null ? organisation.getName() : "");
        ((TextView) findViewById(R.id.txtDate)).setText(appointment.getDate());
        ((TextView) findViewById(R.id.txtTime)).setText(appointment.getTime());
        ((TextView) findViewById(R.id.txtFee)).setText(orgFee != null ? "₹ " + orgFee.getAmount() : "");

        // Done stays disabled until a result or a restored status is on screen, so the user cannot
        // leave through it while a request is in flight.
        btnDone.setEnabled(false);
        btnDone.setOnClickListener(v -> {
            Intent intent = new Intent(this, MiniAdminActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, including the
            // booking steps, so Back from the dashboard cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        // A null bundle means a first launch. After recreation, such as rotation, the saved status
        // is shown instead, so the appointment is not created a second time.
        if (savedInstanceState == null) {
            createAppointment();
        } else {
            txtStatus.setText(savedInstanceState.getCharSequence("status"));
            btnDone.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate. It saves whatever text txtStatus holds at that
        // moment.
        outState.putCharSequence("status", txtStatus.getText());
    }

    private void createAppointment() {
        JsonObject body = new JsonObject();
        // A missing user id or type id falls back to 0, and a missing organisation id falls back
        // to null. The same organisation id fills both createdByOrgId and consultingOrgId.
        body.addProperty("createdById", prefs.getInt("usersId", 0));
        body.addProperty("createdByTypeId", prefs.getInt("usertypeId", 0));
        body.addProperty("createdByOrgId", prefs.getString("userorganisationid", null));
        body.addProperty("consultingOrgId", prefs.getString("userorganisationid", null));
        body.addProperty("date", appointment.getDate());
        body.addProperty("time", appointment.getTime());
        body.addProperty("doctorsId", appointment.getDoctorsId());
        body.addProperty("organisationsId", appointment.getOrganisationsId());
        body.addProperty("consultationtypeId", appointment.getConsultationTypeId());
        body.addProperty("schedulesId", appointment.getId());
        body.addProperty("patientsId", patient.getId());
        body.addProperty("parentId", patient.getParentId());
        body.addProperty("platform", "Micro Clinic");
        body.addProperty("status", "created");
        body.addProperty("isMailSent", false);
        body.addProperty("isPaymentDone", false);

        // On success the dialog is left open and closed in takeSlot's callbacks. Both error paths
        // here close it before calling failed.
        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).getAppointments(TOKEN, body).enqueue(new Callback<AppointmentDetailsModel>() {
            @Override
            public void onResponse(Call<AppointmentDetailsModel> call, Response<AppointmentDetailsModel> response) {
                Log.w("Appointment POST ", "" + response);
                // Only a 2xx status counts as created; the response body is never read.
                if (response.isSuccessful()) {
                    takeSlot();
                } else {
                    utils.dismissProgress();
                    failed();
                }
            }

            @Override
            public void onFailure(Call<AppointmentDetailsModel> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
                failed();
            }
        });
    }

    /**
     * Runs only after the appointment exists, so a slot is never marked taken for nothing.
     */
    private void takeSlot() {
        JsonObject body = new JsonObject();
        body.addProperty("isVacant", false);
        // appointment.getId() is the schedule id, the same value sent as schedulesId in the POST.
        Client.getClient().create(Service.class).getUpdateSchedule(TOKEN, body, appointment.getId()).enqueue(new Callback<UpdateScheduleModel>() {
            // Both callbacks end the same way because the appointment already exists by now: the
            // dialog closes, the created status is shown and Done is enabled.
            @Override
            public void onResponse(Call<UpdateScheduleModel> call, Response<UpdateScheduleModel> response) {
                Log.w("Schedule PATCH ", "" + response);
                utils.dismissProgress();
                txtStatus.setText(getString(R.string.micro_booking_created));
                btnDone.setEnabled(true);
            }

            @Override
            public void onFailure(Call<UpdateScheduleModel> call, Throwable t) {
                Log.w("Schedule Error ", "" + t.getMessage());
                utils.dismissProgress();
                txtStatus.setText(getString(R.string.micro_booking_created));
                btnDone.setEnabled(true);
            }
        });
    }

    /**
     * Called from both error paths of the POST, after the dialog has been closed. Enabling Done
     * lets the user return to the dashboard without a booking.
     */
    private void failed() {
        txtStatus.setText(getString(R.string.micro_booking_failed));
        btnDone.setEnabled(true);
        DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.micro_booking_failed), this);
    }
}
