/*
 * Shows the breakdown of a single payment fetched from the server. onCreate binds the views and
 * calls initView, which loads the auth token from the "Registration" preferences. If the launching
 * intent carries a non-empty payment_id, initView then calls getPaymentDetails. That method sends
 * an asynchronous request and, on a successful response, fills the bound TextViews from the
 * returned model, including a settlement amount computed here. TOKEN must be read before the
 * request is built, and initView does these steps in that order.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 *  PaymentDetails  displays payment amount informations
 */
public class PaymentDetails extends AppCompatActivity {

    @BindView(R.id.txtPaymentDate)
    TextView txtPaymentDate;
    @BindView(R.id.txtBankCharge)
    TextView txtBankCharge;
    @BindView(R.id.txtTax)
    TextView txtTax;
    @BindView(R.id.txtTallaTecFee)
    TextView txtTallaTecFee;
    @BindView(R.id.txtConsulationAmount)
    TextView txtConsulationAmount;
    @BindView(R.id.txtTaxAmount)
    TextView txtTaxAmount;
    @BindView(R.id.txtSettlementAmount)
    TextView txtSettlementAmount;
    @BindView(R.id.txtCustomerName)
    TextView txtCustomerName;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtEmailStatus)
    TextView txtEmailStatus;
    @BindView(R.id.txtPaymentGatewayStatus)
    TextView txtPaymentGatewayStatus;
    @BindView(R.id.txtPaymentStatus)
    TextView txtPaymentStatus;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtSmsStatus)
    TextView txtSmsStatus;
    @BindView(R.id.txtPaymentUrl)
    TextView txtPaymentUrl;
    @BindView(R.id.txtBankChargeAmount)
    TextView txtBankChargeAmount;
    /**
     * Auth token read in initView. It is null when the preference is missing, and it is passed
     * unchanged as the first argument of the service call.
     */
    private String TOKEN;
    SharedPreferences prefs;
    private String patientID;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    /**
     * Runs once from onCreate after binding, so the views exist before any response writes to
     * them. When there is no usable id, the fetch is skipped and the layout keeps its default
     * text.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);
try{
        if(getIntent()!=null){
            String paymentID=getIntent().getStringExtra("payment_id");
                // Both null and "" are rejected, so an intent with no extra or an empty one makes
                // no request.
                if(paymentID!=null&&!paymentID.equals("")) {
                    Log.e("payment_id", "payment_id"+paymentID);
                    getPaymentDetails(paymentID);
                }

        }

}catch (Exception e)
{
// An exception while reading the intent is only printed, and the screen stays open without values.
e.printStackTrace();
}


    }

    /**
     * Shows a progress dialog, then enqueues a request for "/payments/" plus the id, e.g. id abc
     * gives "/payments/abc". The outer try covers only building and enqueuing the call. The
     * callbacks run later and close the dialog themselves.
     */
    public void getPaymentDetails(String paymentId) {
        try{
            utils.showProgressCustom(PaymentDetails.this);
            Service services = new Client().getClient().create(Service.class);
            Call<PaymentDataModel> call ;

            call = services.getPaymentDetails(TOKEN, "/payments/" + paymentId);
            call.enqueue(new Callback<PaymentDataModel>() {
                @Override
                public void onResponse(Call<PaymentDataModel> call, Response<PaymentDataModel> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
             // On a non-successful status nothing is filled in, but the progress dialog is still
             // dismissed below.
             if(response.isSuccessful()){
                 PaymentDataModel model=response.body();
                 txtPaymentDate.setText(""+utils.getDate(model.getDate()));
                 // Percentages are shown as received with " %" appended, e.g. 2.5 becomes "2.5 %".
                 txtBankCharge.setText(""+model.getOrganisation().getBankChargePercent()+" %");
                 txtTax.setText(""+model.getOrganisation().getTaxPercent()+" %");
                 txtTallaTecFee.setText("₹ "+model.getQuickDrFee());
                 txtConsulationAmount.setText("₹ "+model.getConsultationAmount());
                 // The bank charge amount is rounded to a whole number for display, while the tax
                 // amount on the next line is shown unrounded.
                 txtBankChargeAmount.setText("₹ "+Math.round(model.getBankCharge()));
                 txtTaxAmount.setText("₹ "+model.getTax());

                 // The settlement is what remains of the consultation amount after the fee, tax
                 // and bank charge, computed from the model's fields. For example 500 − 25 − 4.5 −
                 // 10.2 = 460.3, which Math.round shows as "₹ 460".
                 float settlementAmount=model.getConsultationAmount()-model.getQuickDrFee()-model.getTax()-model.getBankCharge();
                 txtSettlementAmount.setText("₹ "+Math.round(settlementAmount));

                 txtCustomerName.setText(model.getPatient().getFirstName()+" "+model.getPatient().getLastName());
                 txtEmail.setText(model.getRazorpaytable().getCustomer_email());
                 txtEmailStatus.setText(model.getRazorpaytable().getEmail_status());
                 txtPaymentGatewayStatus.setText(model.getRazorpaytable().getStatus());
                 // This text is provisional, because the paid check below then overwrites
                 // txtPaymentStatus with "Paid" or "Pending".
                 txtPaymentStatus.setText(model.getAppointment().getStatus());
                 txtPhone.setText(model.getRazorpaytable().getCustomer_contact());
                 txtSmsStatus.setText(model.getRazorpaytable().getSms_status());
                 txtPaymentUrl.setText(model.getRazorpaytable().getShort_url());

                 // The appointment's payment-done flag decides the badge, not the gateway status.
                 // True gives green text on the paid drawable, and false gives orange text on the
                 // orange drawable.
                 if (model.getAppointment().getPaymentDone()) {
                     txtPaymentStatus.setBackground(ContextCompat.getDrawable(PaymentDetails.this, R.drawable.payment_status_draw));
                     txtPaymentStatus.setTextColor(getResources().getColor(R.color.green));
                     txtPaymentStatus.setText("Paid");

                 } else {
                     txtPaymentStatus.setBackground(ContextCompat.getDrawable(PaymentDetails.this, R.drawable.orange_trans_draw));
                     txtPaymentStatus.setTextColor(getResources().getColor(R.color.orange));
                     txtPaymentStatus.setText("Pending");

                 }
             }
             // Reached for both successful and non-successful statuses, so the dialog closes
             // either way.
             utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<PaymentDataModel> call, Throwable t) {
                    // On a network or conversion failure the error is only logged, and the views
                    // keep their previous contents.
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();

                }
            });

        }catch (Exception e){ e.printStackTrace(); utils.dismissProgress();}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The back button closes the screen.
     */
    @OnClick({ R.id.back_button})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }
}
