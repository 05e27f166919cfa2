/*
 * Shows one health checkup and lets the user change its status. initView runs after view binding
 * in onCreate and reads the saved token and the intent's "checkup_id". It starts an asynchronous
 * load of that checkup and sets up the status spinner from a fixed list of five statuses. When the
 * load succeeds, the text views are filled from the checkup's payment, patient and package, and
 * the spinner moves to the current status. Choosing a spinner row stores a status and a
 * health-records flag in fields. The change-status button sends these back to the same checkup
 * path and then returns to MiniAdminActivity.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpDetailsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private static final int MY_REQUEST_CODE = 9;
    @BindView(R.id.txtPaymentDate)
    TextView txtPaymentDate;
    @BindView(R.id.txtPaymentTime)
    TextView txtPaymentTime;
    @BindView(R.id.txtPaymentType)
    TextView txtPaymentType;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.txtGatewayUrl)
    TextView txtGatewayUrl;
    @BindView(R.id.txtPatientName)
    TextView txtPatientName;
    @BindView(R.id.txtPatientGender)
    TextView txtPatientGender;
    @BindView(R.id.txtPatientEmail)
    TextView txtPatientEmail;
    @BindView(R.id.txtPatientPhone)
    TextView txtPatientPhone;
    /**
     * Null until the details request succeeds; the add-records button checks it before use.
     */
    Checkup checkup;
    @BindView(R.id.txtPackageName)
    TextView txtPackageName;
    @BindView(R.id.txtOriginalPrice)
    TextView txtOriginalPrice;
    @BindView(R.id.txtDiscountedPrice)
    TextView txtDiscountedPrice;
    @BindView(R.id.txtPackageDescription)
    TextView txtPackageDescription;
    private String TOKEN;
    SharedPreferences sharedPreferences;
    @BindView(R.id.btnViewHealthRecords)
    Button btnViewHealthRecords;
    @BindView(R.id.spinnerStatusTypes)
    Spinner spinnerStatusTypes;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Backing list of the spinner adapter, filled by setStatusTypes; onItemSelected reads it by
     * the selected position.
     */
    ArrayList<String> statusTypes = new ArrayList<>();
    ArrayAdapter<String> statusAdapter;

    /**
     * Replaced by the intent's "checkup_id" extra, which may be null. It is the path segment for
     * both the load and the update.
     */
    String checkupId = "";

    /**
     * Reads the token and id, starts the load when the id is non-empty, then builds the spinner.
     * An exception in the first part is printed, and the spinner is still set up.
     */
    private void initView() {
        try {
            internetUtils.checkConnection(this);
            CommonUtils.hideSoftInputMode(CheckUpDetailsActivity.this);
            sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
            TOKEN = sharedPreferences.getString("Token", null);
            if (getIntent() != null) {
                checkupId = getIntent().getStringExtra("checkup_id");
            }
            // A null or empty id skips the request, so every field keeps its layout text.
            if (checkupId != null && !checkupId.equals("")) {
                getCheckupDetails(checkupId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinnerStatusTypes.setOnItemSelectedListener(CheckUpDetailsActivity.this);
        // setStatusTypes fills statusTypes and returns that same list, so adapter positions match
        // indexes into statusTypes.
        statusAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, setStatusTypes());
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatusTypes.setAdapter(statusAdapter);
    }

    /**
     * One handler for four views, chosen by view id.
     */
    @OnClick({R.id.back_button, R.id.btnAddHealthRecords, R.id.btnViewHealthRecords, R.id.btnChangeStatus})
    public void funBackButton(View view) {
        switch (view.getId()) {
            case R.id.btnViewHealthRecords:
                Intent i1 = new Intent(CheckUpDetailsActivity.this, HealthRecordsActivity.class);
                i1.putExtra("checkup_id", checkup.getId() + "");
                startActivity(i1);
                break;
            case R.id.btnAddHealthRecords:
                // Does nothing until the details have loaded, because both the parent id and the
                // checkup id come from the loaded checkup.
                if (checkup != null) {
                    Intent i2 = new Intent(CheckUpDetailsActivity.this, AddHealthRecordActivity.class);
                    i2.putExtra("patient_Id", checkup.getParentId() + "");
                    i2.putExtra("checkup_id", checkup.getId() + "");
                    startActivity(i2);
                }
                break;
            case R.id.btnChangeStatus:
                // selectedStatus stays null until the spinner reports a selection, and the update
                // is skipped until then.
                if (selectedStatus != null) {
                    getCheckupDetailsUpdate();
                }
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }


    /**
     * Loads one checkup from a path built from the id; for example, id "42" gives "/checkups/42".
     */
    public void getCheckupDetails(final String checkupId) {
        try {
            utils.showProgressCustom(CheckUpDetailsActivity.this);
            new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<Checkup> call = apiService.getCheckUpDetails(TOKEN, "/checkups/" + checkupId);
            call.enqueue(new Callback<Checkup>() {
                @Override
                public void onResponse(Call<Checkup> call, Response<Checkup> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
                    if (response.isSuccessful()) {
                        checkup = response.body();
                        // The view-records button is shown only for a "Completed" status, and
                        // nothing here hides it again.
                        if (checkup.getStatus().equals("Completed")) {
                            btnViewHealthRecords.setVisibility(View.VISIBLE);
                        }
                        // Concatenating with "" turns each value into text, and a null becomes
                        // "null". The amounts are prefixed with the rupee sign.
                        txtPaymentDate.setText("" + utils.getDate(checkup.getDate()));
                        txtPaymentTime.setText("" + utils.getTime(checkup.getTime()));
                        txtPaymentType.setText("" + checkup.getCheckuppayment().getPaymentType());
                        txtAmount.setText("\u20B9 " + checkup.getCheckuppayment().getAmount());
                        txtGatewayUrl.setText("" + checkup.getCheckuppayment().getGatewayUrl());
                        txtPatientName.setText(checkup.getPatient().getFirstName() + " " + checkup.getPatient().getLastName());
                        txtPatientGender.setText("" + checkup.getPatient().getGender());
                        txtPatientEmail.setText("" + checkup.getPatient().getPrimaryEmail());
                        txtPatientPhone.setText("" + checkup.getPatient().getPrimaryContact());
                        txtPackageName.setText("" + checkup.getPackage().getName());
                        txtOriginalPrice.setText("\u20B9 " + checkup.getPackage().getOriginalPrice());
                        txtDiscountedPrice.setText("\u20B9 " + checkup.getPackage().getDiscountPrice());
                        txtPackageDescription.setText("" + checkup.getPackage().getDescription());
                        // Selects the spinner row whose text equals the status, and
                        // ArrayAdapter.getPosition returns -1 for a status not in the list. The
                        // Retrofit callback runs on the main thread after initView has returned,
                        // so the adapter is normally set by then.
                        if (!checkup.getStatus().equals("")) {
                            if (statusAdapter != null) {
                                int spinnerPosition = statusAdapter.getPosition(checkup.getStatus());
                                spinnerStatusTypes.setSelection(spinnerPosition);
                            }
                        }

                    }
                    // Dismissed whether or not the reply succeeded; an unsuccessful reply leaves
                    // the screen unfilled.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<Checkup> call, Throwable t) {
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
     * Sends the chosen status and health-records flag as JSON to the same path used for loading.
     * For example, choosing "Completed" sends {"status":"Completed","isHealthrecordsAdded":true},
     * and every other status sends false.
     */
    public void getCheckupDetailsUpdate() {
        try {
            utils.showProgressCustom(CheckUpDetailsActivity.this);

            JsonObject obj = new JsonObject();
            obj.addProperty("status", selectedStatus);
            obj.addProperty("isHealthrecordsAdded", healthRecordsAdded);
            new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<Checkup> call = apiService.getCheckUpDetailsUpdate(TOKEN, "/checkups/" + checkupId, obj);
            call.enqueue(new Callback<Checkup>() {
                @Override
                public void onResponse(Call<Checkup> call, Response<Checkup> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
                    // Progress is dismissed before the result is checked. On success,
                    // MiniAdminActivity opens with extra page="checkup"; on failure, the user
                    // stays here with no message.
                    utils.dismissProgress();
                    if (response.isSuccessful()) {
                        Intent i = new Intent(CheckUpDetailsActivity.this, MiniAdminActivity.class);
                        i.putExtra("page", "checkup");
                        startActivity(i);
                    }
                }

                @Override
                public void onFailure(Call<Checkup> call, Throwable t) {
                    Log.w(" Error == ", t.getMessage() + "");
                    utils.dismissProgress();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_up_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Set by onItemSelected and read when the change-status button is pressed.
     */
    String selectedStatus;
    boolean healthRecordsAdded;

    /**
     * Maps the selected row's text to selectedStatus and healthRecordsAdded. Because position
     * indexes statusTypes directly, positions 0 to 4 map to Booking, Confirmed, Cancelled,
     * Completed and Collected. Only Completed sets the flag to true.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerStatusTypes:
                if (statusTypes != null && statusTypes.size() != 0) {
                    switch (statusTypes.get(position)) {
                        case "Booking":
                            selectedStatus = "Booking";
                            healthRecordsAdded = false;
                            break;
                        case "Confirmed":
                            selectedStatus = "Confirmed";
                            healthRecordsAdded = false;
                            break;
                        case "Cancelled":
                            selectedStatus = "Cancelled";
                            healthRecordsAdded = false;
                            break;
                        case "Completed":
                            selectedStatus = "Completed";
                            healthRecordsAdded = true;
                            break;
                        case "Collected":
                            selectedStatus = "Collected";
                            healthRecordsAdded = false;
                            break;
                    }
                }

                break;

        }
    }

    /**
     * Leaves the previous selectedStatus and flag in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Clears the list first so repeated calls do not duplicate entries; the order of the add calls
     * fixes each status's spinner position.
     */
    public ArrayList<String> setStatusTypes() {
        statusTypes.clear();
        statusTypes.add("Booking");
        statusTypes.add("Confirmed");
        statusTypes.add("Cancelled");
        statusTypes.add("Completed");
        statusTypes.add("Collected");
        return statusTypes;
    }
}
