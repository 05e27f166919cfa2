/*
 * Lets an admin move an on-demand request to a new date, time and duration, then sets up the
 * server records and payment link for the new slot. onCreate reads the token and user ids from the
 * "Registration" preferences and the request from the intent, and fills the slot fields from it.
 * The pickers fill date_yyyyMMDD and time_24hrs, and the save button runs validation, which starts
 * the asynchronous Retrofit chain. Values fetched or returned along the chain are kept in fields:
 * fee data from getOrgFee and the appointment id from postAppointments are read by later steps.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.AppointmentParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ApproveParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.RescheduleParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.ScheduleParameters;
import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.SchedulePatchParameter;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AppointmentResponse;
import com.tallatec.rajagiri.OnDemandRequestActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.PaymentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.RazorpayCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reschedules an on-demand request and then sets up its payment through a chain of calls, each
 * started only from the success branch of the one before: patchAppointment, rescheduleMailPost, getOrgFee,
 * postSchedule, postAppointments, patchSchedule, approveAppointment, paymentCalculation with
 * postRazorpay, postPayment, razorpayUpdater and finally alertSuccess. The progress dialog opens
 * once in patchAppointment. A failure or an unsuccessful response at any step dismisses it, and
 * the steps after that step do not run.
 */
public class ActivityReshedule extends AppCompatActivity {

    /**
     * Holds the "Registration" preferences; onCreate reads the auth token, users id and user type
     * id from it.
     */
    SharedPreferences sharedPreferences;
    private int day;
    private int month;
    private int year;
    /**
     * Chosen date as zero-padded year-month-day, set only by the date picker; it is sent to the
     * server and compared against today's date in getTime.
     */
    private String date_yyyyMMDD;
    /**
     * Status given to the new appointment; onCreate sets it to "created".
     */
    private String status_string;
    /**
     * Fee amount as text, taken from the first orgfees record; paymentCalculation and postPayment
     * parse it as a float.
     */
    private String amount;
    private Float tallatecFee;
    /**
     * Id of the schedule that postSchedule created, taken from its response body.
     */
    private int schedule_id;
    private Float total_amount;
    private Float bank_charge;
    private Float tax_charge;
    /**
     * Read from the intent extras; alertSuccess uses it to choose which requestType value to
     * store.
     */
    private boolean from_dashboard;
    /**
     * Chosen time after convertTo24HoursFormat; set only when the time picker accepts a time, and
     * read by patchAppointment.
     */
    private String time_24hrs;
    /**
     * amount times 100, which converts the fee into the smallest currency unit for the payment
     * link.
     */
    private Float razorpay_amount;
    /**
     * razorpay_amount rounded to an int, for example "250.75" becomes 25075.0 and then 25075;
     * postRazorpay sends it as a string.
     */
    private int final_razorpay_amount;
    /**
     * Id of the appointment created by postAppointments; postPayment links the payment record to
     * it.
     */
    private int appointmentId_for_payment;
    private Float TotalAmt_Rounded;
    private String tax_persent;
    private String bank_charge_percent;
    /**
     * Fee, tax percent and bank charge percent of the organisation, copied as strings from the
     * first orgfees record for postPayment.
     */
    private String quickdrFeeAmount;
    /**
     * "AM" or "PM", worked out by the time picker from the 24-hour value it returns.
     */
    private String format;
    /**
     * Request being rescheduled, read from the "reschedule_ondemand" parcelable extra; nearly
     * every step reads ids and patient data from it.
     */
    private DataOndemand onDemandDataObject;
    private NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * date, time and duration start as the request's values in onCreate, and patchAppointment then
     * overwrites them with the chosen ones; postSchedule and postAppointments read them.
     */
    private String date;
    private boolean isPaymentDone;
    private int organisationsId;
    private int consultationTypeId;
    private String time;
    private int duration;
    private int patientsId;
    private boolean isMailSent;
    private String appUrl;
    private String platform;
    private boolean isVacant;
    private int doctorsId;
    private int createdByTypeId;
    private int createdById;
    /**
     * Auth token passed as the first argument to every Service call; it is null when the
     * preference is absent.
     */
    private String TOKEN;
    /**
     * Owns the progress dialog opened in patchAppointment and dismissed by whichever step ends the
     * chain.
     */
    private CommonUtils utils = new CommonUtils();
    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.doctor_name_fr)
    TextView doctors_name;
    @BindView(R.id.patient_name_fr)
    TextView patient_name;
    @BindView(R.id.requested_date_fr)
    TextView request_date;
    @BindView(R.id.time_duration_fr)
    TextView time_duration;
    @BindView(R.id.select_date_fr)
    TextView select_date;
    @BindView(R.id.select_duration_fr)
    Spinner select_duration;
    @BindView(R.id.select_time_fr)
    TextView select_time;
    @BindView(R.id.reshedule_reason_fr)
    EditText reshedule_reason;

    /**
     * Shows a dialog that cannot be cancelled. Its OK button closes the appointment-details screen
     * through its static reference, records where the request came from in the default shared
     * preferences, and closes this screen.
     */
    private void alertSuccess(String title, String subtitle) {
        new iOSDialogBuilder(this)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    ActivityAppointmentDetails.appointmentDetailsActivity.finish();
                    // Stores "from_dashboard" when the screen was opened from the dashboard,
                    // otherwise "onDemand". This goes to the default preferences, not the
                    // "Registration" file read in onCreate.
                    if (from_dashboard) {
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("requestType", "from_dashboard").apply();
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("requestType", "onDemand").apply();
                    }
                    finish();
                    dialog.dismiss();
                    finish();
                })
                .build().show();
    }

    /**
     * Sends an approve flag of true to the request at /requestappointments/<id>; on success it
     * computes the amount and requests the payment link.
     */
    private void approveAppointment() {
        Service branchService = Client.getClient()
                .create(Service.class);
        ApproveParameter approveParameter = new ApproveParameter(true);

        branchService.patchApproveAppointment(TOKEN, approveParameter, "/requestappointments/" + onDemandDataObject.getId()).enqueue(new Callback<Void>() {

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Appoint PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Appointment PATCH ", "" + response);
                if (response.isSuccessful()) {
                    // paymentCalculation must run first because postRazorpay sends
                    // final_razorpay_amount, which is only set here.
                    paymentCalculation();
                    postRazorpay();
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Opens a date picker that starts on today and allows dates from the start of today up to two
     * months ahead.
     */
    private void getDate() {
        final Calendar myCalendar = Calendar.getInstance();
        // Fills the year, month and day fields; the listener below declares parameters with the
        // same names, so inside it those names refer to the picked values. The month is
        // zero-based.
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        day = myCalendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePicker = new DatePickerDialog(ActivityReshedule.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Calendar months are zero-based, so monthOfYear 2 is shown as "03"; the text
                // reads day-month-year, for example "05-03-" followed by the year.
                select_date.setText(String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));
                // The same date in year-month-day order, the form the server receives and the form
                // getTime compares with today.
                date_yyyyMMDD = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            }
        }, year, month, day);
        // Adding zero leaves the calendar at the current moment, so theDate1 is now.
        myCalendar.add(Calendar.DATE, 0);
        Date theDate1 = myCalendar.getTime();
        // Moves the calendar two months ahead for the maximum date; theDate1 was taken before
        // this, so the minimum date is not affected.
        myCalendar.add(Calendar.MONTH, 2);
        // Earliest pickable date is the start of the current local day, so today stays selectable.
        datePicker.getDatePicker().setMinDate(DateTimeUtils.startOfDay(theDate1.getTime()));
        datePicker.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePicker.show();
    }


    /**
     * Opens a 12-hour time picker set to the current time. It converts the picked time to a
     * 12-hour string and then to 24-hour form, and refuses a past time when the chosen date is
     * today.
     */
    private void getTime() {
        final Calendar myCalender = Calendar.getInstance();
        int hour = myCalender.get(Calendar.HOUR_OF_DAY);
        int minute = myCalender.get(Calendar.MINUTE);

        TimePickerDialog myTimePicker = new TimePickerDialog(ActivityReshedule.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // myCalender keeps today's date with the picked hour and minute, so it can be
                // compared with the current moment below.
                myCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                myCalender.set(Calendar.MINUTE, minuteOfHour);

                // Maps the 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, 13 to
                // 23 lose 12 and become PM, for example 15 gives 3 PM, and 1 to 11 stay AM.
                int hour = hourOfDay;
                if (hour == 0) {
                    hour = hour + 12;
                    format = "AM";
                } else if (hour == 12) {
                    format = "PM";
                } else if (hour > 12) {
                    hour = hour - 12;
                    format = "PM";
                } else {
                    format = "AM";
                }
                Date todayDate = new Date();
                // Formats today in the same year-month-day form as date_yyyyMMDD, so a plain
                // string comparison tells whether today was picked.
                String thisDate = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);

                // date_yyyyMMDD is set before this runs because onViewClicked opens this picker
                // only after a date is shown.
                if (date_yyyyMMDD.equals(thisDate)) {
                    Calendar calendar = Calendar.getInstance();
                    // A time earlier than now on today's date only shows a toast; select_time and
                    // time_24hrs keep their earlier values.
                    if (myCalender.getTimeInMillis() < calendar.getTimeInMillis()) {
                        Toast.makeText(ActivityReshedule.this, getString(R.string.invalid_time), Toast.LENGTH_SHORT).show();
                    } else {
                        // Shows the time with zero padding, for example hour 3 and minute 5 give
                        // "03:05 PM".
                        select_time.setText(String.format("%02d:%02d", hour, minuteOfHour) + " " + format);
                        // Builds an unpadded string for the conversion, for example "3:5PM"; the
                        // result of convertTo24HoursFormat is what patchAppointment sends.
                        String time = hour + ":" + minuteOfHour + format;

                        if (time == null) {
                            return;
                        }
                        try {
                            // If the conversion throws, the exception is only printed and
                            // time_24hrs keeps its previous value.
                            time_24hrs = OnDemandRequestActivity.convertTo24HoursFormat(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    select_time.setText(String.format("%02d:%02d", hour, minuteOfHour) + " " + format);
                    // Same conversion as the today branch, without the past-time check, for any
                    // later date.
                    String time = hour + ":" + minuteOfHour + format;

                    if (time == null) {
                        return;
                    }
                    try {
                        time_24hrs = OnDemandRequestActivity.convertTo24HoursFormat(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, hour, minute, false);
        // The false passed above makes the picker show 12-hour mode with AM and PM.
        myTimePicker.setTitle(getString(R.string.select_time));
        myTimePicker.show();
    }


    /**
     * Opens the progress dialog that the whole chain shares, copies the chosen values into the
     * slot fields, and sends a PATCH to the request with both its current and its new date, time
     * and duration.
     */
    private void patchAppointment() {
        utils.showProgressCustom(ActivityReshedule.this);
        // The spinner text is parsed with Integer.parseInt, so every selectable duration entry
        // must be numeric; validation has already rejected the "Duration" hint.
        String duration = select_duration.getSelectedItem().toString();
        String reason = reshedule_reason.getText().toString();
        // The slot and appointment made next take the chosen date, time and duration.
        date = date_yyyyMMDD;
        time = time_24hrs;
        this.duration = Integer.parseInt(duration);
        Service branchService = Client.getClient()
                .create(Service.class);

        // Passes the request's current date, duration and time alongside the new date, duration,
        // time and reason, with the platform given as "Android".
        RescheduleParameters reschedulePatchParameter = new RescheduleParameters
                (onDemandDataObject.getConsultationtypeId(),
                        onDemandDataObject.getDate(),
                        onDemandDataObject.getDoctorsId(),
                        onDemandDataObject.getDuration(),
                        null, true,
                        date_yyyyMMDD,
                        Integer.parseInt(duration),
                        time_24hrs,
                        onDemandDataObject.getOrganisationsId(),
                        onDemandDataObject.getPatientsId(),
                        reason,
                        onDemandDataObject.getTime(),
                        "Android");

        // The request is addressed by its id in the path; the same path is approved later in
        // approveAppointment.
        branchService.patchAppointment(TOKEN, reschedulePatchParameter, "/requestappointments/" + onDemandDataObject.getId()).enqueue(new Callback<Void>() {

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("PATCH Appointment ", "" + response);
                if (response.isSuccessful()) {
                    // The mail step runs only after the server has accepted the new date and time.
                    rescheduleMailPost();
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Sends a flag of false to /schedules/<id> for the slot that postSchedule created with
     * isVacant true, then continues to approval.
     */
    private void patchSchedule(int scheId) {
        Service branchService = Client.getClient()
                .create(Service.class);

        SchedulePatchParameter schedulePatchParameter = new SchedulePatchParameter(false);
        branchService.patchSchedule(TOKEN, schedulePatchParameter, "/schedules/" + scheId).enqueue(new Callback<Void>() {

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Schedule PATCH ", "" + response);
                if (response.isSuccessful()) {
                    approveAppointment();
                } else {
                    utils.dismissProgress();
                }
            }
        });

    }


    /**
     * Turns the fee text into the amount used by the payment link, for example "250.75" becomes
     * 250.75, then 25075.0, then 25075.
     */
    private void paymentCalculation() {
        total_amount = Float.valueOf(Float.parseFloat(amount));
        razorpay_amount = total_amount * 100;
        final_razorpay_amount = Math.round(razorpay_amount);

        Log.w("CALCULATION ", "\ntallatecFee : " + tallatecFee + "\ntax_charge : " + tax_charge +
                "\nbank_charge : " + bank_charge + "\ntotal_amount : " + total_amount + "\nrazorpay_amount : " + razorpay_amount
                + "\nfinal_razorpay_amount : " + final_razorpay_amount);

    }

    /**
     * Creates the appointment for the new slot from the slot fields, the creator ids, the given
     * schedule id and several values copied from the request.
     */
    private void postAppointments(int schedulerId) {

        Service branchService = Client.getClient()
                .create(Service.class);

        AppointmentParameters appointmentParameters =
                new AppointmentParameters(appUrl, createdById, createdByTypeId,
                        date, doctorsId, isMailSent, isPaymentDone, organisationsId,
                        patientsId, platform, schedulerId, status_string, time,
                        onDemandDataObject.getParentId(), onDemandDataObject.getCreatedByOrgId(),
                        onDemandDataObject.getConsultationtypeId(), onDemandDataObject.getCreatedByOrgName(),
                        onDemandDataObject.getNotes(), onDemandDataObject.getConsultingOrgId());


        branchService.postAppointment(TOKEN, appointmentParameters).enqueue(new Callback<AppointmentResponse>() {

            @Override
            public void onFailure(Call<AppointmentResponse> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
                Log.w("Appointment POST ", "" + response);
                if (response.isSuccessful()) {
                    // Saves the new appointment id so postPayment can link the payment to it, then
                    // passes the schedule id on to patchSchedule.
                    appointmentId_for_payment = response.body().getId();
                    patchSchedule(schedulerId);
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Records the payment at /payments with the fee percentages from getOrgFee, the total, the
     * link URL, the patient, doctor, organisation and appointment ids. On success it hands the
     * link id to razorpayUpdater.
     */
    private void postPayment(final String short_url, final String razorpay_id) {
        int organisationsId = onDemandDataObject.getOrganisationsId();
        String patient_id = String.valueOf(onDemandDataObject.getPatient().getId());

        Service branchService = Client.getClient().create(Service.class);

        // Bank charge percent and fee amount are parsed to floats while the tax percent is passed
        // as text; the constant arguments are sent as they stand.
        PaymentCredentals paymentCredentals = new PaymentCredentals("razorpay", Float.parseFloat(bank_charge_percent), Float.parseFloat(quickdrFeeAmount), total_amount, tax_persent, short_url, patient_id, appointmentId_for_payment,
                onDemandDataObject.getDoctor().getId(), organisationsId, 1, Float.valueOf(amount), null, Boolean.FALSE, null);

        branchService.getPaymentConfirm(TOKEN, paymentCredentals, "/payments").enqueue(new Callback<PaymentCredentals>() {

            @Override
            public void onFailure(Call<PaymentCredentals> call, Throwable t) {
                Log.w("Payment Confirm Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<PaymentCredentals> call, Response<PaymentCredentals> response) {
                Log.w("Payment Confirm : ", "" + response);
                if (response.isSuccessful()) {
                    razorpayUpdater(razorpay_id);
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Requests a payment link that expires 24 hours from now. The amount comes from
     * paymentCalculation and the contact details from the request's patient and organisation.
     */
    private void postRazorpay() {
        Calendar expTime = Calendar.getInstance();
        expTime.add(Calendar.HOUR, 24);
        // Formatting and reparsing only drops the milliseconds; the result is still the moment 24
        // hours from now.
        SimpleDateFormat simpDate = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        String currentDate = simpDate.format(expTime.getTime());

        Date mDate = null;
        try {
            mDate = simpDate.parse(currentDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Milliseconds divided by 1000 give the Unix time in seconds that RazorpayCredentials
        // receives.
        long timestamp = mDate.getTime() / 1000L;
        // The patient's first and last names joined by a space serve as the customer id.
        String customerId = onDemandDataObject.getPatient().getFirstName() + " " + onDemandDataObject.getPatient().getLastName();
        Service branchService = Client.getClient()
                .create(Service.class);

        RazorpayCredentals razorpaysCredentals = new RazorpayCredentals("link", String.valueOf(final_razorpay_amount),
                onDemandDataObject.getPatient().getPrimaryEmail(),
                onDemandDataObject.getOrganisation().getCurrency(), "Example Clinic Appointments",
                customerId, onDemandDataObject.getPatient().getPrimaryContact(), timestamp);

        branchService.getRazorpay(TOKEN, razorpaysCredentals, "/razorpay").enqueue(new Callback<List<RazorpayCredentals>>() {

            @Override
            public void onFailure(Call<List<RazorpayCredentals>> call, Throwable t) {
                Log.w("Razorpay Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<List<RazorpayCredentals>> call, Response<List<RazorpayCredentals>> response) {
                Log.w("Razorpay Response ", "" + response);
                if (response.isSuccessful()) {
                    // Only the first element of the returned list is used.
                    String razorpay_id = response.body().get(0).getId();
                    String short_url = response.body().get(0).getShort_url();

                    // Both values are needed: the short URL is stored by postPayment, and the id
                    // is passed on to razorpayUpdater.
                    if (razorpay_id != null && short_url != null) {
                        postPayment(short_url, razorpay_id);
                    } else {
                        utils.dismissProgress();
                        Toast.makeText(ActivityReshedule.this, "Approve Failed ! try again", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Calls /razorpayupdater/<id> for the new link; this is the last network step before the
     * success dialog.
     */
    private void razorpayUpdater(String razorpay_id) {
        Service branchService = Client.getClient().create(Service.class);

        branchService.getRazorpayUpdater(TOKEN, "/razorpayupdater/" + razorpay_id).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Updater Error : ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Razorpay Updater : ", "" + response);
                if (response.isSuccessful()) {
                    alertSuccess(getString(R.string.reschedule), getString(R.string.appointment_status_body));
                }
                // Unlike the other steps, this one dismisses the progress dialog on both success
                // and an unsuccessful response, so it closes under the success dialog.
                utils.dismissProgress();
            }
        });
    }


    /**
     * Sends the reschedule mail and then continues into the fee lookup; the success branch of
     * patchAppointment calls it.
     */
    private void rescheduleMailPost() {
        Service branchService = Client.getClient()
                .create(Service.class);

        branchService.rescheduleMailPost(TOKEN, "/requestappointments/reschdulemailer/" + onDemandDataObject.getId()).enqueue(new Callback<Void>() {

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Error reschdul emailer ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("POST reschdul emailer ", "" + response);
                if (response.isSuccessful()) {
                    // The request's consultation type id is used as the fee type, together with
                    // the request's organisation and doctor.
                    getOrgFee(String.valueOf(onDemandDataObject.getConsultationtypeId()), onDemandDataObject.getOrganisationsId());
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }


    /**
     * Fills the duration spinner from duration_array. Entry 0 is a hint shown in gray and cannot
     * be selected; the other entries are shown in black.
     */
    private void selectDuration() {
        String[] durationString = getResources().getStringArray(R.array.duration_array);
        ArrayList<String> durationSelection = new ArrayList<>(Arrays.asList(durationString));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_text, durationSelection) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the hint from being chosen again once the user has
                // picked a real duration.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

        };
        adapter.setDropDownViewResource(R.layout.spinner_text);
        select_duration.setAdapter(adapter);
        select_duration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String sp1 = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Checks date, duration, time and reason together, setting or clearing an error on each so
     * that all problems show at once and old errors disappear. patchAppointment runs only when
     * none failed.
     */
    private void validation() {
        Boolean val = Boolean.FALSE;
        String date_full = select_date.getText().toString();
        String duration = select_duration.getSelectedItem().toString();
        String time_value = select_time.getText().toString();
        String reason = reshedule_reason.getText().toString();

        Log.w("DATAS ", "" + date_full + " " + duration + " " + time_value);

        if (date_full.isEmpty()) {
            select_date.setError(getString(R.string.select_date_validation));
            val = Boolean.TRUE;
        } else {
            select_date.setError(null);
        }
        // Relies on the hint entry reading exactly "Duration"; the spinner shows it until the user
        // picks a value.
        if (duration.equals("Duration")) {
            // The error is set on the spinner's selected view, which the spinner_text layout makes
            // a TextView.
            TextView errorText = (TextView) select_duration.getSelectedView();
            errorText.setError(getString(R.string.select_duration_validation));
            val = Boolean.TRUE;
        } else {
            TextView errorText = (TextView) select_duration.getSelectedView();
            errorText.setError(null);
        }
        if (time_value.isEmpty()) {
            select_time.setError(getString(R.string.select_time_validation));
            val = Boolean.TRUE;
        } else {
            select_time.setError(null);
        }

        if (reason.isEmpty()) {
            reshedule_reason.setError("Enter reason");
            val = Boolean.TRUE;
        } else {
            reshedule_reason.setError(null);
        }
        if (!val) {
            patchAppointment();
        }
    }

    /**
     * Fetches the orgfees records matching the fee type, the request's doctor and the
     * organisation. It keeps the first record's id, amount and organisation percentages, and
     * passes the id to postSchedule.
     */
    public void getOrgFee(String orgFeeTypeID, int organisationsId) {
        Service branchService = Client.getClient()
                .create(Service.class);

        branchService.getOrgFee(TOKEN, "/orgfees?feeTypeId=" + orgFeeTypeID + "&doctorsId=" + onDemandDataObject.getDoctor().getId() + "&organisationsId=" + organisationsId).enqueue(new Callback<AppoinmentResponse>() {

            @Override
            public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                Log.w("OrgFee Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                Log.w("OrgFee Response ", "" + response);
                if (response.isSuccessful()) {
                    try {
                        // An empty result shows a toast and ends the chain with the dialog
                        // dismissed.
                        if (response.body().getData().size() != 0) {
                            String fee_id = response.body().getData().get(0).getId();
                            Appoinment appoinment = response.body().getData().get(0);
                            amount = String.valueOf(appoinment.getAmount());
                            quickdrFeeAmount = appoinment.getOrganisation().getTallatecFeeAmount();
                            tax_persent = appoinment.getOrganisation().getTaxPercent();
                            bank_charge_percent = appoinment.getOrganisation().getBankChargePercent();
                            // The fee id is kept as text here; postSchedule parses it with
                            // Integer.parseInt.
                            postSchedule(fee_id);
                        } else {
                            utils.dismissProgress();
                            Toast.makeText(ActivityReshedule.this, "Sorry ! an error occurred", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    utils.dismissProgress();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reshedule2);
        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        CommonUtils.hideSoftInputMode(this);

        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        createdById = sharedPreferences.getInt("usersId", 0);
        createdByTypeId = sharedPreferences.getInt("usertypeId", 0);

        if (getIntent().getExtras() != null) {
            Bundle reschedule_ondemand_bundle = getIntent().getExtras();
            // The request arrives as a parcelable under "reschedule_ondemand"; the code below
            // reads it without a null check.
            onDemandDataObject = reschedule_ondemand_bundle.getParcelable("reschedule_ondemand");
        }
        // getBoolean returns false when the extra is absent, so the screen then counts as opened
        // for an on-demand request.
        from_dashboard = getIntent().getExtras().getBoolean("from_dashboard");
        doctors_name.setText(String.format("%s %s %s", onDemandDataObject.getDoctor().getInitials(), onDemandDataObject.getDoctor().getFirstName(), onDemandDataObject.getDoctor().getLastName()));
        patient_name.setText(String.format("%s %s", onDemandDataObject.getPatient().getFirstName(), onDemandDataObject.getPatient().getLastName()));
        request_date.setText(DateTimeUtils.dateInDDMMYYY(onDemandDataObject.getDate()));
        // Shows the request's current time and duration, for comparison with the new values the
        // user picks.
        time_duration.setText(DateTimeUtils.timeWithPmAm(onDemandDataObject.getTime()).toUpperCase() + " , " + onDemandDataObject.getDuration() + " Min");

        selectDuration();

        // These values, taken from the request as received, feed postSchedule and
        // postAppointments; patchAppointment replaces date, time and duration with the chosen
        // ones. A new appointment starts as "created" with no mail sent and no payment made.
        consultationTypeId = onDemandDataObject.getConsultationtypeId();
        date = onDemandDataObject.getDate();
        doctorsId = onDemandDataObject.getDoctor().getId();
        duration = onDemandDataObject.getDuration();
        isVacant = true;
        organisationsId = onDemandDataObject.getOrganisationsId();
        time = onDemandDataObject.getTime();
        appUrl = null;
        isMailSent = Boolean.FALSE;
        isPaymentDone = Boolean.FALSE;
        patientsId = onDemandDataObject.getPatient().getId();
        platform = onDemandDataObject.getPlatform();
        status_string = "created";
    }

    /**
     * Method used for Check network Visibility
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first start.
        internetUtils.checkConnection(ActivityReshedule.this);
    }

    /**
     * Back and cancel both close the screen without sending anything; save runs validation, which
     * starts the chain.
     */
    @OnClick({R.id.back_button_fr_reshedule, R.id.select_time_fr, R.id.select_date_fr, R.id.save_button, R.id.cancel_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button_fr_reshedule:
            case R.id.cancel_button:
                finish();
                break;

            case R.id.select_date_fr:
                getDate();
                break;

            case R.id.select_time_fr:
                // Opening the time picker only after a date is shown ensures date_yyyyMMDD is set
                // before getTime compares it with today.
                if (!TextUtils.isEmpty(select_date.getText().toString())) {
                    getTime();
                } else {
                    Toast.makeText(ActivityReshedule.this, getString(R.string.select_date_validation), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.save_button:
                validation();
                break;
        }
    }

    /**
     * Creates a new schedule for the chosen slot, marked vacant and tied to the given fee id. Its
     * date, time and duration are the values patchAppointment copied into the fields.
     */
    public void postSchedule(String orgFeeId) {
        Service branchService = Client.getClient()
                .create(Service.class);

        ScheduleParameters scheduleParameters =
                new ScheduleParameters(consultationTypeId,
                        createdById, createdByTypeId,
                        date, doctorsId, duration,
                        isVacant, Integer.parseInt(orgFeeId),
                        organisationsId, time);

        branchService.postSchedule(TOKEN, scheduleParameters).enqueue(new Callback<Schedule>() {

            @Override
            public void onFailure(Call<Schedule> call, Throwable t) {
                Log.w("Schedule Error ", "" + t.getMessage());
                utils.dismissProgress();
            }

            @Override
            public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                Log.w("Schedule POST ", "" + response);
                if (response.isSuccessful()) {
                    // The new schedule id is stored and passed on, so postAppointments books that
                    // slot and patchSchedule later updates the same one.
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
