/*
 * Handles sign-in and sends each role to its home screen. onCreate either moves on at once from a
 * stored token and role or shows the form. A valid submit runs the login chain in a fixed order:
 * authentication, JWT decoding of userId and permissions, device subscription, then the patient or
 * staff profile. Each step writes into the "Registration" preferences through one shared editor
 * before openHome starts the role's activity. A failure after the token has been stored clears
 * those preferences, so a half-finished session is not reused.
 */
package com.tallatec.rajagiri;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.jwt.JWT;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataAdmin;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminUserResponse;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Response.LoginCredentals;
import com.tallatec.rajagiri.Retrofit.Response.PatientResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity.SuperAdminActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. Logs in with an email or phone number and a password, stores the session in the
 * "Registration" preferences that the other screens read, and opens the home of the user's role
 * (the JWT claim "permissions"). A stored token skips the form.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * usertypeId of a patient account, as RegisterActivity and SearchEmailPhoneActivity create it.
     * The patient record carries no user type of its own.
     */
    private static final int PATIENT_USER_TYPE = 5;

    /**
     * These views are bound in onCreate and stay null when a stored session skips the form.
     */
    EditText login_email_phone;
    EditText login_password;
    TextInputLayout login_email_phone_val;
    TextInputLayout login_password_val;
    SharedPreferences registrationPrefs;
    /**
     * One editor is shared by every step of the login chain; each step commits what it has put so
     * far, and sessionFailed clears through it.
     */
    SharedPreferences.Editor prefsEditor;
    private CommonUtils utils = new CommonUtils();
    /**
     * Holds the time of the last accepted tap, on the elapsedRealtime clock, for the double-tap
     * guard.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        prefsEditor = registrationPrefs.edit();

        // Already logged in: straight to the home of the stored role.
        if (registrationPrefs.getString("Token", null) != null && openHome(registrationPrefs.getString("permissions", null))) {
            return;
        }

        // Reached with no stored token, or with a stored role that homeOf does not know; both
        // cases show the form.
        setContentView(R.layout.activity_login);
        login_email_phone = findViewById(R.id.login_email_phone);
        login_password = findViewById(R.id.login_password);
        login_email_phone_val = findViewById(R.id.login_email_phone_val);
        login_password_val = findViewById(R.id.login_password_val);
        findViewById(R.id.login_button).setOnClickListener(this::onViewClicked);
        findViewById(R.id.login_sign_up).setOnClickListener(this::onViewClicked);
        findViewById(R.id.login_forgot_password).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Same one-second guard against double taps as the other start screens.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only a tap that passes the guard moves the mark. For example, taps at 5000 ms and 5600
        // ms are 600 ms apart, under 1000, so the second is dropped.
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.login_button:
                validateFields();
                break;
            case R.id.login_sign_up:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    /**
     * Both fields must be filled; nothing is sent otherwise. Emails are registered in lower case
     * (RegisterActivity.validateFields), so the value is lowered too.
     */
    private void validateFields() {
        // Trimmed and lowered; lowering leaves a phone number unchanged.
        String emailOrPhone = login_email_phone.getText().toString().trim().toLowerCase();
        String password = login_password.getText().toString();
        // Both checks run before anything returns, so each empty field shows its own error at
        // once.
        boolean error = false;
        if (TextUtils.isEmpty(emailOrPhone)) {
            error = true;
            login_email_phone_val.setError(getString(R.string.login_email_validation));
        } else {
            login_email_phone_val.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(password)) {
            error = true;
            login_password_val.setError(getString(R.string.login_password_validation));
        } else {
            login_password_val.setErrorEnabled(false);
        }
        if (!error) {
            loginMethod(emailOrPhone, password);
        }
    }

    /**
     * POST /authentication with the value typed (email or phone) in the email field, as
     * RegisterActivity.loginMethod does.
     */
    private void loginMethod(String emailOrPhone, String password) {
        // The progress shown here stays up through the whole chain and is dismissed by whichever
        // step ends it.
        utils.showProgressWithoutDim(this);
        Client.getClient().create(Service.class).getPatientLogin(new LoginCredentals("local", emailOrPhone, password)).enqueue(new Callback<LoginCredentals>() {
            @Override
            public void onResponse(Call<LoginCredentals> call, Response<LoginCredentals> response) {
                Log.w("LOGIN RESPONSE ", "" + response);
                // A non-2xx status or an empty body goes to refused, which shows the server's
                // message.
                if (!response.isSuccessful() || response.body() == null) {
                    refused(response);
                    return;
                }
                String token = response.body().getAccessToken();
                String userId;
                String permissions;
                // A token that cannot be decoded, lacks a claim or has a non-numeric userId is
                // refused like a bad login; parseInt here only validates, so the later parseInt
                // calls on userId cannot fail.
                try {
                    JWT jwt = new JWT(token);
                    userId = jwt.getClaim("userId").asString();
                    permissions = jwt.getClaim("permissions").asString();
                    Integer.parseInt(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                    refused(response);
                    return;
                }
                // An unknown role is rejected before anything is stored, so the next start still
                // shows the form.
                if (homeOf(permissions) == null) {
                    utils.dismissProgress();
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.start_role_not_supported), LoginActivity.this);
                    return;
                }
                prefsEditor.putString("Token", token);
                prefsEditor.putString("userId_Value", userId);
                prefsEditor.putInt("usersId", Integer.parseInt(userId));
                prefsEditor.putString("permissions", permissions);
                // The typed value is kept under the key for its kind: an email as login_email,
                // anything else as patient_phone.
                prefsEditor.putString(RegisterActivity.isEmailValid(emailOrPhone) ? "login_email" : "patient_phone", emailOrPhone);
                // commit writes synchronously, so the session is on disk before the next network
                // call starts.
                prefsEditor.commit();
                subscribeDevice(token, userId, permissions);
            }

            @Override
            public void onFailure(Call<LoginCredentals> call, Throwable t) {
                // A network failure at this step has stored nothing, so the user can simply try
                // again.
                utils.dismissProgress();
                Toast.makeText(LoginActivity.this, getString(R.string.try_again_network_error_txt), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers this device for push messages (the Firebase token that MyFirebaseMessagingService
     * keeps). Its id is what the patient side's logout switches off. The login goes on either way.
     */
    private void subscribeDevice(String token, String userId, String permissions) {
        // The Firebase token is read from the default preferences, not "Registration", and is null
        // if none has been stored.
        String firebaseToken = PreferenceManager.getDefaultSharedPreferences(this).getString("firebaseToken", null);
        DeviceSubscriptionUpload upload = new DeviceSubscriptionUpload(firebaseToken, "Android", Integer.parseInt(userId), true, permissions);
        Client.getClient().create(Service.class).postDevicesubscription(token, upload).enqueue(new Callback<DeviceSubscriptionResponse>() {
            @Override
            public void onResponse(Call<DeviceSubscriptionResponse> call, Response<DeviceSubscriptionResponse> response) {
                // Only a returned id is stored; a failed subscription or a network error still
                // goes on to loadProfile.
                if (response.isSuccessful() && response.body() != null && response.body().getId() != null) {
                    prefsEditor.putString("device_subscription_id", String.valueOf(response.body().getId())).commit();
                }
                loadProfile(token, userId, permissions);
            }

            @Override
            public void onFailure(Call<DeviceSubscriptionResponse> call, Throwable t) {
                loadProfile(token, userId, permissions);
            }
        });
    }

    private void loadProfile(String token, String userId, String permissions) {
        // Every role other than "patient" is loaded as staff; unknown roles never get here,
        // because homeOf was checked first.
        if ("patient".equals(permissions)) {
            loadPatient(token);
        } else {
            loadStaff(token, userId, permissions);
        }
    }

    /**
     * As HomeFragment.onResume: no patient yet sends the user to complete the sign-up, else the
     * first patient is the account's own record.
     */
    private void loadPatient(String token) {
        // The access token is sent both as the call's token argument and in the query string of
        // the path.
        Client.getClient().create(Service.class).getPatientDetails(token, "/patientdetails?accessToken=" + token).enqueue(new Callback<PatientResponse>() {
            @Override
            public void onResponse(Call<PatientResponse> call, Response<PatientResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    sessionFailed(response);
                    return;
                }
                // Set before the empty-list check, so the sign-up completion path also stores the
                // patient type.
                prefsEditor.putInt("usertypeId", PATIENT_USER_TYPE);
                List<Patient> patients = response.body().getPatients();
                // An empty or missing list means the account has no patient record yet; the
                // session is kept and the user goes to SignupCompleteActivity in a new task.
                if (patients == null || patients.isEmpty()) {
                    prefsEditor.commit();
                    utils.dismissProgress();
                    Intent intent = new Intent(LoginActivity.this, SignupCompleteActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    return;
                }
                Patient patient = patients.get(0);
                prefsEditor.putString("patientId", String.valueOf(patient.getId()));
                // The first patient is stored whole, as Gson JSON under "MyObject".
                prefsEditor.putString("MyObject", new Gson().toJson(patient));
                prefsEditor.putString("full_name", patient.getFirstName() + " " + patient.getLastName());
                // The profile's email and phone replace the typed login value only when present.
                if (patient.getPrimaryEmail() != null) {
                    prefsEditor.putString("login_email", patient.getPrimaryEmail());
                }
                if (patient.getPrimaryContact() != null) {
                    prefsEditor.putString("patient_phone", patient.getPrimaryContact());
                }
                prefsEditor.commit();
                utils.dismissProgress();
                openHome("patient");
            }

            @Override
            public void onFailure(Call<PatientResponse> call, Throwable t) {
                sessionFailed(null);
            }
        });
    }

    /**
     * Hospital admin, micro clinic and super admin users are staff: GET /staffs?usersId= gives
     * their name, organisation and user type.
     */
    private void loadStaff(String token, String userId, String permissions) {
        // The staff profile is looked up by the numeric userId taken from the JWT.
        Client.getClient().create(Service.class).getAdminDetails(token, "/staffs?usersId=" + userId).enqueue(new Callback<AdminUserResponse>() {
            @Override
            public void onResponse(Call<AdminUserResponse> call, Response<AdminUserResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    sessionFailed(response);
                    return;
                }
                // With no staff entry the session is still committed and the home opens, without
                // name or organisation fields.
                if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                    DataAdmin staff = response.body().getData().get(0);
                    prefsEditor.putString("full_name", staff.getFirstName() + " " + staff.getLastName());
                    prefsEditor.putString("userorganisationid", String.valueOf(staff.getOrganisationsId()));
                    if (staff.getUser() != null) {
                        prefsEditor.putInt("usertypeId", staff.getUser().getUsertypeId());
                        prefsEditor.putString("login_email", staff.getUser().getEmail());
                        prefsEditor.putString("patient_phone", staff.getUser().getCellphone());
                    }
                    // The micro clinic's name goes with its on-demand requests (SummeryActivity).
                    if (staff.getOrganisation() != null) {
                        // The organisation's name, not an id, is stored under "micro_patient_id".
                        prefsEditor.putString("micro_patient_id", staff.getOrganisation().getName());
                    }
                }
                prefsEditor.commit();
                utils.dismissProgress();
                openHome(permissions);
            }

            @Override
            public void onFailure(Call<AdminUserResponse> call, Throwable t) {
                sessionFailed(null);
            }
        });
    }

    /**
     * The profile could not be read after the login: the half-stored session is dropped so the
     * next start shows the form again.
     */
    private void sessionFailed(Response<?> response) {
        // clear then commit removes every key in "Registration", not only those this login wrote.
        prefsEditor.clear();
        prefsEditor.commit();
        // A null response means a network failure and shows a toast; otherwise the server's answer
        // is shown as for a refused login.
        if (response == null) {
            utils.dismissProgress();
            Toast.makeText(this, getString(R.string.try_again_network_error_txt), Toast.LENGTH_SHORT).show();
        } else {
            refused(response);
        }
    }

    /**
     * Shows the server's refusal: the "message" of its error body, else the status line.
     */
    private void refused(Response<?> response) {
        utils.dismissProgress();
        String message = null;
        try {
            // Any failure to read the error body leaves message null and falls back to the generic
            // text with the HTTP code, e.g. "(401)"; this covers no body, no JSON or no "message".
            JsonObject error = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            message = error.get("message").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.start_login_refused) + " (" + response.code() + ")";
        }
        DialogUtils.alertCommon(getString(R.string.alert_txt), message, this);
    }

    /**
     * Role names as the code compares them ("patient", "microclinic"); the code names no value for
     * the hospital admin and the super admin, so "admin" and "superadmin".
     */
    private static Class<?> homeOf(String permissions) {
        // Any other value, including null, gives null, which callers treat as an unsupported role.
        if ("patient".equals(permissions)) {
            return MainActivity.class;
        } else if ("admin".equals(permissions)) {
            return AdminActivity.class;
        } else if ("microclinic".equals(permissions)) {
            return MiniAdminActivity.class;
        } else if ("superadmin".equals(permissions)) {
            return SuperAdminActivity.class;
        }
        return null;
    }

    /**
     * Starts the role's home in a cleared task, so Back cannot return to the login form.
     */
    private boolean openHome(String permissions) {
        Class<?> home = homeOf(permissions);
        // false tells onCreate to show the form instead of leaving.
        if (home == null) {
            return false;
        }
        Intent intent = new Intent(this, home);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return true;
    }
}
