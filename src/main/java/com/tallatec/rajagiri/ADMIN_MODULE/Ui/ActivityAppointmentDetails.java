/*
 * Shows the details of one record, chosen by the "requestType" intent extra: an on-demand request,
 * a booking or an appointment. The matching object fills a shared set of TextViews, and only that
 * mode's button layout is made visible. Approving an on-demand request runs a chain of network
 * callbacks, each started only by the previous one's success: fetch the org fee, create a
 * schedule, create the appointment, mark the schedule taken, approve the request, create a payment
 * link, record the payment, then run the updater. Fields written early in that chain, such as
 * amount, schedule_id and appointmentId_for_payment, are read by later steps. The progress dialog
 * is shown when a chain starts and is dismissed at its end or at the first failure.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.AppointmentParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ApproveParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ScheduleParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.SchedulePatchParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AppointmentResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.PaymentBookingResponse;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.PaymentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.RazorpayCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only the data object for the current requestType is set; the other two stay null, and the click
 * handler reads whichever object belongs to the buttons that are shown.
 */
public class ActivityAppointmentDetails extends AppCompatActivity {
    /**
     * Cleared in onDestroy only when this same instance is finishing, so a newer instance stored
     * here is not wiped by an older one being destroyed.
     */
    public static Activity appointmentDetailsActivity;
    /**
     * 15 × 60 × 1000 = 900000 milliseconds, added to the current time in getTimeDuration.
     */
    private static final int FIFTEEN_MINUTES = 900000;
    /**
     * onCreate recognises three values: "onDemand", "booking" and "appointmant", spelled exactly
     * as the code compares them.
     */
    private String requestType;
    private Appointments bookingDataObject;
    private Appointments appointmentDataObject;
    private DataOndemand onDemandDataObject;

    @BindView(R.id.patient_name)
    TextView patient_name;
    @BindView(R.id.patient_gender)
    TextView patient_gender;

    @BindView(R.id.patient_email)
    TextView patient_email;

    @BindView(R.id.patient_phone)
    TextView patient_phone;
    @BindView(R.id.patient_address)
    TextView patient_address;
    @BindView(R.id.patient_type)
    TextView patient_type;

    @BindView(R.id.doctor_name)
    TextView doctor_name;
    @BindView(R.id.doctor_gender)
    TextView doctor_gender;
    @BindView(R.id.doctor_email)
    TextView doctor_email;
    @BindView(R.id.doctor_organisation)
    TextView doctor_organisation;

    @BindView(R.id.appointment_id)
    TextView appointment_id;
    @BindView(R.id.appointment_date)
    TextView appointment_date;
    @BindView(R.id.appointment_time)
    TextView appointment_time;
    @BindView(R.id.reschedulable_status)
    TextView reschedulable_status;
    @BindView(R.id.reschedulable_note)
    TextView reschedulable_note;

    @BindView(R.id.reschedulable_status_layout)
    LinearLayout reschedulable_status_layout;
    @BindView(R.id.reschedulable_note_layout)
    LinearLayout reschedulable_note_layout;
    @BindView(R.id.consultation_type)
    TextView consultation_type;
    @BindView(R.id.field_name)
    TextView field_name;
    @BindView(R.id.notes)
    TextView notes_txt;
    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.mail_status_text)
    TextView mail_status_text;
    @BindView(R.id.schedule_status)
    TextView schedule_status;

    @BindView(R.id.resend_appointment_mail_button)
    Button resend_appointmentMail_button;
    @BindView(R.id.resend_payment_mail_button)
    Button resend_paymentMail_button;

    @BindView(R.id.ondemand_more_title)
    TextView ondemand_more_title;
    @BindView(R.id.onDemand_button_layout)
    RelativeLayout onDemand_button_layout;
    @BindView(R.id.booking_button_layout)
    RelativeLayout booking_button_layout;
    @BindView(R.id.appointment_button_layout)
    RelativeLayout appointment_button_layout;
    /**
     * 3 when the appointment's consultation type text equals "Video Consultation", otherwise 1; it
     * is sent to getSehedule as the consultation type id filter.
     */
    private int consultation_type_value;

    /**
     * The "Registration" preferences file, which holds the auth token and the current user's ids.
     */
    SharedPreferences registrationPreferences;
    private NoInternetUtils internetUtils = new NoInternetUtils();
    private CommonUtils utils;
    /**
     * Read once in onCreate and passed as the first argument of every Service call.
     */
    private String TOKEN;

    /**
     * These fields are filled by bindOnDemandData and later read by postSchedule and
     * postAppointments to build their request bodies.
     */
    private String date, time, createdAt, updatedAt, status_string;
    private int createdById, createdByTypeId, doctorsId, duration,
            organisationsId, patientsId, consultationTypeId, schedule_id;
    private boolean isVacant, isMailSent, isPaymentDone;
    /**
     * feeTypeId is assigned only in bindOnDemandData, so a non-null value tells the approve
     * handler that on-demand data is loaded. amount, platform and quickdrFeeAmount come from the
     * bound request or from the org fee response.
     */
    private String feeTypeId, amount, platform, appUrl, quickdrFeeAmount;
    private int orgFeesId;

    /**
     * appointmentId_for_payment is set from the appointment POST response and read by postPayment.
     * final_razorpay_amount is the amount in hundredths, computed in paymentCalculation.
     */
    private int appointmentId_for_payment, amount_total, final_razorpay_amount;
    /**
     * paymentCalculation assigns total_amount and razorpay_amount; postPayment sends total_amount.
     */
    private Float tallatecFee, tax_charge, bank_charge, total_amount, TotalAmt_Rounded, conveniance_fee, final_amount, razorpay_amount;
    /**
     * Percent strings copied from the org fee response's organisation; postPayment parses
     * bank_charge_percent as a float and sends tax_persent as text.
     */
    private String tax_persent, bank_charge_percent;
    /**
     * Read from the intent; alertSuccess uses it to choose which requestType value to write before
     * it finishes.
     */
    private boolean from_dashboard;
    private String current_date;
    /**
     * Static, so it is shared by all instances. getSehedule clears it and refills it so that index
     * i holds the start date plus i days.
     */
    private static ArrayList<String> dateArray = new ArrayList<String>();
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; 0 means the first click
     * always passes.
     */
    private long mLastClickTime = 0;

    /**
     * Adds seven consecutive dates starting from the given date to dateArray
     *
     * @param date start date
     */
    public static void addDays(Date date) {
        // Runs for i = 0 to 6 inclusive, so it appends seven entries. Each pass starts a fresh
        // Calendar from the start date and adds i days, so month ends roll over: a start on day 30
        // of a 31-day month yields days 30 and 31, then days 1 to 5 of the next month.
        for (int i = 0; i <= 6; i++) {

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, i);
            // This pattern matches the date strings that getSehedule compares against. Entries are
            // appended without clearing, so the caller must clear the list first.
            String todayIs = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            dateArray.add(todayIs);
        }
    }

    /**
     * BIND APPOINTMENT DATA
     */
    private void bindAppointmentData() {
        // Only this binder and bindBookingData set the title; on-demand mode keeps the layout's
        // text.
        ondemand_more_title.setText("Appointment Details");

        // Show Reshedule details
        reschedulable_status_layout.setVisibility(View.VISIBLE);
        // Only the appointment mode makes the reschedule rows visible.
        reschedulable_note_layout.setVisibility(View.VISIBLE);

        // First and last names are each capitalised by CommonUtils and joined with one space.
        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getFirstName()), CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getLastName())));
        patient_gender.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getGender()));
        patient_email.setText(appointmentDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(appointmentDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getAddress()));
        // Case-sensitive exact match on "Indian"; any other nationality text, including other
        // casings, is shown as international.
        if (appointmentDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));

        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getFirstName()), CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getGender()));
        doctor_email.setText(appointmentDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(appointmentDataObject.getId()));
        // Any exception from the time formatting is printed and skipped, and the date and time
        // views keep their previous text.
        try {
            if (appointmentDataObject.getDate() != null) {
                // The date is shown as received, whereas the on-demand binder reformats it through
                // DateTimeUtils.
                appointment_date.setText(appointmentDataObject.getDate());

            }
            if (appointmentDataObject.getTimeString() != null) {
                appointment_time.setText(DateTimeUtils.timeWithPmAm(appointmentDataObject.getTimeString()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads the consultation type and fee through the nested schedule, because an appointment
        // carries them there.
        consultation_type.setText(appointmentDataObject.getSchedule().getConsultationtype().getConsultationType());
        // In this mode the label view is set to the fee caption and notes_txt shows the fee
        // amount; on-demand mode uses notes_txt for the request notes.
        field_name.setText(getString(R.string.fee));
        notes_txt.setText(appointmentDataObject.getSchedule().getOrgfee().getAmount());
        status.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getStatus()));
        mail_status_text.setText(getString(R.string.mail_status));

        // The mail-sent boolean is mapped to "Sent" or "Not sent" before capitalising.
        schedule_status.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getMailSent() ? "Sent" : "Not sent"));

        // Maps the reschedulable flag to one of two fixed captions.
        reschedulable_status.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getReschedulable() ? "Reschedulable" : "Not Reschedulable"));
        appointmentDataObject.getRescheduledReason();
        // Shows the capitalised reason, or "Nil" when it is null or empty.
        reschedulable_note.setText(!TextUtils.isEmpty(appointmentDataObject.getRescheduledReason()) ? CommonUtils.capitalizeFirstLetter(appointmentDataObject.getRescheduledReason()) : "Nil");

    }

    /**
     * BIND BOOKING DATA
     */
    private void bindBookingData() {
        // Booking mode shows the same patient, doctor and fee rows as appointment mode, but does
        // not reveal the reschedule rows.
        ondemand_more_title.setText("Booking Details");


        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getFirstName()), CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getLastName())));
        patient_gender.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getGender()));
        patient_email.setText(bookingDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(bookingDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getAddress()));
        if (bookingDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));

        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getFirstName()), CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getGender()));
        doctor_email.setText(bookingDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(bookingDataObject.getId()));
        try {
            if (bookingDataObject.getDate() != null){
                appointment_date.setText(bookingDataObject.getDate());
            }
            if (bookingDataObject.getTimeString() != null) {
                // The "%s" format passes the formatted time through unchanged.
                appointment_time.setText(String.format("%s", DateTimeUtils.timeWithPmAm(bookingDataObject.getTimeString())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        consultation_type.setText(bookingDataObject.getSchedule().getConsultationtype().getConsultationType());
        field_name.setText(getString(R.string.fee));
        notes_txt.setText(bookingDataObject.getSchedule().getOrgfee().getAmount());
        status.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getStatus()));
        mail_status_text.setText(getString(R.string.mail_status));

        // Same mail-status mapping as the appointment binder.
        schedule_status.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getMailSent() ? "Sent" : "Not sent"));

    }

    /**
     * BIND ONDEMAND DATA
     */
    private void bindOnDemandData() {
        // Unlike the other binders, this one also copies values into the fields used later to
        // build the schedule and appointment POST bodies.
        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getFirstName()), CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getLastName())));
        patient_gender.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getGender()));
        patient_email.setText(onDemandDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(onDemandDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getAddress()));
        if (onDemandDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));

        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getFirstName()), CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getGender()));
        doctor_email.setText(onDemandDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(onDemandDataObject.getId()));
        // The date is reformatted for display only; the raw string is kept in the date field for
        // the POST bodies and the expiry checks.
        if (onDemandDataObject.getDate() != null) {
            appointment_date.setText(DateTimeUtils.dateInDDMMYYY(onDemandDataObject.getDate()));
        }
        if (onDemandDataObject.getTime() != null) {
            appointment_time.setText(DateTimeUtils.timeWithPmAm(onDemandDataObject.getTime()));

        }
        // An on-demand request carries its consultation type directly, not through a schedule.
        consultation_type.setText(onDemandDataObject.getConsultationtype().getConsultationType());

        // Falls back to "Nil" when the notes are null or empty.
        notes_txt.setText(!TextUtils.isEmpty(onDemandDataObject.getNotes()) ? CommonUtils.capitalizeFirstLetter(onDemandDataObject.getNotes()) : "Nil");
        // The status and schedule captions are fixed strings here, not read from the request.
        status.setText("Requested");
        schedule_status.setText("Not Rescheduled");

        // Set only here, so a non-null feeTypeId enables the approve handler.
        feeTypeId = String.valueOf(onDemandDataObject.getConsultationtypeId());
        consultationTypeId = onDemandDataObject.getConsultationtypeId();
        // The creator ids come from the logged-in user and default to 0 when they are absent.
        createdById = registrationPreferences.getInt("usersId", 0);
        createdByTypeId = registrationPreferences.getInt("usertypeId", 0);
        date = onDemandDataObject.getDate();
        doctorsId = onDemandDataObject.getDoctor().getId();
        duration = onDemandDataObject.getDuration();
        // A newly posted schedule starts vacant; patchSchedule later sends a false flag for it
        // after the appointment is created.
        isVacant = true;
        organisationsId = onDemandDataObject.getOrganisationsId();
        time = onDemandDataObject.getTime();
        // Defaults for the new appointment body: no app URL, mail not sent, payment not done.
        appUrl = null;
        isMailSent = false;
        isPaymentDone = false;
        patientsId = onDemandDataObject.getPatient().getId();
        platform = onDemandDataObject.getPlatform();
        // The status string sent when the appointment is created.
        status_string = "created";
    }

    /**
     * CONFIRM APPOIMTMENT
     */
    private void confirmAppointment() {
        // Runs after the new schedule has been patched. It PATCHes the request with an approve
        // flag of true and, on success, starts the payment steps with the progress dialog still
        // showing.
        final String appoinmentUrl = "/requestappointments/" + onDemandDataObject.getId();
        Service appointmentService = Client.getClient().create(Service.class);

        ApproveParameter approveParameter = new ApproveParameter(true);
        appointmentService.patchApproveAppointment(TOKEN, approveParameter, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Appoint PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Appointment PATCH ", "" + response);
                if (response.isSuccessful()) {
                    // Must run before postRazorpay, which sends final_razorpay_amount computed
                    // here.
                    paymentCalculation();
                    postRazorpay();
                } else {
                    utils.dismissProgress();

                }
            }
        });
    }

    /**
     * CONFIRM APPOIMTMENT
     */
    private void confirmAppointment(int feeTypeId) {
        // On yes, getOrgFee starts the approve chain and shows the progress dialog; on no, nothing
        // is sent.
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.approve))
                .setSubtitle(getString(R.string.confirm_appointment))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                    getOrgFee(String.valueOf(feeTypeId));
                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }
    /**
     * CONFIRM APPOIMTMENT RESCHEDULE
     */
    private void confirmRescheduleAppointment(int feeTypeId) {
        // Passes a null start date, so getSehedule loads the seven days starting today for this
        // appointment's doctor and consultation type.
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.reschedule_appointment))
                .setSubtitle(getString(R.string.confirm_reschedule_appointment))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                    getSehedule(appointmentDataObject.getDoctor().getId(),appointmentDataObject.getId(),appointmentDataObject.getSchedule().getId(),feeTypeId,null);
                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }

    /**
     * CONFIRM SEND APPOINTMENT MAIL
     */
    private void confirmSendAppointmentMail(Integer id) {
        // On yes, the mail request is sent for the given id, which is a booking id or an
        // appointment id depending on the button.
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.resend_appointment_mail))
                .setSubtitle(getString(R.string.confirm_send_mail_appointment))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {

                    getAppointmentMail(id);
                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }

    /**
     * SEND APPOINTMENT MAIL
     */
    private void getAppointmentMail(Integer requestAppointId) {
        // Shown before the request; both response branches and onFailure dismiss it.
        utils.showProgressCustom(ActivityAppointmentDetails.this);

        // Each endpoint path is built here and passed to Service as a string argument.
        final String appoinmentUrl = "/appointments/mailer/" + requestAppointId;
        Service authService = Client.getClient().create(Service.class);
        authService.getAppointmentMail(TOKEN, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("appointMail Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("appointMail Resp : ", "" + response);
                if (response.isSuccessful()) {
                    alertBooking(getString(R.string.appointment_mail), getString(R.string.mail_sent_successfully));
                } else {
                    alertBooking(getString(R.string.failed), getString(R.string.mail_sent_failed));

                }
                utils.dismissProgress();
            }
        });
    }
    /**
     * SEND PAYMENT MAIL
     */
    private void getMail(String razorid) {
        // Does not show progress itself; it relies on getPayments having shown it, and dismisses
        // it in every outcome.
        final String appoinmentUrl = "/razormailer/" + razorid + "/notify_by/email";
        Service authService = Client.getClient().create(Service.class);
        authService.getMail(TOKEN, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Razormailer Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Razormailer Response : ", "" + response);
                if (response.isSuccessful()) {
                    alertBooking(getString(R.string.payment_mail), getString(R.string.payment_mail_sent));
                } else {
                    alertBooking(getString(R.string.failed), getString(R.string.payment_mail_send_failed));

                }
                utils.dismissProgress();
            }
        });
    }

    /**
     * GET PAYMENTS AND RESEND PAYMENT MAIL
     */
    private void getPayments(Integer bookingid) {
        // Looks up the payments for the booking, takes the first record's payment-link id and
        // passes it to getMail, which sends the payment mail.
        utils.showProgressCustom(ActivityAppointmentDetails.this);

        final String appoinmentUrl = "/payments?appointmentsId=" + bookingid;
        Service authService = Client.getClient().create(Service.class);
        authService.getPayments(TOKEN, appoinmentUrl).enqueue(new Callback<PaymentBookingResponse>() {
            @Override
            public void onFailure(Call<PaymentBookingResponse> call, Throwable t) {
                Log.w("Payments Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<PaymentBookingResponse> call, Response<PaymentBookingResponse> response) {
                Log.w("Payments Response : ", "" + response);
                if (response.isSuccessful()) {
                    String razorid = null;
                    try {
                        // An empty list, or any exception while reading the nested objects, ends
                        // with the same failure dialog.
                        if (!response.body().getData().isEmpty()) {
                            // Only the first payment record is used when several are returned.
                            razorid = response.body().getData().get(0).getRazorpaytable().getRazorid();
                            getMail(razorid);
                        } else {
                            utils.dismissProgress();
                            alertBooking("Failed", "Mail send failed!");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        utils.dismissProgress();
                        alertBooking("Failed", "Mail send failed!");
                    }
                } else {
                    // A non-success response only dismisses the progress dialog and shows no
                    // message.
                    utils.dismissProgress();
                }
            }
        });
    }

    /**
     * Parses the current date-time from DateTimeUtils, adds FIFTEEN_MINUTES and prints both
     * epoch-millisecond values to standard output; nothing is returned or stored.
     */
    private void getTimeDuration() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd h:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf.parse(DateTimeUtils.getTodayDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long next_fifteen = d1.getTime() + FIFTEEN_MINUTES;
        System.out.println("Todayis" + d1.getTime());
        System.out.println("NEXT" + next_fifteen);
    }

    /**
     * Hands the on-demand request and the dashboard flag to ActivityReshedule. This screen stays
     * open and is reachable through the static field.
     */
    private void goToFragmentReshedule() {
        Intent intent = new Intent(this, ActivityReshedule.class);
        intent.putExtra("reschedule_ondemand", onDemandDataObject);
        intent.putExtra("from_dashboard", from_dashboard);
        startActivity(intent);

    }

    /**
     * PATCH APPOINTMENTS
     */
    private void patchAppointment(int schedule_id) {
        // Called from postCancelAppointment with the on-demand request id, despite the parameter
        // name. It PATCHes the request with an approve flag of false.
        final String appoinmentUrl = "/requestappointments/" + schedule_id;
        Service appointmentService = Client.getClient().create(Service.class);

        ApproveParameter approveParameter = new ApproveParameter(false);
        appointmentService.patchAppointment(TOKEN, approveParameter, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("PATCH Response ", "" + response);

                if (response.isSuccessful()) {
                    // Both outcomes go through alertSuccess, so its OK button finishes this screen
                    // whether the rejection succeeded or not.
                    alertSuccess(getString(R.string.reject), getString(R.string.appointment_rejected));
                } else {
                    alertSuccess(getString(R.string.error_otp), getString(R.string.no_recipients_defined));

                }
                utils.dismissProgress();
            }
        });
    }

    /**
     * PATCH SCHEDULES
     */
    private void patchSchedule(int schedule_id) {
        // Sends a false flag for the schedule just created, so that slot no longer counts as open,
        // and then approves the request.
        final String appoinmentUrl = "/schedules/" + schedule_id;
        Service appointmentService = Client.getClient().create(Service.class);

        SchedulePatchParameter approveParameter = new SchedulePatchParameter(false);
        appointmentService.patchSchedule(TOKEN, approveParameter, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Schedule PATCH ", "" + response);

                if (response.isSuccessful()) {
                    confirmAppointment();
                } else {
                    utils.dismissProgress();

                }
            }
        });
    }

    /**
     * PAYMENT GATEWAY CALCULATION
     */
    private void paymentCalculation() {
        // amount is the org fee text set in getOrgFee and must parse as a float. It is converted
        // to hundredths and rounded: "500" gives 50000, and "499.99" gives about 49998.996 as a
        // float, which rounds to 49999.
        total_amount = Float.parseFloat(amount);
        razorpay_amount = total_amount * 100;
        final_razorpay_amount = Math.round(razorpay_amount);
        Log.w("CALCULATION ", "\n" +
                "tallatecFee : " + tallatecFee + "\n" +
                "tax_charge : " + tax_charge + "\n" +
                "bank_charge : " + bank_charge + "\n" +
                "total_amount : " + total_amount + "\n" +
                "razorpay_amount : " + razorpay_amount + "\n" +
                "final_razorpay_amount : " + final_razorpay_amount);

    }

    /**
     * POST APPOINTMENTS
     */
    private void postAppointments(int scheduleId) {
        // The body combines the fields from bindOnDemandData, the new schedule id and extra values
        // taken directly from the on-demand request.
        Service postAppointmentService = Client.getClient().create(Service.class);
        AppointmentParameters appoinementParameter = new AppointmentParameters(appUrl, createdById, createdByTypeId, date, doctorsId,
                isMailSent, isPaymentDone, organisationsId, patientsId, platform, scheduleId, status_string, time,
                onDemandDataObject.getParentId(), onDemandDataObject.getCreatedByOrgId(), onDemandDataObject.getConsultationtypeId(),
                onDemandDataObject.getCreatedByOrgName(), onDemandDataObject.getNotes(), onDemandDataObject.getConsultingOrgId());
        postAppointmentService.postAppointment(TOKEN, appoinementParameter).enqueue(new Callback<AppointmentResponse>() {

            @Override
            public void onFailure(Call<AppointmentResponse> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
                Log.w("Appointment POST ", "" + response);

                if (response.isSuccessful()) {
                    // Stored because postPayment, three callbacks later, needs the created
                    // appointment's id.
                    appointmentId_for_payment = response.body().getId();
                    patchSchedule(scheduleId);
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }

    /**
     * POST CANCELATIONS
     */
    private void postCancelAppointment(int onDemandId) {
        // Rejection is two steps: POST the cancel-mail endpoint, then on success PATCH the
        // request. A failure at either step only dismisses the progress dialog.
        final String appoinmentUrl = "/requestappointments/cancelmail/" + onDemandId;
        Service appointmentService = Client.getClient().create(Service.class);
        appointmentService.postCancelAppointment(TOKEN, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Reject Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Reject Response ", "" + response);

                if (response.isSuccessful()) {
                    patchAppointment(onDemandId);
                } else {
                    utils.dismissProgress();

                }
            }
        });

    }

    /**
     * POST PAYMENT
     */
    private void postPayment(String short_url, String razorpayOrgId) {
        // These locals shadow the fields of the same names; here the patient id is sent as a
        // string.
        int organisationsId = onDemandDataObject.getOrganisationsId();
        String patientsId = String.valueOf(onDemandDataObject.getPatient().getId());
        Service paymentService = Client.getClient().create(Service.class);
        // The org fee step must have set bank_charge_percent, quickdrFeeAmount and amount to
        // numeric strings; Float.parseFloat throws for null or non-numeric text. total_amount
        // comes from paymentCalculation.
        PaymentCredentals paymentCredentals = new PaymentCredentals("razorpay", Float.parseFloat(bank_charge_percent),
                Float.parseFloat(quickdrFeeAmount), total_amount, tax_persent, short_url, patientsId,
                appointmentId_for_payment, onDemandDataObject.getDoctor().getId(), organisationsId,
                1, Float.parseFloat(amount), null, false, null);
        // On success the payment-link id from postRazorpay is passed on to the updater.
        paymentService.getPaymentConfirm(TOKEN, paymentCredentals, "/payments").enqueue(new Callback<PaymentCredentals>() {
            @Override
            public void onFailure(Call<PaymentCredentals> call, Throwable t) {
                Log.w("Payment Confirm Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<PaymentCredentals> call, Response<PaymentCredentals> response) {
                Log.w("Payment Confirm : ", "" + response);
                if (response.isSuccessful()) {
                    razorpayUpdater(razorpayOrgId);
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }

    /**
     * PAYMENT GATEWAY
     */
    private void postRazorpay() {
        // The expiry is 24 hours from now. Formatting to whole seconds and parsing back drops the
        // milliseconds, so a time ending in .750 seconds becomes .000 before the division by 1000.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, 24);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        String format = sdf.format(cal.getTime());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        Date d1 = null;
        try {
            d1 = sdf1.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Epoch seconds, the unit in which the link's expiry is sent.
        long expire_by = d1.getTime() / 1000;
        // Raw first and last names joined with a space, without the capitalisation used on screen.
        String customerName = onDemandDataObject.getPatient().getFirstName() + " " + onDemandDataObject.getPatient().getLastName();
        Service razorpayService = Client.getClient().create(Service.class);
        // The amount goes as a string in hundredths, with the currency of the request's
        // organisation.
        RazorpayCredentals razorpayCredentals = new RazorpayCredentals("link", String.valueOf(final_razorpay_amount),
                onDemandDataObject.getPatient().getPrimaryEmail(), onDemandDataObject.getOrganisation().getCurrency(),
                "Example Appointments", customerName, onDemandDataObject.getPatient().getPrimaryContact(),
                expire_by);
        razorpayService.getRazorpay(TOKEN, razorpayCredentals, "/razorpay").enqueue(new Callback<List<RazorpayCredentals>>() {

            @Override
            public void onFailure(Call<List<RazorpayCredentals>> call, Throwable t) {
                Log.w("Razorpay Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<List<RazorpayCredentals>> call, Response<List<RazorpayCredentals>> response) {
                Log.w("Razorpay Response ", "" + response);

                String short_url;
                if (response.isSuccessful()) {
                    // Only the first element of the response list is read.
                    String razorpayOrgId = response.body().get(0).getId();
                    short_url = response.body().get(0).getShort_url();

                    // Both the id and short_url are needed to continue. A null in either shows a
                    // toast; a non-success response falls through to the dismiss with no message.
                    if (razorpayOrgId != null && short_url != null) {
                        postPayment(short_url, razorpayOrgId);
                        // Returns early so that the progress dialog stays up while the payment
                        // POST runs.
                        return;
                    } else {
                        Toast.makeText(ActivityAppointmentDetails.this, "Approve Failed ! try again", Toast.LENGTH_SHORT).show();
                    }

                }
                utils.dismissProgress();

            }
        });

    }

    /**
     * RAZORPAY UPDATER
     */
    private void razorpayUpdater(String razorpayOrgId) {
        // GETs the updater path for the payment link. Only a success shows alertSuccess, which
        // closes the screen; otherwise the dialog is dismissed and the screen stays open.
        final String appoinmentUrl = "/razorpayupdater/" + razorpayOrgId;
        Service appointmentService = Client.getClient().create(Service.class);
        appointmentService.getRazorpayUpdater(TOKEN, appoinmentUrl).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Updater Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Razorpay Updater : ", "" + response);
                if (response.isSuccessful()) {
                    alertSuccess(getString(R.string.approving), getString(R.string.appointment_status_body));
                }
                utils.dismissProgress();
            }
        });
    }

    /**
     * REJECT APPOINTMENT
     */
    private void rejectAppointment(int onDemandId) {
        // The call is enqueued before the progress dialog is shown. Retrofit delivers the
        // callbacks later on the main thread, after this listener has returned.
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.reject_appointment))
                .setSubtitle(getString(R.string.reject_appointment_note))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {

                    postCancelAppointment(onDemandId);
                    utils.showProgressCustom(this);

                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }

    /**
     * PAYMENT ALERT
     */
    private void sendPaymentAlert() {
        // On yes, the payment lookup and payment mail run for the current booking's id.
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.resend_payment_mail))
                .setSubtitle(getString(R.string.confirm_send_mail_booking))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {

                    getPayments(bookingDataObject.getId());
                    dialog.dismiss();
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }


    /**
     * A dialog with an OK button that only dismisses it; the screen stays open.
     */
    public void alertBooking(String title, String subtitle) {
        new iOSDialogBuilder(ActivityAppointmentDetails.this)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    dialog.dismiss();
                })
                .build().show();
    }


    /**
     * On OK it writes requestType to the default shared preferences, a different file from
     * "Registration", and then closes this screen.
     */
    public void alertSuccess(String title, String subtitle) {
        new iOSDialogBuilder(ActivityAppointmentDetails.this)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    // "from_dashboard" when the screen was opened from the dashboard, otherwise
                    // "onDemand".
                    if (from_dashboard) {
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("requestType", "from_dashboard").apply();
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("requestType", "onDemand").apply();
                    }
                    finish();
                    dialog.dismiss();
                    ActivityAppointmentDetails.this.finish();
                })
                .build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views can be found.
        setContentView(R.layout.activity_appointment_details);
        // This static field holds the most recently created instance of this activity until it
        // finishes; ActivityReshedule finishes it through this field.
        appointmentDetailsActivity = ActivityAppointmentDetails.this;
        ButterKnife.bind(this);
        registrationPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        // Null when no token has been stored; it is passed on unchanged to each request.
        TOKEN = registrationPreferences.getString("Token", null);
        utils = new CommonUtils();

        // requestType stays null when the intent has no extras.
        if (getIntent().getExtras() != null) {
            requestType = getIntent().getExtras().getString("requestType");

        }
        // Bundle.getBoolean returns false when the key is absent.
        from_dashboard = getIntent().getExtras().getBoolean("from_dashboard");

        Log.w("TYPE ", requestType);
        getTimeDuration();
        // An unrecognised requestType binds nothing and leaves all three button layouts in their
        // layout state.
        if (requestType.equals("onDemand")) {
            onDemandDataObject = getIntent().getExtras().getParcelable("onDemand");
            bindOnDemandData();
            onDemand_button_layout.setVisibility(View.VISIBLE);
        } else if (requestType.equals("booking")) {
            bookingDataObject = getIntent().getExtras().getParcelable("booking");
            bindBookingData();
            booking_button_layout.setVisibility(View.VISIBLE);
        } else if (requestType.equals("appointmant")) {
            // The extra key uses the same "appointmant" spelling as the requestType value.
            appointmentDataObject = getIntent().getExtras().getParcelable("appointmant");
            bindAppointmentData();
            appointment_button_layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        // A configuration change destroys the activity without finishing it, so the reference is
        // kept; the recreated instance then overwrites it in onCreate.
        if (isFinishing() && appointmentDetailsActivity == this) {
            appointmentDetailsActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so connectivity is checked each time the
        // screen returns to the front.
        internetUtils.checkConnection(ActivityAppointmentDetails.this);

    }

    /**
     * Handles the buttons of all three layouts. Only the visible layout's buttons can be tapped,
     * so each case reads the data object for its own mode.
     */
    @OnClick({R.id.resend_appointment_mail_button, R.id.resend_payment_mail_button, R.id.reschedule_button, R.id.approve_button, R.id.reject_button, R.id.appointment_resend_appointment_mail, R.id.reschedule_appointment, R.id.back_button_ondemand_more})
    public void onViewClicked(View view) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Updated only when a click gets past the threshold, so rapid repeated taps do not extend
        // the window.
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.back_button_ondemand_more:
                ActivityAppointmentDetails.this.finish();
                break;

            case R.id.resend_payment_mail_button:
                // Bookings from a kiosk skip the payment mail with no message.
                if (!bookingDataObject.isFromKiosk()) {
                    sendPaymentAlert();
                }
                break;

            case R.id.approve_button:
                // feeTypeId is non-null only after bindOnDemandData, so this button acts only in
                // on-demand mode.
                if (feeTypeId != null) {
                    // Approval is refused once the requested date and time, as judged by
                    // DateTimeUtils.isTimeExpired, have passed.
                    if (!DateTimeUtils.isTimeExpired(onDemandDataObject.getDate(), onDemandDataObject.getTime())) {
                        confirmAppointment(onDemandDataObject.getConsultationtypeId());
                    } else {
                        alertBooking(getString(R.string.expired), getString(R.string.time_expired_message));
                    }

                }
                break;

            case R.id.reject_button:
                rejectAppointment(onDemandDataObject.getId());
                break;

            case R.id.reschedule_button:
                // The same expiry test guards opening the reschedule screen.
                if (!DateTimeUtils.isTimeExpired(onDemandDataObject.getDate(), onDemandDataObject.getTime())){
                    goToFragmentReshedule();
                }else {
                    alertBooking("Expired","Time expired");

                }
                break;
            case R.id.resend_appointment_mail_button:
                // Kiosk bookings also skip the appointment mail with no message.
                if (!bookingDataObject.isFromKiosk()) {
                    confirmSendAppointmentMail(bookingDataObject.getId());
                }
                break;
            case R.id.appointment_resend_appointment_mail:
                confirmSendAppointmentMail(appointmentDataObject.getId());
                break;
            case R.id.reschedule_appointment:

                // Exact, case-sensitive text match; any other consultation type text maps to 1.
                if(appointmentDataObject.getSchedule().getConsultationtype().getConsultationType().equals("Video Consultation")){
                    consultation_type_value = 3;
                }else {
                    consultation_type_value = 1;
                }
                confirmRescheduleAppointment(consultation_type_value);
                break;
            default:
                break;
        }
    }

    /**
     * GET ORG FEES
     *
     * @param feeTypeId Consultation Type
     */
    public void getOrgFee(String feeTypeId) {
        // Shows the progress dialog that stays up through the whole approve chain.
        utils.showProgressCustom(ActivityAppointmentDetails.this);

        // Queries the fees for this consultation type, doctor and organisation.
        Call<AppoinmentResponse> call = Client.getClient().create(Service.class).getOrgFee(TOKEN, "/orgfees?feeTypeId=" + feeTypeId + "&doctorsId=" + onDemandDataObject.getDoctor().getId() + "&organisationsId=" + onDemandDataObject.getOrganisationsId());
        call.enqueue(new Callback<AppoinmentResponse>() {
            @Override
            public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                Log.w("OrgFee Response ", "" + response);

                if (response.isSuccessful()) {
                    try {
                        // An empty list or any exception while reading the response shows a toast
                        // and ends the chain.
                        if (response.body().getData().size() != 0) {
                            // Only the first fee record is used; its id is passed to postSchedule,
                            // which parses it as an int.
                            String orgFees_id = response.body().getData().get(0).getId();

                            Appoinment appoinment = response.body().getData().get(0);
                            // These values are kept in fields for paymentCalculation and
                            // postPayment later in the chain.
                            amount = String.valueOf(appoinment.getAmount());
                            quickdrFeeAmount = appoinment.getOrganisation().getTallatecFeeAmount();
                            Log.e("quickdrFeeAmount : ", quickdrFeeAmount);
                            tax_persent = appoinment.getOrganisation().getTaxPercent();
                            bank_charge_percent = appoinment.getOrganisation().getBankChargePercent();

                            postSchedule(orgFees_id);
                        } else {
                            utils.dismissProgress();
                            Toast.makeText(ActivityAppointmentDetails.this, "Sorry ! an error occurred", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        utils.dismissProgress();
                        Toast.makeText(ActivityAppointmentDetails.this, "Sorry ! an error occurred", Toast.LENGTH_SHORT).show();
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
     * GET SCHEDULE
     *
     * @param doctorId Doctor Id
     */
    public void getSehedule(int doctorId,int appointmentID,int schedule_ID, int feeTypeId, String startDate) {

        // Get current Date
        if (startDate == null) {
            // A null start date means today in the device's default locale; otherwise the caller's
            // "yyyy-MM-dd" string is used as given.
            current_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        } else {
            current_date = startDate;
        }
        Date Current_Date = null;
        try {
            Current_Date = new SimpleDateFormat("yyyy-MM-dd").parse(current_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Cleared first because addDays appends; without this, indexes 1 to 6 would still hold the
        // dates of an earlier call.
        dateArray.clear();
        addDays(Current_Date);
        try {
            utils.showProgressCustom(ActivityAppointmentDetails.this);

            new Client();
            Service schedule = Client.getClient().create(Service.class);
            // Requests this doctor's schedules of the given consultation type from current_date up
            // to DoctorsAdapter.getNextDate(current_date), sorted by date then time, up to 1000
            // results.
            Call<AppoinmentResponse> call = schedule.getAppoinment(TOKEN, "/schedules?doctorsId=" + doctorId + "&consultationTypeId=" + feeTypeId + "&date[$gte]=" + current_date + "&date[$lte]=" + DoctorsAdapter.getNextDate(current_date) + "&$sort[date]=1&$sort[time]=1&$limit=1000");
            call.enqueue(new Callback<AppoinmentResponse>() {
                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    Log.w("Appoinment Response ", "" + response);

                    if (response.isSuccessful()) {
                        int total_result = response.body().getData().size();
                        Log.w("Total Shedules ", "" + total_result);

                        List<Appoinment> appoinments = response.body().getData();

                        ArrayList<Appoinment> listOne = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listTwo = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listThree = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listFour = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listFive = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listSix = new ArrayList<Appoinment>();
                        ArrayList<Appoinment> listSeven = new ArrayList<Appoinment>();

                        // Each schedule is placed in a bucket by exact date-string match: index 0
                        // is current_date and indexes 1 to 6 are the following days, so a schedule
                        // two days after the start goes into listThree. Dates that match none are
                        // dropped, and the server's time order is kept within each bucket.
                        for (int i = 0; i < total_result; i++) {
                            String testDate = response.body().getData().get(i).getDate();
                            Appoinment appoinment = appoinments.get(i);
                            if (appoinment.getDate().equals(current_date)) {
                                listOne.add(appoinment);
                            } else if (testDate.equals(dateArray.get(1))) {
                                listTwo.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(2))) {
                                listThree.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(3))) {
                                listFour.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(4))) {
                                listFive.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(5))) {
                                listSix.add(appoinment);
                            } else if (appoinment.getDate().equals(dateArray.get(6))) {
                                listSeven.add(appoinment);
                            }
                        }
                        // Hands over the seven buckets under the keys "mylist" to "mylist7", plus
                        // the doctor, schedule and appointment ids as strings and the start date.
                        Intent intent = new Intent(ActivityAppointmentDetails.this, ScheduleActivity.class);

                        intent.putParcelableArrayListExtra("mylist", listOne);
                        intent.putParcelableArrayListExtra("mylist2", listTwo);
                        intent.putParcelableArrayListExtra("mylist3", listThree);
                        intent.putParcelableArrayListExtra("mylist4", listFour);
                        intent.putParcelableArrayListExtra("mylist5", listFive);
                        intent.putParcelableArrayListExtra("mylist6", listSix);
                        intent.putParcelableArrayListExtra("mylist7", listSeven);
                        intent.putExtra("doctorID", String.valueOf(doctorId));
                        intent.putExtra("startDate", current_date);

                        intent.putExtra("schedule_id", String.valueOf(schedule_ID));
                        intent.putExtra("appointment_id", String.valueOf(appointmentID));
                        startActivity(intent);


                    }
                    // Dismissed after both success and non-success responses; only a success opens
                    // ScheduleActivity.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building and enqueuing the call, not those thrown
            // inside the callbacks.
            e.printStackTrace();
            utils.dismissProgress();
        }
    }
    /**
     * POST SCHEDULE
     */
    public void postSchedule(String fees_id) {
        // The body uses the fields from bindOnDemandData plus the fee record id, which must parse
        // as an int.
        Service postScheduleService = Client.getClient().create(Service.class);
        ScheduleParameters scheduleParameters = new ScheduleParameters(consultationTypeId, createdById, createdByTypeId,
                date, doctorsId, duration, isVacant, Integer.parseInt(fees_id), organisationsId, time);
        postScheduleService.postSchedule(TOKEN, scheduleParameters).enqueue(new Callback<Schedule>() {

            @Override
            public void onFailure(Call<Schedule> call, Throwable t) {
                Log.w("Schedule Error ", "" + t.getMessage());
                utils.dismissProgress();

            }

            @Override
            public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                Log.w("Schedule POST ", "" + response);
                if (response.isSuccessful()) {
                    // Kept in a field and passed on; the same id is later sent to patchSchedule
                    // after the appointment has been created.
                    schedule_id = response.body().getId();
                    Log.w("Schedule Data ", "" + response.body().getId());
                    postAppointments(schedule_id);
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }

}
