/*
 * Gathers a new patient's personal details, validates them, and registers the patient in two
 * chained requests. onCreate fills the initial, blood group and nationality lists, each with a
 * hint at position 0. pickDate and onRadioButtonClicked set dob and gender, and validation rejects
 * hint positions and blank fields. addPatient posts the patient and, only with a successful body,
 * passes the returned "id" to linkToOrganisation, which posts the organisation link and calls
 * added on success. The progress dialog stays up across both requests and is dismissed in
 * whichever callback ends the chain.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.BloodGroupAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.NationalityAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.CountryResponse;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of adding a patient: SearchEmailPhoneActivity has created the user and passes its
 * "user_id" with the "primaryEmail" and "primaryContact" it was created with. Register creates the
 * patient (POST /patients) and then links it to the user's organisation (POST /orgpatients), so it
 * shows in the patient list.
 */
public class AddPatientDetailsActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields after setContentView.
     */
    @BindView(R.id.spinnerInitial)
    Spinner spinnerInitial;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtSelectDate)
    EditText edtSelectDate;
    @BindView(R.id.nationality_signup)
    SearchableSpinner nationality_signup;
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    @BindView(R.id.spinnerBloodGroup)
    Spinner spinnerBloodGroup;

    SharedPreferences registrationPrefs;
    /**
     * userId, primaryEmail and primaryContact come straight from the intent and are sent unchanged
     * in the patient body.
     */
    private String TOKEN, userId, primaryEmail, primaryContact;
    /**
     * yyyy-MM-dd for the server; the field shows dd-MM-yyyy.
     */
    private String dob;
    /**
     * Null until a gender radio button is clicked, which validation treats as missing; it then
     * holds that button's text.
     */
    private String gender;
    /**
     * Index 0 is the hint entry, and country i of Locale.getISOCountries() sits at index i + 1,
     * matching the searchable spinner's positions.
     */
    private ArrayList<CountryResponse> countries = new ArrayList<>();
    /**
     * Kept so addPatient can turn the selected spinner position back into its text.
     */
    private ArrayList<String> initials, bloodGroups;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient_details);
        ButterKnife.bind(this);
        internetUtils.checkConnection(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        userId = getIntent().getStringExtra("user_id");
        primaryEmail = getIntent().getStringExtra("primaryEmail");
        primaryContact = getIntent().getStringExtra("primaryContact");

        // Entry 0 of each list is the hint, which the adapters grey out and refuse.
        initials = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.initial_array)));
        spinnerInitial.setAdapter(new BloodGroupAdapter(this, initials));
        bloodGroups = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.blood_group_array)));
        spinnerBloodGroup.setAdapter(new BloodGroupAdapter(this, bloodGroups));
        // Only the name is set, so this entry exists just to show the hint text.
        countries.add(new CountryResponse(null, null, null, null, null, null, null, getString(R.string.micro_nationality), null));
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            // Stores the two-letter code, the three-letter code and the English display name; the
            // name is what addPatient sends as nationality.
            countries.add(new CountryResponse(code, locale.getISO3Country(), null, null, null, null, null,
                    locale.getDisplayCountry(Locale.ENGLISH), null));
        }
        nationality_signup.setTitle(getString(R.string.micro_nationality));
        // The searchable list shows each item's text, so items are the country names here.
        nationality_signup.setAdapter(new NationalityAdapter(this, countries) {
            @Override
            public Object getItem(int position) {
                // Returns the name at the same index as in countries, so positions in the spinner
                // and in countries agree.
                return countries.get(position).getName();
            }
        });
    }

    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.laySelectdate:
                pickDate();
                break;
            case R.id.btnRegister:
                // addPatient runs only after every field passes.
                if (validation()) {
                    addPatient();
                }
                break;
        }
    }

    public void onRadioButtonClicked(RadioButton radioButton) {
        // Takes the text of the clicked button, so gender is stored as it is shown on screen.
        gender = radioButton.getText().toString();
    }

    private void pickDate() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is zero-based: year Y, month 0, day 9 gives dob "Y-01-09" and
            // "09-01-Y" in the field.
            dob = String.format("%d-%02d-%02d", year, month + 1, day);
            edtSelectDate.setText(String.format("%02d-%02d-%d", day, month + 1, year));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at today, so a birth date cannot be in the future.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    private boolean validation() {
        // Position checks use <= 0, which covers the hint at 0 and -1 when nothing is selected.
        if (spinnerInitial.getSelectedItemPosition() <= 0 || edtFirstName.getText().toString().trim().isEmpty() || edtLastName.getText().toString().trim().isEmpty()
                || dob == null || gender == null || edtAddress.getText().toString().trim().isEmpty()
                || nationality_signup.getSelectedItemPosition() <= 0 || spinnerBloodGroup.getSelectedItemPosition() <= 0) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), this);
            return false;
        }
        return true;
    }

    private void addPatient() {
        String residentCountry = residence_country.getSelectedCountryName();
        JsonObject patient = new JsonObject();
        patient.addProperty("usersId", userId);
        patient.addProperty("primaryEmail", primaryEmail);
        patient.addProperty("primaryContact", primaryContact);
        // Positions are looked up in the same lists the adapters were built from, so the selected
        // text is sent.
        patient.addProperty("initials", initials.get(spinnerInitial.getSelectedItemPosition()));
        patient.addProperty("firstName", edtFirstName.getText().toString().trim());
        patient.addProperty("lastName", edtLastName.getText().toString().trim());
        patient.addProperty("gender", gender);
        patient.addProperty("dob", dob);
        patient.addProperty("address", edtAddress.getText().toString().trim());
        patient.addProperty("nationality", countries.get(nationality_signup.getSelectedItemPosition()).getName());
        patient.addProperty("bloodGroup", bloodGroups.get(spinnerBloodGroup.getSelectedItemPosition()));
        patient.addProperty("residentCountry", residentCountry);
        // Sends the country code with its plus sign, from the same picker that names the residence
        // country.
        patient.addProperty("countryCode", residence_country.getSelectedCountryCodeWithPlus());
        // True for every country except India, compared case-insensitively; "India" gives false
        // and "Nepal" gives true.
        patient.addProperty("isInternational", !"India".equalsIgnoreCase(residentCountry));

        utils.showProgressCustom(this);
        Client.getClient().create(Service.class).getPatients(TOKEN, patient).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("Patient POST ", "" + response);
                if (response.isSuccessful() && response.body() != null) {
                    // The progress dialog is left showing here, and linkToOrganisation dismisses
                    // it.
                    linkToOrganisation(response.body().get("id").getAsString());
                } else {
                    // Dismissed here because the chain ends without the second request.
                    utils.dismissProgress();
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddPatientDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("Patient Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddPatientDetailsActivity.this);
            }
        });
    }

    private void linkToOrganisation(String patientId) {
        JsonObject orgPatient = new JsonObject();
        // The patient is linked to the logged-in user's organisation, sent as "" if the preference
        // is missing.
        orgPatient.addProperty("organisationsId", registrationPrefs.getString("userorganisationid", ""));
        orgPatient.addProperty("patientsId", patientId);
        Client.getClient().create(Service.class).getOrgPatients(TOKEN, orgPatient).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("OrgPatient POST ", "" + response);
                // Ends the chain for both outcomes; added runs only when both requests succeeded.
                utils.dismissProgress();
                if (response.isSuccessful()) {
                    added();
                } else {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddPatientDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("OrgPatient Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), AddPatientDetailsActivity.this);
            }
        });
    }

    /**
     * OK clears the task and opens the patient list, so Back cannot return into the add flow.
     */
    private void added() {
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.success_title_alert))
                .setSubtitle(getString(R.string.micro_patient_added))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, MiniAdminActivity.class);
                    intent.putExtra("page", "patient");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }).build().show();
    }
}
