/*
 * Edits an organisation record: onCreate binds the views and fills the form from the
 * OrganisationData passed as the "organisationData" intent extra. Save runs validation, then sends
 * the form as a JSON object to an organisations/<id> path built from the stored
 * "userorganisationid". If a new image was picked, the save then uploads it with the id returned
 * in that response. Picking an image asks for camera and storage permission through Dexter and
 * opens ImagePickerActivity. onActivityResult then keeps both the returned Uri and a local file
 * copy, which imageUploadApi downscales and rotates before sending. The token read in initView is
 * used by both network calls, and the progress dialog shown when saving starts is dismissed when
 * the update, or the follow-up upload, ends.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.ImagePickerActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.ImageCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.FileUtil;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditOrganisationActivity extends AppCompatActivity {

    /**
     * Not filled from organisationData; whatever country it shows when Save is pressed is sent as
     * countryName.
     */
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    @BindView(R.id.edtHospitalName)
    EditText edtHospitalName;
    /**
     * Filled from the organisation type for display only; it is neither validated nor included in
     * the update JSON.
     */
    @BindView(R.id.edtOrganisationType)
    EditText edtOrganisationType;
    @BindView(R.id.edtLocality)
    EditText edtLocality;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtLatitude)
    EditText edtLatitude;
    @BindView(R.id.edtLongitude)
    EditText edtLongitude;
    @BindView(R.id.edtPostalCode)
    EditText edtPostalCode;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtWebsite)
    EditText edtWebsite;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    /**
     * GSTIN, CIN, PAN and name-on-PAN are sent with the update but are optional, since validation
     * does not check them.
     */
    @BindView(R.id.edtGSTIN)
    EditText edtGSTIN;
    @BindView(R.id.edtCompanyCIN)
    EditText edtCompanyCIN;
    @BindView(R.id.edtCompanyPAN)
    EditText edtCompanyPAN;
    @BindView(R.id.edtNameOnPanCard)
    EditText edtNameOnPanCard;
    @BindView(R.id.imgOrganisation)
    CircleImageView imgOrganisation;
    /**
     * Set only after a pick whose file copy succeeded; getUpdateOrganisationData uses it being
     * non-null to decide whether an image upload follows the update.
     */
    Uri selectedImageUri = null;
    /**
     * Request code for both picker options; results come back to onActivityResult.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Local copy of the picked image made in onActivityResult; imageUploadApi replaces it with the
     * resized and rotated result of saveBitmapToFile.
     */
    private File createdFile = null;

    /**
     * Read from the "Registration" preferences in initView and passed as the first argument of
     * both the update and the upload calls; it stays null if no "Token" is stored.
     */
    private String TOKEN;
    SharedPreferences preferences;
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    OrganisationData organisationData;


    //==========================================================================================================
    @OnClick({R.id.back_button, R.id.layUploadImage, R.id.btnCancel,R.id.btnSave})
    public void onItemClicked(View view) {
        // Back and Cancel both close the screen without sending anything.
        switch ((view.getId())) {
            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;

            case R.id.layUploadImage:
                imageUploadCheck();
                break;

            case R.id.btnSave:
                // The update is only sent when every required field is filled; otherwise
                // validation has already put an error on the first empty field.
                if(validation()){
                    getUpdateOrganisationData();
                }

                break;

        }
    }

    /**
     * Shows a non-cancelable success dialog whose only button opens MiniAdminActivity on its
     * organisation page; this activity itself is not finished here.
     */
    private void alertDialog(String title, String subtitle, Context context) {
        try {
            new iOSDialogBuilder(context)
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(context.getString(R.string.ok_alert_txt), dialog -> {
                        dialog.dismiss();
                        Intent intent = new Intent(this, MiniAdminActivity.class);
                        intent.putExtra("page", "organisation");
                        startActivity(intent);
                    }).build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_organisation);
        // Binding has to happen before initView, which writes to the bound EditTexts and image
        // view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        preferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        if (getIntent() != null) {
            // The extra is dereferenced without a null check below, so any caller starting this
            // screen must pass an OrganisationData.
            organisationData = (OrganisationData) getIntent().getSerializableExtra("organisationData");
            if (organisationData.getProfilephotourl() !=null) {
                // Memory and disk caching are both turned off, so the logo is fetched again on
                // each load rather than served from a cache.
                Glide.with(this)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.drawable.progress_animation)
                                .error(R.drawable.profile))
                        .applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
                        .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .load(organisationData.getProfilephotourl())
                        .into(imgOrganisation);
            }
            edtHospitalName.setText(organisationData.getName());
            // getOrgtype() is dereferenced directly, so the passed record needs a non-null
            // organisation type.
            edtOrganisationType.setText(organisationData.getOrgtype().getOrgTypes());
            edtLocality.setText(organisationData.getLocality());
            edtCity.setText(organisationData.getCity());
            edtLatitude.setText(organisationData.getLatitude());
            edtLongitude.setText(organisationData.getLongitude());
            edtPostalCode.setText(organisationData.getPostalCode());
            edtEmail.setText(organisationData.getPublicEmailId());
            edtPhone.setText(organisationData.getContactNumber());
            edtWebsite.setText(organisationData.getWebsite());
            edtAddress.setText(organisationData.getAddress());
            edtGSTIN.setText(organisationData.getGstin());
            edtCompanyCIN.setText(organisationData.getCompanyCIN());
            edtCompanyPAN.setText(organisationData.getCompanyPAN());
            edtNameOnPanCard.setText(organisationData.getNameOnPAN());
        }
    }


    private void imageUploadCheck() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The two checks are independent: the picker opens only when every
                        // permission is granted, and the settings dialog appears only on a
                        // permanent denial. A plain one-time denial therefore does nothing.
                        if (report.areAllPermissionsGranted()) {
                            showImagePickerOptions();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showImagePickerOptions() {
        // Gallery (option 1) and camera (option 0) both lock a 1:1 crop; only the camera path also
        // caps the bitmap at 1000 by 1000.
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onChooseGallerySelected() {
                Intent intent = new Intent(EditOrganisationActivity.this, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 1);
                // setting aspect ratio
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                startActivityForResult(intent, REQUEST_IMAGE);
            }

            @Override
            public void onTakeCameraSelected() {
                Intent intent = new Intent(EditOrganisationActivity.this, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 0);

                // setting aspect ratio
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);

                intent.putExtra("set_bitmap_max_width_height", true);
                intent.putExtra("max_width", 1000);
                intent.putExtra("max_height", 1000);

                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // Offered when a permission was permanently denied, since the app can no longer prompt for
        // it and the user must enable it in the app's system settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.grand_permission_title));
        builder.setMessage(getString(R.string.permission_description_txt));
        builder.setPositiveButton(getString(R.string.go_to_settings_txt), (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled. Any earlier pick is cleared first, so an OK result without a
        // "path" extra leaves no image selected for upload.
        if (resultCode == Activity.RESULT_OK) {
            selectedImageUri = null;
            createdFile = null;
            if (data != null) {
                if (data.getParcelableExtra("path") != null) {
                    // ImagePickerActivity returns the chosen image as a Uri under the "path" key.
                    selectedImageUri = data.getParcelableExtra("path");
                    Log.e("path", "path : " + selectedImageUri);
                    try {
                        // A failed copy drops the pick and tells the user; no preview is loaded.
                        createdFile = FileUtil.from(this, selectedImageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        selectedImageUri = null;
                        CommonUtils.toast(this, "Selected image is not valid..");
                        return;
                    }
                    // The preview is loaded from the Uri, not from createdFile, and caching is off
                    // so a new pick is always redrawn.
                    Glide.with(this)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.drawable.progress_animation)
                                    .error(R.drawable.profile))
                            .applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
                            .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .load(selectedImageUri)
                            .into(imgOrganisation);
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called only after a successful organisation update, with that response's id as userId. It
     * multipart-uploads createdFile together with a fixed "admin" permissions part and the id
     * part.
     */
    private void imageUploadApi(Uri mUri, String userId) {
        try {
            // Map is used to multipart the file using okhttp3.RequestBody
            createdFile = saveBitmapToFile(createdFile);
            RequestBody userType = RequestBody.create(okhttp3.MultipartBody.FORM, "admin");
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), createdFile);
            // The server receives the file under the multipart field name "uri", with the file's
            // own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("uri", createdFile.getName(), requestFile1);
            Service service = Client.getClient().create(Service.class);
            Map<String, RequestBody> map = new HashMap<>();
            map.put("permissions", userType);
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), userId));
            service.uploadProfilePic(TOKEN, map, body).enqueue(new Callback<ImageCredentals>() {
                @Override
                public void onResponse(@NonNull Call<ImageCredentals> call, @NonNull Response<ImageCredentals> response) {
                    Log.w("Image Response ", response + "");
                    // On success the success dialog is shown before the progress dialog is
                    // dismissed; a non-2xx response only dismisses the progress dialog.
                    if (response.isSuccessful()) {
                        alertDialog(getString(R.string.alert_txt), "Profile updated successfully", EditOrganisationActivity.this);
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ImageCredentals> call, @NonNull Throwable t) {
                    Log.w("Image Response ", t.getMessage() + "");
                    DialogUtils.alertCommon(getString(R.string.error_otp), getString(R.string.error_message_common), EditOrganisationActivity.this);
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
            DialogUtils.alertCommon(getString(R.string.error_otp), getString(R.string.error_message_common), EditOrganisationActivity.this);
        }
    }

    /**
     * Checks ten fields in a fixed order and stops at the first empty one, so only that field gets
     * an error. For example, a filled name with an empty locality marks just the locality. Only
     * exact emptiness fails, so a field holding spaces passes.
     */
    private boolean validation() {
        boolean flag = true;
        EditText editText=null;
        int string=0;
        if (edtHospitalName.getText().toString().equals("")) {
            editText = edtHospitalName;
            string = R.string.pls_enter_hospital_name;
            flag = false;
        } else if (edtLocality.getText().toString().equals("")){
            editText = edtLocality;
            string = R.string.pls_enter_lovality;
            flag = false;
        }else if (edtCity.getText().toString().equals("")){
            editText = edtCity;
            string = R.string.pls_enter_city;
            flag = false;
        }else if (edtLatitude.getText().toString().equals("")){
            editText = edtLatitude;
            string = R.string.pls_enter_latitude;
            flag = false;
        }else if (edtLongitude.getText().toString().equals("")){
            editText = edtLongitude;
            string = R.string.please_enter_longitude;
            flag = false;
        }else if (edtPostalCode.getText().toString().equals("")){
            editText = edtPostalCode;
            string = R.string.please_enter_postal_code;
            flag = false;
        }else if (edtEmail.getText().toString().equals("")){
            editText = edtEmail;
            string = R.string.please_enter_email;
            flag = false;
        }else if (edtPhone.getText().toString().equals("")){
            editText = edtPhone;
            string = R.string.please_enter_phone_number;
            flag = false;
        }else if (edtWebsite.getText().toString().equals("")){
            editText = edtWebsite;
            string = R.string.please_enter_website;
            flag = false;
        }else if (edtAddress.getText().toString().equals("")){
            editText = edtAddress;
            string = R.string.please_enter_address;
            flag = false;
        }
        // editText is non-null whenever flag is false, because every failing branch sets both
        // together.
        if (!flag)editText.setError(getString(string));
        return flag;
    }



    public void  getUpdateOrganisationData() {
        try{
            // The progress dialog is shown before the request is built, and each outcome below,
            // including the catch, dismisses it.
            utils.showProgressCustom(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("name",edtHospitalName.getText().toString());
            jsonObject.addProperty("locality",edtLocality.getText().toString());
            jsonObject.addProperty("city",edtCity.getText().toString());
            jsonObject.addProperty("latitude",edtLatitude.getText().toString());
            jsonObject.addProperty("longitude",edtLongitude.getText().toString());
            jsonObject.addProperty("postalCode",edtPostalCode.getText().toString());
            // Uses the picker's current selection, which initView never sets from the stored
            // record.
            jsonObject.addProperty("countryName", residence_country.getSelectedCountryName());
            jsonObject.addProperty("publicEmailId",edtEmail.getText().toString());
            jsonObject.addProperty("contactNumber",edtPhone.getText().toString());
            jsonObject.addProperty("website",edtWebsite.getText().toString());
            jsonObject.addProperty("address",edtAddress.getText().toString());
            jsonObject.addProperty("gstin",edtGSTIN.getText().toString());
            jsonObject.addProperty("companyCIN",edtCompanyCIN.getText().toString());
            jsonObject.addProperty("companyPAN",edtCompanyPAN.getText().toString());
            jsonObject.addProperty("nameOnPAN",edtNameOnPanCard.getText().toString());

            Log.e("jsonObject", "" + jsonObject);
            new Client();
            // The target path combines "organisations/" with the organisation id stored in
            // preferences, and TOKEN is sent with the request.
            Client.getClient().create(Service.class).getUpdateOrganisation(TOKEN, "organisations/"+preferences.getString("userorganisationid", ""), jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    Log.w(" getUpdateProfileData ", response.body() + "Response");
                    if (response.isSuccessful() && response.body() != null) {
                            // The upload uses the id echoed in the response body rather than the
                            // stored preference id.
                            int orgId = response.body().get("id").getAsInt();
                            // With no new image the flow ends here with the success dialog;
                            // otherwise the upload dismisses the progress dialog and shows the
                            // result.
                            if (selectedImageUri != null)
                                imageUploadApi(selectedImageUri, String.valueOf(orgId));
                            else {
                                utils.dismissProgress();
                                alertDialog(getString(R.string.alert_txt), getString(R.string.profile_updated_successfully), EditOrganisationActivity.this);
                            }
                    } else {
                        utils.dismissProgress();
                        DialogUtils.alertCommon(getString(R.string.error_otp), getString(R.string.error_message_common), EditOrganisationActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.w(" Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Rewrites the file in place: it reads the EXIF orientation, reads the dimensions, decodes a
     * power-of-two downsample, rotates it, and writes it back as PNG. It returns the same File, or
     * null if any step throws.
     */
    public File saveBitmapToFile(File file) {

        try {

            // rotate according to the EXIF orientation of the picture
            int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            // Only the three plain rotations are handled; any other orientation value, including
            // mirrored ones and undefined, leaves the identity matrix.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90.0F);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270.0F);
            }

            // BitmapFactory options to read only the image bounds
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
            // allocates no pixels.
            o.inJustDecodeBounds = true;

            try (FileInputStream inputStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(inputStream, null, o);
            }

            // The new size we want to scale to
            final int REQUIRED_SIZE = 1024;

            // Find the correct scale value. It should be the power of 2.
            int scale = o.outHeight > REQUIRED_SIZE || o.outWidth > REQUIRED_SIZE
                    ? (int) Math.pow(2.0, (int) Math.ceil(Math.log((double) REQUIRED_SIZE / Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)))
                    : 1;

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            Bitmap selectedBitmap;
            // A fresh stream is needed because the bounds pass already consumed the first one.
            try (FileInputStream inputStream = new FileInputStream(file)) {

                selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            }

            // overwrite the original image file
            file.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(file)) {

                // The matrix is applied to the downsampled bitmap. PNG is lossless, so the quality
                // value 100 does not change the output.
                Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true)
                        .compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }

            return file;
        } catch (Exception e) {
            return null;
        }

    }


}
