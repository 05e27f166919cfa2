/*
 * Lists an organisation's packages in a two-column grid and lets the user add, edit or delete
 * them. onCreate binds the views, then initView reads the token and organisation id from the
 * "Registration" preferences and calls getpackages. getpackages fetches the list asynchronously
 * and builds a new adapter whose item click opens a confirm dialog. Confirming an edit opens
 * AddPackageActivity in edit mode. Confirming a delete calls getDeletePackage, which marks the
 * package deleted on the server and removes it from packageList at the clicked position. Both
 * requests share packageList and packageAdapter, so a delete depends on getpackages having built
 * them first.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.ViewPackageAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Response.PackageResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPackagesActivity extends AppCompatActivity {

    /**
     * Used only in onActivityResult, where a matching code with RESULT_OK reloads the list.
     */
    private static final int REQUEST_CODE = 201;
    @BindView(R.id.recyclerViewPackages)
    RecyclerView recyclerViewPackages;
    @BindView(R.id.txtEmptyList)
    TextView txtEmptyList;
    SharedPreferences registrationPrefs;
    /**
     * Auth token read in initView and sent with every request; it is null if the preference was
     * never saved.
     */
    private String TOKEN;
    private StaggeredGridLayoutManager linearLayoutManager;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * getpackages replaces this with the response list and hands the same list to the adapter, so
     * a removal here shows once the adapter is notified.
     */
    ArrayList<Packages> packageList = new ArrayList<>();
    ViewPackageAdapter packageAdapter;

    /**
     * params is the relative path plus query given to the service, for example
     * "packages?isDeleted=false&organisationsId=12"; the result arrives later in the callback.
     */
    private void getpackages(String params) {
        Call<PackageResponse> call = Client.getClient().create(Service.class).getPackages(TOKEN, params);
        call.enqueue(new Callback<PackageResponse>() {

            @Override
            public void onResponse(@NonNull Call<PackageResponse> call, @NonNull Response<PackageResponse> response) {

                Log.w("checkups RESPONSE ", "" + new Gson().toJson(response.body()));
                // Clears the current list, which an existing adapter still holds, before the
                // response is checked.
                packageList.clear();
                if (response.isSuccessful() && response.body() != null) {
                    // An empty data list shows the empty-text view instead of building an adapter.
                    if (response.body().getData().size() != 0) {
                        packageList = (ArrayList<Packages>) response.body().getData();
                        if (packageList != null && packageList.size() != 0) {

                            // Only the package item click is handled here; the other callbacks keep the interface defaults
                            packageAdapter = new ViewPackageAdapter(ViewPackagesActivity.this, packageList, new OnItemClickListener() {
                                @Override
                                public void OnItemClickPackagesModel(Packages data, String type, int pos) {
                                    iOSDialogBuilder builder;
                                    // The type "edit" gives the edit dialog; any other type gets
                                    // the delete dialog.
                                    if (type.equals("edit")) {
                                        builder = new iOSDialogBuilder(ViewPackagesActivity.this)
                                                .setTitle(getString(R.string.alert_txt))
                                                .setSubtitle("Are you sure you want to edit this checkup?")
                                                .setBoldPositiveLabel(true)
                                                .setCancelable(false)
                                                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(ViewPackagesActivity.this, AddPackageActivity.class);
                                                    intent.putExtra("page", "edit");
                                                    // The id is sent as a string extra, so id 7 becomes
                                                    // "7".
                                                    intent.putExtra("package_id", "" + data.getId());
                                                    startActivity(intent);
                                                });

                                    } else {
                                        builder = new iOSDialogBuilder(ViewPackagesActivity.this)
                                                .setTitle(getString(R.string.alert_txt))
                                                .setSubtitle("Are you sure you want to delete this checkup?")
                                                .setBoldPositiveLabel(true)
                                                .setCancelable(false)
                                                .setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                                                    dialog.dismiss();
                                                    // pos is the row position captured at click time,
                                                    // and getDeletePackage later uses it to remove the
                                                    // row locally.
                                                    getDeletePackage(data.getId() + "", pos);
                                                });
                                    }

                                    // Both dialogs share the "no" button, which only dismisses.
                                    // Because setCancelable is false, only these two buttons close
                                    // the dialog.
                                    builder.setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                                            .build()
                                            .show();
                                }
                            });

                            txtEmptyList.setVisibility(View.GONE);
                            recyclerViewPackages.setAdapter(packageAdapter);
                            packageAdapter.notifyData();
                        }
                    } else {
                        txtEmptyList.setVisibility(View.VISIBLE);
                    }
                    // The progress indicator is dismissed only on this successful-response path.
                    utils.dismissProgress();
                }

            }

            @Override
            public void onFailure(@NonNull Call<PackageResponse> call, @NonNull Throwable t) {
                Log.w("CheckupList Error == ", "" + t.getMessage());
                utils.dismissProgress();
                // On a network failure the empty text is shown, and any adapter already set stays
                // in place.
                txtEmptyList.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getDeletePackage(String packageId, int pos) {
        JsonObject updateItem = new JsonObject();
        // A soft delete: the package is updated with isDeleted true. The list query filters on
        // isDeleted=false, so the package does not return after a reload.
        updateItem.addProperty("isDeleted", true);

        Service apiService = Client.getClient().create(Service.class);
        // The path targets one package, for example "packages/7" for id 7.
        Call<JsonObject> call = apiService.getUpdatePackage(TOKEN, "packages/" + packageId, updateItem);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                Log.w("checkups RESPONSE ", "" + response);
                // Any non-null body counts as success; the row at pos is then removed and the
                // adapter is refreshed with a full data-set change.
                if (response.body() != null) {
                    utils.dismissProgress();
                    packageList.remove(pos);
                    packageAdapter.notifyDataSetChanged();
                }

            }


            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Log.w("CheckupList Error == ", "" + t.getMessage());
                utils.dismissProgress();

            }
        });
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        // Two columns that scroll vertically.
        linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewPackages.setLayoutManager(linearLayoutManager);
        recyclerViewPackages.setItemAnimator(new DefaultItemAnimator());
        // The organisation id defaults to an empty string, which gives "organisationsId=" with no
        // value.
        getpackages("packages?isDeleted=false&organisationsId=" + registrationPrefs.getString("userorganisationid", ""));

    }

    @OnClick({R.id.back_button, R.id.add_package})
    public void funOnClick(View view) {
        // Back closes the screen, and add opens AddPackageActivity with page "add".
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.add_package: {
                Intent intent = new Intent(this, AddPackageActivity.class);
                intent.putExtra("page", "add");
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("result", "result" + data.getStringExtra("result"));
                // Uses the same query as initView, so the whole list reloads and a new adapter is
                // built.
                getpackages("packages?isDeleted=false&organisationsId=" + registrationPrefs.getString("userorganisationid", ""));
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_packages);
        // Binding has to come before initView, because initView uses recyclerViewPackages.
        ButterKnife.bind(this);
        initView();
    }
}
