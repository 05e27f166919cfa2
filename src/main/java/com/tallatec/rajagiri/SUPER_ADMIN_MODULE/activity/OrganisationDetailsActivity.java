/*
 * Shows one organisation's details, taken from the launching Intent, and lists its promo codes
 * fetched from the server, letting the user add, edit or delete them. onCreate binds the views and
 * calls initView, which reads the saved token, fills the header fields and, when online, calls
 * getPromoCodeList. That list callback builds the adapter, whose item clicks either open
 * AddPromoCodeActivity or show PromoDeleteDialog. Confirming the dialog calls getDeletePromo,
 * which on success removes the row from promoCodes and refreshes the adapter. organisationId and
 * TOKEN are set in initView and must be set before either network call runs.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter.PromoCodeListAdapter;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeListData;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeModel;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganisationDetailsActivity extends AppCompatActivity {
    /**
     * Copied from the intent's OrganisationData. It stays 0 when there is no "details" extra, and
     * it is sent both in the list query and to AddPromoCodeActivity.
     */
    int organisationId;
    @BindView(R.id.txtOrganisationName)
    TextView txtOrganisationName;
    @BindView(R.id.txtOrganisationAddress)
    TextView txtOrganisationAddress;
    @BindView(R.id.txtOrganisationType)
    TextView txtOrganisationType;
    @BindView(R.id.txtWebsite)
    TextView txtWebsite;
    @BindView(R.id.txtPrimaryEmail)
    TextView txtPrimaryEmail;
    @BindView(R.id.txtContactNumber)
    TextView txtContactNumber;
    @BindView(R.id.imgOrganisation)
    CircleImageView imgOrganisation;
    @BindView(R.id.recyclerPromoCodes)
    RecyclerView recyclerPromoCodes;
    @BindView(R.id.txtEmptyList)
    TextView txtEmptyList;

    SharedPreferences prefs;
    /**
     * Read from the "Registration" preferences under "Token", and null if nothing was stored. It
     * is passed as the first argument of both Service calls here.
     */
    private String TOKEN;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Replaced wholesale by a non-empty list response, then shrunk by index after each successful
     * delete.
     */
    ArrayList<PromoCodeModel> promoCodes = new ArrayList<>();
    /**
     * Created only when the list response holds at least one item, so it stays null after an empty
     * or failed load.
     */
    private PromoCodeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organisation_details);
        // Binding must happen before initView, because initView writes straight into the bound
        // views.
        ButterKnife.bind(this);


        initView();
    }

    /**
     * Builds a title-less confirmation dialog from dialog_delete_layout that shows the coupon
     * code. Delete dismisses the dialog first, then calls getDeletePromo only when the network is
     * available and otherwise shows a toast. Cancel only dismisses. position is passed through
     * unchanged so the matching row can be removed later.
     */
    private void PromoDeleteDialog(PromoCodeModel model, int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_layout);

        TextView txtPromoCode = dialog.findViewById(R.id.txtPromoCode);
        TextView txtDelete = (TextView) dialog.findViewById(R.id.txtDelete);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);

        // A null coupon code leaves whatever text the layout already has.
        if (model.getCouponCode() != null) {
            txtPromoCode.setText(model.getCouponCode());
        }

        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (CommonUtils.isNetworkAvailable(OrganisationDetailsActivity.this)) {
                    getDeletePromo(model, position);
                } else {
                    CommonUtils.toast(OrganisationDetailsActivity.this, getString(R.string.pls_check_network_connection));
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Touches outside the dialog don't close it, so the user must pick delete or cancel.
        dialog.setCanceledOnTouchOutside(false);


        // The transparent window background means only the layout's own background is drawn behind
        // its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);

        prefs = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = prefs.getString("Token", null);

        if (getIntent() != null) {

            // The "details" extra must be a Serializable OrganisationData. If it is absent, the
            // text fields keep their layout defaults and organisationId stays 0.
            OrganisationData organisation = (OrganisationData) getIntent().getSerializableExtra("details");
            if (organisation != null) {
                this.organisationId = organisation.getId();

                txtOrganisationAddress.setText(organisation.getAddress());
                txtOrganisationName.setText(organisation.getName());
                // getOrgtype() is dereferenced without a check, so this expects the organisation
                // to carry a non-null org type.
                txtOrganisationType.setText(organisation.getOrgtype().getOrgTypes());
                txtWebsite.setText(organisation.getWebsite());
                txtPrimaryEmail.setText(organisation.getPublicEmailId());
                txtContactNumber.setText(organisation.getContactNumber());
                // Glide shows progress_animation while the photo loads and the profile drawable if
                // loading fails.
                Glide.with(this)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation)
                                .error(R.drawable.profile))
                        .load(organisation.getProfilephotourl())
                        .into(imgOrganisation);
            }
        }

        recyclerPromoCodes.setHasFixedSize(true);
        recyclerPromoCodes.setLayoutManager(new LinearLayoutManager(this));
        recyclerPromoCodes.setNestedScrollingEnabled(false);
        recyclerPromoCodes.setHasFixedSize(false);

        // The list is fetched only if the device is online at creation. Otherwise the list and
        // empty-text views keep their layout state, and nothing here retries.
        if (CommonUtils.isNetworkAvailable(this)) {
            getPromoCodeList();
        }
    }

    /**
     * Back simply finishes. Add opens AddPromoCodeActivity with page "add" and the organisation
     * id, then finishes this screen so it is not left on the back stack.
     */
    @OnClick({R.id.back_button, R.id.imgAddPromoCode})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.imgAddPromoCode:
                Intent registrationPage = new Intent(this, AddPromoCodeActivity.class);
                registrationPage.putExtra("page", "add");
                registrationPage.putExtra("organisationID", organisationId);
                startActivity(registrationPage);
                finish();
                break;
        }
    }

    /**
     * Soft-deletes a coupon by sending a body of isDeleted true and isActive false to the path
     * "/promocoupons/" plus the coupon id; for example, id 12 gives "/promocoupons/12". On success
     * it removes the row at position and switches to the empty-text view if that was the last one.
     * The progress indicator is dismissed on every outcome: success, non-success, failure or a
     * setup exception.
     */
    public void getDeletePromo(PromoCodeModel model, int position) {
        try {
            utils.showProgressCustom(OrganisationDetailsActivity.this);
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            JsonObject object = new JsonObject();
            object.addProperty("isDeleted", true);
            object.addProperty("isActive", false);

            Call<JsonObject> call = service.getDeletePromo(TOKEN, object, "/promocoupons/" + model.getId());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    Log.w(" Response ", "" + response);
                    // A non-2xx response leaves the list untouched and shows the user nothing.
                    if (response.isSuccessful()) {
                        promoCodes.remove(position);
                        adapter.notifyDataSetChanged();
                        if (promoCodes.isEmpty()) {
                            txtEmptyList.setVisibility(View.VISIBLE);
                            recyclerPromoCodes.setVisibility(View.GONE);
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    Log.w("getDeletePromo Error", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }

    /**
     * Fetches the organisation's promo codes, passing organisationId as a string (5 becomes "5")
     * and the literal "false" as the third query value. On success it builds a new adapter over
     * the returned list.
     */
    public void getPromoCodeList() {
        try {
            utils.showProgressCustom(OrganisationDetailsActivity.this);
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            Call<PromoCodeListData> call = service.getPromoCodeList(TOKEN, organisationId + "", "false");
            call.enqueue(new Callback<PromoCodeListData>() {
                @Override
                public void onResponse(@NonNull Call<PromoCodeListData> call, @NonNull Response<PromoCodeListData> response) {
                    Log.w(" Response ", "" + response);
                    if (response.isSuccessful()) {
                        // body() is assumed non-null on success. A null or empty data list shows
                        // the empty-text view instead of the list.
                        if (response.body().getData() != null && response.body().getData().size() != 0) {
                            // The cast requires the returned list to actually be an ArrayList.
                            promoCodes = (ArrayList<PromoCodeModel>) response.body().getData();
                            txtEmptyList.setVisibility(View.GONE);
                            recyclerPromoCodes.setVisibility(View.VISIBLE);
                            adapter = new PromoCodeListAdapter(OrganisationDetailsActivity.this, promoCodes, new OnItemClickListener() {
                                @Override
                                public void OnItemClickPromoModel(PromoCodeModel model, String status, int position) {
                                    // Only the statuses "edit" and "delete" are acted on; any
                                    // other string is ignored.
                                    if (status.equals("edit")) {
                                        Intent registrationPage = new Intent(OrganisationDetailsActivity.this, AddPromoCodeActivity.class);
                                        registrationPage.putExtra("page", "edit");
                                        registrationPage.putExtra("organisationID", organisationId);
                                        registrationPage.putExtra("data", model);
                                        startActivity(registrationPage);
                                        // Like the add flow, editing finishes this screen after
                                        // starting AddPromoCodeActivity with the chosen model.
                                        finish();
                                    } else if (status.equals("delete")) {
                                        PromoDeleteDialog(model, position);
                                    }
                                }
                            });
                            recyclerPromoCodes.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            txtEmptyList.setVisibility(View.VISIBLE);
                            recyclerPromoCodes.setVisibility(View.GONE);
                        }
                    }
                    // Runs on both success branches and on a non-2xx response, so the spinner
                    // never stays up after a reply.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<PromoCodeListData> call, @NonNull Throwable t) {
                    Log.w("OrganisationList Error", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }
}
