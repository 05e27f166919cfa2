/*
 * Shows the cost of one held doctor slot and lets the user pick which family member it is for,
 * apply or drop one coupon, and then pay or release the slot. calculate turns the slot fee, the
 * organisation's booking fee and tax percent, and any discount into float fields. Those fields
 * feed the screen, the coupon check, the payment link and the payment record. Pay is a chain of
 * Retrofit callbacks under one progress dialog, each step starting the next only on success, and
 * any failed step ends in paymentNotStarted. Every ending, paid or not, goes through closeAlert.
 */
package com.tallatec.rajagiri;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.squareup.picasso.Picasso;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentSingle;
import com.tallatec.rajagiri.Retrofit.Model.PatchPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PostPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.PromoCode;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentPayment;
import com.tallatec.rajagiri.Retrofit.Response.FamilyResponse;
import com.tallatec.rajagiri.Retrofit.Response.PatchCredentals;
import com.tallatec.rajagiri.Retrofit.Response.PaymentCredentals;
import com.tallatec.rajagiri.Retrofit.Response.RazorpayCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for the slot held in ScheduleActivity ("paymentlist", with "consultingOrgId" from
 * SelectOrganisation) for a chosen family member. Pay runs POST /appointments, POST /razorpay (a
 * payment link), POST /payments with that link, GET /razorpayupdater/{order id}, then Razorpay
 * Checkout; the booking stays payable from the appointments list when Checkout does not pay.
 * Cancel frees the slot again.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultListener {

    /**
     * Request code for AddFamilyActivity; any result returned under it reloads the family list.
     */
    private static final int ADD_FAMILY_REQUEST_CODE = 101;

    @BindView(R.id.family_list)
    RecyclerView familyList;
    @BindView(R.id.family_empty)
    LinearLayout familyEmpty;
    @BindView(R.id.money)
    TextView total_fee;
    @BindView(R.id.payment_doctor_name)
    TextView name;
    @BindView(R.id.payment_profile_image)
    CircleImageView circleImageView;
    @BindView(R.id.payment_qualification)
    TextView qualification;
    @BindView(R.id.payment_job_catogory)
    TextView jobCatagory;
    @BindView(R.id.payment_date)
    TextView date;
    @BindView(R.id.payment_time)
    TextView time;
    @BindView(R.id.payment_consultation_fee)
    TextView consultationFee;
    @BindView(R.id.payment_booking_fee)
    TextView bookingFee;
    @BindView(R.id.payment_tax)
    TextView tax;
    @BindView(R.id.reshedule_txt)
    TextView reshedule;
    @BindView(R.id.payment_video_consult)
    TextView consultation_type;
    @BindView(R.id.have_promo)
    TextView have_promo;
    @BindView(R.id.applied_txt)
    TextView applied_txt;
    @BindView(R.id.discount_txt)
    TextView discount_txt;
    @BindView(R.id.applied_layout)
    RelativeLayout applied_layout;
    @BindView(R.id.remove_code)
    ImageView remove_code;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    private CommonUtils utils = new CommonUtils();
    private DecimalFormat priceFormat = new DecimalFormat("#.##");
    private SharedPreferences registrationPrefs;
    private String token;
    private AppointmentSingle slot;
    private String consultingOrgId;
    /**
     * The signed-in account's own record, read from the "MyObject" JSON in preferences. It
     * supplies parentId for the family query, and the email and phone for the payment link and
     * Checkout.
     */
    private Patient patient;
    /**
     * The family member the booking is for. It starts as the stored "patientId", becomes the first
     * family member once the list loads, and then follows any tap. Pay will not start while it is
     * null.
     */
    private String selectedPatientId;
    private Patient selectedPatient;
    /**
     * Adapter class shared with OnDemandRequestActivity; it is created with no families and filled
     * by getAllFamilies.
     */
    private OnDemandRequestActivity.FamilyRecyclerAdapter familyRecyclerAdapter;

    /**
     * Amounts in the organisation's currency. calculate writes all of them except discount, which
     * only the coupon check sets and removePromo clears.
     */
    private float consultationAmount, bookingAmount, taxAmount, discount, totalAmount;
    private String taxPercent, bankChargePercent, currency;
    /**
     * Id of the applied coupon, or null. A non-null value marks a coupon as in use for the promo
     * dialog, removePromo and postPayment.
     */
    private Integer couponId;
    /**
     * Taken from the POST /appointments reply and sent with the payment record.
     */
    private int appointmentId;
    /**
     * Time of the last accepted tap, used for the one-second debounce in onViewClicked.
     */
    private long mLastClickTime = 0;

    /**
     * Any value that fails to parse, null included, counts as 0, so a missing fee or percent drops
     * out of the sums instead of throwing: parse(null) and parse("abc") both give 0.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        selectedPatientId = registrationPrefs.getString("patientId", null);
        // If the stored JSON does not parse, patient stays null and getAllFamilies shows the empty
        // state.
        try {
            patient = new Gson().fromJson(registrationPrefs.getString("MyObject", ""), Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "paymentlist" must carry a slot, because showSlot and calculate read it at once.
        slot = getIntent().getParcelableExtra("paymentlist");
        consultingOrgId = getIntent().getStringExtra("consultingOrgId");

        // No coupon exists yet, so calculate runs here with a discount of 0.
        showSlot();
        calculate();

        // A tap on a member replaces both selectedPatient and selectedPatientId, and the position
        // is not used.
        familyRecyclerAdapter = new OnDemandRequestActivity.FamilyRecyclerAdapter(null, this, (member, position) -> {
            selectedPatient = member;
            selectedPatientId = String.valueOf(member.getId());
        });
        familyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        familyList.setAdapter(familyRecyclerAdapter);
        getAllFamilies();
    }

    private void showSlot() {
        name.setText(slot.getDoctor().getInitials() + " " + slot.getDoctor().getFirstName() + " " + slot.getDoctor().getLastName());
        qualification.setText(slot.getDoctor().getDescriptions());
        if (slot.getDoctor().getSpecialization() != null) {
            jobCatagory.setText(slot.getDoctor().getSpecialization().getSpecialization());
        }
        date.setText(DateTimeUtils.dateInDDMMYYY(slot.getDate()));
        time.setText(DateTimeUtils.timeWithPmAm(slot.getTime()));
        if (slot.getConsultationtype() != null) {
            String type = slot.getConsultationtype().getConsultationType();
            // The server's "Hospital Consultation" is shown as "Hospital Visit", and any other
            // type is shown as given.
            consultation_type.setText("Hospital Consultation".equals(type) ? "Hospital Visit" : type);
        }
        try {
            Picasso.get().load(slot.getDoctor().getProfilephotourl()).placeholder(R.drawable.profile).into(circleImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no organisation, or an empty reschedulable fee, the reschedule line is hidden.
        String reschedulableFee = slot.getOrganisation() == null ? null : slot.getOrganisation().getReschedulableFee();
        if (TextUtils.isEmpty(reschedulableFee)) {
            reshedule.setVisibility(View.GONE);
        } else {
            reshedule.setText(getString(R.string.booking_reschedule_fee, reschedulableFee));
        }
    }

    /**
     * Consultation fee (the slot's org fee), booking fee (the organisation's fee amount), tax (the
     * organisation's tax percent of both) less any coupon discount.
     */
    private void calculate() {
        consultationAmount = slot.getOrgfee() == null ? 0f : parse(slot.getOrgfee().getAmount());
        // Without an organisation, the booking fee and percents keep their earlier values. On the
        // first call these are 0 and null, and parse(null) then makes the tax 0.
        if (slot.getOrganisation() != null) {
            bookingAmount = parse(slot.getOrganisation().getTallatecFeeAmount());
            taxPercent = slot.getOrganisation().getTaxPercent();
            bankChargePercent = slot.getOrganisation().getBankChargePercent();
            currency = slot.getOrganisation().getCurrency();
        }
        // Tax is charged on consultation plus booking fee, before the discount. For example, 500 +
        // 20 at "18" percent gives 93.6 tax and, without a coupon, a total of 613.6. priceFormat
        // "#.##" drops trailing zeros, so 520 shows as "520".
        taxAmount = (consultationAmount + bookingAmount) * parse(taxPercent) / 100;
        totalAmount = consultationAmount + bookingAmount + taxAmount - discount;
        consultationFee.setText(priceFormat.format(consultationAmount));
        bookingFee.setText(priceFormat.format(bookingAmount));
        tax.setText(priceFormat.format(taxAmount));
        discount_txt.setText(priceFormat.format(discount));
        total_fee.setText(priceFormat.format(totalAmount));
    }

    /**
     * The account's family (GET /familydetails by parentId); the account holder is chosen first.
     */
    private void getAllFamilies() {
        // With no account record there is no parentId to query, so the empty state shows and no
        // request is made.
        if (patient == null) {
            familyEmpty.setVisibility(View.VISIBLE);
            familyList.setVisibility(View.GONE);
            return;
        }
        utils.showProgressCustom(this);
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", patient.getParentId());
        Service services = Client.getClient().create(Service.class);
        services.getFamilyList(token, map).enqueue(new Callback<FamilyResponse>() {
            @Override
            public void onResponse(@NonNull Call<FamilyResponse> call, @NonNull Response<FamilyResponse> response) {
                utils.dismissProgress();
                // An empty or missing list is treated as no family, the same as a failed call.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    familyEmpty.setVisibility(View.GONE);
                    familyList.setVisibility(View.VISIBLE);
                    familyRecyclerAdapter.setFamilies(response.body().getData());
                    familyRecyclerAdapter.notifyDataSetChanged();
                    // The first member is preselected so Pay works without a tap; this overrides
                    // the id read from preferences.
                    selectedPatient = response.body().getData().get(0);
                    selectedPatientId = String.valueOf(selectedPatient.getId());
                } else {
                    familyEmpty.setVisibility(View.VISIBLE);
                    familyList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FamilyResponse> call, @NonNull Throwable t) {
                utils.dismissProgress();
                Toast.makeText(PaymentActivity.this, getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                familyEmpty.setVisibility(View.VISIBLE);
                familyList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so coming back from AddFamilyActivity with Back also
        // refreshes the list.
        if (requestCode == ADD_FAMILY_REQUEST_CODE) {
            getAllFamilies();
        }
    }

    @OnClick({R.id.have_promo, R.id.remove_code, R.id.payment_cancel, R.id.pay_button, R.id.add_family})
    public void onViewClicked(View view) {
        // A tap on any of these views within one second of the last accepted tap is dropped, so a
        // double tap on Pay posts one appointment.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.have_promo:
                promoDialog();
                break;
            case R.id.remove_code:
                removePromo();
                break;
            case R.id.payment_cancel:
                releaseSlot();
                break;
            case R.id.pay_button:
                // Terms must be accepted before the patient is checked, and postAppointment runs
                // only when both hold.
                if (!checkBox.isChecked()) {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.please_accept_terms_and_conditions), this);
                } else if (selectedPatientId == null) {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.booking_select_patient), this);
                } else {
                    postAppointment();
                }
                break;
            case R.id.add_family:
                startActivityForResult(new Intent(this, AddFamilyActivity.class), ADD_FAMILY_REQUEST_CODE);
                break;
        }
    }

    /**
     * POST /couponcheck for the chosen patient; 406 is an expired code.
     */
    private void promoDialog() {
        final Dialog promoDialog = new Dialog(this);
        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoDialog.setContentView(R.layout.dialog_promo);
        EditText promo_edit = promoDialog.findViewById(R.id.promo_edit);
        TextView promo_txt = promoDialog.findViewById(R.id.promo_txt);
        Button apply = promoDialog.findViewById(R.id.apply);
        View success_layout = promoDialog.findViewById(R.id.success_layout);
        TextView success_txt = promoDialog.findViewById(R.id.success_txt);
        promoDialog.findViewById(R.id.close).setOnClickListener(v -> promoDialog.cancel());
        apply.setOnClickListener(v -> {
            // Only one coupon can be in use: once couponId is set, Apply (relabelled OK) just
            // closes the dialog.
            if (couponId != null) {
                promoDialog.cancel();
                return;
            }
            String code = promo_edit.getText().toString().trim();
            // A coupon is checked for one patient, so having no member chosen is treated like an
            // empty code.
            if (TextUtils.isEmpty(code) || selectedPatientId == null) {
                promo_edit.setError(getString(R.string.booking_enter_valid_promo));
                return;
            }
            utils.showProgressWithoutDim(this);
            Service services = Client.getClient().create(Service.class);
            services.postPromocode(token, "/couponcheck", new PostPromoCredential(Integer.valueOf(selectedPatientId), code)).enqueue(new Callback<PromoCode>() {
                @Override
                public void onResponse(Call<PromoCode> call, Response<PromoCode> response) {
                    utils.dismissProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        PromoCode promoCode = response.body();
                        couponId = promoCode.getId();
                        // The coupon applies to the gross, tax included. Type 1 is a percent, so
                        // 10 on a gross of 613.6 gives 61.36; any other type is a fixed amount.
                        // min then caps the discount at the gross, so a fixed 700 off 613.6
                        // becomes 613.6 and the total becomes 0.
                        float gross = consultationAmount + bookingAmount + taxAmount;
                        if (promoCode.getCouponTypeId() == 1) {
                            discount = gross * promoCode.getDiscount() / 100;
                            applied_txt.setText(getString(R.string.booking_percent_discount_applied, promoCode.getDiscount()));
                        } else {
                            discount = promoCode.getDiscount();
                            applied_txt.setText(getString(R.string.booking_amount_discount_applied, promoCode.getDiscount()));
                        }
                        discount = Math.min(discount, gross);
                        // calculate recomputes the tax from the unchanged fees and subtracts the
                        // new discount.
                        calculate();
                        // The dialog switches to its success state, while the main screen swaps
                        // the promo link for the applied-coupon row.
                        promo_edit.setVisibility(View.INVISIBLE);
                        promo_txt.setText(promoCode.getCouponCode());
                        success_layout.setVisibility(View.VISIBLE);
                        success_txt.setText(applied_txt.getText());
                        apply.setText(getString(R.string.ok));
                        have_promo.setVisibility(View.GONE);
                        applied_layout.setVisibility(View.VISIBLE);
                    } else {
                        // A 406 reply is reported as an expired code and any other non-success as
                        // an invalid one. couponId stays null, so another code can be tried.
                        Toast.makeText(PaymentActivity.this, getString(response.code() == 406 ? R.string.booking_expired_promo : R.string.booking_invalid_promo), Toast.LENGTH_SHORT).show();
                        promo_edit.setError(getString(R.string.booking_enter_valid_promo));
                    }
                }

                @Override
                public void onFailure(Call<PromoCode> call, Throwable t) {
                    utils.dismissProgress();
                    Toast.makeText(PaymentActivity.this, getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                }
            });
        });
        promoDialog.setCanceledOnTouchOutside(false);
        promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        promoDialog.show();
    }

    /**
     * PATCH /coupons/{id} back to unused, and the full price again.
     */
    private void removePromo() {
        // The coupon is released on the server without waiting: the local discount is cleared
        // whatever the PATCH returns, and its outcome is only logged.
        if (couponId != null) {
            Service service = Client.getClient().create(Service.class);
            service.patchPromocode(token, "/coupons/" + couponId, new PatchPromoCredential(false)).enqueue(new Callback<PromoCode>() {
                @Override
                public void onResponse(Call<PromoCode> call, Response<PromoCode> response) {
                    Log.w("Coupon PATCH ", "" + response);
                }

                @Override
                public void onFailure(Call<PromoCode> call, Throwable t) {
                    Log.w("Coupon PATCH Error ", "" + t.getMessage());
                }
            });
        }
        couponId = null;
        discount = 0f;
        calculate();
        applied_layout.setVisibility(View.GONE);
        have_promo.setVisibility(View.VISIBLE);
    }

    /**
     * Frees the held slot (isVacant true) and leaves; a failed call leaves too.
     */
    private void releaseSlot() {
        utils.showProgressCustom(this);
        Service service = Client.getClient().create(Service.class);
        service.getPatchData(token, new PatchCredentals("true"), "/schedules/" + slot.getId()).enqueue(new Callback<Schedule>() {
            @Override
            public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                Log.w("Slot PATCH ", "" + response);
                utils.dismissProgress();
                finish();
            }

            @Override
            public void onFailure(Call<Schedule> call, Throwable t) {
                Log.w("Slot PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
                finish();
            }
        });
    }

    /**
     * First step of Pay: the appointment is created before any payment exists, and its id feeds
     * postPayment. The progress dialog opened here stays up until razorpayUpdater answers or
     * paymentNotStarted runs.
     */
    private void postAppointment() {
        utils.showProgressCustom(this);
        // The slot's organisation, doctor and slot ids arrive as strings and are sent as integers.
        // The booking also records the account's parentId and the consulting organisation from the
        // intent.
        AppoinmentCredentals credentals = new AppoinmentCredentals(Integer.valueOf(slot.getOrganisationsId()), null, false, "created", false,
                selectedPatientId, Integer.valueOf(slot.getDoctorsId()), Integer.valueOf(slot.getId()),
                registrationPrefs.getInt("usersId", 0), registrationPrefs.getInt("usertypeId", 0),
                slot.getDate(), slot.getTime(), "Android", String.valueOf(patient.getParentId()), "2",
                slot.getConsultationTypeId(), "Example Clinic", consultingOrgId);
        Service service = Client.getClient().create(Service.class);
        service.getAppoinmentForPayment(token, credentals).enqueue(new Callback<AppoinmentPayment>() {
            @Override
            public void onResponse(Call<AppoinmentPayment> call, Response<AppoinmentPayment> response) {
                Log.w("Appointment POST ", "" + response);
                if (response.isSuccessful() && response.body() != null) {
                    appointmentId = response.body().getId();
                    postRazorpay();
                } else {
                    utils.dismissProgress();
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), PaymentActivity.this);
                }
            }

            @Override
            public void onFailure(Call<AppoinmentPayment> call, Throwable t) {
                Log.w("Appointment Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.pls_check_network_connection), PaymentActivity.this);
            }
        });
    }

    /**
     * The payment link and Checkout take the total in hundredths: 613.6 becomes
     * Math.round(61360.0), giving "61360". Rounding keeps float error such as 61359.998 from
     * losing a unit.
     */
    private String razorpayAmount() {
        return String.valueOf(Math.round(totalAmount * 100));
    }

    /**
     * A payment link for the total, in hundredths of the currency, that expires in 24 hours.
     */
    private void postRazorpay() {
        // expireBy is in Unix seconds, now plus 86,400.
        long expireBy = System.currentTimeMillis() / 1000 + 24 * 60 * 60;
        // The link is in the chosen member's name, falling back to the account holder's, while the
        // email and phone always come from the account holder.
        String customerName = selectedPatient != null
                ? selectedPatient.getFirstName() + " " + selectedPatient.getLastName()
                : patient.getFirstName() + " " + patient.getLastName();
        RazorpayCredentals razorpayCredentals = new RazorpayCredentals("link", razorpayAmount(), patient.getPrimaryEmail(),
                currency, getString(R.string.booking_razorpay_description), customerName, patient.getPrimaryContact(), expireBy);
        Service service = Client.getClient().create(Service.class);
        service.getRazorpay(token, razorpayCredentals, "/razorpay").enqueue(new Callback<List<RazorpayCredentals>>() {
            @Override
            public void onResponse(Call<List<RazorpayCredentals>> call, Response<List<RazorpayCredentals>> response) {
                Log.w("Razorpay Response ", "" + response);
                // Only a first element with both an id and a short URL continues. The id is passed
                // on as the order id for the updater and Checkout.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()
                        && response.body().get(0).getId() != null && response.body().get(0).getShort_url() != null) {
                    postPayment(response.body().get(0).getShort_url(), response.body().get(0).getId());
                } else {
                    paymentNotStarted();
                }
            }

            @Override
            public void onFailure(Call<List<RazorpayCredentals>> call, Throwable t) {
                Log.w("Razorpay Error ", "" + t.getMessage());
                paymentNotStarted();
            }
        });
    }

    /**
     * couponApplied and the last argument tell the payment record whether a discount was used:
     * with a coupon the total is sent again in that last place, and without one it is null. The
     * amounts are the ones calculate last wrote.
     */
    private void postPayment(String shortUrl, String razorpayOrderId) {
        boolean couponApplied = couponId != null;
        PaymentCredentals paymentCredentals = new PaymentCredentals("razorpay", parse(bankChargePercent), bookingAmount,
                totalAmount, taxPercent, shortUrl, selectedPatientId, appointmentId, Integer.parseInt(slot.getDoctorsId()),
                Integer.parseInt(slot.getOrganisationsId()), 2, consultationAmount, couponId, couponApplied,
                couponApplied ? totalAmount : null);
        Service service = Client.getClient().create(Service.class);
        service.getPaymentConfirm(token, paymentCredentals, "/payments").enqueue(new Callback<PaymentCredentals>() {
            @Override
            public void onResponse(Call<PaymentCredentals> call, Response<PaymentCredentals> response) {
                Log.w("Payment Confirm : ", "" + response);
                if (response.isSuccessful()) {
                    razorpayUpdater(razorpayOrderId);
                } else {
                    paymentNotStarted();
                }
            }

            @Override
            public void onFailure(Call<PaymentCredentals> call, Throwable t) {
                Log.w("Payment Confirm Error ", "" + t.getMessage());
                paymentNotStarted();
            }
        });
    }

    /**
     * Only a 2xx reply opens Checkout, and the progress dialog is dismissed before that branch is
     * chosen.
     */
    private void razorpayUpdater(String razorpayOrderId) {
        Service service = Client.getClient().create(Service.class);
        service.getRazorpayUpdater(token, "/razorpayupdater/" + razorpayOrderId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Razorpay Updater : ", "" + response);
                utils.dismissProgress();
                if (response.isSuccessful()) {
                    startPayment(razorpayOrderId);
                } else {
                    paymentNotStarted();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Updater Error : ", "" + t.getMessage());
                paymentNotStarted();
            }
        });
    }

    /**
     * Checkout gets the same currency and rounded amount as the link, plus the order id, and its
     * outcome returns through onPaymentSuccess or onPaymentError on this activity. If building the
     * options or opening Checkout throws, the booking is treated as unpaid.
     */
    private void startPayment(String razorpayOrderId) {
        Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher_round);
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.rajagiri_app_name_full));
            options.put("description", getString(R.string.booking_razorpay_description));
            options.put("currency", currency);
            options.put("amount", razorpayAmount());
            options.put("order_id", razorpayOrderId);
            JSONObject preFill = new JSONObject();
            preFill.put("email", patient.getPrimaryEmail());
            preFill.put("contact", patient.getPrimaryContact());
            options.put("prefill", preFill);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("ERROR ", "Error in starting Razorpay Checkout", e);
            paymentNotStarted();
        }
    }

    /**
     * The appointment exists but is not paid: it can be paid later from the appointments list.
     */
    private void paymentNotStarted() {
        // Also reached when Checkout cannot open; dismissing the progress dialog here covers the
        // steps that still have it showing.
        utils.dismissProgress();
        closeAlert(getString(R.string.payment_failed_alert_txt), getString(R.string.booking_pay_later));
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Shows the paid message; the payment id is not used here.
        closeAlert(getString(R.string.success_title_alert), getString(R.string.booking_paid));
    }

    @Override
    public void onPaymentError(int code, String description) {
        // The code and description are ignored, so a cancelled or failed Checkout gets the same
        // pay-later alert as a failed setup step.
        closeAlert(getString(R.string.payment_failed_alert_txt), getString(R.string.booking_pay_later));
    }

    /**
     * OK starts MainActivity as the new task, so Back cannot return to the paid slot.
     */
    private void closeAlert(String title, String subtitle) {
        // Callbacks can arrive after the activity has begun finishing, and then no dialog is
        // shown.
        if (isFinishing()) return;
        // setCancelable(false) leaves OK as the only way out of the dialog, so every ending passes
        // through MainActivity.
        new iOSDialogBuilder(this)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }).build().show();
    }
}
