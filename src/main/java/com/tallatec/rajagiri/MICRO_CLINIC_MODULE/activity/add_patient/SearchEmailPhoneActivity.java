/*
 * Looks up a patient by email or phone and, if none exists, collects both values to create a
 * patient user before opening the patient details form. The screen runs in two stages, keyed on
 * the search button's label. First, one value is validated and sent to the existence check, and a
 * reply of "not existing" relabels the button "Next" and changes which field can be edited. The
 * next tap requires both fields and calls the user-creation endpoint. Two text watchers keep only
 * one field editable while the other holds text.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PatientIsExsistModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchEmailPhoneActivity extends AppCompatActivity {
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.txtOr)
    TextView txtOr;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Opened in initView; getPatientisExsistApi reads the organisation id from it as well.
     */
    SharedPreferences registrationPreferences;
    /**
     * Auth token sent with both requests; it is null when the Registration preferences have no
     * Token entry.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    /**
     * Last term sent to the existence check: the email if one was typed, otherwise the phone
     * number.
     */
    private String value = "";
    public NoInternetUtils internetUtils = new NoInternetUtils();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_email_phone);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        internetUtils.checkConnection(SearchEmailPhoneActivity.this);
        CommonUtils.hideSoftInputMode(SearchEmailPhoneActivity.this);
        // Must run before any click handler, since getUsers and getPatientisExsistApi read TOKEN
        // and registrationPreferences, which are set here.
        registrationPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPreferences.getString("Token", null);
    }

    @OnClick({R.id.btnCancel, R.id.btnSearch, R.id.back_button})
    public void onItemClicked(View v) {
        switch (v.getId()) {
            // Back and cancel share the finish call through case fall-through.
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSearch:
                // The first search checks the patient; afterwards the button reads "Next" and registers the user
                if (btnSearch.getText().equals("Next")) {
                    // Second stage: both fields must be filled, and the email format is checked
                    // before the phone, so only the first failing field gets an error. Example: a
                    // valid email with phone "98765" (5 characters) sets the phone error, and no
                    // request is sent.
                    if (!edtEmail.getText().toString().equals("") && !edtPhoneNumber.getText().toString().equals("")) {
                        if (!CommonUtils.isValidEmail(edtEmail.getText().toString())) {
                            edtEmail.setError(getString(R.string.pls_enter_valid_email));
                        } else if (edtPhoneNumber.getText().toString().length() != 10) {
                            edtPhoneNumber.setError(getString(R.string.pls_enter_valid_phone_number));
                        } else {
                            getUsers();
                        }
                    } else {
                        DialogUtils.alertCommon("Alert", getString(R.string.plse_enter_email_and_password), SearchEmailPhoneActivity.this);
                    }
                } else {
                    // First stage: Validation accepts one filled field; when both hold text the
                    // email wins, so value becomes the email.
                    if (Validation()) {
                        if (!edtEmail.getText().toString().equals("")) {
                            value = edtEmail.getText().toString();
                        } else if (!edtPhoneNumber.getText().toString().equals("")) {
                            value = edtPhoneNumber.getText().toString();
                        }

                        // Validation returns true only when at least one field is non-empty, so
                        // value has been assigned before this call.
                        getPatientisExsistApi(value);
                    }

                }
                break;
        }
    }

    /**
     * Typing an email disables the phone field and gives it the rounded_button background;
     * clearing the email re-enables both fields and restores the phone's border drawable.
     */
    @OnTextChanged(value = R.id.edtEmail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void edtEmailChanged(CharSequence s) {
        if (s.length() != 0) {
            edtPhoneNumber.setEnabled(false);
            edtEmail.setEnabled(true);
            edtPhoneNumber.setBackground(getResources().getDrawable(R.drawable.rounded_button));
        } else {
            edtPhoneNumber.setEnabled(true);
            edtEmail.setEnabled(true);
            edtPhoneNumber.setBackground(getResources().getDrawable(R.drawable.edit_text_border_draw));
        }
    }

    /**
     * Mirror of edtEmailChanged for the phone field; clearing the phone also sets the phone
     * field's own background to rounded_button and the email's to the border drawable.
     */
    @OnTextChanged(value = R.id.edtPhoneNumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void edtPhoneNumberChanged(CharSequence s) {
        if (s.length() != 0) {
            edtPhoneNumber.setEnabled(true);
            edtEmail.setEnabled(false);
            edtEmail.setBackground(getResources().getDrawable(R.drawable.rounded_button));
            edtPhoneNumber.setBackground(getResources().getDrawable(R.drawable.edit_text_border_draw));
        } else {
            edtPhoneNumber.setEnabled(true);
            edtEmail.setEnabled(true);
            edtEmail.setBackground(getResources().getDrawable(R.drawable.edit_text_border_draw));
            edtPhoneNumber.setBackground(getResources().getDrawable(R.drawable.rounded_button));
        }
    }

    /**
     * Returns false and shows feedback for the first problem found. Both fields empty gives an
     * alert; an email that fails isValidEmail gives a field error; otherwise a phone whose length
     * is not exactly 10 gives a field error. A non-empty email means the phone is not checked at
     * all.
     */
    private boolean Validation() {
        if (edtEmail.getText().toString().equals("") && edtPhoneNumber.getText().toString().equals("")) {
            DialogUtils.alertCommon(getString(R.string.alert), getString(R.string.both_fields_are_empty), SearchEmailPhoneActivity.this);
            return false;
        } else if (!edtEmail.getText().toString().equals("")) {
            if (!CommonUtils.isValidEmail(edtEmail.getText().toString())) {
                edtEmail.setError(getString(R.string.pls_enter_valid_email));
                return false;
            }
        } else if (!edtPhoneNumber.getText().toString().equals("")) {
            // Only the length is tested in this method, so any 10-character entry passes here.
            if (!(edtPhoneNumber.getText().toString().length() == 10)) {

                edtPhoneNumber.setError(getString(R.string.pls_enter_valid_phone_number));
                return false;
            }
        }
        return true;
    }

    /**
     * Sends both fields, with permissions "patient" and usertypeId "5", to the getUsers endpoint.
     * A 201 reply opens AddPatientDetailsActivity carrying the entered phone, the entered email
     * and the returned id. A 400 reply shows the already-exists alert.
     */
    private void getUsers() {
        // The progress dialog shown here is dismissed for every response code and on failure.
        utils.showProgressCustom(SearchEmailPhoneActivity.this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cellphone", edtPhoneNumber.getText().toString());
        jsonObject.addProperty("email", edtEmail.getText().toString());
        jsonObject.addProperty("permissions", "patient");
        jsonObject.addProperty("usertypeId", "5");

        Client.getClient().create(Service.class).getUsers(TOKEN, jsonObject)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 201) {
                            boolean isMobVerified = response.body().get("isMobVerified").getAsBoolean();
                            boolean isRajagiri = response.body().get("isRajagiri").getAsBoolean();
                            // The created user's id, passed on as a string extra under user_id.
                            int id = response.body().get("id").getAsInt();
                            String cellPhone = response.body().get("cellphone").getAsString();
                            String email = response.body().get("email").getAsString();
                            String permissions = response.body().get("permissions").getAsString();
                            int usertypeId = response.body().get("usertypeId").getAsInt();
                            boolean isVerified = response.body().get("isVerified").getAsBoolean();
                            String updatedAt = response.body().get("updatedAt").getAsString();
                            String createdAt = response.body().get("createdAt").getAsString();
                            Intent editScreenIntent = new Intent(SearchEmailPhoneActivity.this, AddPatientDetailsActivity.class);
                            editScreenIntent.putExtra("primaryContact", edtPhoneNumber.getText().toString());
                            editScreenIntent.putExtra("primaryEmail", edtEmail.getText().toString());
                            editScreenIntent.putExtra("user_id", "" + id);
                            startActivity(editScreenIntent);

                        } else if (response.code() == 400) {
                            DialogUtils.alertCommon("Alert", getString(R.string.user_already_exist), SearchEmailPhoneActivity.this);
                        }
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // On a network failure only the message is logged; the user gets no alert.
                        Log.e("Response ", "" + t.getMessage());
                        utils.dismissProgress();
                    }
                });
    }

    /**
     * Asks the server whether value belongs to a patient in the organisation stored under
     * userorganisationid, sending an empty string if that entry is missing. A "not existing" reply
     * switches the screen to its second stage; an "existing" reply, or any unsuccessful HTTP
     * status, shows an alert instead.
     */
    public void getPatientisExsistApi(String value) {


        try {
            utils.showProgressCustom(SearchEmailPhoneActivity.this);
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            service.getPatientIsExsist(TOKEN, value, registrationPreferences.getString("userorganisationid", "")).enqueue(new Callback<PatientIsExsistModel>() {
                @Override
                public void onResponse(Call<PatientIsExsistModel> call, Response<PatientIsExsistModel> response) {
                    Log.w(" Response ", "" + response.body() + "Response");
                    if (response.isSuccessful()) {
                        if (!response.body().isExist()) {
                            // Relabelling the button is what makes the next tap take the "Next"
                            // branch in onItemClicked.
                            btnSearch.setText("Next");
                            txtOr.setVisibility(View.INVISIBLE);
                            toolbar_title.setText("Email & Phone Number");
                            // The searched field is locked and the empty one opened: a phone-only
                            // search disables the phone and enables the email, and an email-only
                            // search does the reverse. If both fields hold text, neither branch
                            // runs.
                            if (edtEmail.getText().toString().equals("")){
                                edtPhoneNumber.setEnabled(false);
                                edtPhoneNumber.setBackground(null);
                                edtEmail.setEnabled(true);
                            }
                            if(edtPhoneNumber.getText().toString().equals("")){
                                edtPhoneNumber.setEnabled(true);
                                edtEmail.setEnabled(false);
                                edtEmail.setBackground(null);
                            }

                        } else {

                            DialogUtils.alertCommon(getString(R.string.is_exsist), getString(R.string.patient_already_in_org), SearchEmailPhoneActivity.this);
                        }
                    } else {
                        // Unsuccessful status codes reuse the is_exsist title with a different
                        // message.
                        DialogUtils.alertCommon(getString(R.string.is_exsist), getString(R.string.patient_exist_in_org), SearchEmailPhoneActivity.this);
                    }
                    utils.dismissProgress();


                }

                @Override
                public void onFailure(Call<PatientIsExsistModel> call, Throwable t) {
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }


    }

}
