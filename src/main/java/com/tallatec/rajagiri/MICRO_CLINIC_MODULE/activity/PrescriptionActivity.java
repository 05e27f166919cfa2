/*
 * Shows the prescriptions for one patient. onCreate binds the views and calls initView, which
 * reads the auth token and sets up a vertical RecyclerView. Only when the intent carries a
 * patientID extra does initView call getPrescription. That method requests "/prescriptionlist/"
 * plus the patient id asynchronously. It hands a non-empty result to a new PrescriptionAdapter,
 * and shows the prescription_empty layout when the response is unsuccessful or the list is empty.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PrescriptionAdapter;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionActivity extends AppCompatActivity {
    @BindView(R.id.prescription_list)
    RecyclerView recyclerPrescription;
    @BindView(R.id.prescription_empty)
    LinearLayout prescription_empty;

    private String TOKEN;
    SharedPreferences prefs;
    private LinearLayoutManager linearLayoutManager;
    PrescriptionAdapter adapter;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    private ArrayList<PrescriptionResponse> prescriptions = new ArrayList<>();
    String patientId;
    /**
     * Refers to the last response body that was shown. Each response first clears it, and a
     * response with entries then makes it refer to the new body.
     */
    ArrayList<PrescriptionResponse> loadedPrescriptions = new ArrayList<>();

    private void getPrescription(String patientId) {
        utils.showProgressCustom(this);
        Service service = Client.getClient().create(Service.class);
        // The path is built by concatenation, e.g. patientId 42 gives "/prescriptionlist/42".
        Call<ArrayList<PrescriptionResponse>> call = service.getPrescriptionLists(TOKEN, "/" + "prescriptionlist" + "/" + patientId);
        call.enqueue(new Callback<ArrayList<PrescriptionResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Response<ArrayList<PrescriptionResponse>> response) {
                // Cleared before the status is checked, so the list this field refers to is
                // emptied even when the new response is unsuccessful.
                loadedPrescriptions.clear();
                Log.e("getPrescription", "" + response);
                if (response.isSuccessful()) {
                    prescription_empty.setVisibility(View.GONE);
                    // A null body and an empty list are treated alike and lead to the empty state.
                    if (response.body() != null && response.body().size() != 0) {
                        loadedPrescriptions = response.body();
                        adapter = new PrescriptionAdapter(PrescriptionActivity.this, loadedPrescriptions);
                        recyclerPrescription.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // adapter stays null until the first non-empty response, hence the check
                        // before notifying.
                        prescription_empty.setVisibility(View.VISIBLE);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }

                } else {

                    prescription_empty.setVisibility(View.VISIBLE);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                }
                utils.dismissProgress();
            }

            // On failure the progress dialog is closed, nothing is logged and the empty layout's
            // visibility is left as it was.
            @Override
            public void onFailure(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Throwable t) {

                utils.dismissProgress();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        internetUtils.checkConnection(PrescriptionActivity.this);
        CommonUtils.hideSoftInputMode(PrescriptionActivity.this);
        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);
        // Vertical and not reversed, so the first prescription in the response appears at the top.
        linearLayoutManager = new LinearLayoutManager(PrescriptionActivity.this, RecyclerView.VERTICAL, false);
        recyclerPrescription.setLayoutManager(linearLayoutManager);
        recyclerPrescription.setItemAnimator(new DefaultItemAnimator());
        // Without the patientID extra, no request is made, the list stays empty and no progress
        // dialog is shown.
        if (getIntent().getStringExtra("patientID") != null) {
            patientId = getIntent().getStringExtra("patientID");
            getPrescription(patientId);
        }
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
