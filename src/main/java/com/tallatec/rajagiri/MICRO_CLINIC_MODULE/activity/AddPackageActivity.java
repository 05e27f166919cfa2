/*
 * Creates or edits a package of tests. A spinner is filled with tests from the server, and each
 * pick is added to selectedTests, which a three-column grid shows and lets the user remove from.
 * On save the form is validated and the chosen test ids are sent with the other fields as a JSON
 * body. initView reads the "page" extra, and only "edit" loads the stored package and prefills the
 * form and selectedTests. validation must run before either request builder, because it computes
 * isDiscount and may set the discounted price field to "0" so that it can be parsed.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PackageTestAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.PackageTestSpinnerAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Test;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing OnItemSelectedListener lets the activity itself receive spinner picks through
 * onItemSelected, which initView registers.
 */
public class AddPackageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txtPackageName)
    EditText txtPackageName;
    @BindView(R.id.txtPackageDescription)
    EditText txtPackageDescription;
    @BindView(R.id.spinnerTests)
    Spinner spinnerTests;
    @BindView(R.id.recyclerTests)
    RecyclerView recyclerTests;
    @BindView(R.id.txtOriginalAmount)
    EditText txtOriginalAmount;
    @BindView(R.id.txtDiscountedPrice)
    EditText txtDiscountedPrice;
    @BindView(R.id.checkBoxActive)
    CheckBox checkBoxActive;
    @BindView(R.id.checkBoxPromoted)
    CheckBox checkBoxPromoted;
    /**
     * Holds the "Registration" preferences, which are read again when each request body is built,
     * for the creator and organisation ids.
     */
    SharedPreferences sharedPreferences;
    /**
     * Auth token passed as the first argument of every service call; it is null if the "Token" key
     * was never stored.
     */
    private String TOKEN;
    /**
     * Read from the "page" extra. initView loads data only for "edit", while the save button sends
     * an add only for "add" and an update for anything else.
     */
    String pageType;
    /**
     * Package id from the intent, joined into the request path when loading and updating.
     */
    String packageId;
    private StaggeredGridLayoutManager linearLayoutManager;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Replaced wholesale by the parsed server list in getTests and then copied into
     * spinnerTestList.
     */
    ArrayList<Test> allTests=new ArrayList<>();
    /**
     * Tests of the package being edited; it is reassigned when several tests come back, so its
     * contents never persist between loads.
     */
    ArrayList<Test> packageTests=new ArrayList<>();
    /**
     * Spinner data: position 0 is always the placeholder with id -1, and the server tests follow
     * it in server order.
     */
    ArrayList<Test> spinnerTestList=new ArrayList<>();
    /**
     * Backing list of the grid adapter; the delete callback, the spinner handler, the edit loader
     * and both request builders all read or change it.
     */
    ArrayList<Test> selectedTests=new ArrayList<>();
    PackageTestAdapter testAdapter;
    PackageTestSpinnerAdapter testSpinnerAdapter;
    /**
     * Sent as isActive; it is updated by the checkbox callback and by the edit loader.
     */
    private boolean isActive=false;
    /**
     * Not bound to any control; validation sets it from the price fields just before each save.
     */
    private boolean isDiscount=false;
    /**
     * Stays false in add mode because the promoted checkbox is hidden there.
     */
    private boolean isPromoted=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_package);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Connection check and keyboard setup come before any view wiring or network call.
        internetUtils.checkConnection(AddPackageActivity.this);
        CommonUtils.hideSoftInputMode(AddPackageActivity.this);
        sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        // Despite its name, the manager lays tests out in a vertical staggered grid three columns
        // wide.
        linearLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        recyclerTests.setLayoutManager(linearLayoutManager);
        recyclerTests.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares the selectedTests instance, so any change to that list shows after a
        // notify without handing the adapter a new list.
        testAdapter = new PackageTestAdapter(AddPackageActivity.this,selectedTests, new OnItemClickListener() {
            @Override
            public void OnItemClickTestModel(Test test, String type, int position) {
                // Only the "delete" type changes the list; it removes by adapter position, which
                // assumes the grid and the list are still in the same order.
                if(type.equals("delete")){
                    selectedTests.remove(position);
                }
                testAdapter.notifyDataSetChanged();
            }
        });
        recyclerTests.setAdapter(testAdapter);
        testAdapter.notifyDataSetChanged();
        spinnerTests.setOnItemSelectedListener(AddPackageActivity.this);
        // Both extras are read here. The title, and whether the stored package is fetched, depend
        // on pageType.
        if (getIntent() != null) {
            pageType = getIntent().getStringExtra("page");
            packageId = getIntent().getStringExtra("package_id");
            if(pageType.equals("edit")){
                title.setText("Edit Package");
                // Runs after the adapter exists, so the loader's null check on testAdapter passes
                // and the prefilled tests appear in the grid.
                getTestsDetails(packageId);
            }else {
                checkBoxPromoted.setVisibility(View.GONE);
                title.setText("Add Package");
            }
        }
        // The placeholder is added before the adapter is set and before getTests, so it stays at
        // position 0. Its id of -1 is what onItemSelected skips, including the spinner's first
        // automatic selection.
        spinnerTestList.add(new Test(-1,"Please select test ","",false,"",""));
        testSpinnerAdapter = new PackageTestSpinnerAdapter(getApplicationContext(), spinnerTestList);
        spinnerTests.setAdapter(testSpinnerAdapter);
        getTests();
    }
    /**
     * Checks name, description, at least one selected test and original amount in that order. The
     * first failure shows an error or toast and returns false, so later fields are not checked.
     */
    private boolean validation() {
        if (txtPackageName.getText().toString().trim().equals("")) {
            txtPackageName.setError(getString(R.string.pls_enter_package_name));
            return false;
        } else if (txtPackageDescription.getText().toString().trim().equals("")) {
            txtPackageDescription.setError(getString(R.string.pls_enter_package_description));
            return false;
        } else if (selectedTests.size()==0) {
            CommonUtils.toast(AddPackageActivity.this,getString(R.string.please_select_tests));
            return false;
        } else if (txtOriginalAmount.getText().toString().trim().equals("")) {
            txtOriginalAmount.setError(getString(R.string.pls_enter_original_amount));
            return false;
        } else {
            String discountedPrice = txtDiscountedPrice.getText().toString().trim();
            // Example: original "500" and discounted "450" gives true, while "500" and "500", "0",
            // or blank gives false. The comparison is on text, so "0500" against "500" counts as a
            // discount.
            isDiscount = !discountedPrice.equals("") && !discountedPrice.equals("0")
                    && !discountedPrice.equals(txtOriginalAmount.getText().toString().trim());
        }
        // The empty check is on untrimmed text. A blank field becomes "0", so the request builders
        // parse a discount price of 0 instead of an empty string.
        if (txtDiscountedPrice.getText().toString().equals("")){
            txtDiscountedPrice.setText("0");
        }
        return true;
    }
    /**
     * Back and cancel both just close the screen. Save builds a request only when validation
     * passes, choosing add or update by pageType.
     */
    @OnClick({R.id.back_button, R.id.btnCancel, R.id.btnSave})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSave:
                if (validation()) {
                    if(pageType.equals("add")){
                        getAddPackages();
                    }else {
                        getEditPackages();
                    }
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.checkBoxActive)
    void onCheckBoxActive(CompoundButton button, boolean active) {
        // Checkbox callbacks keep the flags in step with the boxes; setChecked calls made while
        // prefilling in edit mode also reach these callbacks.
        Log.e("onCheckBoxActive",""+active);
        isActive=active;
    }
    @OnCheckedChanged(R.id.checkBoxPromoted)
    void onCheckBoxPromoted(CompoundButton button, boolean active) {
        Log.e("onCheckBoxPromoted",""+active);
        isPromoted=active;
    }
    /**
     * Builds the create body and enqueues it. A NumberFormatException from either amount, such as
     * "12.5" or a value past the int range, is thrown before the call is made, so the catch hides
     * the progress and shows a toast instead.
     */
    private void getAddPackages() {
        try {
            utils.showProgressCustom(AddPackageActivity.this);
            JsonObject jsonObject = new JsonObject();
            ArrayList<Integer> testList=new ArrayList<>();
            if (selectedTests.size() != 0) {
                for (int i = 0; i < selectedTests.size(); i++) {
                    testList.add(selectedTests.get(i).getId());
                    // Every property is written on the last pass, after testList has all ids. For
                    // ids 3 and 7 it gives "package": [3, 7]. An empty selection would leave the
                    // body empty, but validation blocks that.
                    if (i == selectedTests.size() - 1) {
                        jsonObject.addProperty("createdById", sharedPreferences.getString("userId_Value",""));
                        jsonObject.addProperty("description", txtPackageDescription.getText().toString().trim());
                        jsonObject.addProperty("discountPrice", Integer.parseInt(txtDiscountedPrice.getText().toString().trim()));
                        jsonObject.addProperty("isActive", isActive);
                        jsonObject.addProperty("isDiscounted", isDiscount);
                        jsonObject.addProperty("isPromoted", isPromoted);
                        jsonObject.addProperty("name", txtPackageName.getText().toString().trim());
                        jsonObject.addProperty("organisationsId", sharedPreferences.getString("userorganisationid",""));
                        jsonObject.addProperty("originalPrice", Integer.parseInt(txtOriginalAmount.getText().toString().trim()));
                        jsonObject.add("package",new Gson().toJsonTree(testList));
                    }
                }
            }
            Log.e("jsonObject","jsonObject"+jsonObject.toString());
            // The body is logged before sending. On success with a body the screen opens the
            // package list and closes itself; any other result leaves the form as it was, and
            // progress is dismissed on every path.
            Client.getClient().create(Service.class).getAddPackages(TOKEN, jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    Log.w("getAddPackages", "" + response);
                    if (response.isSuccessful() && response.body() != null) {
                        Intent intent=new Intent(AddPackageActivity.this,ViewPackagesActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Log.w("getAddPackagesError==", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (NumberFormatException e) {
            utils.dismissProgress();
            CommonUtils.toast(AddPackageActivity.this, "Please enter a valid amount");
            e.printStackTrace();
        }
    }
    /**
     * Same body as the create request, but it is sent as an update to the path "/packages/" plus
     * the package id. Parse errors are handled the same way.
     */
    private void getEditPackages() {
        try {
            utils.showProgressCustom(AddPackageActivity.this);
            JsonObject jsonObject = new JsonObject();
            ArrayList<Integer> testList=new ArrayList<>();
            if (selectedTests.size() != 0) {
                for (int i = 0; i < selectedTests.size(); i++) {
                    testList.add(selectedTests.get(i).getId());
                    if (i == selectedTests.size() - 1) {
                        jsonObject.addProperty("createdById", sharedPreferences.getString("userId_Value",""));
                        jsonObject.addProperty("description", txtPackageDescription.getText().toString().trim());
                        jsonObject.addProperty("discountPrice", Integer.parseInt(txtDiscountedPrice.getText().toString().trim()));
                        jsonObject.addProperty("isActive", isActive);
                        jsonObject.addProperty("isDiscounted", isDiscount);
                        jsonObject.addProperty("isPromoted", isPromoted);
                        jsonObject.addProperty("name", txtPackageName.getText().toString().trim());
                        jsonObject.addProperty("organisationsId", sharedPreferences.getString("userorganisationid",""));
                        jsonObject.addProperty("originalPrice", Integer.parseInt(txtOriginalAmount.getText().toString().trim()));
                        jsonObject.add("package",new Gson().toJsonTree(testList));
                    }
                }
            }
            Log.e("jsonObject","jsonObject"+jsonObject.toString());
            Client.getClient().create(Service.class).getEditPackage(TOKEN,"/packages/"+packageId,jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    Log.w("getAddPackages", "" + response);
                    if (response.isSuccessful()) {
                        if(response.body()!=null){
                            Intent intent=new Intent(AddPackageActivity.this,ViewPackagesActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        // Only status 406 gets a message, a non-cancelable upgrade dialog; other
                        // failed codes just hide the progress.
                        if(response.code()==406){
                            new iOSDialogBuilder(AddPackageActivity.this)
                                    .setTitle(getString(R.string.alert))
                                    .setSubtitle(getString(R.string.please_upgrade))
                                    .setBoldPositiveLabel(true)
                                    .setCancelable(false)
                                    .setPositiveListener(getString(R.string.ok_alert_txt),(dialog)->{
                                        dialog.dismiss();
                                    })
                                    .build().show();
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Log.w("getAddPackagesError==", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (NumberFormatException e) {
            utils.dismissProgress();
            CommonUtils.toast(AddPackageActivity.this, "Please enter a valid amount");
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spinnerTestList!=null && spinnerTestList.size()!=0){
            if(spinnerTestList.get(position).getId()!=-1){
                // The placeholder is skipped because of its id of -1; any other pick is appended
                // before duplicates are removed.
                selectedTests.add(spinnerTestList.get(position));
            }
            // Drop duplicate selections
            Set<Test> hs = new HashSet<>();
            // Duplicates are decided by Test's equals and hashCode. A HashSet keeps no order, so
            // the grid may reorder after each pick.
            hs.addAll(selectedTests);
            selectedTests.clear();
            selectedTests.addAll(hs);
            if (testAdapter!=null){
                testAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fetches every test for the spinner. Nothing is added when the body is null, and failures are
     * only logged.
     */
    private void getTests() {
        Client.getClient().create(Service.class).getTests(TOKEN).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                Log.w("checkups RESPONSE ", "" + response);
                if (response.body() != null) {
                    Gson gson=new Gson();
                    // Expects the tests under a top-level "data" array. Each one is then appended
                    // after the placeholder, and the adapter is notified once at the last index.
                    String json = response.body().getAsJsonArray("data").getAsJsonArray().toString();
                    Type listType = new TypeToken<ArrayList<Test>>(){}.getType();
                    allTests = gson.fromJson(json, listType);
                    Log.e("testList",""+allTests.size());
                    if (allTests.size()!=0){
                        for (int i = 0; i < allTests.size(); i++) {
                            spinnerTestList.add(allTests.get(i));
                            if (i == allTests.size() - 1) {
                                testSpinnerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Dismisses the shared progress even though this call never shows it, so it
                    // can close the dialog the edit loader opened.
                    utils.dismissProgress();
                }
            }
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Log.w("CheckupList Error == ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }


    /**
     * Loads one package for editing, using the path "packages/" plus the id, with no leading slash
     * unlike the update. It copies its fields into the form and flags and appends its tests to
     * selectedTests.
     */
    private void getTestsDetails(String packageId) {
        utils.showProgressCustom(AddPackageActivity.this);
        Client.getClient().create(Service.class).getTestsDetails(TOKEN,"packages/"+packageId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                Log.w("getTestsDetails", "" + response);
                try {
                    JsonObject object = response.body();
                    if (response.body() != null) {
                        txtPackageName.setText(""+object.get("name").getAsString());
                        txtPackageDescription.setText(""+object.get("description").getAsString());
                        // Prices are read as ints and written as text, so the later save parses
                        // them back without loss.
                        txtOriginalAmount.setText(""+object.get("originalPrice").getAsInt());
                        txtDiscountedPrice.setText(""+object.get("discountPrice").getAsInt());
                        if(object.get("isActive").getAsBoolean()){
                            checkBoxActive.setChecked(true);
                            isActive=true;
                        }else {
                            checkBoxActive.setChecked(false);
                            isActive=false;
                        }
                        if(object.get("isPromoted").getAsBoolean()){
                            checkBoxPromoted.setChecked(true);
                            isPromoted=true;
                        }else {
                            checkBoxPromoted.setChecked(false);
                            isPromoted=false;
                        }
                        // isDiscounted has no checkbox. The server value is kept until
                        // validation() recomputes it from the discounted price on save.
                        if(object.get("isDiscounted").getAsBoolean()){
                            isDiscount=true;
                        }else {
                            isDiscount=false;
                        }
                        Gson gson=new Gson();
                        // The "package" array is parsed as strings only to count the package's
                        // tests, and that count decides how "tests" is read.
                        ArrayList<String> testStatus = gson.fromJson(object.getAsJsonArray("package").getAsJsonArray().toString(), new TypeToken<ArrayList<String>>(){}.getType());
                        packageTests.clear();
                        // A single test comes back as an object, several as an array
                        if(testStatus.size()==1){
                            Test test= gson.fromJson(object.getAsJsonObject("tests").getAsJsonObject(), Test.class);
                            packageTests.add(test);
                        }else {
                            String json = object.getAsJsonArray("tests").getAsJsonArray().toString();
                            Type listType = new TypeToken<ArrayList<Test>>(){}.getType();
                            packageTests = gson.fromJson(json, listType);
                        }

                        if (packageTests != null) {
                            // The loaded tests are appended rather than replacing the list, so
                            // tests picked before the response arrives are kept alongside them.
                            selectedTests.addAll(packageTests);
                        }
                        if (testAdapter != null) {
                            testAdapter.notifyDataSetChanged();
                        }
                        utils.dismissProgress();
                    } else {
                        utils.dismissProgress();
                        CommonUtils.toast(AddPackageActivity.this, "Unable to load package");
                    }
                } catch (JsonSyntaxException e) {
                    utils.dismissProgress();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A failed load leaves the form empty in edit mode; saving it still sends an
                // update for the same package id.
                Log.w("CheckupList Error == ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

}
