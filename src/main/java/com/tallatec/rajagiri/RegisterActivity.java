/*
 * Runs the patient sign-up screen: a tap on the submit button passes a one-second click guard,
 * then validateFields checks the email, phone, password, confirmation and terms checkbox, and
 * calls SignUpMethod only if every check passes. A successful sign-up request leads straight into
 * loginMethod with the same email and password. loginMethod reads the returned access token,
 * stores it with the user id, permissions, email and phone in the "Registration" preferences, and
 * opens the completion screen. A 400 sign-up reply opens a dialog leading to login or password
 * reset, and other failures show an alert or toast. The progress indicator from the shared utils
 * object stays up across both network calls.
 */
package com.tallatec.rajagiri;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.LoginCredentals;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.decoder.JWTUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Views are filled by ButterKnife.bind in onCreate, so none of the annotated fields may be read
 * before that call.
 */
public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.signup_Button)
    LinearLayout signup_Button;
    @BindView(R.id.signup_email)
    EditText signup_email;
    @BindView(R.id.signup_phone)
    EditText signup_phone;


    @BindView(R.id.sigup_password)
    EditText sigup_password;
    @BindView(R.id.sigup_confirm_password)
    EditText sigup_confirm_password;
    @BindView(R.id.reg_terms_and_conditions)
    TextView reg_terms_and_conditions;
    @BindView(R.id.reg_privacy_policy)
    TextView reg_privacy_policy;

    @BindView(R.id.signup_email_val)
    TextInputLayout signup_email_val;
    @BindView(R.id.signup_phone_val)
    TextInputLayout signup_phone_val;

    @BindView(R.id.sigup_password_val)
    TextInputLayout sigup_password_val;
    @BindView(R.id.sigup_confirm_password_val)
    TextInputLayout sigup_confirm_password_val;
    @BindView(R.id.register_back_button)
    LinearLayout register_back_button;
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    /**
     * Opened in onCreate; loginMethod writes the session values here through prefsEditor.
     */
    SharedPreferences registrationPrefs;
    SharedPreferences.Editor prefsEditor;
    private CommonUtils utils = new CommonUtils();
    /**
     * Uptime in milliseconds of the last accepted click in onViewClicked; starting at 0 lets the
     * first click through once the device has been up for at least a second.
     */
    private long mLastClickTime = 0;

    /**
     * Mirrors the terms checkbox through onTermsAndConditions; it starts false, so an untouched
     * box blocks sign-up in validateFields.
     */
    boolean termsAccepted = false;


    public RegisterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView, because it looks up the annotated views in the layout
        // just set.
        ButterKnife.bind(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        // A single editor is kept for the activity's lifetime and written out by commit in
        // loginMethod.
        prefsEditor = registrationPrefs.edit();

    }


    @OnCheckedChanged(R.id.checkbox_terms_and_condition)
    void onTermsAndConditions(CompoundButton button, boolean checked) {
        termsAccepted = checked;
    }

    /**
     * Five views share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.signup_Button, R.id.reg_terms_and_conditions, R.id.reg_privacy_policy, R.id.register_back_button, R.id.terms_and_conditions})
    public void onViewClicked(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Example: a click at uptime 5800 ms after one accepted at 5000 ms gives 800, which is
            // below 1000, so the click is dropped and mLastClickTime stays at 5000.
            return;
        }
        // Only accepted clicks move the mark, so a burst of taps is measured from the first one.
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent intent;
        switch (view.getId()) {
            case R.id.register_back_button:
                finish();
                break;

            case R.id.signup_Button:
                validateFields();
                break;

            // Both terms views fall through to the same web view launch, with the title taken from
            // string resources and the page address passed as an extra.
            case R.id.terms_and_conditions:
            case R.id.reg_terms_and_conditions:
                intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra(getString(R.string.put_extra_name_info), getString(R.string.terms_and_conditions));
                intent.putExtra(getString(R.string.putextra_uri_info), "http://www.support.example/telemedicine-privacy-policy/");
                startActivity(intent);
                break;

            case R.id.reg_privacy_policy:
                intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra(getString(R.string.put_extra_name_info), getString(R.string.privicy_policy));
                intent.putExtra(getString(R.string.putextra_uri_info), "http://www.support.example/telemedicine-privacy-policy/");
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the sign-up request with the role fixed to "patient" and the number 5 passed into
     * SignupCredentals. The call is asynchronous, so this method returns at once and the result
     * arrives later in the callback.
     */
    private void SignUpMethod(String email, String mob, String password, String countryCode) {

        utils.showProgressWithoutDim(this);
        try {
            final SignupCredentals sc = new SignupCredentals(email, mob, password, "patient", 5, countryCode);
            Client.getClient().create(Service.class).getPatientSignUp(sc).enqueue(new Callback<SignupCredentals>() {
                @Override
                public void onResponse(Call<SignupCredentals> call, retrofit2.Response<SignupCredentals> response) {
                    if (response.isSuccessful()) {
                        // On success the progress indicator is left showing, and loginMethod
                        // dismisses it when its own call finishes.
                        loginMethod(email, password, mob);
                    } else {
                        try {
                            // The server answers 400 for an email or phone that is already
                            // registered; any other error takes the plain alert.
                            if (response.code() == 400) {
                                alertDialog();
                            } else {
                                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.login_message), RegisterActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<SignupCredentals> call, Throwable t) {
                    // Network or conversion failures land here, not in onResponse, so only a
                    // generic retry toast is shown.
                    Toast.makeText(RegisterActivity.this, getString(R.string.try_again_network_error_txt), Toast.LENGTH_SHORT).show();
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            // Catches failures while building or enqueuing the request; the progress indicator
            // must be dismissed here too, or it would stay on screen.
            e.printStackTrace();
            utils.dismissProgress();
            Toast.makeText(this, getString(R.string.try_again_network_error_txt), Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Shown for a 400 sign-up reply. Each button closes the dialog, starts a fresh task with
     * either the login or the password reset screen, and then finishes this screen.
     */
    private void alertDialog() {

        try {
            new iOSDialogBuilder(this)
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle("You are already part of one of the hospital in ExampleCare network." +
                            "Please use the same login credentials to login to Sample Clinic TeleMedicine")
                    .setCancelable(true)
                    .setPositiveListener("Go to\nLogin page", dialog -> {
                        dialog.dismiss();
                        Intent i = new Intent(RegisterActivity.this, LoginActivity.class);
                        // Clearing the task removes this screen and anything beneath it, so Back
                        // from login does not return to registration.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();

                    })
                    .setNegativeListener("Forgot\nPassword", dialog -> {
                        dialog.dismiss();
                        Intent i = new Intent(this, ForgotPasswordActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    })
                    .build().show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Matches the whole string against Android's built-in email pattern; an empty string fails.
     */
    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Logs in with the just-registered credentials under the "local" strategy string; the phone is
     * not sent and is only stored with the session values.
     */
    private void loginMethod(final String email, final String password, String phone) {
        try {
            final LoginCredentals lc = new LoginCredentals("local", email, password);
            new Client();
            Client.getClient().create(Service.class).getPatientLogin(lc).enqueue(new Callback<LoginCredentals>() {
                @Override
                public void onResponse(Call<LoginCredentals> call, retrofit2.Response<LoginCredentals> response) {
                    Log.w("LOGIN Reg RESPONSE ", "" + response);
                    if (response.isSuccessful()) {
                        try {
                            // This decode is separate from the JWT parse below; if it throws, the
                            // exception is printed and the flow goes on.
                            JWTUtils.decoded(response.body().getAccessToken());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reads userId and permissions from the token payload as strings and
                        // stores them beside the raw token.
                        JWT jwt = new JWT(response.body().getAccessToken());
                        Claim userIdClaim = jwt.getClaim("userId");
                        Claim userPermissions = jwt.getClaim("permissions");

                        String userId_Value = userIdClaim.asString();
                        String userPermissions_Value = userPermissions.asString();

                        prefsEditor.putString("Token", response.body().getAccessToken());
                        prefsEditor.putString("userId_Value", userId_Value);
                        prefsEditor.putString("login_email", email);
                        prefsEditor.putString("patient_phone", phone);
                        prefsEditor.putString("permissions", userPermissions_Value);
                        // commit writes synchronously, so the values are saved before
                        // SignupCompleteActivity starts.
                        prefsEditor.commit();

                        Intent i = new Intent(RegisterActivity.this, SignupCompleteActivity.class);
                        startActivity(i);

                    } else {
                        // A failed login after a successful sign-up sends the user to the login
                        // screen, and this activity stays on the back stack.
                        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    }
                    // Reached on both success and failure.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<LoginCredentals> call, Throwable t) {
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            // Reached if building or enqueuing the login call throws; the progress started in
            // SignUpMethod is dismissed here.
            utils.dismissProgress();
            Toast.makeText(this, getString(R.string.enter_diff_email_pass_alert_txt), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Runs every check even after one fails, so all invalid fields show their errors at once; the
     * request is sent only when none failed.
     */
    private void validateFields() {
        // Set to true by any failed check, and stays false only when every field passes.
        Boolean is_Valid_Field = false;
        String email = signup_email.getText().toString().toLowerCase();
        String mob = signup_phone.getText().toString();
        String password = sigup_password.getText().toString();
        String confirm_pass = sigup_confirm_password.getText().toString();
        // The country code comes from the picker with a leading plus sign and is sent separately
        // from the phone digits.
        String countryCode = residence_country.getSelectedCountryCodeWithPlus();


        // Check email
        if (isEmailValid(email)) {
            signup_email_val.setErrorEnabled(false);
        } else {
            is_Valid_Field = true;
            signup_email_val.setError(getString(R.string.login_email_validation));
        }

        // Check phone number
        if (TextUtils.isEmpty(mob) || mob.length() < 7) {
            // Example: "123456" has 6 characters, under 7, so it is rejected; only the length is
            // checked, not which characters are used.
            is_Valid_Field = true;
            signup_phone_val.setError(getString(R.string.error_valid_phone_no_txt));
        } else {
            signup_phone_val.setErrorEnabled(false);
        }

        // Check password
        if (password.length() < 8) {
            // Example: "abc1234" has 7 characters and fails, while "abc12345" has 8 and passes.
            is_Valid_Field = true;
            sigup_password_val.setError(getString(R.string.login_password_validation));
        } else {
            sigup_password_val.setErrorEnabled(false);
        }

        // Check that password and confirmation match
        if (password.length() >= 8) {
            // The match is checked only once the password is long enough, so with a short password
            // the confirmation field's error state is left unchanged.
            if (!(password.equals(confirm_pass))) {
                is_Valid_Field = true;
                sigup_confirm_password_val.setError(getString(R.string.error_password_not_matching_txt));
            } else {
                sigup_confirm_password_val.setErrorEnabled(false);
            }
        }
        // A missing acceptance is reported by a long toast rather than a field error.
        if (!termsAccepted) {
            is_Valid_Field = true;
            Toast.makeText(this, getString(R.string.please_accept_terms_and_conditions), Toast.LENGTH_LONG).show();
        }
        if (!is_Valid_Field) {
            try {
                // SignUpMethod catches its own setup errors, so this catch only sees exceptions
                // thrown before its try block, such as while showing the progress indicator.
                SignUpMethod(email, mob, password, countryCode);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.email_must_unique_txt), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
