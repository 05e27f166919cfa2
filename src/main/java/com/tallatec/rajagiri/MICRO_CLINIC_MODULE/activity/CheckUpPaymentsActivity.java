/*
 * Shows a searchable list of check-up payments for the stored organisation. onCreate sets the
 * layout and binds views, then initView reads the saved token, prepares the RecyclerView and
 * starts the request. The asynchronous response replaces checkupPayments and installs a new
 * adapter. Typing in the search box filters checkupPayments by organisation name, ignoring case,
 * and passes the matches to the adapter. The search box is enabled after a non-empty response and
 * disabled after an empty one.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.CheckupPaymentAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CheckupPaymentModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CheckupPaymentResponse;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpPaymentsActivity extends AppCompatActivity {
    @BindView(R.id.edtSearchOrganisation)
    EditText edtSearchOrganisation;
    @BindView(R.id.recyclerOrganisation)
    RecyclerView recyclerOrganisation;
    @BindView(R.id.txtNoData)
    TextView txtNoData;

    /**
     * Null until the first non-empty response creates it; a later response replaces it.
     */
    private CheckupPaymentAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Read from the "Registration" preferences and sent as-is with the request; null if no token
     * was stored.
     */
    private String TOKEN;

    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * The full list that filter always scans; starts empty and is replaced by each non-empty
     * response.
     */
    ArrayList<CheckupPaymentModel> checkupPayments = new ArrayList<>();

    SharedPreferences sharedPreferences;


    /**
     * Rebuilds from the full list on every call, not from the previous result, so deleting
     * characters widens the match again. Both sides are lowercased, so "ra" keeps an organisation
     * named "Rajagiri". Empty text matches every item because contains("") is true.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<CheckupPaymentModel> filteredlist = new ArrayList<>();


        // running a for loop to compare elements.
        for (CheckupPaymentModel item : checkupPayments) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getOrganisation().getName().toLowerCase().contains(text.toLowerCase())) {

                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item);
            }
        }
        // at last we are passing that filtered
        // list to our adapter class.
        adapter.filterList(filteredlist);
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views.
     */
    private void initView() {
        internetUtils.checkConnection(CheckUpPaymentsActivity.this);
        CommonUtils.hideSoftInputMode(this);
        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);

        layoutManager = new LinearLayoutManager(CheckUpPaymentsActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerOrganisation.setLayoutManager(layoutManager);
        recyclerOrganisation.setItemAnimator(new DefaultItemAnimator());
        getCheckupPaymentList();

        edtSearchOrganisation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // checkupPayments starts empty and only becomes non-empty where the adapter is
                // also created, so this guard keeps filter from reaching a null adapter before
                // data arrives.
                if (checkupPayments != null && checkupPayments.size() != 0) {
                    filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Closes this screen.
     */
    @OnClick(R.id.back_button)
    public void funBackButton() {
        finish();
    }

    /**
     * Shows a progress indicator, builds the query map and enqueues the call. The failure
     * callback, the response callback and the catch block each dismiss the indicator.
     */
    public void getCheckupPaymentList() {

        try {
            utils.showProgressCustom(CheckUpPaymentsActivity.this);
            Map<String, Object> map = new HashMap<>();
            // Falls back to an empty string when no organisation id is stored.
            map.put("organisationsId", sharedPreferences.getString("userorganisationid", ""));
            map.put("$sort[updatedAt]", "-1");

            new Client();
            Service service = Client.getClient().create(Service.class);
            service.getCheckUpPayment(TOKEN, map).enqueue(new Callback<CheckupPaymentResponse>() {
                @Override
                public void onFailure(Call<CheckupPaymentResponse> call, Throwable t) {
                    Log.w("CheckupList Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }

                @Override
                public void onResponse(Call<CheckupPaymentResponse> call, Response<CheckupPaymentResponse> response) {
                    Log.w("CheckupList Response ", "" + response);
                    // A non-successful HTTP response leaves the list, adapter and search box
                    // unchanged; only the progress indicator is dismissed.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && response.body().getData().size() != 0) {

                            checkupPayments = (ArrayList<CheckupPaymentModel>) response.body().getData();

                            if (checkupPayments != null && checkupPayments.size() != 0) {
                                txtNoData.setVisibility(View.GONE);

                                // A fresh adapter is built from the new list rather than updating
                                // the old one.
                                adapter = new CheckupPaymentAdapter(CheckUpPaymentsActivity.this, checkupPayments);
                                recyclerOrganisation.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                edtSearchOrganisation.setEnabled(true);
                            }
                        } else {
                            // An empty or missing data list shows the no-data text and disables
                            // searching.
                            txtNoData.setVisibility(View.VISIBLE);
                            edtSearchOrganisation.setEnabled(false);
                        }
                    }
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            // Errors thrown while building or enqueuing the request are printed, and the progress
            // indicator is dismissed.
            e.printStackTrace();
            utils.dismissProgress();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, which looks up views in it, and bind must come
        // before initView, which uses them.
        setContentView(R.layout.activity_check_up_payments);
        ButterKnife.bind(this);
        initView();
    }
}
