/*
 * Books a health-checkup package for one family member and takes payment through Razorpay.
 * onCreateView reads the auth token, user id and a stored Patient from SharedPreferences, then
 * loads the family list into the spinner and the package's prices into the form, and attaches the
 * two checkbox listeners. The date and time pickers, the two checkboxes, the promo dialog and
 * coupon removal all write shared fields (patientid, the two collection flags, totalfee,
 * collectionfee, discount, totalAmount), and each handler rebuilds the total from the base fees.
 * Pay runs a strict chain, each step starting only when the previous call succeeds: validate, post
 * the checkup, request a payment link, confirm the payment, call the updater, then open Checkout.
 */
package com.tallatec.rajagiri.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.CheckupPost;
import com.tallatec.rajagiri.Retrofit.Model.Checkuppayment;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Model.PatchPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PostPromoCredential;
import com.tallatec.rajagiri.Retrofit.Model.PromoCode;
import com.tallatec.rajagiri.Retrofit.Model.Test;
import com.tallatec.rajagiri.Retrofit.Response.CheckupPostResponse;
import com.tallatec.rajagiri.Retrofit.Response.FamilyResponse;
import com.tallatec.rajagiri.Retrofit.Response.PackageResponse;
import com.tallatec.rajagiri.Retrofit.Response.RazorpayCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.razorpay.Checkout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives picker results through onDateSet and onTimeSet, because both dialogs are created with
 * this fragment as their listener.
 */
public class BookingFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    String authToken;
    private String UserId, createdByorgid;
    private View view;
    private String currency_type;
    Patient patient;
    /**
     * Promo discount in currency units, set only when a coupon is applied; totals subtract it only
     * while discountApplied is true.
     */
    private Float discount;
    private String url;
    String packageId;
    private String invoice_id;
    private String short_url;
    private String id;
    /**
     * The package's own discount from the server; removing a coupon puts this value back into
     * discount_value.
     */
    private Float discountAmount;
    DecimalFormat priceFormat;
    /**
     * Server-format values from the pickers, yyyy-MM-dd and 24-hour HH:mm:ss, which differ from
     * the text shown in the date and time fields.
     */
    private String paydate, paytime;
    CommonUtils commonUtils = new CommonUtils();
    boolean discountApplied = false;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, for the one-second debounce
     * in onViewClicked.
     */
    private long mLastClickTime = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    private List<String> families = new ArrayList<>();
    private List<Patient> patients = new ArrayList<>();
    String patientJson;
    /**
     * An empty patientid means no patient is selected, and several handlers check for that. The
     * fees are kept as strings and parsed again on every recalculation; the "0.0" start values
     * keep Float.parseFloat working before the package loads.
     */
    private String patientid = "", patientaddress = "", patientpincode = "", collectionfee = "0.0", totalfee = "0.0";
    /**
     * Home collection is the default, so the collection fee is included at first. isparentaddress
     * becomes true when the patient's stored address is used or the sample is collected at the
     * organisation, and then validation does not require address or pincode.
     */
    private boolean isparentaddress = false, issamplecollectedathome = true;
    private String organisationid, totalAmountRound;
    /**
     * Null until getpackageinfo or a checkbox change sets it; ValidateCheckup rejects a null
     * total.
     */
    private Float totalAmount;
    /**
     * Id returned by the checkup post, or 0 when the body is missing; callPaymentConfirm sends it
     * with the payment.
     */
    private int checkupid;
    /**
     * couponTypeId picks how the promo is applied, 1 as a percentage and 2 as a fixed amount;
     * couponId is sent back when the coupon is removed.
     */
    private Integer couponTypeId, couponId;


    @BindView(R.id.back_button)
    ImageButton back_button;
    @BindView(R.id.org_value)
    TextView org_value;
    @BindView(R.id.desc_value)
    TextView desc_value;
    @BindView(R.id.test_value)
    TextView test_value;
    @BindView(R.id.amount_value)
    TextView amount_value;
    @BindView(R.id.package_value)
    TextView package_value;
    @BindView(R.id.date)
    EditText date;
    @BindView(R.id.time)
    EditText time;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.pincode)
    EditText pincode;
    @BindView(R.id.patient_name)
    Spinner patient_name;
    @BindView(R.id.pay_cancel)
    LinearLayout pay_cancel;
    @BindView(R.id.pay_button)
    LinearLayout pay_button;
    @BindView(R.id.sample_head)
    TextView sample_head;
    @BindView(R.id.total_value)
    TextView total_value;
    @BindView(R.id.have_promo)
    TextView have_promo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.remove_code)
    ImageView remove_code;
    @BindView(R.id.applied_layout)
    RelativeLayout applied_layout;
    @BindView(R.id.applied_txt)
    TextView applied_txt;
    @BindView(R.id.discount_value)
    TextView discount_value;
    @BindView(R.id.collection_value)
    TextView collection_value;
    @BindView(R.id.check_collection)
    CheckBox check_collection;
    @BindView(R.id.convenience_value)
    TextView convenience_value;
    @BindView(R.id.enable_patient_address)
    CheckBox enable_patient_address;

    /**
     * First network step of payment. It builds a CheckupPost from the form and the shared fields
     * and posts it. On success it saves the checkup id and hands the displayed total to
     * razorpayMethod. The progress indicator shown here stays up through the whole chain, and each
     * failing step dismisses it.
     */
    private void CheckupPay() {
        commonUtils.showProgressWithoutDim(getActivity());
        String address_text = address.getText().toString();
        String pincode_text = pincode.getText().toString();
        try {
            Service services = Client.getClient().create(Service.class);
            // Integer.valueOf needs packageId, organisationid, patientid and createdByorgid to
            // hold numeric strings. ValidateCheckup only calls this method once a real patient is
            // selected, so patientid is set.
            CheckupPost checkupPost = new CheckupPost("Booking", Integer.valueOf(packageId),
                    paydate, Integer.valueOf(organisationid), UserId, Integer.valueOf(patientid), paytime,
                    "TallaTec Android", Integer.valueOf(createdByorgid), String.valueOf(patient.getParentId()), address_text
                    , pincode_text, isparentaddress, issamplecollectedathome);

            Call<CheckupPostResponse> call = services.getCheckupForPayment(authToken, checkupPost);
            call.enqueue(new Callback<CheckupPostResponse>() {
                @Override
                public void onResponse(Call<CheckupPostResponse> call, Response<CheckupPostResponse> response) {
                    Log.w("Checkup ** ", "" + response);
                    if (response.isSuccessful()) {
                        checkupid = (response.body() != null) ? response.body().getId() : 0;
                        // commit writes the id synchronously under "checkup_id" before the next
                        // request starts.
                        preferencesEditor.putString("checkup_id", String.valueOf(checkupid));
                        preferencesEditor.commit();
                        // The total is taken from the screen text, for example "1035", so the
                        // amount charged is the same as the amount shown.
                        razorpayMethod(total_value.getText().toString());
                    } else {
                        commonUtils.dismissProgress();
                        Toast.makeText(getActivity(), "Unable to book checkup", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CheckupPostResponse> call, Throwable t) {
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the form may be paid for and shows one generic alert if it may not. Every
     * path needs a date, a time, a real patient and a positive total. A typed address and pincode
     * are needed only for home collection when the patient's stored address is not used.
     */
    private void ValidateCheckup() {
        boolean all_ok = false;
        String date_text = date.getText().toString();
        String time_text = time.getText().toString();
        String patient_text = patient_name.getSelectedItem().toString();
        String addrss_text = address.getText().toString();
        String pincode_text = pincode.getText().toString();

        // The total must round to at least one hundredth. For example 0.004 * 100 = 0.4 rounds to
        // 0 and fails, while 0.01 gives 1 and passes.
        all_ok = totalAmount != null && Math.round(totalAmount * 100) > 0;
        if (!issamplecollectedathome) {
            // Compares against the spinner's placeholder at index 0, which means no patient has
            // been picked.
            if (TextUtils.isEmpty(date_text) || TextUtils.isEmpty(time_text) || patient_text.equals("Select Patient") || TextUtils.isEmpty(patient_text)) {
                all_ok = false;
            }
        } else {
            if (isparentaddress) {
                if (TextUtils.isEmpty(date_text) || TextUtils.isEmpty(time_text) || patient_text.equals("Select Patient") || TextUtils.isEmpty(patient_text)) {
                    all_ok = false;
                }
            } else {
                if (TextUtils.isEmpty(date_text) || TextUtils.isEmpty(time_text) || patient_text.equals("Select Patient") || TextUtils.isEmpty(patient_text) ||
                        TextUtils.isEmpty(addrss_text) || TextUtils.isEmpty(pincode_text)) {
                    all_ok = false;
                }
            }
        }
        if (all_ok) {
            CheckupPay();
        } else {
            DialogUtils.alertCommon(getString(R.string.alert_txt),
                    getString(R.string.fill_all_the_fields), getActivity());
        }
    }

    /**
     * Third step of payment. It records the payment for the checkup created earlier, together with
     * the link returned by Razorpay. The amount argument is the smallest-unit string from
     * razorpayMethod and is passed on untouched to razorpayUpdater and then to startPayment.
     */
    private void callPaymentConfirm(String amount) {
        try {
            Service services = Client.getClient().create(Service.class);
            // The total sent here is rounded to whole currency units. For example "1250.5" parses
            // to 1250.5, and Math.round gives 1251.
            Checkuppayment checkuppayment = new Checkuppayment(Math.round(Float.parseFloat(total_value.getText().toString())), checkupid,
                    paydate, paytime, UserId, Integer.valueOf(organisationid), Integer.valueOf(createdByorgid),
                    Integer.valueOf(patientid), Integer.valueOf(packageId), String.valueOf(patient.getParentId()), short_url);

            Call<Checkuppayment> call = services.getCheckupPaymentConfirm(authToken, checkuppayment, "/checkuppayments");
            call.enqueue(new Callback<Checkuppayment>() {
                @Override
                public void onResponse(Call<Checkuppayment> call, Response<Checkuppayment> response) {
                    Log.w("Payment Confirm : ", "" + response);
                    if (response.isSuccessful()) {
                        // id holds the invoice id taken from the Razorpay response; the updater
                        // call builds its path from it.
                        razorpayUpdater(id, amount);
                    } else {
                        commonUtils.dismissProgress();
                        Toast.makeText(getActivity(), "Unable to book checkup", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Checkuppayment> call, Throwable t) {
                    Log.w("Payment Confirm Error ", "" + t.getMessage());
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            commonUtils.dismissProgress();
        }
    }

    /**
     * Sends PATCH /coupons/{coupon} with the used flag. Nothing waits for the result, and both
     * outcomes are only logged. Removing a coupon calls this with false.
     */
    private void callPromoPatch(String coupon, Boolean used) {
        try {
            Service service = Client.getClient().create(Service.class);
            PatchPromoCredential promoCred = new PatchPromoCredential(used);
            Call<PromoCode> call = service.patchPromocode(authToken, "/coupons/" + coupon, promoCred);
            call.enqueue(new Callback<PromoCode>() {
                @Override
                public void onResponse(Call<PromoCode> call, Response<PromoCode> response) {
                    Log.e("PATCH ", "" + response.body());
                }

                @Override
                public void onFailure(Call<PromoCode> call, Throwable t) {
                    Log.e("PATCH ERROR ", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the two checkboxes that choose where the sample is collected and which address is
     * used. Each branch recomputes totalAmount from totalfee, collectionfee and discount, so
     * toggling never adds or removes a fee twice.
     */
    private void getcheckboxListener() {
        check_collection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking check_collection turns home collection off: the collection fee is
                // dropped and the address inputs are cleared and locked.
                if (b) {
                    // A patient must be selected first. Otherwise the box is unchecked again, and
                    // that re-enters this listener in the unchecked branch, which resets the
                    // fields and adds the collection fee back.
                    if (!patientid.equals("")) {
                        collection_value.setText("0.0");
                        // Total without the collection fee. For example totalfee "1000.0" with a
                        // discount of 100 gives 900.
                        totalAmount = discountApplied ? Float.parseFloat(totalfee) - discount : Float.parseFloat(totalfee);
                        totalAmountRound = priceFormat.format(totalAmount);
                        total_value.setText(totalAmountRound);
                        // This fires the address checkbox's listener, which sets isparentaddress
                        // to false. That is why isparentaddress is set to true only after this
                        // call.
                        enable_patient_address.setChecked(false);
                        issamplecollectedathome = false;
                        // true here means validation will not ask for an address or pincode when
                        // the sample is collected at the organisation.
                        isparentaddress = true;
                        address.setText("");
                        address.setEnabled(false);
                        pincode.setText("");
                        pincode.setEnabled(false);
                        enable_patient_address.setEnabled(false);
                    } else {
                        issamplecollectedathome = true;
                        Toast.makeText(getActivity(), "please select patient", Toast.LENGTH_SHORT).show();
                        check_collection.setChecked(false);
                    }
                } else {
                    enable_patient_address.setEnabled(true);
                    enable_patient_address.setChecked(false);
                    address.setText("");
                    address.setEnabled(true);
                    pincode.setText("");
                    pincode.setEnabled(true);
                    // Adds the collection fee back. For example 1000 + 150 - 100 = 1050, or 1150
                    // with no promo.
                    totalAmount = discountApplied ? Float.parseFloat(totalfee) + Float.parseFloat(collectionfee) - discount :
                            Float.parseFloat(totalfee) + Float.parseFloat(collectionfee);
                    totalAmountRound = priceFormat.format(totalAmount);
                    collection_value.setText(collectionfee);
                    total_value.setText(totalAmountRound);
                    issamplecollectedathome = true;
                    isparentaddress = false;
                }
            }
        });
        // When checked, copies the selected patient's stored address and pincode into the inputs
        // and locks them, so the typed address is not needed.
        enable_patient_address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (!patientid.equals("")) {
                        address.setText(patientaddress);
                        address.setEnabled(false);
                        address.setTextColor(getActivity().getResources().getColor(R.color.disabled_color));
                        pincode.setText(patientpincode);
                        pincode.setEnabled(false);
                        pincode.setTextColor(getActivity().getResources().getColor(R.color.disabled_color));
                        isparentaddress = true;
                    } else {
                        isparentaddress = false;
                        Toast.makeText(getActivity(), "please select patient", Toast.LENGTH_SHORT).show();
                        // Unchecking re-enters this listener in the else branch, which clears and
                        // unlocks the inputs.
                        enable_patient_address.setChecked(false);
                    }
                } else {
                    isparentaddress = false;
                    address.setText("");
                    address.setEnabled(true);
                    address.setTextColor(getActivity().getResources().getColor(R.color.black));
                    pincode.setText("");
                    pincode.setEnabled(true);
                    pincode.setTextColor(getActivity().getResources().getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Fills the form from the first package in the list and sets the starting fees and total,
     * assuming home collection. The caller only passes a non-empty list.
     */
    private void getpackageinfo(List<Packages> response) {
        package_value.setText(response.get(0).getName());
        desc_value.setText(response.get(0).getDescription());
        org_value.setText(response.get(0).getOrganisation().getName());
        sample_head.setText("Collect sample at " + response.get(0).getOrganisation().getName());
        test_value.setText("");
        // Joins the test names with commas and leaves out the comma after the last name, for
        // example "A,B,C".
        for (int i = 0; i < response.get(0).getTests().size(); i++) {
            if (i == response.get(0).getTests().size() - 1)
                test_value.append(((Test) response.get(0).getTests().get(i)).getName());
            else
                test_value.append(((Test) response.get(0).getTests().get(i)).getName() + ",");
        }
        // priceFormat "#.##" drops trailing zeros and keeps at most two decimals, so 150.0 shows
        // as "150".
        amount_value.setText(priceFormat.format(response.get(0).getOriginalPrice()));
        discountAmount = (float) response.get(0).getDiscount();
        discount_value.setText(priceFormat.format(discountAmount));
        collectionfee = priceFormat.format(response.get(0).getOrganisation().getPickupCost());
        currency_type = response.get(0).getOrganisation().getCurrency();
        // totalfee is the discounted package price, with collection and promo amounts added or
        // removed on top of it.
        totalfee = String.valueOf(response.get(0).getDiscountPrice());
        collection_value.setText(collectionfee);
        organisationid = String.valueOf(response.get(0).getOrganisationsId());
        // Starting total includes the collection fee, because issamplecollectedathome starts true.
        // For example 1000.0 + 150 = 1150, shown as "1150".
        totalAmount = (Float.parseFloat(totalfee) + Float.parseFloat(collectionfee));
        totalAmountRound = priceFormat.format(totalAmount);
        total_value.setText(totalAmountRound);
    }

    /**
     * Loads package details from the given relative url, such as "packages?id=7", and dismisses
     * the progress indicator on every outcome. A null body changes nothing, and an empty list only
     * shows a toast.
     */
    private void getpackages(String url) {
        commonUtils.showProgressWithoutDim(getActivity());
        Service services = Client.getClient().create(Service.class);
        services.getPackages(authToken, url).enqueue(new Callback<PackageResponse>() {
            @Override
            public void onResponse(@NonNull Call<PackageResponse> call, @NonNull Response<PackageResponse> response) {
                if (response.body() != null) {
                    if (response.body().getData().size() != 0) {
                        getpackageinfo(response.body().getData());
                    } else {
                        Toast.makeText(getActivity(), "Unable to get Package Info", Toast.LENGTH_SHORT).show();
                    }
                }
                commonUtils.dismissProgress();
            }

            @Override
            public void onFailure(@NonNull Call<PackageResponse> call, @NonNull Throwable t) {
                commonUtils.dismissProgress();
            }
        });

    }

    /**
     * Builds a new promo dialog on each open. The apply button's text works as its state: "Apply"
     * submits the code, and after a success it reads "Done" and only closes the dialog.
     */
    private void promoDialog() {
        final Dialog promoDialog = new Dialog(getActivity());
        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoDialog.setContentView(R.layout.dialog_promo);

        ImageView cancel_promo = promoDialog.findViewById(R.id.close);
        EditText promo_edit = promoDialog.findViewById(R.id.promo_edit);
        TextView promo_txt = promoDialog.findViewById(R.id.promo_txt);
        Button apply = promoDialog.findViewById(R.id.apply);
        RelativeLayout success_layout = promoDialog.findViewById(R.id.success_layout);
        TextView success_txt = promoDialog.findViewById(R.id.success_txt);
        promo_edit.setVisibility(View.VISIBLE);
        promo_edit.setText("");
        success_layout.setVisibility(View.INVISIBLE);
        success_txt.setVisibility(View.INVISIBLE);
        apply.setText("Apply");
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (apply.getText().toString().equals("Apply")) {
                    commonUtils.showProgressWithoutDim(getActivity());
                    // The coupon check sends the patient id, so a patient must be selected first.
                    if (patientid.equals("")) {
                        Toast.makeText(getActivity(), "please select patient", Toast.LENGTH_SHORT).show();
                        commonUtils.dismissProgress();
                        return;
                    }
                    if (!TextUtils.isEmpty(promo_edit.getText().toString().trim())) {
                        try {
                            Service services = Client.getClient().create(Service.class);
                            // The code is trimmed before it is checked for emptiness and again
                            // before it is sent to /couponcheck.
                            PostPromoCredential creds = new PostPromoCredential(Integer.valueOf(patientid), promo_edit.getText().toString().trim());
                            Call<PromoCode> call = services.postPromocode(authToken, "/couponcheck", creds);
                            call.enqueue(new Callback<PromoCode>() {
                                @Override
                                public void onResponse(Call<PromoCode> call, Response<PromoCode> response) {
                                    if (response.isSuccessful()) {
                                        PromoCode promoCode = response.body();
                                        promo_edit.setText("");
                                        promo_edit.setVisibility(View.INVISIBLE);
                                        success_layout.setVisibility(View.VISIBLE);
                                        success_txt.setVisibility(View.VISIBLE);
                                        apply.setText("Done");
                                        promo_txt.setText(promoCode.getCouponCode());
                                        have_promo.setVisibility(View.GONE);
                                        applied_layout.setVisibility(View.VISIBLE);
                                        couponTypeId = promoCode.getCouponTypeId();
                                        couponId = promoCode.getId();

                                        // Type 1 takes a percentage of the current totalAmount,
                                        // which includes the collection fee when collecting at
                                        // home. For example 10% of 1150 gives 115. The amount is
                                        // fixed from then on, and later checkbox toggles subtract
                                        // the same amount.
                                        if (couponTypeId == 1) {
                                            applied_txt.setText(promoCode.getDiscount() + "% Discount Applied");
                                            success_txt.setText("Congrats, you received a " + promoCode.getDiscount() + "% discount");
                                            discount = (totalAmount * promoCode.getDiscount()) / 100;
                                            discount_value.setText(String.valueOf(discount));
                                        } else if (couponTypeId == 2) {
                                            applied_txt.setText("Rs. " + promoCode.getDiscount() + " Discount Applied");
                                            success_txt.setText("Congrats, you received a Rs." + promoCode.getDiscount() + " discount");
                                            discount = (float) promoCode.getDiscount();
                                            discount_value.setText(String.valueOf(discount));
                                        }
                                        discountApplied = true;
                                        // Rebuilt from the base fees rather than from the current
                                        // totalAmount, so the discount is subtracted only once.
                                        // For example 1000 + 150 - 115 = 1035.
                                        totalAmount = issamplecollectedathome ? (Float.parseFloat(totalfee) + Float.parseFloat(collectionfee)) - discount :
                                                Float.parseFloat(totalfee) - discount;
                                        totalAmountRound = priceFormat.format(totalAmount);
                                        total_value.setText(totalAmountRound);

                                    } else {
                                        // The server answers 406 for a promo code that has
                                        // expired; any other failure is reported as an invalid
                                        // code.
                                        if (response.code() == 406) {
                                            Toast.makeText(getActivity(), "Expired promo code", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getActivity(), "Invalid promo code", Toast.LENGTH_SHORT).show();
                                        }
                                        promo_edit.setError("Enter a valid promo code");
                                        promo_edit.setText("");
                                    }
                                    commonUtils.dismissProgress();
                                }

                                @Override
                                public void onFailure(Call<PromoCode> call, Throwable t) {
                                    Toast.makeText(getActivity(), "Check your network error", Toast.LENGTH_SHORT).show();
                                    commonUtils.dismissProgress();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            commonUtils.dismissProgress();
                        }
                    } else {
                        promo_edit.setError("Enter a valid promo code");
                        promo_edit.setText("");
                        commonUtils.dismissProgress();
                    }
                } else promoDialog.cancel();
            }
        });

        cancel_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promoDialog.cancel();
            }
        });

        promoDialog.setCanceledOnTouchOutside(false);
        promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        promoDialog.show();

    }

    /**
     * Second step of payment. The parameter hides the field of the same name and holds the
     * displayed total, converted to the smallest currency unit: "1035.5" * 100 = 103550, sent as
     * "103550". It then requests a payment link that expires in 30 minutes.
     */
    private void razorpayMethod(String totalAmount) {
        String mailID = patient.getPrimaryEmail();
        String name = patient_name.getSelectedItem().toString();
        String phoneNumber = patient.getPrimaryContact();
        String amountString = totalAmount;
        Float amount = Float.parseFloat(amountString) * 100;
        int roundOff = Math.round(amount);
        String amountStr = String.valueOf(roundOff);
        String mode = "link";
        String desc = "checkup from microclinic";

        //date and time preparation
        Long tsLong;
        // Expiry is now plus 30 minutes. Formatting and parsing back drops the milliseconds, and
        // dividing by 1000 gives Unix seconds.
        int mins = 30;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, mins);
        SimpleDateFormat format_date = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        String currentDateandTime = format_date.format(c.getTime());
        Date date = null;
        try {
            date = format_date.parse(currentDateandTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tsLong = date.getTime() / 1000;


        try {
            new Client();
            Service client_service = Client.getClient().create(Service.class);
            // Requests a payment link ("link" mode) for the amount, in the organisation's currency
            // from the package, with the patient's contact details.
            RazorpayCredentals razorpayCredentals = new RazorpayCredentals(mode, amountStr, mailID, currency_type, desc, name, phoneNumber, tsLong);
            Call<List<RazorpayCredentals>> razorpay_checkup = client_service.getRazorpay(authToken, razorpayCredentals, "/razorpay");
            razorpay_checkup.enqueue(new Callback<List<RazorpayCredentals>>() {
                @Override
                public void onResponse(Call<List<RazorpayCredentals>> call, Response<List<RazorpayCredentals>> response) {
                    Log.w("Razorpay RES ", "" + response);
                    if (response.isSuccessful()) {
                        // Only the first element is read. Its invoice id goes into id for the
                        // updater path, its id goes into invoice_id for Checkout's order_id, and
                        // short_url goes to the payment confirmation.
                        id = response.body().get(0).getInvoice_id();
                        invoice_id = response.body().get(0).getId();
                        short_url = response.body().get(0).getShort_url();
                        callPaymentConfirm(amountStr);
                    } else {
                        commonUtils.dismissProgress();
                        Toast.makeText(getActivity(), "Unable to book checkup", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<RazorpayCredentals>> call, Throwable t) {
                    Log.w("Razorpay RES ", "" + t.getMessage());
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            commonUtils.dismissProgress();
        }
    }

    /**
     * Fourth step. Calls the updater for the given id, and Checkout opens only if that call
     * succeeds. The progress indicator is dismissed on every outcome.
     */
    private void razorpayUpdater(String paymentid, String amountStr) {
        Service client_service = Client.getClient().create(Service.class);
        client_service.getRazorpayUpdater(authToken, "/checkupsrazorpayupdater/" + paymentid).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Razorpay Updater : ", "" + response);
                if (response.isSuccessful()) {
                    startPayment(amountStr);
                }
                commonUtils.dismissProgress();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Updater Error : ", "" + t.getMessage());
                commonUtils.dismissProgress();
            }
        });
    }

    /**
     * Fills the patient spinner with a placeholder at index 0 followed by one entry per patient.
     * Spinner position i therefore maps to patients.get(i - 1).
     */
    private void selectPatient(final List<Patient> patients) {
        families.clear();
        families.add("Select Patient");
        for (Patient data : patients) {
            families.add(data.getInitials() + " " + data.getFirstName() + " " + data.getLastName());
        }
        ArrayAdapter<String> familyArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_text, families) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        familyArrayAdapter.setDropDownViewResource(R.layout.spinner_text);
        patient_name.setAdapter(familyArrayAdapter);
        patient_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // International patients are refused. The selection goes back to the
                    // placeholder and the patient fields are cleared. That reselection fires this
                    // listener with 0, which the i > 0 check ignores.
                    if (patients.get(i - 1).getIsInternational()) {
                        Toast.makeText(getActivity(), "Selected patient is an international citizen", Toast.LENGTH_SHORT).show();
                        patient_name.setSelection(0);
                        patientid = "";
                        patientpincode = "";
                        patientaddress = "";
                    } else {
                        patientaddress = patients.get(i - 1).getAddress();
                        patientpincode = String.valueOf(patients.get(i - 1).getPincode());
                        patientid = String.valueOf(patients.get(i - 1).getId());
                        // When the box was checked, unchecking it triggers its listener, which
                        // clears the address and unlocks the inputs, so no address from the
                        // previous patient stays.
                        enable_patient_address.setChecked(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Opens a date picker that cannot go earlier than today; the result arrives in onDateSet.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(BookingFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(now);
        dpd.setThemeDark(false);
        dpd.vibrate(true);
        dpd.dismissOnPause(true);
        dpd.showYearPickerFirst(false);
        dpd.setAccentColor(getResources().getColor(R.color.purple));
        dpd.setTitle("Please select a date");
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Opens a 12-hour time picker that starts at the current time and has no lower limit; the
     * result arrives in onTimeSet.
     */
    private void showTimePicker() {
        final Calendar currentTime = Calendar.getInstance();

        TimePickerDialog Timepickerdialog = TimePickerDialog.newInstance(BookingFragment.this,
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE),
                false);
        Timepickerdialog.setThemeDark(false);
        Timepickerdialog.vibrate(true);
        Timepickerdialog.dismissOnPause(true);
        Timepickerdialog.setAccentColor(getResources().getColor(R.color.purple));
        Timepickerdialog.setTitle("Please select a time");
        Timepickerdialog.show(getActivity().getFragmentManager(), "TimePickerDialog");
    }

    /**
     * Last step. Opens Razorpay Checkout with the smallest-unit amount and invoice_id as order_id,
     * prefilled with the stored patient's email and phone. Any JSON or Checkout exception is only
     * logged.
     */
    private void startPayment(String amount) {
        final Activity activity = getActivity();
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher_round);
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.rajagiri_app_name_full));
            options.put("description", getString(R.string.razorpay_description_checkup));
            options.put("currency", currency_type);
            options.put("amount", amount);
            options.put("order_id", invoice_id);
            //Prefill the Payment Screen with contact and email
            JSONObject preFill = new JSONObject();
            preFill.put("email", patient.getPrimaryEmail());
            preFill.put("contact", patient.getPrimaryContact());
            options.put("prefill", preFill);
            JSONObject theme = new JSONObject();
            theme.put("hide_topbar", false);
            options.put("theme", theme);

            co.open(activity, options);
        } catch (Exception e) {
            Log.e("ERROR ", "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Asks for the family list of the stored patient's parent. A non-empty result replaces
     * patients and fills the spinner. Otherwise a toast is shown and the spinner gets no adapter.
     */
    public void getAllFamilies() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", patient.getParentId());
        Service services = Client.getClient().create(Service.class);
        Call<FamilyResponse> getFamilyNames = services.getFamilyList(authToken, map);
        getFamilyNames.enqueue(new Callback<FamilyResponse>() {
            @Override
            public void onResponse(@NonNull Call<FamilyResponse> call, @NonNull Response<FamilyResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    patients = response.body().getData();
                    selectPatient(patients);
                } else Toast.makeText(getActivity(), "No patient list found", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<FamilyResponse> call, @NonNull Throwable t) {
                Toast.makeText(getActivity(), "Check your internet connectivity", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The second bind's Unbinder is kept, and onDestroyView releases it.
        view = inflater.inflate(R.layout.fragment_booking, container, false);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        // Preferences are read before any request, because every call sends authToken, and
        // getAllFamilies needs the stored patient's parent id.
        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        priceFormat = new DecimalFormat("#.##");
        authToken = preferences.getString("Token", null);
        UserId = preferences.getString("userId_Value", null);
        createdByorgid = "2";
        try {
            // The stored Patient JSON supplies the parent id, email and phone number used later.
            // Parse errors are only printed.
            patientJson = preferences.getString("MyObject", "");
            Gson gson = new Gson();
            patient = gson.fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getArguments() != null) {
            packageId = getArguments().getString("packageid");
        }
        // The three calls below only start requests or attach listeners and return at once; their
        // results arrive later on the main thread.
        getAllFamilies();
        url = "packages?id=" + packageId;
        getpackages(url);
        getcheckboxListener();

        return view;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        monthOfYear = monthOfYear + 1;
        String final_date = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear, year);
        paydate = String.format("%d-%02d-%02d", year, monthOfYear, dayOfMonth);
        date.setText(final_date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        // The display text is reformatted by commonUtils.getTime, while paytime keeps the 24-hour
        // form, for example 14:05:00.
        String final_time = String.format("%02d:%02d:%02d", hourOfDay, minute, second);
        final_time = commonUtils.getTime(final_time);
        time.setText(final_time);
        paytime = String.format("%02d:%02d:%02d", hourOfDay, minute, second);
    }

    /**
     * Handles every bound click after a one-second debounce.
     */
    @OnClick({R.id.back_button, R.id.date, R.id.time, R.id.pay_button, R.id.pay_cancel, R.id.have_promo, R.id.remove_code})
    public void onViewClicked(View view) {
        // A tap less than 1000 ms after the last accepted one is dropped. For example taps at 5000
        // and 5600 give a gap of 600, so the second is ignored, and mLastClickTime stays 5000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.date:
                showDatePicker();
                break;
            case R.id.time:
                showTimePicker();
                break;
            case R.id.back_button:
            case R.id.pay_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.have_promo:
                promoDialog();
                break;
            case R.id.pay_button:
                ValidateCheckup();
                break;
            // Tells the server the coupon is unused, shows the package's own discount again and
            // drops the promo from the total. For example 1000 + 150 = 1150 with home collection,
            // or 1000 at the organisation.
            case R.id.remove_code:
                callPromoPatch(String.valueOf(couponId), false);
                applied_layout.setVisibility(View.GONE);
                have_promo.setVisibility(View.VISIBLE);
                discount_value.setText(priceFormat.format(discountAmount));
                discountApplied = false;
                totalAmount = issamplecollectedathome ? Float.parseFloat(totalfee) + Float.parseFloat(collectionfee) : Float.parseFloat(totalfee);
                totalAmountRound = priceFormat.format(totalAmount);
                total_value.setText(totalAmountRound);
                break;
        }
    }
}
