/*
 * Builds one input row per key of the chosen record type and posts the filled rows as a single
 * health record. onCreate reads the token and ids, then getKeys fetches the key sets, and showKeys
 * inflates the rows. showKeys appends to keys and values in step, so index i of each list
 * describes the same row. save walks those two lists by index, turns non-blank entries into "value
 * unit" strings, and wraps them with the id fields chosen by the checkup, appointment and "new"
 * rules. Both network calls show the progress dialog before enqueueing and dismiss it in each
 * callback.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.HealthRecordTypeKey;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.HealthRecordTypeKeyResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.Keyunits;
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
 * Entry of a health record made of values (content types other than a file). AddHealthRecordActivity
 * passes the record type and the patient, checkup, appointment and organisation ids as strings
 * ("" or "null" when unset). The keys and units of the type come from GET /healthreckeysandunits;
 * Save posts the filled values to /healthrecordsnew as the healthRecord map, key to "value unit",
 * with the same id fields and rules as the file upload.
 */
public class AddHealthRecordsKeyActivity extends AppCompatActivity {

    private LinearLayout layKeys;
    private TextView txtNoKeys;
    /**
     * Copied from the intent extras in onCreate; save tests checkupId and appointmentId for null,
     * "" and "null" before using them, and compares healthRecord with "new".
     */
    private String healthrectypeId, patientId, checkupId, appointmentId, organisationId, healthRecord;
    /**
     * One entry per input row, in the same order as the rows.
     */
    private ArrayList<Keyunits> keys = new ArrayList<>();
    /**
     * Holds the EditText of each row; save reads values.get(i) for keys.get(i), so the two lists
     * must grow together and stay the same length.
     */
    private ArrayList<EditText> values = new ArrayList<>();
    /**
     * Also read in save for the "userId_Value" and "userorganisationid" entries sent with the
     * record.
     */
    SharedPreferences preferences;
    /**
     * Passed as the first argument of both service calls; null when no "Token" entry is stored.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_health_records_key);
        internetUtils.checkConnection(this);
        preferences = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        healthrectypeId = getIntent().getStringExtra("healthrectype_id");
        patientId = getIntent().getStringExtra("patientId");
        checkupId = getIntent().getStringExtra("checkup_id");
        appointmentId = getIntent().getStringExtra("appointment_id");
        organisationId = getIntent().getStringExtra("organisation_id");
        healthRecord = getIntent().getStringExtra("health_record");

        layKeys = findViewById(R.id.layKeys);
        txtNoKeys = findViewById(R.id.txtNoKeys);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.btnCancel).setOnClickListener(v -> finish());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        getKeys();
    }

    private void getKeys() {
        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).getHealRecordsKeysUnits(TOKEN, healthrectypeId).enqueue(new Callback<HealthRecordTypeKeyResponse>() {
            @Override
            public void onResponse(Call<HealthRecordTypeKeyResponse> call, Response<HealthRecordTypeKeyResponse> response) {
                Log.w("Keys Response ", "" + response);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // showKeys appends to layKeys, keys and values rather than replacing them.
                    showKeys(response.body().getData());
                }
                // Runs on every HTTP response, failed ones included, and depends on the collected
                // keys rather than the key sets: a reply whose sets all lack keysUnits still shows
                // their labels along with the no-keys text.
                txtNoKeys.setVisibility(keys.isEmpty() ? View.VISIBLE : View.GONE);
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<HealthRecordTypeKeyResponse> call, Throwable t) {
                Log.w("Keys Error ", "" + t.getMessage());
                // A network failure leaves keys empty, so Save would only show the enter-a-value
                // alert.
                txtNoKeys.setVisibility(View.VISIBLE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Each key set starts with its label, followed by one row per key with its unit.
     */
    private void showKeys(java.util.List<HealthRecordTypeKey> keySets) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (HealthRecordTypeKey keySet : keySets) {
            TextView label = new TextView(this);
            label.setText(keySet.getLabel());
            label.setTextSize(16);
            label.setPadding(0, 16, 0, 8);
            layKeys.addView(label);
            // A set without keys keeps its label but adds no row, so keys and values stay aligned.
            if (keySet.getKeysUnits() == null) continue;
            for (Keyunits keyunit : keySet.getKeysUnits()) {
                View row = inflater.inflate(R.layout.item_health_record_key, layKeys, false);
                ((TextView) row.findViewById(R.id.txtKey)).setText(keyunit.getKeys());
                ((TextView) row.findViewById(R.id.txtUnit)).setText(keyunit.getUnits() == null ? "" : keyunit.getUnits());
                // Added together with the matching EditText on the next line; the row's position
                // in both lists is its index in save.
                keys.add(keyunit);
                values.add(row.findViewById(R.id.edtValue));
                layKeys.addView(row);
            }
        }
    }

    private void save() {
        JsonObject record = new JsonObject();
        for (int i = 0; i < keys.size(); i++) {
            // The value is trimmed, so a row holding only spaces counts as empty and is left out.
            String value = values.get(i).getText().toString().trim();
            if (value.isEmpty()) continue;
            String unit = keys.get(i).getUnits();
            // For key "Weight", value " 70 " and unit "kg" the entry is "Weight": "70 kg"; with a
            // null or empty unit it is just "70". Two rows with the same key write the same
            // property, so the later row's value is the one kept.
            record.addProperty(keys.get(i).getKeys(), unit == null || unit.isEmpty() ? value : value + " " + unit);
        }
        // Stops before any request when every row is blank, including when no rows were built.
        if (record.size() == 0) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.micro_enter_a_value), this);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("patientsid", patientId);
        body.addProperty("healthrectype", healthrectypeId);
        body.addProperty("usersid", preferences.getString("userId_Value", null));
        body.addProperty("createdByOrgId", preferences.getString("userorganisationid", ""));
        // A checkup takes precedence over an appointment; with neither, the organisation is sent
        // only for a "new" record, as in the file upload.
        if (checkupId != null && !checkupId.isEmpty() && !checkupId.equals("null")) {
            // The checkup branch takes the organisation from the logged-in user's preferences,
            // while the appointment branch below uses the organisation passed in the intent; both
            // send the unused id as "".
            body.addProperty("organisationsid", preferences.getString("userorganisationid", ""));
            body.addProperty("appointmentsId", "");
            body.addProperty("checkupId", checkupId);
        } else if (appointmentId != null && !appointmentId.isEmpty() && !appointmentId.equals("null")) {
            body.addProperty("organisationsid", organisationId);
            body.addProperty("appointmentsId", appointmentId);
            body.addProperty("checkupId", "");
        } else if ("new".equals(healthRecord)) {
            // With no checkup, no appointment and no "new" flag, none of organisationsid,
            // appointmentsId or checkupId is sent.
            body.addProperty("organisationsid", preferences.getString("userorganisationid", ""));
        }
        body.add("healthRecord", record);

        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).AddHealthRecord(TOKEN, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("Health Record POST ", "" + response);
                // Dismissed before either outcome, so the progress dialog is gone before the toast
                // or the alert appears.
                utils.dismissProgress();
                if (response.isSuccessful()) {
                    Toast.makeText(AddHealthRecordsKeyActivity.this, "Successfully Uploaded", Toast.LENGTH_SHORT).show();
                    // RESULT_OK is set only here, so the launching activity can tell a saved
                    // record from Cancel or Back.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddHealthRecordsKeyActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("Health Record Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddHealthRecordsKeyActivity.this);
            }
        });
    }
}
