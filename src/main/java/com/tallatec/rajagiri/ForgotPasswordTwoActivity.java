/*
 * Second step of password recovery: takes the one-time code and a new password and submits them
 * along with the contact type and value received as extras. onCreate reads those extras and starts
 * an SMS User Consent request. onStart registers a receiver whose delivered intent is launched for
 * a result, and onActivityResult extracts a six-digit code into the OTP field. A 60-second
 * countdown in ctimer starts when the activity is constructed and restarts after a successful
 * resend. Confirming validates the fields and calls the verify endpoint; on success, a dialog
 * leads to LoginActivity and closes both recovery screens.
 */
package com.tallatec.rajagiri;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.Retrofit.Response.ForgotPasswordOneCredentals;
import com.tallatec.rajagiri.Retrofit.Response.ForgotPasswordTwoCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.SmsBroadcastReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordTwoActivity extends AppCompatActivity {

    @BindView(R.id.back_button_forgot2)
    ImageButton back_button;
    @BindView(R.id.resend_otp_from_one)
    TextView resend_otp;
    @BindView(R.id.forgot_new_password)
    EditText forgot_new_password;
    @BindView(R.id.repeat_forgot_new_password)
    EditText repeat_forgot_new_password;
    @BindView(R.id.forgot_otp)
    EditText forgot_otp;
    @BindView(R.id.timer)
    TextView ctimer;

    /**
     * A new instance is created in each onStart and unregistered in onStop, so registration
     * follows the visible lifetime.
     */
    SmsBroadcastReceiver smsReceiver;
    /**
     * Request code that ties the consent activity's result back to onActivityResult.
     */
    private static final int REQ_USER_CONSENT = 200;


    private KProgressHUD Kprogress;

    private CommonUtils utils = new CommonUtils();
    private long mLastClickTime = 0;
    /**
     * contactType and contactValue come from the intent extras and are reused by both the resend
     * and the verify requests; the other three are refreshed from the fields on each confirm.
     */
    String contactType, contactValue, otp, newPassword, repeatPassword;
    /**
     * Seconds shown by the countdown; decremented once per tick and reset to 60 on a successful
     * resend.
     */
    int secondsLeft = 60;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_two);
        ButterKnife.bind(this);

        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        }

        // Without extras, both contact fields stay null.
        if (getIntent().getExtras() != null) {
            contactType = getIntent().getExtras().getString("type");
            contactValue = getIntent().getExtras().getString("value");
        }

        // Starts listening for an incoming SMS from any sender, so that its text can be offered to
        // the user for consent.
        startSmsUserConsent();

    }

    /**
     * Runs for 60000 ms with 1000 ms ticks and is started by the field initialiser when the
     * activity object is constructed. Each tick prints the current secondsLeft and then decrements
     * it, so successive ticks show 00 : 60, then 00 : 59, and so on.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            ctimer.setText("00 : "+checkDigit(secondsLeft));
            secondsLeft--;
        }

        // Sets the final display to zero regardless of the value secondsLeft has reached.
        public void onFinish() {
            ctimer.setText("00 : 00");
        }

    }.start();

    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; each start/stop cycle uses a new receiver
        // instance.
        unregisterReceiver(smsReceiver);
    }

    private void registerBroadcastReceiver(){
        smsReceiver = new SmsBroadcastReceiver();
        // The Intent this listener receives is started for a result under REQ_USER_CONSENT, so the
        // message the user allows comes back through onActivityResult.
        smsReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent,REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };

        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that
        // permission.
        registerReceiver(smsReceiver,filter, SmsRetriever.SEND_PERMISSION, null);
    }

    private void startSmsUserConsent(){

        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender means a message from any number is eligible.
        Task<Void> task = client.startSmsUserConsent(/* senderPhoneNumber */ null);

        task
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * Pads values up to 9 with a leading zero: 7 becomes 07, 0 becomes 00, and 12 stays 12.
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the consent request's result is handled, and the message is read only when the user
        // allowed access and data is present.
        if(requestCode==REQ_USER_CONSENT){

            if((resultCode==RESULT_OK) && data!=null){
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The whole SMS text is shown briefly before the code is extracted from it.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                getOtpFromMessage(message);
            }
        }
    }


    private void getOtpFromMessage(String message){

        // Finds the first run of six digits anywhere in the message; the empty alternative in the
        // group means no boundary is required. For example, "Your code is 483920." yields 483920,
        // and an eight-digit run yields its first six digits.
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if(matcher.find()){

            // Once the code is filled in, the countdown is stopped and shown as zero.
            countDownTimer.cancel();
            ctimer.setText("00 : 00");
            forgot_otp.setText(matcher.group(0));

        }
        else {
            Snackbar.make(findViewById(android.R.id.content), "Please check your email or try Resend OTP option", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.back_button_forgot2, R.id.resend_otp_from_one, R.id.confirm_password_buttonOne})
    public void onViewClicked(View view) {

        // Same one-second debounce as on the first recovery screen.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.back_button_forgot2:
                finish();
                break;
            case R.id.resend_otp_from_one:
                callResendPasswordApi(contactType, contactValue);
                break;
            case R.id.confirm_password_buttonOne:
                changePasswordValidation();
                break;
        }
    }

    /**
     * Submits only when the new password and its repeat are equal and all three fields are
     * non-empty. Otherwise, the empty-field message takes precedence over the mismatch message, so
     * two blank passwords with an OTP present report empty fields, not a mismatch.
     */
    private void changePasswordValidation() {

        otp = forgot_otp.getText().toString();
        newPassword = forgot_new_password.getText().toString();
        repeatPassword = repeat_forgot_new_password.getText().toString();
        if (newPassword.equals(repeatPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(repeatPassword) && !TextUtils.isEmpty(otp)) {
            callMethode(contactType, contactValue, otp, newPassword, repeatPassword);
        } else {
            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(repeatPassword) || TextUtils.isEmpty(otp)) {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.fields_cannot_be_empty_txt_forgotpassword), Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.password_not_matching_txt), Snackbar.LENGTH_LONG).show();
            }
        }
    }


    /**
     * The OK button opens LoginActivity, finishes the first recovery screen through its static fp
     * reference, then finishes this one, so neither recovery screen remains.
     */
    private void alertPasswordChanged(String title, String message) {
        try {
            new iOSDialogBuilder(this)
                    .setTitle(title)
                    .setSubtitle(message)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        startActivity(new Intent(ForgotPasswordTwoActivity.this, LoginActivity.class));
                        ForgotPasswordActivity.fp.finish();
                        finish();
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends contact type, value, OTP and new password; repeatPassword was already checked equal
     * and is not part of the request body.
     */
    private void callMethode(String contactType, String contactValue, String otp, String newPassword, String repeatPassword) {

        utils.showProgressCustom(this);
        try {
            new com.tallatec.rajagiri.Retrofit.Client.Client();
            Call<ForgotPasswordTwoCredentals> call = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(Service.class).getForgotVerify
                    (new ForgotPasswordTwoCredentals(contactType, contactValue, otp, newPassword));
            call.enqueue(new Callback<ForgotPasswordTwoCredentals>() {
                @Override
                public void onResponse(Call<ForgotPasswordTwoCredentals> call, Response<ForgotPasswordTwoCredentals> response) {
                    Log.w("Response 2 Forgot ==== ", "" + response);
                    if (response.isSuccessful()) {
                        alertPasswordChanged(getString(R.string.alert_txt),getString(R.string.password_change_successfully_txt));
                    } else {
                        // On an error status, the error body is parsed as JSON and its "err"
                        // string is shown. An absent body, invalid JSON or a missing "err" key
                        // throws inside this block and is caught, so no dialog appears.
                        try {
                            JSONObject result = new JSONObject(response.errorBody().string());
                            String err = result.getString("err");
                            DialogUtils.alertCommon(getString(R.string.error_otp), err, ForgotPasswordTwoActivity.this);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached after both branches, including a parse failure, because that
                    // exception is caught inside.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<ForgotPasswordTwoCredentals> call, Throwable t) {
                    Log.w("Forgot 2 error  ==== ", "" + t.getMessage());
                    utils.dismissProgress();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Repeats the first step's request with the same "patient" role and the stored contact data.
     */
    private void callResendPasswordApi(String contactType, String contactValue) {
        utils.showProgressCustom(this);
        try {
            Call<ForgotPasswordOneCredentals> call = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(Service.class).getForgotPass
                    (new ForgotPasswordOneCredentals(contactType, contactValue, "patient"));
            call.enqueue(new Callback<ForgotPasswordOneCredentals>() {
                @Override
                public void onResponse(Call<ForgotPasswordOneCredentals> call, Response<ForgotPasswordOneCredentals> response) {
                    Log.w("Response Forgot  ==== ", "" + response);
                    if (response.isSuccessful()) {
                        DialogUtils.alertCommon(getString(R.string.success_title_alert), getString(R.string.otp_send_success_message), ForgotPasswordTwoActivity.this);
                        // A fresh consent request is started so the re-sent message can be
                        // captured.
                        startSmsUserConsent();
                        // restart the countdown display from a full minute
                        secondsLeft = 60;
                        // Cancelling before starting drops the earlier run so only one countdown
                        // drives the display.
                        countDownTimer.cancel();
                        countDownTimer.start();
                    } else {
                        DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.invalid_email_phone_txt), ForgotPasswordTwoActivity.this);
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<ForgotPasswordOneCredentals> call, Throwable t) {
                    Log.w("Forgot 1 error  ==== ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }
}
