/*
 * Lets a signed-in user change their password. The three fields are checked locally first. A
 * "passwordChange" request is then posted with the stored token; it carries the email, the current
 * password and the new password. initView must run after view binding in onCreate, because it
 * reads the token from the "Registration" preferences and the email from the launching intent, and
 * the request built later uses both. A successful reply shows a dialog whose only button opens
 * MiniAdminActivity, and a 400 reply shows an incorrect-current-password error.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ChangePasswordCredentials;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    @BindView(R.id.edtCurrentPassword)
    EditText edtCurrentPassword;
    @BindView(R.id.edtNewPassword)
    EditText edtNewPassword;
    @BindView(R.id.edtConfirmPassword)
    EditText edtConfirmPassword;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();

    /**
     * Stays null if the launching intent carried no "primaryEmail" extra, and is sent as-is inside
     * the request body.
     */
    private String primaryEmail;
    /**
     * Null when no "Token" is saved; it is passed unchanged as the first argument of the API call.
     */
    private String TOKEN;
    SharedPreferences sharedPreferences;

    /**
     * Builds a dialog that cannot be cancelled, so its OK button is the only way to close it. OK
     * dismisses the dialog and starts MiniAdminActivity on top of this activity without finishing
     * it. Any exception while building or showing the dialog is printed and swallowed, and the
     * user then sees nothing.
     */
    private void alertDialog(final String title, final String body, final Context context) {
        try {
            iOSDialog iOSDiag = new iOSDialogBuilder(context)
                    .setTitle(title)
                    .setSubtitle(body)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    //Label,Listener
                    .setPositiveListener(context.getString(R.string.ok_alert_txt), dialog -> {
                        dialog.dismiss();
                        startActivity(new Intent(ChangePasswordActivity.this, MiniAdminActivity.class));
                    })
                    .build();
            iOSDiag.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(ChangePasswordActivity.this);
        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);

        if (getIntent().getStringExtra("primaryEmail") != null) {
            primaryEmail = getIntent().getStringExtra("primaryEmail").toString();
        }
    }


    /**
     * Handles both bound clicks by view id. The change button hides the keyboard and calls the API
     * only when validation passes, and the back button just finishes the activity.
     */
    @OnClick({R.id.back_button, R.id.layChangePassword})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.layChangePassword:
                CommonUtils.hideSoftInputMode(ChangePasswordActivity.this);
                if (validation()) {
                    ChangePasswordApi();
                }
                break;
            case R.id.back_button:
                this.finish();
                break;
        }
    }

    /**
     * Builds the request body and sends it asynchronously. The progress indicator shown here is
     * dismissed in every callback path and also in the catch block.
     */
    public void ChangePasswordApi() {

        ChangePasswordCredentials.User signUpAddUser = new ChangePasswordCredentials.User(primaryEmail);
        // The confirm field is sent as the new password. Validation has already required it to
        // equal the new-password field, so both hold the same text.
        ChangePasswordCredentials.Value signUpAddValue = new ChangePasswordCredentials.Value(signUpAddUser,
                edtCurrentPassword.getText().toString(),
                edtConfirmPassword.getText().toString());

        ChangePasswordCredentials mChangePasswordCredentials =
                new ChangePasswordCredentials("passwordChange",
                        signUpAddValue);
        try {
            // Show the progress bar
            utils.showProgressCustom(ChangePasswordActivity.this);
            new Client();
            Service apiService = Client.getClient().create(Service.class);
            Call<JsonObject> call = apiService.ChangePassword(TOKEN,
                    mChangePasswordCredentials);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.w(" ChangePasswordApi ", response.body() + "Response");
                    // Only a successful reply or a 400 shows anything; any other error code just
                    // closes the progress indicator.
                    if (response.isSuccessful()) {
                        alertDialog("Alert", getString(R.string.password_changed_successfully), ChangePasswordActivity.this);
                    } else if (response.code() == 400) {
                        DialogUtils.alertCommon("Error", getString(R.string.current_password_is_incorrect), ChangePasswordActivity.this);
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures are only logged, and the user gets no message.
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
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Checks the fields in order and stops at the first problem, setting an error on that field
     * and returning false. For example, current "abc", new "abcde" and confirm "abcde" fail at the
     * new-password length check, because 5 is below 6. The current password gets only an emptiness
     * check. It returns true only when new and confirm are identical and at least 6 characters
     * long.
     */
    public boolean validation() {
        if (edtCurrentPassword.getText().toString().equals("")) {

            edtCurrentPassword.setError(getString(R.string.pls_enter_current_password));
            return false;
        } else if (edtNewPassword.getText().toString().equals("")) {

            edtNewPassword.setError(getString(R.string.pls_enter_new_password));
            return false;
        } else if (edtNewPassword.getText().toString().length() < 6) {

            edtNewPassword.setError(getString(R.string.you_must_have_new_pswd));
            return false;
        } else if (edtConfirmPassword.getText().toString().equals("")) {

            edtConfirmPassword.setError(getString(R.string.pls_enter_confirm_password));
            return false;
        } else if (edtConfirmPassword.getText().toString().length() < 6) {

            edtConfirmPassword.setError(getString(R.string.you_must_have_6_characters_in_your_confirm_password));
            return false;
        } else if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString())) {

            edtConfirmPassword.setError(getString(R.string.password_mismatch));
            edtNewPassword.setError(getString(R.string.password_mismatch));
            return false;
        } else {

            edtNewPassword.setError(null);
            edtConfirmPassword.setError(null);
            edtNewPassword.setError(null);
            return true;
        }
    }
}
