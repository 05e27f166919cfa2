/*
 * Collects an email address or mobile number for password recovery, classifies it, and asks the
 * server to send a one-time code. A click on the confirm button passes a one-second debounce in
 * onViewClicked. validateFields then tags the input as EMAIL or MOBILE and hands it to callApi,
 * which sends the request with the fixed role "patient". On a successful response, the dialog's OK
 * button opens ForgotPasswordTwoActivity with the type and value as extras; any other status shows
 * an invalid-input dialog. The static fp reference lets the next screen close this one once the
 * password is changed.
 */
package com.tallatec.rajagiri;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.Retrofit.Response.ForgotPasswordOneCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate; holds the raw text that validateFields checks first as an
     * email, then as a mobile number.
     */
    @BindView(R.id.forgot_password_email_or_phone)
    EditText forgot_password_email_or_phone;
    @BindView(R.id.back_button_forgot1)
    ImageButton back_button;
    /**
     * Shows the validation error when the input is neither an email nor a matching mobile number.
     */
    @BindView(R.id.otp_error_message)
    TextInputLayout textInputLayout;
    private KProgressHUD Kprogress;
    private CommonUtils utils = new CommonUtils();
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime; taps less than 1000
     * ms after it are dropped.
     */
    private long mLastClickTime = 0;
    String contactType;

    /**
     * Set in onCreate so that ForgotPasswordTwoActivity can finish this screen after a successful
     * reset.
     */
    public static Activity fp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding has to follow setContentView, because the views it looks up exist only in the
        // inflated layout.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        }
        fp=this;
    }


    @OnClick({R.id.back_button_forgot1, R.id.confirm_password_buttonOne})
    public void onViewClicked(View view) {
        // Example of the debounce: with the last click at 5000 ms, a tap at 5600 ms is ignored,
        // while one at 6000 ms gives a difference of 1000, which is not below 1000, so it goes
        // through and resets the mark.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.back_button_forgot1:
                finish();
                break;
            case R.id.confirm_password_buttonOne:
                validateFields();
                break;
        }
    }


    /**
     * The dialog cannot be cancelled, so only its OK button continues. It passes type and
     * contactValue under the keys "type" and "value", which ForgotPasswordTwoActivity reads back.
     * Exceptions while building or showing the dialog are printed and swallowed.
     */
    private void alert(String title, String message, String type, String contactValue) {

        try {
            new iOSDialogBuilder(this)
                    .setTitle(title)
                    .setSubtitle(message)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        Intent intent = new Intent(ForgotPasswordActivity.this, ForgotPasswordTwoActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("value", contactValue);
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        }catch (Exception e){

            e.printStackTrace();
        }

    }

    /**
     * Shows the progress overlay before enqueuing. Every path dismisses it: success, error status,
     * network failure, and an exception while building the call. The callbacks run after the
     * request completes, so the dialog or message appears asynchronously.
     */
    private void callApi(String contactType, String contactValue) {
        utils.showProgressCustom(this);
        try {
            Call<ForgotPasswordOneCredentals> call = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(Service.class).getForgotPass
                    (new ForgotPasswordOneCredentals(contactType, contactValue, "patient"));
            call.enqueue(new Callback<ForgotPasswordOneCredentals>() {
                @Override
                public void onResponse(Call<ForgotPasswordOneCredentals> call, Response<ForgotPasswordOneCredentals> response) {
                    Log.w("Response Forgot  ==== ", "" + response);
                    // Any successful HTTP status counts; the response body is not read.
                    if (response.isSuccessful()) {
                        alert(getString(R.string.success_title_alert),getString(R.string.otp_send_success_message),contactType,contactValue);
                    } else {
                        DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.invalid_email_phone_txt), ForgotPasswordActivity.this);

                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<ForgotPasswordOneCredentals> call, Throwable t) {
                    Log.w("Forgot 1 error  ==== ", "" + t.getMessage());
                    Toast.makeText(ForgotPasswordActivity.this, "Network Error occurred", Toast.LENGTH_SHORT).show();
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Accepts a number only if the first match of the pattern equals the whole string. For
     * example, 9876543210 passes. 6876543210 has no match, because no ten-digit run starts with 7,
     * 8 or 9. 98765432101 fails because its first match covers only the first ten of its eleven
     * digits.
     */
    public static boolean isValid(String number) {
        Pattern p = Pattern.compile("(0/91)?[7-9][0-9]{9}");
        Matcher m = p.matcher(number);
        return (m.find() && m.group().equals(number));
    }

    /**
     * Matches the whole string against the platform's EMAIL_ADDRESS pattern.
     */
    private boolean isValidMail(String mail) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Email is tried before mobile, so any input that fits the email pattern is typed EMAIL. If
     * neither check passes, the error is shown and no request is made.
     */
    private void validateFields() {

        String email_phone = forgot_password_email_or_phone.getText().toString();
        String type;
        if (isValidMail(email_phone)) {
            type = "EMAIL";
        } else {
            if (isValid(email_phone)) {
                type = "MOBILE";
            } else {
                textInputLayout.setError(getString(R.string.not_valid_email_phone_error));
                return;
            }
        }

        contactType = type;

        callApi(type, email_phone);

    }

}
