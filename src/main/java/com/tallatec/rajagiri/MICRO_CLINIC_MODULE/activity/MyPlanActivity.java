/*
 * Displays the user's subscription plan. initView reads the saved token and, only if the launching
 * intent carries an "id" extra, calls getSubscriptions with it. The reply fills the plan name,
 * active state, organisation, renewal date, and the credit and view counts, and loads a plan
 * image. planName is kept from that reply so the upgrade button can pass it on, and it stays null
 * until a reply arrives. Clicks on the back, payment history and upgrade buttons are handled in
 * onItemClicked.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SubscriptionResponse;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPlanActivity extends AppCompatActivity {
    @BindView(R.id.txtPlanName)
    TextView txtPlanName;
    @BindView(R.id.txtActive)
    TextView txtActive;
    @BindView(R.id.txtOrganisationName)
    TextView txtOrganisationName;
    @BindView(R.id.txtRenewalDate)
    TextView txtRenewalDate;
    @BindView(R.id.txtTotalODCredit)
    TextView txtTotalODCredit;
    @BindView(R.id.txtODCreditUsed)
    TextView txtODCreditUsed;
    @BindView(R.id.txtTotalViewUsed)
    TextView txtTotalViewUsed;
    @BindView(R.id.txtOneTimeCost)
    TextView txtOneTimeCost;
    @BindView(R.id.txtTotalViews)
    TextView txtTotalViews;
    @BindView(R.id.imgPlan)
    CircleImageView imgPlan;

    /**
     * Null until a successful reply; it is passed as the "plan" extra to the upgrade screen, so a
     * click before the reply passes null.
     */
    String planName;

    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_plan);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        // With no "id" extra, no request is made and the views keep the contents from the layout.
        if (getIntent() != null && getIntent().getStringExtra("id") != null) {
            String id = getIntent().getStringExtra("id");
            Log.e("id", "id" + id);
            getSubscriptions(id);
        }
    }

    /**
     * Requests "subscriptions/" plus the ID with the stored token and fills the views
     * asynchronously. The progress dialog is dismissed after a reply, after a failure, and if an
     * exception is thrown while the call is being set up.
     */
    public void getSubscriptions(String id) {

        try {
            utils.showProgressCustom(MyPlanActivity.this);
            Client client = new Client();
            Service apiService = Client.getClient().create(Service.class);

            // For example, an ID of abc gives the path subscriptions/abc.
            String query = "subscriptions/" + id;

            Call<SubscriptionResponse> call = apiService.getSubscriptions(TOKEN, query);

            call.enqueue(new Callback<SubscriptionResponse>() {
                @Override
                public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");

                    // Only a 2xx reply with a body updates the screen; otherwise the views are
                    // left as they were and only the progress dialog is closed.
                    if (response.isSuccessful() && response.body() != null) {
                        planName = response.body().getSubscriptiontype().getName();
                        txtPlanName.setText("Your plan is " + planName);
                        // isActive chooses between the two fixed labels.
                        txtActive.setText(response.body().isActive() ? "Active" : "InActive");
                        // Appending an empty string turns each value into text, so a null value
                        // shows as the word null.
                        txtOrganisationName.setText(response.body().getOrganisation().getName()+"");
                        txtRenewalDate.setText(response.body().getRenewalDate()+"");
                        txtTotalODCredit.setText(response.body().getSubscriptiontype().getODcredits()+"");
                        txtODCreditUsed.setText(response.body().getODcreditsUsed()+"");
                        txtTotalViewUsed.setText(response.body().getTotalViewsUsed()+"");
                        txtTotalViews.setText(response.body().getSubscriptiontype().getTotalViews()+"");
                        imgPlan.setVisibility(View.VISIBLE);
                        // The placeholder shows while the image loads, and the profile drawable
                        // replaces it if loading fails.
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.progress_animation)
                                .error(R.drawable.profile);
                        // Memory and disk caching are both turned off, so the image is fetched
                        // again on every load.
                        Glide.with(MyPlanActivity.this).applyDefaultRequestOptions(requestOptions)
                                .applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
                                .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                .load("https://admin.example/98507546c1c7d665df70823f5686eafc.png").into(imgPlan);
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                    Log.w(" Error == ", t.getMessage() + "");
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Back closes the screen, payment history opens PaymentHistoryActivity, and upgrade opens
     * UpgradeRequestActivity with the current planName.
     */
    @OnClick({R.id.back_button, R.id.btnPaymentHistory, R.id.btnUpgradePlan, R.id.btnRenewPlan})
    public void onItemClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;
            case R.id.btnPaymentHistory:
                intent = new Intent(MyPlanActivity.this, PaymentHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.btnUpgradePlan:
                intent = new Intent(MyPlanActivity.this, UpgradeRequestActivity.class);
                intent.putExtra("plan", planName);
                startActivity(intent);
                break;
            case R.id.btnRenewPlan:

                break;
        }
    }
}
