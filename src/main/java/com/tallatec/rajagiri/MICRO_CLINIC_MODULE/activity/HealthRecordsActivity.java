/*
 * Lists the health records of a checkup or a patient, loaded from the server, and lets the user
 * start adding a new record once camera and storage permissions are granted. onCreate binds the
 * views and runs initView, which reads the saved token. onResume then builds a request path from
 * the launching intent and calls getAllHealthRecords. That method's Retrofit callback switches
 * between the record list and the empty-state layout. The add button goes through a Dexter
 * permission check; if a permission was permanently denied, a dialog offers to open the app's
 * system settings instead.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.HealthRecordRecyclerAdapter;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.HealthRecordsResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthRecordsActivity extends AppCompatActivity {
    @BindView(R.id.recyclerHealthRecord)
    RecyclerView recyclerHealthRecord;
    @BindView(R.id.health_records_empty)
    LinearLayout healthRecordsEmpty;
    @BindView(R.id.add_health_record)
    ImageView add_health_record;
    private HealthRecordRecyclerAdapter adapter;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    private String checkupId;
    private String patient_id;
    /**
     * Token read from the "Registration" preferences in initView, or null if none was saved; it is
     * passed unchanged to each list request and to the adapter.
     */
    private String TOKEN;
    /**
     * Path-and-query text built in onResume from the intent extras and passed as the second
     * argument of getHealthRecordsList.
     */
    String recordsRequestPath = "";
    SharedPreferences registrationPrefs;
    /**
     * Starts empty. Each successful, non-empty load replaces it with the response body instead of
     * appending to it.
     */
    private ArrayList<HealthRecordsResponse> healthRecords = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind, because it configures the bound recyclerHealthRecord. It
     * must also run before onResume, which reads the registrationPrefs and token loaded here.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        recyclerHealthRecord.setHasFixedSize(true);
        recyclerHealthRecord.setLayoutManager(new LinearLayoutManager(this));
    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's page in the system settings, addressed by a package: URI built from
        // getPackageName(), where the user can grant the permissions denied earlier.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    // showing dialog after permission deny
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.grand_permission_title));
        builder.setMessage(getString(R.string.permission_description_txt));
        builder.setPositiveButton(getString(R.string.go_to_settings_txt), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Retrofit call for Getting All Health Records
     * **/
    public void getAllHealthRecords(String id) {
        // Each call shows a progress indicator and builds a new client and service. Both callbacks
        // dismiss the indicator, so it is cleared after a success, an empty list, an error status
        // or a network failure alike.
        utils.showProgressCustom(HealthRecordsActivity.this);
        Client mApiClient = new Client();
        Service mApiService = mApiClient.getClient().create(Service.class);
        retrofit2.Call<ArrayList<HealthRecordsResponse>> mService = mApiService.getHealthRecordsList(TOKEN, id);
        mService.enqueue(new Callback<ArrayList<HealthRecordsResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<HealthRecordsResponse>> call, @NonNull Response<ArrayList<HealthRecordsResponse>> response) {
                Log.w("HealthRecord Response ", "" + response);
                // The list is shown only for a successful status with a non-empty body. An error
                // status, a null body and zero records all lead to the empty layout.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().size() > 0) {
                        healthRecordsEmpty.setVisibility(View.GONE);
                        recyclerHealthRecord.setVisibility(View.VISIBLE);
                        healthRecords = response.body();
                        // A new adapter is created for every load instead of updating the old one,
                        // so the list shows exactly the latest response.
                        adapter = new HealthRecordRecyclerAdapter(healthRecords, HealthRecordsActivity.this, TOKEN);
                        recyclerHealthRecord.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        healthRecordsEmpty.setVisibility(View.VISIBLE);
                        recyclerHealthRecord.setVisibility(View.GONE);
                    }
                } else {
                    healthRecordsEmpty.setVisibility(View.VISIBLE);
                    recyclerHealthRecord.setVisibility(View.GONE);
                }
                utils.dismissProgress();
            }


            @Override
            public void onFailure(@NonNull Call<ArrayList<HealthRecordsResponse>> call, @NonNull Throwable t) {
                // A network or conversion failure is shown the same way as an empty result.
                utils.dismissProgress();
                healthRecordsEmpty.setVisibility(View.VISIBLE);
                recyclerHealthRecord.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records);
        // Binding must come before initView, which uses the bound RecyclerView.
        ButterKnife.bind(this);
        initView();

    }

    @OnClick({R.id.back_button, R.id.add_health_record})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.add_health_record:
                // Dexter reports asynchronously whether both permissions were granted. Both checks
                // in the listener run independently: if some permissions are granted and another
                // is permanently denied, only the settings dialog appears.
                Dexter.withActivity(this)
                        .withPermissions(
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(HealthRecordsActivity.this, AddHealthRecordActivity.class);
                            // The new-record screen receives the patient id set in onResume and
                            // the marker value new under the key health_record.
                            intent.putExtra("patient_Id", "" + patient_id);
                            intent.putExtra("health_record", "new");
                            startActivity(intent);
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();

                break;
        }
    }


    /**
     * Runs on every resume, so the list reloads whenever the user comes back, for example from
     * AddHealthRecordActivity. A checkup_id extra takes precedence over patientID. With neither
     * extra, nothing is loaded and the add button's visibility is left unchanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getStringExtra("checkup_id") != null) {
            checkupId = getIntent().getStringExtra("checkup_id");
            // For checkup id 42 this gives /healthrecordsnew?checkupId=42. The add button is
            // hidden in this mode.
            recordsRequestPath = "/healthrecordsnew?checkupId=" + checkupId;
            getAllHealthRecords(recordsRequestPath);
            add_health_record.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("patientID") != null) {
            patient_id = getIntent().getStringExtra("patientID");
            // For patient 7 and organisation id 3 this gives /healthrecordlist/7?createdByOrgId=3.
            // A missing organisation id leaves the parameter empty.
            recordsRequestPath = "/healthrecordlist/" + patient_id + "?createdByOrgId=" + registrationPrefs.getString("userorganisationid", "");
            getAllHealthRecords(recordsRequestPath);
            // Only this branch shows the add button, and it sets patient_id first; the add flow
            // passes that value on.
            add_health_record.setVisibility(View.VISIBLE);
        }
    }


}
