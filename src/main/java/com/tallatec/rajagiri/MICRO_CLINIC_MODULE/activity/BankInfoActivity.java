/*
 * Shows and edits the bank details of the user's organisation. On creation it binds four text
 * fields, reads the saved token and organisation id from the "Registration" preferences, and
 * requests the existing bank records. The first record returned fills the fields and supplies the
 * id used for saving. Save runs only once such an id exists and the form validates. It then sends
 * the four field values in an update request, and a success dialog closes the screen. A progress
 * indicator is shown around each request and dismissed on success, failure or exception.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.BankInfoModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankInfoActivity extends AppCompatActivity {

    @BindView(R.id.edtBranchIFSC)
    EditText edtBranchIFSC;
    @BindView(R.id.edtBankAccountNumber)
    EditText edtBankAccountNumber;
    @BindView(R.id.edtReBankAccountNumber)
    EditText edtReBankAccountNumber;
    @BindView(R.id.edtBeneficiaryName)
    EditText edtBeneficiaryName;
    /**
     * Opened in initView and read again by getBankingInfo for the organisation id, so initView
     * must run before any request.
     */
    SharedPreferences sharedPreferences;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    private String TOKEN;
    /**
     * Stays null until a load returns at least one record; Save is ignored while it is null, so
     * this screen only updates existing records and never creates one.
     */
    String bankInfoId;
    ArrayList<BankInfoModel> bankInfoList = new ArrayList<>();

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which dismisses it and finishes
     * the activity; display errors are printed and swallowed.
     */
    private void alertDialog(String title, String msg, Context context) {
        try {
            iOSDialog iosDialog = new iOSDialogBuilder(context)
                    .setTitle(title)
                    .setSubtitle(msg)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(context.getString(R.string.ok_alert_txt), dialog -> {
                        dialog.dismiss();
                        finish();
                    })
                    .build();
            iosDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current text of all four fields at call time and PUTs them as JSON to
     * "/orgbankinfo/" plus the id, sending the saved token with the request.
     */
    private void getUpdateBankingInfo(String bankInfoId) {
        try {
            utils.showProgressCustom(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("bankAccountNumber", edtBankAccountNumber.getText().toString());
            jsonObject.addProperty("beneficiaryName", edtBeneficiaryName.getText().toString());
            jsonObject.addProperty("branchIfscCode", edtBranchIFSC.getText().toString());
            jsonObject.addProperty("reEnterBankAccountNumber", edtReBankAccountNumber.getText().toString());

            Service service = com.tallatec.rajagiri.Retrofit.Client.Client.getClient().create(Service.class);
            retrofit2.Call<JsonObject> call;
            call = service.getUpdateBankingInfo(TOKEN, "/orgbankinfo/" + bankInfoId, jsonObject);
            call.enqueue(new Callback<JsonObject>() {

                // On a network failure the user sees no message; only the progress indicator is
                // removed and the form stays as typed.
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Log.w("CheckupList Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }

                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    Log.w("getUpdateBankingInfo ", "" + response);
                    // Only a 2xx response with a body shows the success dialog; any other status
                    // just dismisses the progress indicator and leaves the screen open.
                    if (response.isSuccessful() && response.body() != null) {
                        alertDialog("Success", "Bank Info updated successfully", BankInfoActivity.this);
                    }
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Order matters: the token and preferences are set up here before getBankingInfo, which uses
     * both.
     */
    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        getBankingInfo();
    }

    /**
     * Requests the records filtered by the stored organisation id, using an empty string when that
     * preference is absent. It parses the response's "data" array into BankInfoModel objects.
     */
    public void getBankingInfo() {
        try {
            utils.showProgressCustom(this);
            Client client = new Client();
            Service service = Client.getClient().create(Service.class);
            Call<JsonObject> call;
            call = service.getOrganisationBankInfo(TOKEN, "/orgbankinfo?organisationsId=" + sharedPreferences.getString("userorganisationid", ""));
            call.enqueue(new Callback<JsonObject>() {

                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }

                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // The "data" array is re-serialised to a string so Gson can turn it into a
                        // typed list through the TypeToken below.
                        String StringResponse = jsonObject.getAsJsonArray("data").getAsJsonArray().toString();
                        Type listType = new TypeToken<ArrayList<BankInfoModel>>() {
                        }.getType();
                        bankInfoList = gson.fromJson(StringResponse, listType);
                        // Only the first record is used; for example, with three records returned,
                        // records two and three are never shown or edited.
                        if (bankInfoList != null && bankInfoList.size() != 0) {
                            // Concatenating with "" turns the id into a string for the update
                            // path, so an id of 42 yields "/orgbankinfo/42".
                            bankInfoId = "" + bankInfoList.get(0).getId();
                            edtBranchIFSC.setText(bankInfoList.get(0).getBranchIfscCode());
                            edtBankAccountNumber.setText(bankInfoList.get(0).getBankAccountNumber());
                            edtReBankAccountNumber.setText(bankInfoList.get(0).getReEnterBankAccountNumber());
                            edtBeneficiaryName.setText(bankInfoList.get(0).getBeneficiaryName());

                        }
                    }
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
        setContentView(R.layout.activity_bank_info);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btnCancel, R.id.back_button, R.id.btnSave})
    public void onItemClicked(View view) {
        // Cancel and back both just finish the activity without saving.
        switch (view.getId()) {
            case R.id.btnCancel:
            case R.id.back_button:
                finish();
                break;
            case R.id.btnSave:
                // The null check comes first, so validation errors are not shown when no record
                // was loaded.
                if (bankInfoId!=null &&validation()) {
                    getUpdateBankingInfo(bankInfoId);
                }
                break;
        }
    }

    /**
     * Clears old errors, then checks the fields in a fixed order and flags only the first problem
     * found, returning true only when all checks pass.
     */
    public boolean validation() {
        edtBranchIFSC.setError(null);
        edtBankAccountNumber.setError(null);
        edtReBankAccountNumber.setError(null);
        edtBeneficiaryName.setError(null);

        EditText focusView;
        // The empty checks compare against "" exactly, so a field holding only spaces passes.
        if (edtBranchIFSC.getText().toString().equals("")) {
            focusView = edtBranchIFSC;
            focusView.setError(getString(R.string.please_enter_branch_ifsc));
        } else if (edtBankAccountNumber.getText().toString().equals("")) {
            focusView = edtBankAccountNumber;
            focusView.setError(getString(R.string.pls_enter_account_number));
        } else if (edtReBankAccountNumber.getText().toString().equals("")) {
            focusView = edtReBankAccountNumber;
            focusView.setError(getString(R.string.pls_re_enter_account_number));
        } else if (!edtBankAccountNumber.getText().toString().equals(edtReBankAccountNumber.getText().toString())) {
            focusView = edtReBankAccountNumber;
            edtBankAccountNumber.setError(getString(R.string.mismatch_account_number));
            focusView.setError(getString(R.string.mismatch_account_number));
        } else if (edtBeneficiaryName.getText().toString().equals("")) {
            focusView = edtBeneficiaryName;
            focusView.setError(getString(R.string.pls_enter_beneficiary_name));
        } else {
            return true;
        }
        return false;
    }

}
