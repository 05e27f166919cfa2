/*
 * Runs a screen that creates or edits a promo code for an organisation. onCreate binds the views
 * and calls initView, which reads the token, organisation id and page mode and, when editing,
 * prefills the form from the passed model. The coupon and offer type lists are then fetched into
 * spinners, whose selection handlers keep the selected ids. The switches and the date picker
 * update shared flags and the date field. The apply button runs Validation, which also parses the
 * usage limit, before getAddEditPromoCodes posts one payload built from those fields, and a
 * successful save shows a dialog whose OK closes the screen.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter.CouponTypeAdapter;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter.OfferTypeAdapter;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.AddPromoCodeCredentials;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.CouponType;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OfferType;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OfferTypeData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeModel;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeType;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPromoCodeActivity extends AppCompatActivity {

    @BindView(R.id.spinnerCouponType)
    Spinner spinnerCouponType;
    @BindView(R.id.spinnerOfferType)
    Spinner spinnerOfferType;
    @BindView(R.id.edtSelectDate)
    EditText edtSelectDate;
    @BindView(R.id.layUsageLimit)
    LinearLayout layUsageLimit;
    @BindView(R.id.edtCouponCode)
    EditText edtCouponCode;
    @BindView(R.id.edtUsageLimit)
    EditText edtUsageLimit;
    @BindView(R.id.edtDiscount)
    EditText edtDiscount;
    @BindView(R.id.switchUnLimit)
    SwitchCompat switchUnLimit;
    @BindView(R.id.switchActivated)
    SwitchCompat switchActivated;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Auth token read from the "Registration" preferences in initView and passed to each of the
     * three requests; it is null if none was stored.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    /**
     * Both lists start empty and are replaced by the server lists. The selection handlers index
     * into them by spinner position, which works because each adapter is built from the same list.
     */
    ArrayList<CouponType> couponTypes = new ArrayList<>();
    ArrayList<OfferType> offerTypes = new ArrayList<>();
    /**
     * 0 means no coupon type has been chosen, and Validation rejects the form while it stays 0.
     */
    int selectedCouponTypeId = 0;
    private void Toast_Message(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    /**
     * Checks fields in a fixed order and stops at the first failure, so only one error shows at a
     * time: text fields get an inline error, and unselected spinners get a toast. When a usage
     * limit is required and present, it is parsed here into usageLimit, which getAddEditPromoCodes
     * then sends, so Validation has to run before each save.
     */
    private boolean Validation() {
        if (edtCouponCode.getText().toString().equals("")) {
            edtCouponCode.setError(getString(R.string.plaese_enter_coupon_code));
            return false;
        } else if (selectedCouponTypeId == 0) {
            Toast_Message(getString(R.string.pls_select_coupon_type));
            return false;
        } else if (selectedOfferTypeId == 0) {
            Toast_Message(getString(R.string.pls_select_offer_type));
            return false;
        } else if (edtDiscount.getText().toString().equals("")) {
            edtDiscount.setError(getString(R.string.please_enter_discount));
            return false;
        } else if (edtSelectDate.getText().toString().equals("")) {
            edtSelectDate.setError(getString(R.string.pls_select_validity));
            return false;
        } else if (!isNoLimit && edtUsageLimit.getText().toString().equals("")) {
            edtUsageLimit.setError(getString(R.string.pls_enter_usage_limit));
            return false;
        } else if (!isNoLimit && !edtUsageLimit.getText().toString().equals("")) {
            usageLimit = Integer.parseInt(edtUsageLimit.getText().toString());
        }
        return true;
    }

    /**
     * The dialog cannot be cancelled, so the user has to tap OK, which dismisses it and finishes
     * the activity. Exceptions while building the dialog are only printed.
     */
    private void alertDialog(String title, String msg, Context mcontext) {
        try {
            iOSDialogBuilder mbuilder = new iOSDialogBuilder(mcontext);
            mbuilder.setTitle(title)
                    .setSubtitle(msg)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(mcontext.getString(R.string.ok_alert_txt), (iOSDialog dialog) -> {
                        dialog.dismiss();
                        finish();

                    })
                    .build().show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Opens a date picker that starts at today, with earlier days disabled by the minimum date set
     * below.
     */
    private void fromDatePicker() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog sDate = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months are zero-based, hence month + 1, and %02d pads to two digits.
                // Month 0 with day 5 therefore ends the string in "-01-05".
                String fromDate = String.format("%d-%02d-%02d", year, month + 1, day);
                edtSelectDate.setText(fromDate + "");
                Log.e("date", "date : " + fromDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        sDate.getDatePicker().setMinDate(System.currentTimeMillis());
        sDate.show();
    }

    SharedPreferences prefs;
    int organisationId;
    /**
     * Set only when editing, where it becomes part of the edit request path.
     */
    int promoCodeId;
    /**
     * Must run after ButterKnife.bind because it writes to the bound views. The "page" extra later
     * decides whether saving adds or edits, and a "data" extra switches the screen to edit mode
     * and prefills the form from it.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);

        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);
        if (getIntent() != null) {
            organisationId = getIntent().getIntExtra("organisationID", 0);
            page = getIntent().getStringExtra("page");
            Log.e("organisationID", "" + organisationId);
            PromoCodeModel promoCodeModel = (PromoCodeModel) getIntent().getSerializableExtra("data");
            if (promoCodeModel != null) {
                promoCodeId = promoCodeModel.getId();
                edtCouponCode.setText(promoCodeModel.getCouponCode());
                // The type lists are still loading: the spinners select these ids once they arrive.
                selectedCouponTypeId = promoCodeModel.getCouponTypeId();
                selectedOfferTypeId = promoCodeModel.getOfferTypeId();
                edtDiscount.setText(promoCodeModel.getDiscount() + "");
                edtSelectDate.setText(promoCodeModel.getValidTill());

                // The flags are assigned next to the switches because setChecked only calls
                // onSwitchUnLimit when the checked state actually changes.
                if (promoCodeModel.isActive()) {
                    switchActivated.setChecked(true);
                    isActive=true;
                } else {
                    switchActivated.setChecked(false);
                    isActive=false;
                }
                if (promoCodeModel.isNoLimit()) {
                    switchUnLimit.setChecked(true);
                    layUsageLimit.setVisibility(View.GONE);
                    isNoLimit=true;
                } else {
                    switchUnLimit.setChecked(false);
                    int limit = promoCodeModel.getUsagelimit();
                    layUsageLimit.setVisibility(View.VISIBLE);
                    isNoLimit=false;
                    // A stored limit of 0 or less leaves the field empty instead of showing 0.
                    if (limit > 0) {
                        edtUsageLimit.setText(promoCodeModel.getUsagelimit() + "");
                    }

                }

                toolbar_title.setText(getString(R.string.edit_promo_code));
            }
        }

    }

     /**
      * Offer type id chosen in its spinner; as with selectedCouponTypeId, 0 means none was chosen.
      */
     int selectedOfferTypeId = 0;
     /**
      * Mirrors switchActivated and stays true until the switch or the edit data changes it.
      */
     boolean isActive = true;
     /**
      * Mirrors switchUnLimit; while it is true the usage limit row is hidden and not validated.
      */
     boolean isNoLimit = true;
     /**
      * Set only by Validation.
      */
     int usageLimit = 0;

     /**
      * Mode taken from the intent and compared with "add" and "edit" both when sending and when
      * picking the success message.
      */
     String page;
    /**
     * Builds the payload from the form and the selected ids and sends it asynchronously. The
     * coupon code is upper-cased, so "save10" is sent as "SAVE10", and the discount text is parsed
     * as an int. If that parse throws, the catch block dismisses the progress indicator and no
     * request is sent.
     */
    public void getAddEditPromoCodes() {
        try {
            utils.showProgressCustom(this);
            new Client();
            Service invokeRegister = Client.getClient().create(Service.class);
            AddPromoCodeCredentials payload = new AddPromoCodeCredentials(edtCouponCode.getText().toString().toUpperCase(),
                    selectedCouponTypeId,
                    selectedOfferTypeId,
                    organisationId,
                    false,
                    Integer.parseInt(edtDiscount.getText().toString()),
                    edtSelectDate.getText().toString(),
                    usageLimit,
                    isNoLimit,
                    isActive);

            Call<AddPromoCodeCredentials> response = null;
            // The edit request also takes a path built from promoCodeId; for example, id 7 gives
            // "/promocoupons/7".
            if (page.equals("add")) {
                response = invokeRegister.getAddPromoCode(TOKEN, payload);
            } else if (page.equals("edit")) {
                response = invokeRegister.getEditPromoCode(TOKEN, payload, "/promocoupons/" + promoCodeId);
            }

            response.enqueue(new Callback<AddPromoCodeCredentials>() {
                @Override
                public void onResponse(Call<AddPromoCodeCredentials> call, Response<AddPromoCodeCredentials> response) {
                    Log.w(" Response ", "" + response);
                    // Only a successful response shows a dialog and finishes the screen. Other
                    // outcomes show a message and hide the progress indicator.
                    if (response.isSuccessful()) {
                        if (page.equals("add")) {
                            alertDialog("Success", getString(R.string.promo_code_added), AddPromoCodeActivity.this);
                        } else if (page.equals("edit")) {
                            alertDialog("Success", getString(R.string.promo_code_edited), AddPromoCodeActivity.this);
                        }
                    } else {
                        Toast_Message("The promo code could not be saved. Please try again.");
                    }
                    // Runs after either branch, so the indicator is hidden for every response that
                    // arrives.
                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<AddPromoCodeCredentials> call, Throwable t) {
                    Log.w("OrganisationList Error", "" + t.getMessage());
                    Toast_Message("The promo code could not be saved. Please try again.");
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Loads coupon types into their spinner. The spinner selects the edited code's type, else
     * position 0, which updates selectedCouponTypeId through onItemSelected.
     */
    public void getCouponType() {
        try {
            utils.showProgressCustom(this);
            new Client();
            Service invokeRegister = Client.getClient().create(Service.class);
            Call<PromoCodeType> response = invokeRegister.getCouponType(TOKEN);
            response.enqueue(new Callback<PromoCodeType>() {
                @Override
                public void onResponse(Call<PromoCodeType> call, Response<PromoCodeType> response) {
                    Log.w(" Response ", "" + response);
                    if (response.isSuccessful()) {
                        // An empty or null list keeps the previous list, so when adding the
                        // selected id stays 0 and Validation rejects the form.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            couponTypes = (ArrayList<CouponType>) response.body().getData();
                            CouponTypeAdapter couponTypeAdapter = new CouponTypeAdapter(getApplicationContext(), couponTypes);
                            spinnerCouponType.setAdapter(couponTypeAdapter);
                            // Matches by id, not position. When nothing matches, as when adding
                            // with id 0, setSelection is never called and the spinner stays on its
                            // first item.
                            for (int i = 0; i < couponTypes.size(); i++) {
                                if (couponTypes.get(i).getId() == selectedCouponTypeId) spinnerCouponType.setSelection(i);
                            }
                            couponTypeAdapter.notifyDataSetChanged();
                        }
                    }
                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<PromoCodeType> call, Throwable t) {
                    Log.w("OrganisationList Error", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Follows the same flow as getCouponType for offer types. It fills the offer spinner and
     * selects the entry whose id equals selectedOfferTypeId; otherwise the spinner stays on its
     * first item and onItemSelected1 records that item's id.
     */
    public void getOfferType() {
        try {
            new Client();
            Service invokeRegister = Client.getClient().create(Service.class);
            Call<OfferTypeData> response = invokeRegister.getOfferType(TOKEN);
            response.enqueue(new Callback<OfferTypeData>() {
                @Override
                public void onResponse(Call<OfferTypeData> call, Response<OfferTypeData> response) {
                    Log.w(" Response ", "" + response);
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            offerTypes = (ArrayList<OfferType>) response.body().getData();
                            OfferTypeAdapter offerTypeAdapter = new OfferTypeAdapter(getApplicationContext(), offerTypes);
                            spinnerOfferType.setAdapter(offerTypeAdapter);
                            for (int i = 0; i < offerTypes.size(); i++) {
                                if (offerTypes.get(i).getId() == selectedOfferTypeId) spinnerOfferType.setSelection(i);
                            }
                            offerTypeAdapter.notifyDataSetChanged();
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<OfferTypeData> call, Throwable t) {
                    Log.w("OrganisationList Error", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * The type lists are requested only when online. Offline, the spinners get no adapters and the
     * ids keep their initial or prefilled values, so in add mode Validation refuses to save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_promo_code);
        ButterKnife.bind(this);

        initView();

        if (CommonUtils.isNetworkAvailable(this)){
            getCouponType();
            getOfferType();
        }

    }

    /**
     * Back and cancel close the screen without saving. Apply saves only after Validation passes
     * and the network check succeeds, and shows a toast when offline.
     */
    @OnClick({R.id.back_button, R.id.laySelectdate, R.id.btnCancel, R.id.btnApply})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.laySelectdate:
                fromDatePicker();
                break;
            case R.id.btnApply:
                if (Validation()) {
                    if (CommonUtils.isNetworkAvailable(this)) {
                        getAddEditPromoCodes();
                    } else {
                        CommonUtils.toast(this, getString(R.string.pls_check_network_connection));
                    }
                }
                break;
        }
    }

    /**
     * Called on each spinner selection, including the first one after an adapter is set. The size
     * check avoids indexing the empty list before data arrives.
     */
    @OnItemSelected(R.id.spinnerCouponType)
    void onItemSelected(int position) {
        if (couponTypes != null && couponTypes.size() != 0) {
            selectedCouponTypeId = couponTypes.get(position).getId();
        }
    }

    @OnItemSelected(R.id.spinnerOfferType)
    void onItemSelected1(int position) {
        if (offerTypes != null && offerTypes.size() != 0) {
            selectedOfferTypeId = offerTypes.get(position).getId();
        }
    }

    /**
     * Shared handler for both switches, told apart by view id. Turning no-limit off reveals the
     * usage limit row so that Validation can require it.
     */
    @OnCheckedChanged({R.id.switchUnLimit, R.id.switchActivated})
    public void onSwitchUnLimit(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.switchUnLimit:
                if (checked) {
                    layUsageLimit.setVisibility(View.GONE);
                    isNoLimit = true;
                } else {
                    layUsageLimit.setVisibility(View.VISIBLE);
                    isNoLimit = false;
                }
                break;
            case R.id.switchActivated:
                if (checked) {
                    isActive = true;
                } else {
                    isActive = false;
                }
                break;
        }
    }

}
