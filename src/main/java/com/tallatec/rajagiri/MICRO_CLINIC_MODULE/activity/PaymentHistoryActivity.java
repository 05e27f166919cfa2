/*
 * Lists the subscription payments of the user's organisation. onCreate binds the views and calls
 * initView, which reads the auth token, sets up the RecyclerView and starts
 * getSubscriptionPayments. That method sends the stored organisation id and a sort entry as a
 * query map. It converts the response's "data" array into SubscriptionPaymentModel objects, which
 * replace list and feed a new PaymentHistoryAdapter. When the array is empty, the no-data text is
 * shown instead.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PaymentHistoryAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SubscriptionPaymentModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHistoryActivity extends AppCompatActivity {

    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.recyclerPaymentHistory)
    RecyclerView recyclerView;
    private LinearLayout linearLayoutManager;
    private PaymentHistoryAdapter adapter;
    private String TOKEN;
    SharedPreferences prefs;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Holds the payments last shown. Each parsed response replaces it as a whole rather than
     * appending to it.
     */
    private ArrayList<SubscriptionPaymentModel> list=new ArrayList<>();

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(PaymentHistoryActivity.this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);

        // A default LinearLayoutManager is vertical, so payments appear one per row in response
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PaymentHistoryActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

     // Called last, so the token and the RecyclerView setup are ready before the response can
     // arrive.
     getSubscriptionPayments();



    }

    public void  getSubscriptionPayments()
    {
        try {

            Map<String, Object> data = new HashMap<>();
            // Falls back to an empty string when no organisation id is stored, so the key is
            // always sent.
            data.put("organisationsId",prefs.getString("userorganisationid",""));
            // Sort entry on updatedAt with the value "-1", sent as a query parameter alongside the
            // organisation filter.
            data.put("$sort[updatedAt]","-1");
            utils.showProgressCustom(PaymentHistoryActivity.this);
            Service services = new Client().getClient().create(Service.class);
            Call<JsonObject> call = services.getSubscriptionPayment(TOKEN, data);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.w("SubscriptionPayments ", response + "");
                    if (response.isSuccessful()) {
                        // The no-data text is hidden first and shown again below only if parsing
                        // yields nothing.
                        txtNoData.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // Takes the "data" member as a JSON array and turns it back into a
                            // string, so Gson can parse it with the list type. A body without an
                            // array under "data" throws inside this callback.
                            String s = response.body().getAsJsonArray("data").getAsJsonArray().toString();
                            Type type =
                                    new TypeToken<ArrayList<SubscriptionPaymentModel>>() {
                                    }.getType();
                            list = gson.fromJson(s, type);
                            // A null result and an empty array both lead to the no-data message. A
                            // non-empty list gets a new adapter each time rather than updating the
                            // old one.
                            if (list!= null && list.size() != 0) {

                                adapter = new PaymentHistoryAdapter(PaymentHistoryActivity.this,list);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                txtNoData.setVisibility(View.VISIBLE);
                            }

                    }

                    // Dismisses the dialog for any HTTP status. On a non-successful one, txtNoData
                    // keeps whatever visibility it had.
                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.w("SubscriptionPayments", "" + t.getMessage());

                    utils.dismissProgress();

                }
            });

        }catch (Exception e)
        {

            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back_button,})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }
}
