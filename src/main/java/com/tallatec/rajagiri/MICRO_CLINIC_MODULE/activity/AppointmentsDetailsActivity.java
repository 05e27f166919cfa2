/*
 * Shows the details of one consultation record in one of three modes, chosen by the "requestType"
 * intent extra: an on-demand request, a booking, or an appointment. initView reads the auth token
 * from the "Registration" preferences and unpacks the matching parcelable. It then sets which
 * panels are visible and calls that mode's binder, which fills the ButterKnife-bound views. The
 * appointment id written into a TextView is later parsed back as the id for mail resends and
 * online payment. Accepting cash chains showDialog, getCashPayment, getAppointment and then
 * MiniAdminActivity, and each Retrofit call shows or dismisses the shared progress indicator.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientDetailsModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;
import com.tallatec.rajagiri.WebViewActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentsDetailsActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.patient_name)
    TextView patient_name;  @BindView(R.id.payment_status)
    TextView payment_status;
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
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.doctor_name)
    TextView doctor_name;
    @BindView(R.id.doctor_gender)
    TextView doctor_gender;
    @BindView(R.id.doctor_email)
    TextView doctor_email;
    @BindView(R.id.doctor_organisation)
    TextView doctor_organisation;
    @BindView(R.id.appointment_date)
    TextView appointment_date;
    @BindView(R.id.appointment_time)
    TextView appointment_time;
    @BindView(R.id.appointment_id)
    TextView appointment_id;
    @BindView(R.id.consultation_type)
    TextView consultation_type;
    @BindView(R.id.mail_status)
    TextView mail_status;
    @BindView(R.id.layMail)
    LinearLayout layMail;
    @BindView(R.id.resend_appointment_mail)
    Button resend_appointment_mail;
    @BindView(R.id.resend_payment_mail)
    Button resend_payment_mail;
    @BindView(R.id.layPayments)
    LinearLayout layPayments;
    @BindView(R.id.cash)
    Button cash;
    @BindView(R.id.online)
    Button online;
    @BindView(R.id.platform)
    TextView platform;
    @BindView(R.id.mail_status_text)
    TextView mail_status_text;
    /**
     * Only the object matching requestType is filled from the intent; the other two stay null for
     * the life of the screen.
     */
    private DataOndemand onDemandDataObject;
    private Appointments bookingDataObject;
    private Appointments appointmentDataObject;
    /**
     * Compared in initView against the exact strings "onDemand", "booking" and "appointmant", as
     * they are spelled here.
     */
    private String requestType;
    /**
     * Read from the "Registration" preferences under "Token" and passed as the first argument of
     * every service call in this class; it is null if nothing was stored.
     */
    private String TOKEN;
    public NoInternetUtils internetUtils = new NoInternetUtils();
    private CommonUtils utils = new CommonUtils();

    /**
     * The preferences and editor are opened once in initView; getPatientDetails reuses the editor
     * to store the fetched patient.
     */
    SharedPreferences preferences;
    /**
     * Set from the first payment returned in "online" mode and opened in WebViewActivity.
     */
    private String gateUrl;
    /**
     * Both are written only by bindBookingData; getCashPayment sends paymentId, and the cash
     * dialog shows orgFeeAmount, so in the other modes they are still null.
     */
    String paymentId,orgFeeAmount;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Replaced by the Gson-parsed list each time the online payment lookup succeeds.
     */
    ArrayList<PaymentDataModel> paymentDataList = new ArrayList<>();

    /**
     * ButterKnife.bind must run after setContentView so that the annotated views exist; initView
     * then writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments_details);

        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);

        preferences = this.getSharedPreferences("Registration", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        TOKEN = (preferences.getString("Token", null));

        // Without extras, requestType keeps its default of null.
        if (getIntent().getExtras() != null) {
            requestType = getIntent().getExtras().getString("requestType");
        }

        // An on-demand request has no payment or mail actions, so both panels are hidden before
        // binding.
        if (requestType.equals("onDemand")) {
            onDemandDataObject = getIntent().getExtras().getParcelable("onDemand");
            layPayments.setVisibility(View.GONE);
            layMail.setVisibility(View.GONE);

            bindOnDemandData();

        } else if (requestType.equals("booking")) {
            // A booking shows both the payment buttons and the mail panel.
            bookingDataObject = getIntent().getExtras().getParcelable("booking");
            layPayments.setVisibility(View.VISIBLE);
            layMail.setVisibility(View.VISIBLE);

            bindBookingData();

        } else if (requestType.equals("appointmant")) {
            appointmentDataObject = getIntent().getExtras().getParcelable("appointmant");

            bindAppointmentData();

            getPatientDetails(String.valueOf(appointmentDataObject.getParentId()));


        }
    }

    /**
     * Starts with the payments panel hidden and the mail panel, including the appointment-mail
     * button, shown. For "Confirmed" or "inProgress", today's date as dd-MM-yyyy is compared as
     * plain text with the appointment date. If they match, the payment-mail button is relabelled
     * to consult online, which onItemClicked routes to the waiting room. If not, the mail panel is
     * hidden too. Any other status keeps the default payment-mail button.
     */
    private void bindAppointmentData() {

        title.setText("Appointment Details");
        layPayments.setVisibility(View.GONE);
        resend_appointment_mail.setVisibility(View.VISIBLE);
        layMail.setVisibility(View.VISIBLE);

        if(appointmentDataObject.getStatus().equals("Confirmed") || appointmentDataObject.getStatus().equals("inProgress")){
            if(currentDate().equals(appointmentDataObject.getDate())) {
                resend_payment_mail.setText(getString(R.string.consult_online));
            }else {
                layPayments.setVisibility(View.GONE);
                layMail.setVisibility(View.GONE);
            }
        }
        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getFirstName()),
                CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getLastName())));

        patient_gender.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getGender()));
        patient_email.setText(appointmentDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(appointmentDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getPatient().getAddress()));
        // Shows the schedule's duration followed by the R.string.min text.
        duration.setText(appointmentDataObject.getSchedule().getDuration() + getString(R.string.min));

        // The comparison is exact and case-sensitive: only "Indian" counts as domestic, and every
        // other value, including "indian", is international.
        if (appointmentDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));
        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getFirstName()),
                CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getDoctor().getGender()));
        doctor_email.setText(appointmentDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(appointmentDataObject.getId()));
        // An exception from time formatting is printed and leaves the remaining fields of this
        // block unset, but binding continues after the catch.
        try {
            if (appointmentDataObject.getDate() != null) {
                appointment_date.setText(appointmentDataObject.getDate());
            }
            if (appointmentDataObject.getTimeString() != null) {
                appointment_time.setText(DateTimeUtils.timeWithPmAm(appointmentDataObject.getTimeString()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        consultation_type.setText(appointmentDataObject.getSchedule().getConsultationtype().getConsultationType());

        // Status matching is case-sensitive here. "Confirmed" and "Finished" mean paid, and
        // "cancelled" and "inProgress" mean not paid. Any other value leaves whatever text
        // payment_status already had.
        if (appointmentDataObject.getStatus().equals("Confirmed") || appointmentDataObject.getStatus().equals("Finished")) {
            payment_status.setText(R.string.paid);
        } else if (appointmentDataObject.getStatus().equals("cancelled") || appointmentDataObject.getStatus().equals("inProgress")) {
            payment_status.setText(R.string.not_paid);
        }

        mail_status.setText(CommonUtils.capitalizeFirstLetter(appointmentDataObject.getMailSent() ? "Sent" : "Not sent"));

    }

    /**
     * One handler for all bound buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.back_button, R.id.cash,R.id.online, R.id.resend_appointment_mail, R.id.resend_payment_mail})
    public void onItemClicked(View view) {

        String mailType = "";
        String message = "";

        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;

            case R.id.cash:
                // orgFeeAmount comes from the booking's schedule org fee; it is shown in the
                // confirmation text before the cash is recorded.
                showDialog(orgFeeAmount);
                break;

            case R.id.online:

                if(appointment_id.getText().toString() !=null){
                    // The id is parsed back from the text that the binder set from getId, so it is
                    // a plain integer string.
                    ResendPaymentMail(Integer.parseInt(appointment_id.getText().toString()),"online");
                }
                break;

            case R.id.resend_appointment_mail:
                mailType = "appointment";
                message = getString(R.string.are_you_sure_want_to_resend_appointment_mail);
                MailDialog(message, mailType);
                break;

            case R.id.resend_payment_mail:

                // The button's label decides what it does. bindAppointmentData relabels it to
                // consult online for a same-day confirmed or in-progress appointment. In that case
                // it opens MiniAdminActivity on its "waitingRoom" page with the appointment
                // parcel, clearing the activities above it. With any other label it asks to
                // confirm a payment-mail resend.
                if(resend_payment_mail.getText().toString().equals(getString(R.string.consult_online))){
                    Intent intent = new Intent(this, MiniAdminActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("page", "waitingRoom");
                    intent.putExtra("appointmant", appointmentDataObject);
                    startActivity(intent);
                }else {
                    mailType = "payment";
                    message = getString(R.string.are_you_sure_you_want_to_response_payment_mail);
                    MailDialog(message, mailType);
                }

                break;
            default:
                break;
        }

    }

    /**
     * A confirmation dialog that cannot be dismissed by back or outside touch. On "yes", mailType
     * "appointment" resends the appointment mail, and any other value runs the payment lookup in
     * "mail" mode.
     */
    private void MailDialog(String message, String mailType) {


        new iOSDialogBuilder(AppointmentsDetailsActivity.this)
                .setTitle(getString(R.string.alert_txt))
                .setSubtitle(message)
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                    dialog.dismiss();

                    if (appointment_id.getText().toString() != null) {
                        if (mailType.equals("appointment")) {
                            ResendAppointmentMail(Integer.parseInt(appointment_id.getText().toString()));
                        } else {
                            ResendPaymentMail(Integer.parseInt(appointment_id.getText().toString()), "mail");
                        }
                    }
                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build().show();
    }

    /**
     * Calls the appointment mailer path built from the appointment id, for example
     * "appointments/mailer/42". Only a successful response shows the confirmation, whose OK
     * finishes the screen. An unsuccessful response or a network failure only hides the progress
     * indicator and logs.
     */
    private void ResendAppointmentMail(int parseInt) {

        utils.showProgressCustom(this);

        Service service = Client.getClient().create(Service.class);
        Call<JsonObject> call = service.getSendMails(TOKEN, "appointments/mailer/" + parseInt);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("getSendMails Res", "" + response);
                utils.dismissProgress();
                if (!response.isSuccessful()) {
                    return;
                }

                mailSentAlert(R.string.appointment_mail_has_been_send_to_patient_mail);

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable e) {
                Log.w("getSendMails Error ", "" + e.getMessage());
                utils.dismissProgress();

            }
        });
    }

    /**
     * Both modes call the same payments lookup. "online" opens the first payment's gateway URL
     * with request code 3; any other type mails the first payment's payment link.
     */
    private void ResendPaymentMail(int parseInt, String type) {

        utils.showProgressCustom(this);

        Service service = Client.getClient().create(Service.class);
        // The same generic path call as the mailer is used, here querying payments filtered by the
        // appointment id.
        Call<JsonObject> call = service.getSendMails(TOKEN, "/payments?appointmentsId=" + parseInt);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("getSendMails Res", "" + response);
                utils.dismissProgress();

                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }

                if (type.equals("online")) {

                    // The "data" array is turned back into JSON text and parsed as a list, using
                    // Guava's TypeToken to supply the generic list type to Gson.
                    JsonObject jsonObject = response.body();
                    Gson gson = new Gson();
                    JsonArray dataArray = jsonObject.getAsJsonArray("data").getAsJsonArray();
                    String paymentList = dataArray.toString();

                    Type type = new TypeToken<ArrayList<PaymentDataModel>>() {
                    }.getType();

                    paymentDataList = gson.fromJson(paymentList, type);
                    // With no payments the method returns silently; the progress indicator was
                    // already dismissed above.
                    if (paymentDataList == null || paymentDataList.isEmpty()) {
                        return;
                    }
                    gateUrl = paymentDataList.get(0).getGatewayUrl();

                    if (gateUrl != null) {
                        Intent intent = new Intent(AppointmentsDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("name", "Payment");
                        intent.putExtra("uri", gateUrl);
                        // Request code 3 ties the gateway result back to onActivityResult.
                        startActivityForResult(intent, 3);
                    }
                } else {

                    // Only the first element of "data" is parsed. A missing or empty array, or a
                    // payment without its razorpaytable, ends the flow with no message.
                    JsonArray dataArray = response.body().getAsJsonArray("data");
                    PaymentDataModel payment = dataArray == null || dataArray.size() == 0 ? null : new Gson().fromJson(dataArray.get(0), PaymentDataModel.class);
                    if (payment == null || payment.razorpaytable == null) {
                        return;
                    }
                    sendPaymentMail(payment.razorpaytable.getRazorid());
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable e) {
                Log.w("getSendMails Error ", "" + e.getMessage());
                utils.dismissProgress();

            }
        });
    }

    /** Tells that a mail was sent; confirming the dialog also finishes this screen. */
    private void mailSentAlert(int message) {
        new iOSDialogBuilder(AppointmentsDetailsActivity.this)
                .setTitle(getString(R.string.alert))
                .setSubtitle(getString(message))
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .build().show();
    }

    /**
     * Mails the payment link razorid to the patient; only a successful response shows the
     * mail-sent confirmation, whose OK finishes this screen.
     */
    private void sendPaymentMail(String razorid) {

        utils.showProgressCustom(this);

        Service service = Client.getClient().create(Service.class);
        service.getMail(TOKEN, "/razormailer/" + razorid + "/notify_by/email").enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("getMail Res", "" + response);
                utils.dismissProgress();
                if (!response.isSuccessful()) {
                    return;
                }

                mailSentAlert(R.string.payment_mail_has_been_send_to_patient_email);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                Log.w("getMail Error ", "" + e.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * Only request code 3 with RESULT_OK goes on, opening MiniAdminActivity with CLEAR_TOP and no
     * page extra. A cancelled or failed gateway result leaves this screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {

                Intent intent = new Intent(this, MiniAdminActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        }
    }


    /**
     * Leaves the title at its layout text and always shows the payment status as requested. Unlike
     * the other binders, it reformats the date with dateInDDMMYYY rather than showing the raw
     * string. The mail-status row is relabelled to notes, and it shows "Nil" when the notes are
     * null or empty, since TextUtils.isEmpty treats both alike.
     */
    private void bindOnDemandData() {

        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getFirstName()),
                CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getLastName())));
        patient_gender.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getGender()));
        patient_email.setText(onDemandDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(onDemandDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getPatient().getAddress()));
        duration.setText(onDemandDataObject.getDuration() + getString(R.string.min));
        if (onDemandDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));
        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getFirstName()),
                CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getDoctor().getGender()));
        doctor_email.setText(onDemandDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(onDemandDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(onDemandDataObject.getId()));
        if (onDemandDataObject.getDate() != null) {
            appointment_date.setText(DateTimeUtils.dateInDDMMYYY(onDemandDataObject.getDate()));
        }
        if (onDemandDataObject.getTime() != null) {
            appointment_time.setText(DateTimeUtils.timeWithPmAm(onDemandDataObject.getTime()));
        }


        consultation_type.setText(onDemandDataObject.getConsultationtype().getConsultationType());

        payment_status.setText(R.string.requested);
        mail_status_text.setText(R.string.notes);

        // Non-empty notes are shown with the first letter capitalized.
        mail_status.setText(TextUtils.isEmpty(onDemandDataObject.getNotes())?"Nil":CommonUtils.capitalizeFirstLetter(onDemandDataObject.getNotes()));

    }

    /**
     * Besides filling the views, this stores the org fee amount and payment id that the cash flow
     * needs; paymentId stays null when the booking has no payments id.
     */
    private void bindBookingData() {

        title.setText("Booking Details");

        orgFeeAmount = bookingDataObject.getSchedule().getOrgfee().getAmount();

        if (bookingDataObject.getPaymentsId() != null ) {
            paymentId = bookingDataObject.getPaymentsId().toString();
            Log.e("payment_id", "payment_id" + paymentId);
        }


        patient_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getFirstName()),
                CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getLastName())));
        patient_gender.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getGender()));
        patient_email.setText(bookingDataObject.getPatient().getPrimaryEmail());
        patient_phone.setText(bookingDataObject.getPatient().getPrimaryContact());
        patient_address.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getPatient().getAddress()));
        duration.setText(bookingDataObject.getSchedule().getDuration() + getString(R.string.min));

        if (bookingDataObject.getPatient().getNationality().equals("Indian")) {
            patient_type.setText(getString(R.string.domestic));
        } else {
            patient_type.setText(getString(R.string.international));
        }

        doctor_name.setText(String.format("%s %s", CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getFirstName()),
                CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getLastName())));
        doctor_gender.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getDoctor().getGender()));
        doctor_email.setText(bookingDataObject.getDoctor().getPrimaryEmail());
        doctor_organisation.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getOrganisation().getName()));

        appointment_id.setText(String.valueOf(bookingDataObject.getId()));

        try {
            if (bookingDataObject.getDate() != null) {
                appointment_date.setText(bookingDataObject.getDate());
            }
            if (bookingDataObject.getTimeString() != null) {
                appointment_time.setText(String.format("%s", DateTimeUtils.timeWithPmAm(bookingDataObject.getTimeString())));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        consultation_type.setText(bookingDataObject.getSchedule().getConsultationtype().getConsultationType());

        // Statuses are lowercased first, so "Confirmed" or "CONFIRMED" both count as paid. For
        // example, "InProgress" becomes "inprogress" and shows as not paid. Unlike the appointment
        // binder, "created" also counts as not paid.
        if (bookingDataObject.getStatus().toLowerCase().equals("confirmed") || bookingDataObject.getStatus().toLowerCase().equals("finished")) {
            payment_status.setText(R.string.paid);
        } else if (bookingDataObject.getStatus().toLowerCase().equals("cancelled") || bookingDataObject.getStatus().toLowerCase().equals("inprogress") || bookingDataObject.getStatus().toLowerCase().equals("created")) {
            payment_status.setText(R.string.not_paid);
        }

        mail_status.setText(CommonUtils.capitalizeFirstLetter(bookingDataObject.getMailSent() ? "Sent" : "Not sent"));

    }

    /**
     * Formats the current time in the device's default time zone and locale as dd-MM-yyyy. Its
     * only caller is the same-day check in bindAppointmentData.
     */
    private String currentDate() {

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return df.format(c);

    }

    /**
     * Marks the appointment confirmed, sending "isPaymentDone" and "isMailSent" as the string
     * "true", not as booleans. It shows no progress of its own and dismisses the indicator that
     * getCashPayment left open. On success it returns to MiniAdminActivity with CLEAR_TOP.
     */
    public void getAppointment(String appointmentId) {

        try {

            JsonObject paramObject = new JsonObject();
            paramObject.addProperty("status", "Confirmed");
            paramObject.addProperty("isPaymentDone", "true");
            paramObject.addProperty("isMailSent", "true");

            Client client = new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<JsonObject> call1 = apiService.getcashAppointments(TOKEN, paramObject, "" + appointmentId);
            call1.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call2, Response<JsonObject> response1) {
                    Log.w("Appoinment Response ", "" + response1);
                    if (response1.isSuccessful()) {
                        utils.dismissProgress();
                        Intent intent = new Intent(AppointmentsDetailsActivity.this, MiniAdminActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call2, Throwable t) {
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
     * Records a cash payment against the booking's paymentId, sending paymentType "cash" and a
     * gatewayUrl property. On success it takes "appointmentsId" from the response and passes it to
     * getAppointment, keeping the progress indicator up until that call ends.
     */
    public void getCashPayment() {

        // The try only wraps building and enqueuing the call; the callbacks run later and outside
        // it.
        try {

            utils.showProgressCustom(this);
            JsonObject paramObject = new JsonObject();
            paramObject.addProperty("paymentType", "cash");
            paramObject.addProperty("gatewayUrl", "");
            Log.e("payment_id","payment_id :"+paymentId);

            Client client = new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<JsonObject> call = apiService.getCashPayment(TOKEN, paramObject, paymentId);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.w("getCash Response ", "" + response);
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        String apointmentId = jsonObject.get("appointmentsId").getAsString();
                        getAppointment(apointmentId);

                    }else {
                        utils.dismissProgress();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.w("getCash Error == ", "" + t.getMessage());
                    utils.dismissProgress();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }

    /**
     * Looks up the patient under the organisation id stored as "userorganisationid", defaulting to
     * an empty string. When the response succeeds and has data, the first entry's patient is
     * serialized to JSON and stored under "MyObject" with apply, which writes asynchronously. The
     * progress indicator is dismissed in every callback path.
     */
    public void getPatientDetails(final String patientId) {

        try {

            utils.showProgressCustom(this);
            Client client = new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<OrgPatientDetailsModel> call11 = apiService.getOrgPatientDetails(TOKEN, patientId,  preferences.getString("userorganisationid", ""));
            call11.enqueue(new Callback<OrgPatientDetailsModel>() {
                @Override
                public void onResponse(Call<OrgPatientDetailsModel> call, Response<OrgPatientDetailsModel> response) {

                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
                    if (response.isSuccessful() && !response.body().getData().isEmpty()) {

                        List<OrgPatientDetailsModel.Data> data1 = response.body().getData();
                        Patient patient = data1.get(0).getPatient();
                        String patientObject = new Gson().toJson(patient);
                        preferencesEditor.putString("MyObject", patientObject);
                        preferencesEditor.apply();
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
     * Builds a plain titleless dialog that closes on back or on an outside touch. Its message is
     * the prompt string followed directly by the amount; a null amount appears as the text "null"
     * because of string concatenation.
     */
    public void showDialog(String amount) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.accept_cash_diallog);
        TextView txtCash = (TextView) dialog.findViewById(R.id.txtCash);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnAcceptCash = (Button) dialog.findViewById(R.id.btnAcceptCash);
        txtCash.setText(getString(R.string.are_you_sure_want_to_receive)+amount);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Accepting closes the dialog before the cash payment request starts, so the progress
        // indicator is the only feedback while it runs.
        btnAcceptCash.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                getCashPayment();

            }
        });
        dialog.show();

    }
}
