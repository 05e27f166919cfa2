/*
 * Shows a chosen doctor slot for an existing appointment and moves the appointment onto it through
 * a chain of asynchronous PATCH calls, each started only from the previous call's success
 * callback. The chain updates the appointment with the new date, time and reason, frees the
 * schedule the server returns for it, points the appointment at the new schedule id, then marks
 * that schedule unavailable. Patient and admin callers differ in who is sent as creator, whether a
 * reason is required, and how the chain ends: a dialog leading to MainActivity, or a client mail
 * request and then a dialog leading to AdminActivity. One progress indicator is shown at the start
 * and dismissed on any failure or at the end.
 */
package com.tallatec.rajagiri;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.PatchSchedule;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.RescheduleAppointment;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.SchedulePatchParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AppointmentResponse;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentSingle;
import com.tallatec.rajagiri.Retrofit.Response.PatchCredentals;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity reschedules an appointment
 */
public class ResheduleActivity extends AppCompatActivity {
    @BindView(R.id.payment_profile_image)
    CircleImageView circleImageView;
    @BindView(R.id.payment_doctor_name)
    TextView name;
    @BindView(R.id.payment_job_catogory)
    TextView jobCatagory;
    @BindView(R.id._qualification)
    TextView qualification;
    @BindView(R.id.payment_video_consult)
    TextView consultation_type;
    @BindView(R.id.payment_date)
    TextView date;
    @BindView(R.id.payment_time)
    TextView time;
    /**
     * Holds the reschedule reason, which is read again each time a PATCH body is built.
     */
    @BindView(R.id.txt_reason)
    EditText editText;
    SharedPreferences registrationPreferences;
    /**
     * Slot passed in the intent; its id is the schedule to move to, and its creator, organisation,
     * date and time feed the PATCH bodies.
     */
    private AppointmentSingle appoinments;
    private CommonUtils utils = new CommonUtils();
    /**
     * Kept as strings from the intent and slot and parsed to int only when a request is built, so
     * a non-numeric value fails at that point.
     */
    private String new_sheduleID, appointment_id, organizationsId;
    private String TOKEN, consult_type, getdesc, schedule_id;
    //Parameters for PATCH
    private String createdById, createdByType;
    private String new_date, new_time;
    /**
     * Read from the Registration preferences with default 0; on the admin path they replace the
     * slot's creator ids in the reschedule body.
     */
    private int createdByTypeId, createdById_admin;
    /**
     * False when the extra is missing; it selects the patient or admin branch both on click and at
     * the end of the chain.
     */
    private boolean from_admin_app;

    private void alert() {

        // Checked because the dialog opens from a network callback, which can arrive after the
        // activity has started finishing.
        if (!isFinishing()) {

            new iOSDialogBuilder(ResheduleActivity.this)
                    .setTitle(getString(R.string.success_title_alert))
                    .setSubtitle(getString(R.string.reschedule_success_message))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        // The patient path returns to MainActivity and closes this screen.
                        startActivity(new Intent(ResheduleActivity.this, MainActivity.class));
                        dialog.dismiss();
                        // Activity finish
                        finish();
                    }).build().show();
        }
    }

    @OnClick({R.id.cancel_reschedule, R.id.reschedule_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_reschedule:
                // Only on the patient path does cancel send "true" for the new slot and close the
                // screen on success; on the admin path the button does nothing.
                if (!from_admin_app) {
                    callPatchSlot(new_sheduleID, "true");
                }
                break;
            case R.id.reschedule_button:
                if (!from_admin_app) {
                    callPATCH();
                } else {
                    // Admins must give a reason; an empty box shows an alert and sends no request.
                    if (!editText.getText().toString().isEmpty()) {
                        patchAppointment(appointment_id);
                    } else {
                        DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.reason_for_reschedule), this);
                    }
                }
                break;
        }
    }

    private void callPATCH() {
        getdesc = editText.getText().toString();
        utils.showProgressCustom(this);
        // Any exception while building the request, such as a NumberFormatException when
        // createdById, createdByType or organizationsId is not numeric, lands in the catch below
        // and only dismisses the progress.
        try {
            Service api = Client.getClient().create(Service.class);
            // The body carries the two creator ids, true, the organisation, the new date and time,
            // and the reason; patchAppointment builds the same body with the admin ids instead.
            RescheduleAppointment rescheduleAppointment =
                    new RescheduleAppointment(Integer.parseInt(createdById), Integer.parseInt(createdByType), true, Integer.parseInt(organizationsId), new_date, editText.getText().toString(), new_time);
            api.patchAppointmentReschedule(TOKEN, rescheduleAppointment, "/appointments/" + appointment_id).enqueue(new Callback<AppointmentResponse>() {
                @Override
                public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
                    Log.w("Appointment PATCH ", response.toString());
                    if (response.isSuccessful()) {
                        // The schedule id returned with the updated appointment is released before
                        // the appointment is pointed at the new slot. For example, with
                        // schedulesId 41 and new_sheduleID "57", schedule 41 is set available, the
                        // appointment gets 57, then schedule 57 is set unavailable.
                        int sheduleId = response.body().getSchedulesId();
                        patchSchedule(sheduleId);
                    } else {
                        // A non-success status stops the chain here, and steps already done are
                        // not undone.
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<AppointmentResponse> call, Throwable t) {
                    Log.w("Appointment Error ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }

    //for PATCH Request
    private void callPatchSlot(String shedule_id, String book) {
        try {
            new Client();
            Service api = Client.getClient().create(Service.class);
            PatchCredentals patchCredentals = new PatchCredentals(book);
            api.getPatchData(TOKEN, patchCredentals, "/schedules/" + shedule_id).enqueue(new Callback<Schedule>() {
                @Override
                public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                    Log.w("PATCH ", "" + response.body());
                    // The progress is dismissed only if it is showing, since this path does not
                    // show it itself.
                    if (response.isSuccessful()) {
                        finish();
                    }
                    if (utils.Kprogress.isShowing()) {
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<Schedule> call, Throwable t) {
                    Log.w("PATCH ERROR ", "" + t.getMessage());
                    if (utils.Kprogress.isShowing()) {
                        utils.dismissProgress();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (utils.Kprogress.isShowing()) {
                utils.dismissProgress();
            }
        }
    }


    /**
     * Admin variant of callPATCH that starts the same chain, sending the ids read from preferences
     * as creator.
     */
    private void patchAppointment(String appointment_id) {
        utils.showProgressCustom(this);
        Service api = Client.getClient().create(Service.class);
        RescheduleAppointment rescheduleAppointment =
                new RescheduleAppointment(createdById_admin, createdByTypeId, true, Integer.parseInt(organizationsId), new_date, editText.getText().toString(), new_time);

        api.patchAppointmentReschedule(TOKEN, rescheduleAppointment, "/appointments/" + appointment_id).enqueue(new Callback<AppointmentResponse>() {
            @Override
            public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
                Log.w("Appointment PATCH ", response.toString());
                if (response.isSuccessful()) {
                    int sheduleId = response.body().getSchedulesId();
                    patchSchedule(sheduleId);
                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<AppointmentResponse> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });


    }

    /**
     * PATCH New Appointment
     *
     * @param newSheduleID
     */
    private void patchNewAppointment(int newSheduleID) {
        Service api = Client.getClient().create(Service.class);
        PatchSchedule patchSchedule = new PatchSchedule(newSheduleID);

        // Step three sets the appointment's schedule to newSheduleID; only after this succeeds is
        // the new slot marked unavailable.
        api.patchNewAppointment(TOKEN, patchSchedule, "/appointments/" + appointment_id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Appointment PATCH ", response.toString());
                if (response.isSuccessful()) {
                    patchNewSchedule();
                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });


    }

    /**
     * Marks the new schedule as not available
     */
    private void patchNewSchedule() {
        Service api = Client.getClient().create(Service.class);
        SchedulePatchParameter schedulePatchParameter = new SchedulePatchParameter(false);

        // Final schedule step; the patient and admin branches split on its success.
        api.patchSchedule(TOKEN, schedulePatchParameter, "/schedules/" + new_sheduleID).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Schedule New PATCH ", "" + response);
                if (response.isSuccessful()) {
                    if (!from_admin_app) {
                        // The patient path ends here with the success dialog, while the admin path
                        // keeps the progress up until the mail request returns.
                        utils.dismissProgress();
                        alert();
                    } else {
                        sendAppointmentMail();
                    }

                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH New Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    private void patchSchedule(int oldSheduleID) {
        Service api = Client.getClient().create(Service.class);
        SchedulePatchParameter schedulePatchParameter = new SchedulePatchParameter(true);

        // Sets the returned schedule available again; on success the string new_sheduleID is
        // parsed to int for the next step.
        api.patchSchedule(TOKEN, schedulePatchParameter, "/schedules/" + oldSheduleID).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Schedule PATCH ", "" + response);
                if (response.isSuccessful()) {
                    patchNewAppointment(Integer.parseInt(new_sheduleID));
                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });


    }

    /**
     * Client mail
     */
    private void sendAppointmentMail() {
        Service api = Client.getClient().create(Service.class);
        // Both a success and an error status end in a dialog leading to AdminActivity, but a
        // network failure only dismisses the progress and leaves the user on this screen.
        api.getAppointmentMail(TOKEN, "/appointments/mailer/" + appointment_id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("appointMail Resp : ", "" + response);
                if (response.isSuccessful()) {
                    alertBooking(getString(R.string.reschedule), getString(R.string.appointment_status_body));
                } else {
                    alertBooking(getString(R.string.failed), getString(R.string.mail_sent_failed));
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("appointMail Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * Reached only after the admin mail request; unlike alert it does not check isFinishing before
     * showing.
     */
    public void alertBooking(String title, String subtitle) {
        new iOSDialogBuilder(ResheduleActivity.this)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    startActivity(new Intent(ResheduleActivity.this, AdminActivity.class));
                    dialog.dismiss();
                    // Activity finish
                    finish();
                }).build().show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reshedule);
        // Colours the status bar only on API level 22 and below.
        if (Build.VERSION.SDK_INT <= 22) {
            Window window = ResheduleActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ResheduleActivity.this.getResources().getColor(R.color.purple_white));
        }
        ButterKnife.bind(this);
        // The token may be null if it was never stored, and it is sent as-is with every request.
        registrationPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPreferences.getString("Token", null);
        createdById_admin = registrationPreferences.getInt("usersId", 0);
        createdByTypeId = registrationPreferences.getInt("usertypeId", 0);
        // The extras supply the slot, the appointment to move and the mode; appoinments is read
        // unconditionally below, so the slot extra must be present.
        if (getIntent().getExtras() != null) {
            appoinments = getIntent().getExtras().getParcelable("paymentlist_reshedule");

            appointment_id = getIntent().getExtras().getString("appointment_id");
            schedule_id = getIntent().getExtras().getString("schedule_id");
            from_admin_app = getIntent().getExtras().getBoolean("from_admin_app");
        }
        // The slot's own id is the schedule the appointment moves to.
        new_sheduleID = appoinments.getId();
        organizationsId = appoinments.getOrganisationsId();

        createdById = appoinments.getCreatedById();
        createdByType = appoinments.getCreatedByTypeId();

        new_date = appoinments.getDate();
        new_time = appoinments.getTime();
        name.setText(appoinments.getDoctor().getFirstName() + " " + appoinments.getDoctor().getLastName());
        qualification.setText(appoinments.getDoctor().getDescriptions());
        jobCatagory.setText(appoinments.getDoctor().getSpecialization().getSpecialization());
        date.setText(DateTimeUtils.dateInDDMMYYY(appoinments.getDate()));
        time.setText(DateTimeUtils.timeWithPmAm(appoinments.getTime()));
        consult_type = appoinments.getConsultationtype().getConsultationType();
        // Hospital consultations are labelled "Hospital Visit"; any other type is shown under its
        // own name.
        if (consult_type.equals("Hospital Consultation")) {
            consultation_type.setText("Hospital Visit");
        } else
            consultation_type.setText(consult_type);
        // The doctor photo loads asynchronously, with the profile drawable shown until it arrives.
        Picasso.get().load(appoinments.getDoctor().getProfilephotourl()).placeholder(R.drawable.profile).into(circleImageView);

    }
}
