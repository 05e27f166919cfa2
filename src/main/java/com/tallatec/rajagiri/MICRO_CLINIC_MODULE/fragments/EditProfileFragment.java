/*
 * Lets the signed-in micro clinic user view and edit their own staff record: name, gender, date of
 * birth, blood group, address and photo. onCreateView binds the views and runs initView, which
 * reads the token and user id from the "Registration" preferences, fills both spinners and loads
 * the profile into the form. The date picker and the image picker change only local state (dob and
 * createdFile), and nothing reaches the server until Save. Save validates the form, PATCHes the
 * fields and stores the new full name. Only if a photo is pending does it then upload it, keeping
 * one progress dialog open across both calls.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataAdmin;
import com.tallatec.rajagiri.ImagePickerActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.ChangePasswordActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.MiniAdminActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.BloodGroupAdapter;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ProfileModel;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.ProfileUpdateModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.ImageCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The micro clinic user's own staff profile (GET /staffs?usersId=). Save patches it (PATCH
 * /staffs?usersId=) and then uploads a newly picked photo. The picker's result reaches this
 * fragment through MiniAdminActivity.onActivityResult.
 */
public class EditProfileFragment extends Fragment {

    /**
     * ButterKnife fills these views in onCreateView, and they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;
    @BindView(R.id.txtDOB)
    TextView txtDOB;
    @BindView(R.id.spinnerBloodGroup)
    Spinner spinnerBloodGroup;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.complete_signup_profile)
    CircleImageView complete_signup_profile;

    /**
     * Set in initView and read again on Save (full_name) and by the change-password entry
     * (login_email).
     */
    SharedPreferences registrationPrefs;
    /**
     * Both are read once in initView; every request here sends TOKEN and addresses the record by
     * userId.
     */
    private String TOKEN, userId;
    /**
     * yyyy-MM-dd as the server keeps it; the label shows dd-MM-yyyy.
     */
    private String dob;
    /**
     * Staff record id, the id the photo upload is made against.
     */
    private int staffId;
    /**
     * The photo picked since the last successful upload. While it is null, Save sends only the
     * field PATCH. onActivityResult sets it and a successful upload clears it.
     */
    private File createdFile = null;
    /**
     * Copies of the string-array resources whose list positions match the spinner positions, so a
     * spinner index reads its label straight from here.
     */
    private ArrayList<String> genders, bloodGroups;
    private CommonUtils utils = new CommonUtils();

    public EditProfileFragment() {
    }

    /**
     * Casts the host to MiniAdminActivity, which this fragment relies on for internetUtils, the
     * drawer and REQUEST_IMAGE; under any other host the cast throws ClassCastException.
     */
    private MiniAdminActivity activity() {
        return (MiniAdminActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Runs on every onCreateView, so coming back to this fragment after its view was destroyed
     * reloads the profile from the server.
     */
    private void initView() {
        activity().internetUtils.checkConnection(activity());
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = registrationPrefs.getString("Token", null);
        userId = registrationPrefs.getString("userId_Value", null);

        // Entry 0 of both lists is the hint.
        genders = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.gender_array)));
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, genders);
        genderAdapter.setDropDownViewResource(R.layout.spinner_text);
        spinnerGender.setAdapter(genderAdapter);
        bloodGroups = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.blood_group_array)));
        spinnerBloodGroup.setAdapter(new BloodGroupAdapter(getActivity(), bloodGroups));

        getProfile();
    }

    /**
     * Routes clicks by view id and ignores ids not listed; Save reaches the network only when
     * validation passes.
     */
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.navigationIcon:
                activity().drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.txtDOB:
                pickDate();
                break;
            case R.id.layChangePassword:
                // Hands the email stored at sign-in to the change-password screen as
                // "primaryEmail"; the extra is null if none was stored.
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class)
                        .putExtra("primaryEmail", registrationPrefs.getString("login_email", null)));
                break;
            case R.id.layUploadImage:
                pickImage();
                break;
            case R.id.laySave:
                if (validation()) {
                    updateProfile();
                }
                break;
        }
    }

    /**
     * Shows a progress dialog that both callbacks dismiss. A successful reply with a null or empty
     * data list leaves the form blank without a message, and when there are several records only
     * the first is shown.
     */
    private void getProfile() {
        utils.showProgressCustom(activity());
        Client.getClient().create(Service.class).getMiniAdminProfileDetails(TOKEN, userId).enqueue(new Callback<ProfileModel>() {
            @Override
            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                Log.w("Profile Response ", "" + response);
                utils.dismissProgress();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty() && edtFirstName != null) {
                    showProfile(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<ProfileModel> call, Throwable t) {
                Log.w("Profile Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    /**
     * Fills the form from one staff record and keeps staffId for the photo upload. dob is kept in
     * the server's form for saving, cut to its first 10 characters (yyyy-MM-dd). The label is
     * rebuilt from characters 8-9, 5-6 and 0-3, so yyyy-MM-ddT... shows as dd-MM-yyyy. A dob
     * shorter than 10 characters is still kept but not shown.
     */
    private void showProfile(DataAdmin staff) {
        staffId = staff.getId();
        edtFirstName.setText(staff.getFirstName());
        edtLastName.setText(staff.getLastName());
        edtAddress.setText(staff.getAddress());
        dob = staff.getDob();
        if (dob != null && dob.length() >= 10) {
            dob = dob.substring(0, 10);
            txtDOB.setText(dob.substring(8, 10) + "-" + dob.substring(5, 7) + "-" + dob.substring(0, 4));
        }
        // indexOf gives -1 for an unknown value and 0 for the hint, so only a real match moves the
        // spinner; otherwise it stays on the hint.
        if (genders.indexOf(staff.getGender()) > 0) {
            spinnerGender.setSelection(genders.indexOf(staff.getGender()));
        }
        if (bloodGroups.indexOf(staff.getBloodGroup()) > 0) {
            spinnerBloodGroup.setSelection(bloodGroups.indexOf(staff.getBloodGroup()));
        }
        // The placeholder shows while loading and the default profile image shows if loading
        // fails; with a null URL the view keeps its layout image.
        if (staff.getProfilephotourl() != null) {
            Glide.with(this)
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.profile))
                    .load(staff.getProfilephotourl())
                    .into(complete_signup_profile);
        }
    }

    /**
     * The dialog opens on today's date and setMaxDate forbids future days. The listener's month is
     * zero-based, hence month + 1: day 5 of month index 2 in year Y gives dob "Y-03-05" and the
     * label "05-03-Y".
     */
    private void pickDate() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            dob = String.format("%d-%02d-%02d", year, month + 1, day);
            txtDOB.setText(String.format("%02d-%02d-%d", day, month + 1, year));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * First name, last name, a date of birth and a gender other than the hint are required, while
     * blood group and address may stay empty. dob counts as set once the loaded profile held any
     * non-null value or the picker was used.
     */
    private boolean validation() {
        if (edtFirstName.getText().toString().trim().isEmpty() || edtLastName.getText().toString().trim().isEmpty()
                || dob == null || spinnerGender.getSelectedItemPosition() <= 0) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), getActivity());
            return false;
        }
        return true;
    }

    /**
     * Builds the PATCH body by hand from the form, and bloodGroup is left out of it while its
     * spinner is on the hint.
     */
    private void updateProfile() {
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", edtFirstName.getText().toString().trim());
        profile.addProperty("lastName", edtLastName.getText().toString().trim());
        profile.addProperty("gender", genders.get(spinnerGender.getSelectedItemPosition()));
        profile.addProperty("dob", dob);
        profile.addProperty("address", edtAddress.getText().toString().trim());
        if (spinnerBloodGroup.getSelectedItemPosition() > 0) {
            profile.addProperty("bloodGroup", bloodGroups.get(spinnerBloodGroup.getSelectedItemPosition()));
        }
        // This progress dialog stays up through the photo upload when one follows, and every end
        // branch of either call dismisses it.
        utils.showProgressCustom(activity());
        Client.getClient().create(Service.class).getUpdateProfile(TOKEN, profile, userId).enqueue(new Callback<ArrayList<ProfileUpdateModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ProfileUpdateModel>> call, Response<ArrayList<ProfileUpdateModel>> response) {
                Log.w("Profile PATCH ", "" + response);
                if (response.isSuccessful()) {
                    // The drawer header reads the name from here.
                    registrationPrefs.edit().putString("full_name", edtFirstName.getText().toString().trim() + " "
                            + edtLastName.getText().toString().trim()).apply();
                    // With a pending photo the success alert comes from uploadImage instead, so
                    // each Save shows exactly one alert.
                    if (createdFile != null) {
                        uploadImage();
                    } else {
                        utils.dismissProgress();
                        DialogUtils.alertCommon(getString(R.string.success_title_alert), getString(R.string.micro_profile_updated), getActivity());
                    }
                } else {
                    // A non-2xx PATCH skips the upload even when a photo is pending; createdFile
                    // is kept, so the next Save tries both calls again.
                    utils.dismissProgress();
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), getActivity());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ProfileUpdateModel>> call, Throwable t) {
                Log.w("Profile Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), getActivity());
            }
        });
    }

    /**
     * Posts the photo as multipart field "uri" with the staff id, as the organisation screen does.
     */
    private void uploadImage() {
        // The file and both text fields go as multipart/form-data parts, with "permissions" fixed
        // to "microclinic" and the id taken from showProfile.
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), createdFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uri", createdFile.getName(), file);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("permissions", RequestBody.create(MediaType.parse("multipart/form-data"), "microclinic"));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + staffId));
        Client.getClient().create(Service.class).uploadProfilePic(TOKEN, map, body).enqueue(new Callback<ImageCredentals>() {
            @Override
            public void onResponse(@NonNull Call<ImageCredentals> call, @NonNull Response<ImageCredentals> response) {
                Log.w("Image Response ", "" + response);
                utils.dismissProgress();
                // Clearing createdFile makes later Saves skip the upload until a new photo is
                // picked. On failure the file stays pending, and the next Save's PATCH is followed
                // by another upload attempt.
                if (response.isSuccessful()) {
                    createdFile = null;
                    DialogUtils.alertCommon(getString(R.string.success_title_alert), getString(R.string.micro_profile_updated), getActivity());
                } else {
                    DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), getActivity());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageCredentals> call, @NonNull Throwable t) {
                Log.w("Image Error ", "" + t.getMessage());
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), getActivity());
            }
        });
    }

    /**
     * The picker is started from the activity, whose onActivityResult hands the result back here.
     */
    private void pickImage() {
        // Camera and storage access must both be granted. If either is denied, no picker opens and
        // no message is shown.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            ImagePickerActivity.showImagePickerOptions(getActivity(), new ImagePickerActivity.PickerOptionListener() {
                                @Override
                                public void onTakeCameraSelected() {
                                    startPicker(0);
                                }

                                @Override
                                public void onChooseGallerySelected() {
                                    startPicker(1);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once, without showing any explanation first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Option 0 opens the camera and 1 the gallery, and the crop is locked to a 1:1 square. Because
     * the call goes through getActivity(), the result arrives under the activity's REQUEST_IMAGE
     * code.
     */
    private void startPicker(int option) {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        getActivity().startActivityForResult(intent, MiniAdminActivity.REQUEST_IMAGE);
    }

    /**
     * requestCode is not checked, so any OK result carrying a "path" Uri is taken as the new
     * photo. The Uri is turned into a File for the multipart upload and previewed at once, but it
     * reaches the server only on the next Save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra("path") != null) {
            Uri uri = data.getParcelableExtra("path");
            try {
                createdFile = FileUtil.from(getActivity(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                // On IOException, createdFile and the preview keep their previous values.
                DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.error_message_common), getActivity());
                return;
            }
            Glide.with(this).load(uri).into(complete_signup_profile);
        }
    }
}
