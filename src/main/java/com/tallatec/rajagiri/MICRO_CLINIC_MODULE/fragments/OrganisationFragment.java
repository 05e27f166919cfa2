/*
 * Shows one organisation's profile inside a MiniAdminActivity screen and opens related screens
 * from its buttons. When the view is created, ButterKnife binds the layout's views to the
 * annotated fields. initView then reads the token and organisation id from the "Registration"
 * preferences and starts an asynchronous fetch. The Retrofit callback fills the text fields and
 * the logo, and keeps the response in organisationData, which the My Plan and Edit buttons read
 * later. Until that response arrives, those two buttons do nothing. The progress dialog held by
 * utils is shown before the request and dismissed at the end of onResponse, in onFailure, or when
 * sending the request throws.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.BankInfoActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.EditOrganisationActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MyPlanActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrganisationFragment extends Fragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txtHospitalName)
    TextView txtHospitalName;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtGSTIN)
    TextView txtGSTIN;
    @BindView(R.id.txtCompanyCIN)
    TextView txtCompanyCIN;
    @BindView(R.id.txtCompanyPAN)
    TextView txtCompanyPAN;
    @BindView(R.id.txtWebsite)
    TextView txtWebsite;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.imgOrganisation)
    CircleImageView imgOrganisation;
    /**
     * The last organisation loaded by getOrganisationDetails. It stays null until a successful
     * response with a body arrives, and it is what the My Plan and Edit buttons pass on.
     */
    OrganisationData organisationData;
    SharedPreferences registrationPrefs;
    /**
     * The auth token, read from preferences in initView. It is null when no "Token" key is stored
     * and is passed unchanged as the first argument of the request.
     */
    private String TOKEN;
    /**
     * Holds the progress dialog, so showing and dismissing must both go through this same
     * instance.
     */
    private CommonUtils utils = new CommonUtils();

    /**
     * Every caller assumes the host is a MiniAdminActivity and the fragment is attached; when
     * detached, getActivity returns null and so does this cast.
     */
    private MiniAdminActivity activity() {
        return ((MiniAdminActivity) getActivity());
    }

    private void initView() {
        activity().internetUtils.checkConnection(activity());
        CommonUtils.hideSoftInputMode(getActivity());
        // The token must be read before getOrganisationDetails runs, because the request sends it.
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        getOrganisationDetails();
    }

    public void getOrganisationDetails() {
        try {
            utils.showProgressCustom(getActivity());
            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            // The organisation id from preferences is appended to the path. For example, id 42
            // gives "/organisations/42", and a missing id gives "/organisations/".
            Call<OrganisationData> call = service.getOrganisationDetails(TOKEN, "/organisations/" + registrationPrefs.getString("userorganisationid", ""));
            // enqueue returns at once and the callback runs later, possibly after the fragment has
            // left the screen; that is why isAdded is checked before the image is loaded.
            call.enqueue(new Callback<OrganisationData>() {
                @Override
                public void onResponse(Call<OrganisationData> call, Response<OrganisationData> response) {
                    // Logs the body as JSON; for an unsuccessful response body() is null, which
                    // Gson writes as "null".
                    Log.w(" Response ", new Gson().toJson(response.body()) + "Response");

                    // A non-2xx response or an empty body leaves the fields and organisationData
                    // as they were; only the dialog is dismissed.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            organisationData = response.body();
                            // The image is loaded only when a URL is present and the screen is
                            // still shown. The placeholder shows while loading and the profile
                            // drawable on error. Memory and disk caching are both off, so every
                            // load fetches the image again.
                            if (response.body().getProfilephotourl() != null && isAdded()) {
                                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.profile);
                                Glide.with(activity()).applyDefaultRequestOptions(requestOptions).applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
                                        .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).
                                        load(response.body().getProfilephotourl()).into(imgOrganisation);
                            }
                            // The text fields are filled whether or not an image URL was present.
                            txtHospitalName.setText(response.body().getName());
                            txtEmail.setText(response.body().getPublicEmailId());
                            txtPhone.setText(response.body().getContactNumber());
                            txtGSTIN.setText(response.body().getGstin());
                            txtCompanyCIN.setText(response.body().getCompanyCIN());
                            txtCompanyPAN.setText(response.body().getCompanyPAN());
                            txtWebsite.setText(response.body().getWebsite());
                            txtAddress.setText(response.body().getAddress());
                            txtCountry.setText(response.body().getCountryName());
                        }
                    }
                    // Reached for every response, successful or not, so the dialog opened by
                    // showProgressCustom is closed here.
                    utils.dismissProgress();

                }

                @Override
                public void onFailure(Call<OrganisationData> call, Throwable t) {
                    // A network or conversion failure shows nothing beyond the log, and
                    // organisationData keeps its previous value.
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            // Covers exceptions while building the client, service or call; without this dismiss,
            // the dialog shown above would stay open.
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_micro_organisation, container, false);
        // initView uses the bound fields, so binding has to come first.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * One handler serves four views and tells them apart by id; OrganisationFragment_ViewBinding
     * attaches the listeners that call it.
     */
    @OnClick({R.id.navigationIcon, R.id.btnMyPlan, R.id.btnBankInfo, R.id.btnEdit})
    public void onItemClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.navigationIcon:
                activity().drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.btnMyPlan:
                // Nothing to open before the organisation has loaded.
                if (organisationData == null) break;
                intent = new Intent(getActivity(), MyPlanActivity.class);
                // The subscription id is turned into a String by concatenation, so 7 becomes "7"
                // and null becomes "null".
                intent.putExtra("id", "" + organisationData.getSubscriptionsId());
                startActivity(intent);
                break;
            // Bank info opens without waiting for the organisation to load.
            case R.id.btnBankInfo:
                intent = new Intent(getActivity(), BankInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.btnEdit:
                if (organisationData == null) break;
                intent = new Intent(getActivity(), EditOrganisationActivity.class);
                // The whole loaded object travels as an extra, so OrganisationData must be
                // Serializable or Parcelable for this putExtra call.
                intent.putExtra("organisationData", organisationData);
                startActivity(intent);
                break;
        }
    }

}
