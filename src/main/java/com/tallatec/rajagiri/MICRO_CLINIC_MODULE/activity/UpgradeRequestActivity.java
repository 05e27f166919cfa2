/*
 * Loads the subscription plans into a spinner and sends a request for the chosen one. onCreate
 * binds the views, shows the current plan from the intent and calls getPlans. getPlans replaces
 * plans and builds the spinner labels in the same order, so a spinner position is also an index
 * into plans. onItemClicked routes the three buttons by view id. Place request needs a loaded list
 * and then calls placeRequest, which closes the screen only after the success dialog's OK.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SubscriptionTypeModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks to move the organisation to another subscription plan. MyPlanActivity passes the current
 * plan's name as "plan"; the plans come from GET /subscriptiontype, and Place request posts the
 * chosen one to /subscriptionrequest.
 */
public class UpgradeRequestActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, which runs after setContentView so the ids can be
     * found.
     */
    @BindView(R.id.spinnerUpgradePlans)
    Spinner spinnerUpgradePlans;
    @BindView(R.id.txtCurrentPlan)
    TextView txtCurrentPlan;

    SharedPreferences prefs;
    private String TOKEN;
    /**
     * Starts empty and is replaced whole by getPlans; while it is empty, Place request only shows
     * the select-plan alert.
     */
    private ArrayList<SubscriptionTypeModel> plans = new ArrayList<>();
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_request);
        ButterKnife.bind(this);
        internetUtils.checkConnection(this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);
        // Without the extra, the current-plan label keeps its layout text.
        if (getIntent().getStringExtra("plan") != null) {
            txtCurrentPlan.setText(getIntent().getStringExtra("plan"));
        }
        getPlans();
    }

    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnPlaceRequest:
                if (plans.isEmpty()) {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.micro_select_plan), this);
                } else {
                    // The position is a valid index because the adapter was built from plans in
                    // the same order, one label per plan.
                    placeRequest(plans.get(spinnerUpgradePlans.getSelectedItemPosition()));
                }
                break;
        }
    }

    private void getPlans() {
        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).getSubscriptionTypes(TOKEN).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("SubscriptionTypes ", "" + response);
                // A response without "data" leaves plans and the spinner as they were, which is
                // empty on first load.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    plans = new Gson().fromJson(response.body().getAsJsonArray("data"),
                            new TypeToken<ArrayList<SubscriptionTypeModel>>() {
                            }.getType());
                    ArrayList<String> names = new ArrayList<>();
                    for (SubscriptionTypeModel plan : plans) {
                        // The label is the name plus the monthly cost in rupees, e.g. name "Gold"
                        // with cost 500 shows "Gold (₹ 500)"; only the label uses this text, and
                        // the request sends the plan's id.
                        names.add(plan.getName() + " (₹ " + plan.getMonthlyCost() + ")");
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(UpgradeRequestActivity.this, R.layout.spinner_text, names);
                    adapter.setDropDownViewResource(R.layout.spinner_text);
                    spinnerUpgradePlans.setAdapter(adapter);
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("SubscriptionTypes ", "" + t.getMessage());
                // A failure only logs and leaves the list empty, so Place request then shows the
                // select-plan alert.
                utils.dismissProgress();
            }
        });
    }

    private void placeRequest(SubscriptionTypeModel plan) {
        JsonObject request = new JsonObject();
        // The organisation comes from the logged-in user's "userorganisationid" preference, and is
        // "" if that is missing.
        request.addProperty("organisationsId", prefs.getString("userorganisationid", ""));
        request.addProperty("subscriptionTypeId", plan.getId());
        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).getSubscriptionRequest(TOKEN, request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("SubscriptionRequest ", "" + response);
                utils.dismissProgress();
                if (response.isSuccessful()) {
                    // The dialog cannot be cancelled, so the screen finishes only through OK; a
                    // failed request keeps the screen open for another try.
                    new iOSDialogBuilder(UpgradeRequestActivity.this)
                            .setTitle(getString(R.string.success_title_alert))
                            .setSubtitle(getString(R.string.micro_upgrade_requested))
                            .setCancelable(false)
                            .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                                dialog.dismiss();
                                finish();
                            }).build().show();
                } else {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), UpgradeRequestActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("SubscriptionRequest ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), UpgradeRequestActivity.this);
            }
        });
    }
}
