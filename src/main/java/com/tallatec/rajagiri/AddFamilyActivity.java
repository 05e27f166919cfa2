/*
 * Collects a family member's profile on one form, checks it, and sends it to the patient sign-up
 * service, followed by a profile photo upload when a photo was picked. onCreate binds the views,
 * reads the session token, user id, patient id and login email from the "Registration"
 * preferences, asks for location access and fills the hint-first spinners. The submit button runs
 * getInputDatas, which validates each field, marks the bad ones, then calls signUpComplete. A
 * successful reply with a nonzero id and a picked photo chains into imageUploadApi; the other
 * successful paths go straight to sendUserToActivity. The picked image Uri and its local file (set
 * in onActivityResult) and the latitude and longitude strings (set by getLocation) are shared
 * state that is read at submit time.
 */
package com.tallatec.rajagiri;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.ImageCredentals;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentalsTwo;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.FileUtil;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the connection and failure listener for the GoogleApiClient built in
 * enableGPSAutoMatically. Those callbacks only show toasts or do nothing; the settings check
 * reports its outcome through its own result callback.
 */
public class AddFamilyActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.complete_signup_profile)
    CircleImageView complete_signup_profile;
    /**
     * Uri of the last accepted picked image. Null means there is no photo, and then signUpComplete
     * skips the upload. It is reset at the start of every successful picker result.
     */
    Uri imageUri = null;
    /**
     * Local file made from imageUri in onActivityResult. imageUploadApi resizes and rotates this
     * file in place, then uploads it. Each new pick replaces it.
     */
    private File createdFile = null;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signUpback_button)
    ImageButton signUpback_button;
    @BindView(R.id.submit_complete_button)
    Button button_FullSignUp;
    @BindView(R.id.signup_complete_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.dob_layout)
    LinearLayout dob_layout;
    @BindView(R.id.upload_profile_image)
    ImageView upload_profile_image;
    @BindView(R.id.back_button_layout)
    LinearLayout back_button_layout;
    /**
     * Progress indicator helper. It is shown at submit and dismissed on each ending path of the
     * sign-up and upload calls.
     */
    private CommonUtils utils = new CommonUtils();
    SharedPreferences registrationPrefs;
    /**
     * Session values read once in onCreate. The token goes to both service calls, and patientId is
     * sent inside the new member's record.
     */
    String token, userId, patientId, loginEmail;
    /**
     * Both start empty and stay empty if no last-known location is found. In that case empty
     * strings are sent to the server.
     */
    String latitude = "", longitude = "";
    LocationManager locationManager;
    /**
     * Request code for the location permission prompt that getLocation raises when neither
     * location permission is held.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * Request code that ties both picker launches to the image branch of onActivityResult.
     */
    public static final int REQUEST_IMAGE = 100;

    @BindView(R.id.first_name_signup)
    EditText first_name_signup;
    @BindView(R.id.last_name_signup)
    EditText last_name_signup;
    @BindView(R.id.phone_signup)
    EditText phone_signup;
    @BindView(R.id.address_signup)
    EditText address_signup;

    @BindView(R.id.nationality_signup)
    SearchableSpinner nationality_signup;
    @BindView(R.id.initials)
    Spinner initials_sp;
    @BindView(R.id.bloodGroup_signup)
    Spinner bloodGroup_signup;
    @BindView(R.id.relation_signup)
    Spinner relation_signup;
    @BindView(R.id.gender_signup)
    Spinner gender_signup;
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    @BindView(R.id.dob_signup)
    TextView dob_signup;
    /**
     * Resource arrays whose first entry is a hint. Validation compares the selections with fixed
     * hint texts, so each first entry must match its literal exactly, or the hint would pass as a
     * real choice.
     */
    String[] nationalityArray, initialsArray, bloodGroupArray, genderArray, relationArray;
    /**
     * Today's date, used as the picker's starting selection. The month is zero-based, as Calendar
     * returns it.
     */
    private int year, month, day;
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    @BindView(R.id.edit_first_name)
    TextInputLayout TEXT_edit_first_name;

    @BindView(R.id.edit_last_name)
    TextInputLayout TEXT_edit_last_name;

    @BindView(R.id.edit_relation_pick)
    TextInputLayout TEXT_edit_relation_pick;

    @BindView(R.id.edit_initial_name)
    TextInputLayout TEXT_edit_initial_name;

    @BindView(R.id.edit_phone_number)
    TextInputLayout TEXT_edit_phone_number;
    @BindView(R.id.edit_address)
    TextInputLayout TEXT_edit_address;

    @BindView(R.id.edit_country_pick)
    TextInputLayout TEXT_edit_country_pick;

    @BindView(R.id.edit_bloodgroup_pick)
    TextInputLayout TEXT_edit_bloodgroup_pick;

    @BindView(R.id.edit_dateofbirth_pick)
    TextInputLayout TEXT_edit_dateofbirth_pick;

    @BindView(R.id.edit_gender_pick)
    TextInputLayout TEXT_edit_gender_pick;

    @BindView(R.id.edit_country_residence)
    TextInputLayout TEXT_edit_country_residence;

    /**
     * Switches the header styling between expanded and collapsed states as the app bar scrolls.
     * Expanded shows a white back button, white submit text and no title. Collapsed shows a white
     * status bar with the light-status-bar flag, a visible title, black submit text and a
     * different back drawable.
     */
    private void collapsingToolBar() {
        signUpback_button.setBackgroundResource(R.drawable.register_back_btn_white);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Records that the collapsed styling was applied. This lets the expanded styling be
            // restored once per transition rather than on every scroll event.
            boolean wasCollapsed = false;
            // -1 means "not read yet". The scroll range is taken from the first callback and
            // reused after that.
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 down to minus the scroll range, so a sum of zero
                // means fully collapsed. For example, a range of 300 with an offset of -300 gives
                // 0.
                if (totalScrollRange + verticalOffset == 0) { // collapsed
                    wasCollapsed = true;
                    getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                    toolbar_title.setVisibility(View.VISIBLE);
                    button_FullSignUp.setVisibility(View.VISIBLE);
                    button_FullSignUp.setTextColor(Color.BLACK);
                    signUpback_button.setVisibility(View.VISIBLE);
                    signUpback_button.setBackgroundResource(R.drawable.back_button_new);

                } else { // not collapsed
                    if (wasCollapsed) {
                        wasCollapsed = false;
                        getWindow().setStatusBarColor(getResources().getColor(R.color.rajagiri_back));
                        toolbar_title.setVisibility(View.GONE);
                        button_FullSignUp.setTextColor(Color.WHITE);
                        signUpback_button.setBackgroundResource(R.drawable.register_back_btn_white);
                        // The collapsed branch replaced all the flags with the light-status-bar
                        // flag alone. Toggling that flag with XOR here therefore clears it,
                        // returning the status bar icons to their default look.
                        int flags = getWindow().getDecorView().getSystemUiVisibility(); // get current flag
                        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // use XOR here for remove LIGHT_STATUS_BAR from flags
                        getWindow().getDecorView().setSystemUiVisibility(flags);
                    }
                }
            }
        });
    }

    /**
     * Asks Play services whether high-accuracy location settings are met. If they are not and the
     * problem can be fixed, it shows the system dialog to turn location on. It is reached only
     * from the "yes" button of showGpsDialog. The location request serves only this settings
     * check; no location updates are requested here.
     */
    private void enableGPSAutoMatically() {
        final GoogleApiClient googleApiClient;
        googleApiClient = new GoogleApiClient.Builder(AddFamilyActivity.this).addApi(LocationServices.API).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Update intervals are given in milliseconds: 30 s normal and 5 s fastest.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true); // this is the key ingredient

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                // The client is needed only for this single check, so it is released as soon as
                // the result arrives.
                googleApiClient.disconnect();
                int statusCode = status.getStatusCode();
                // Any status code other than the three handled cases falls through with no action.
                switch (statusCode) {
                     case CommonStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        break;
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(AddFamilyActivity.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Toast.makeText(AddFamilyActivity.this, "Setting change not allowed", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Suspension and failure of the settings client only produce a short toast. The settings check
     * itself is not retried.
     */
    @Override
    public void onConnectionSuspended(int i) {
        toast("Suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        toast("Failed");
    }

    /**
     * Wraps Toast so that a failure while the activity is going away is logged instead of thrown.
     */
    private void toast(String s) {
        try {
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.w("Window has been closed", "");
        }
    }

    /**
     * Left empty because the settings result is handled by the callback registered in
     * enableGPSAutoMatically, not here.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    /**
     * Opens a date picker that starts at today and cannot go past today. It writes the chosen date
     * into dob_signup as dd-MM-yyyy, and getInputDatas later reorders that text for the server.
     */
    private void getDate() {
        // Get Current Date
        calendar = Calendar.getInstance();
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        year = calendar.get(Calendar.YEAR);

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker reports months starting at zero, so one is added. Picking 5 March
                // 2001 gives month 2, which becomes 3, and the text "05-03-2001".
                month = month + 1;
                Log.w("Date ", year + "/" + month + "/" + dayOfMonth);
                String formattedMessage = String.format("%02d-%02d-%d", dayOfMonth, month, year);
                dob_signup.setText(formattedMessage);

            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(AddFamilyActivity.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, onDateSetListener, year, month, day);
        // The maximum date is the current moment, so a future date of birth cannot be selected.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        // A transparent window background removes the frame drawn around the Holo dialog.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is touched, and the
     * string arrays must be loaded before the spinner setup methods read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family);
        ButterKnife.bind(this);

        // API level 22 and below get a fixed status bar colour with system bar drawing enabled.
        // Newer levels get a different colour plus a toggle of a system UI flag.
        if (Build.VERSION.SDK_INT <= 22) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));

        } else {
            getWindow().setStatusBarColor(Color.parseColor("#ED145B"));
            {// We want this only for Marshmallow or higher
                int flags = getWindow().getDecorView().getSystemUiVisibility() ^ 0x00002000;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        }

        toolbar_title.setVisibility(View.GONE);
        // Mode 0 opens the preferences privately. token, userId and patientId are null when their
        // keys are absent, and loginEmail falls back to an empty string.
        registrationPrefs = getSharedPreferences("Registration", 0);
        SharedPreferences.Editor regoPrefsEditor = registrationPrefs.edit();
        token = registrationPrefs.getString("Token", null);
        userId = registrationPrefs.getString("userId_Value", null);
        patientId = registrationPrefs.getString("patientId", null);
        registrationPrefs.getString("patient_phone", "");
        loginEmail = registrationPrefs.getString("login_email", "");

        collapsingToolBar();
        nationalityArray = getResources().getStringArray(R.array.nationality_array);
        initialsArray = getResources().getStringArray(R.array.initial_array);
        bloodGroupArray = getResources().getStringArray(R.array.blood_group_array);
        genderArray = getResources().getStringArray(R.array.gender_array);
        relationArray = getResources().getStringArray(R.array.relation_array);

        nationality_signup.setTitle(getString(R.string.select_nationality));

        // The permission check runs asynchronously, so the spinners below are filled without
        // waiting for it.
        runtimePermissionLocation();
        selectNationalitySpinner();
        selectInitialSpinner();
        selectBloodGroupSpinner();
        selectGenderSpinner();
        selectRelationSpinner();
    }

    /**
     * One click handler serves the four bound views, dispatching on the view id.
     */
    @OnClick({R.id.back_button_layout, R.id.submit_complete_button, R.id.dob_signup, R.id.upload_profile_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dob_signup:
                getDate();
                break;
            case R.id.upload_profile_image:
                imageUploadCheck();
                break;
            case R.id.submit_complete_button:
                // The fields are read at click time. The token, user id and login email are the
                // values captured in onCreate.
                getInputDatas(token, userId, loginEmail);
                break;
            case R.id.back_button_layout:
                finish();
                break;
        }

    }


    /**
     * The picker choice opens only when both the camera and storage permissions are granted. If
     * any permission is permanently denied, the settings dialog is shown instead; an ordinary
     * denial does nothing.
     */
    private void imageUploadCheck() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) showImagePickerOptions();
                        if (report.isAnyPermissionPermanentlyDenied()) showSettingsDialog();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Shows the camera or gallery chooser. Each choice starts ImagePickerActivity with its own
     * extras, and the result comes back through onActivityResult with REQUEST_IMAGE.
     */
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    private void launchCameraIntent() {
        Intent intent = new Intent(AddFamilyActivity.this, ImagePickerActivity.class);
        // Option value 0 here and 1 in launchGalleryIntent select the picker mode.
        intent.putExtra("image_picker_option", 0);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        // A locked 1:1 ratio yields a square image that fits the circular profile view.
        intent.putExtra("aspect_ratio_x", 1); // W
        intent.putExtra("aspect_ratio_Y", 1); // H
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        // Only the camera path caps the bitmap at 1000 by 1000. Gallery picks keep their size
        // until saveBitmapToFile scales down images whose longer side is over 1024.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(AddFamilyActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // W
        intent.putExtra("aspect_ratio_Y", 1); // H
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.grand_permission_title));
        builder.setMessage(getString(R.string.permission_description_txt));
        builder.setPositiveButton(getString(R.string.go_to_settings_txt), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's details page so the user can grant permanently denied permissions by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // onActivityResult has no branch for request code 101, so returning from the settings page
        // triggers nothing here.
        startActivityForResult(intent, 101);
    }

    /**
     * Handles two results: an image from the picker (REQUEST_IMAGE) and the location-settings
     * dialog (code 1000). The superclass method is not called, which is why the lint check is
     * suppressed.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {

            // Both values are cleared first. A pick with no usable path then leaves no photo from
            // an earlier pick behind, and the upload is skipped.
            imageUri = null;
            createdFile = null;
            // The picker returns the image Uri in the "path" extra. A missing extra or missing
            // data is treated the same as an invalid image.
            if (data != null && data.getParcelableExtra("path") != null) {
                imageUri = data.getParcelableExtra("path");

                try {
                    // If the copy fails, the pick is dropped and the user is told.
                    createdFile = FileUtil.from(this, imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    imageUri = null;
                    Toast.makeText(this, "Selected image is not valid..", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Uses a placeholder while loading and a fallback drawable on error. Memory and
                // disk caching are off, so a later pick at the same Uri is loaded fresh rather
                // than from cache.
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.profile)).applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true)).applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).load(imageUri)
                        .into(complete_signup_profile);
            } else {
                Toast.makeText(this, "Selected image is not valid..", Toast.LENGTH_SHORT).show();
            }


        }

        // Outcome of the resolution dialog started in enableGPSAutoMatically with request code
        // 1000.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
            }
        }
    }

    /**
     * Reads every field and shows a general alert if a required one is blank or still on its hint.
     * It then checks each field separately so each gets its own error state. Only when no check
     * fails is the date reordered and signUpComplete called.
     */
    private void getInputDatas(String token, String userId, String emailId) {

        String firstName = first_name_signup.getText().toString();
        String lastName = last_name_signup.getText().toString();
        String phoneNumber = phone_signup.getText().toString();
        String addressLine = address_signup.getText().toString();
        // getSelectedItem returns the hint text while nothing real is chosen, so the hint strings
        // below mean "no choice".
        String nationality = nationality_signup.getSelectedItem().toString();
        String residenceCountry = residence_country.getSelectedCountryName();
        String bloodGroup = bloodGroup_signup.getSelectedItem().toString();
        String dateOfBirth = dob_signup.getText().toString();

        String gender = gender_signup.getSelectedItem().toString();

        String initial = initials_sp.getSelectedItem().toString();
        // The dial code with its plus sign comes from the same country picker as the residence
        // country.
        String phoneNumberCode = residence_country.getSelectedCountryCodeWithPlus();
        boolean isForeign = true;
        Boolean isMainAccount = false;

        // Only a residence country named India, in any letter case, marks the member as not
        // foreign.
        if (residenceCountry.equalsIgnoreCase("India")) {
            isForeign = false;
        } else {
            isForeign = true;
        }
        // Members added through this screen are always sent as non-main accounts.
        isMainAccount = false;

        String relation = relation_signup.getSelectedItem().toString();

        String patientId = this.patientId;
        // Tries to refresh latitude and longitude just before submitting, but only while the GPS
        // provider is on. Otherwise the values from the start-up lookup, or empty strings, are
        // sent.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (statusOfGPS && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                getLocation();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(addressLine) || nationality.equals("Nationality")
                || TextUtils.isEmpty(residenceCountry) || bloodGroup.equals("Select blood group")
                || TextUtils.isEmpty(dateOfBirth) || gender.equals("Select gender") || initial.equals("Initial")) {
            // The alert does not end the method. The per-field checks below still run and alone
            // decide whether the request is sent. Relation is not part of this combined check but
            // is checked on its own below.
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), AddFamilyActivity.this);


        }

        // Set by any failing check below. Each passing check also clears its field's error look,
        // so fixing a field and submitting again restores it.
        boolean validationError = false;

        if (!TextUtils.isEmpty(firstName)) {
            TEXT_edit_first_name.setErrorEnabled(false);
            first_name_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_first_name.setError(getString(R.string.first_name_txt_set_error));
            first_name_signup.setBackgroundResource(R.drawable.sign_up_error);
        }

        if (!TextUtils.isEmpty(lastName)) {
            TEXT_edit_last_name.setErrorEnabled(false);
            last_name_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_last_name.setError(getString(R.string.last_name_set_error));
            last_name_signup.setBackgroundResource(R.drawable.sign_up_error);
        }


        // Relation is rejected only while it still shows the hint text "Select relation".
        if (relation.equals("Select relation")) {
            validationError = true;
            TEXT_edit_relation_pick.setError(getString(R.string.relation_set_error));
            relation_signup.setBackgroundResource(R.drawable.sign_up_error);
        } else {
            TEXT_edit_relation_pick.setErrorEnabled(false);
            relation_signup.setBackgroundResource(R.drawable.rounded_button);
        }


        if (initial.equals("Initial")) {
            validationError = true;
            TEXT_edit_initial_name.setError(getString(R.string.initial_set_error));
            initials_sp.setBackgroundResource(R.drawable.sign_up_error);
        } else {
            TEXT_edit_initial_name.setErrorEnabled(false);
            initials_sp.setBackgroundResource(R.drawable.rounded_button);
        }

        // The phone number needs at least 7 characters: "123456" fails and "1234567" passes.
        // Nothing else about the number is checked here.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 7) {
            TEXT_edit_phone_number.setErrorEnabled(false);
            phone_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_phone_number.setError(getString(R.string.phone_set_error));
            phone_signup.setBackgroundResource(R.drawable.sign_up_error);
        }


        if (!TextUtils.isEmpty(addressLine)) {
            TEXT_edit_address.setErrorEnabled(false);
            address_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_address.setError(getString(R.string.address_set_error));
            address_signup.setBackgroundResource(R.drawable.sign_up_error);
        }


        if (!TextUtils.isEmpty(residenceCountry)) {
            TEXT_edit_country_pick.setErrorEnabled(false);
            residence_country.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_country_pick.setError(getString(R.string.residence_country_set_error));
            residence_country.setBackgroundResource(R.drawable.sign_up_error);
        }

        if (gender.equals("Select gender")) {
            validationError = true;
            TEXT_edit_gender_pick.setError(getString(R.string.gender_set_error));
            gender_signup.setBackgroundResource(R.drawable.sign_up_error);
        } else {
            TEXT_edit_gender_pick.setErrorEnabled(false);
            gender_signup.setBackgroundResource(R.drawable.rounded_button);
        }


        if (bloodGroup.equals("Select blood group")) {
            validationError = true;
            TEXT_edit_bloodgroup_pick.setError(getString(R.string.blood_group_set_error));
            bloodGroup_signup.setBackgroundResource(R.drawable.sign_up_error);
        } else {
            TEXT_edit_bloodgroup_pick.setErrorEnabled(false);
            bloodGroup_signup.setBackgroundResource(R.drawable.rounded_button);
        }


        // Only emptiness is checked here; onDateSet writes the text as dd-MM-yyyy.
        if (!TextUtils.isEmpty(dateOfBirth)) {
            TEXT_edit_dateofbirth_pick.setErrorEnabled(false);
            dob_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            validationError = true;
            TEXT_edit_dateofbirth_pick.setError(getString(R.string.dob_set_error));
            dob_signup.setBackgroundResource(R.drawable.sign_up_error);
        }


        if (nationality.equals("Nationality")) {
            validationError = true;
            TEXT_edit_country_residence.setError(getString(R.string.nationality_set_error));
            nationality_signup.setBackgroundResource(R.drawable.sign_up_error);
        } else {
            TEXT_edit_country_residence.setErrorEnabled(false);
            nationality_signup.setBackgroundResource(R.drawable.rounded_button);
        }

        if (!validationError) {

            // reorder the dd-MM-yyyy picker date to yyyy-MM-dd for the server
            String server_format = null;
            // Reorders dd-MM-yyyy into yyyy-MM-dd: "05-03-2001" splits into 05, 03 and 2001 and
            // becomes "2001-03-05". Text with fewer than three parts leaves server_format null.
            String[] valueofdob_local = dateOfBirth.split("-");
            if (valueofdob_local.length > 2) {
                server_format = valueofdob_local[2] + "-" + valueofdob_local[1] + "-" + valueofdob_local[0];
            }

            // Any exception raised while starting the request is printed, and the form stays open
            // for another try.
            try {
                signUpComplete(latitude, longitude, phoneNumberCode, initial,
                        firstName, lastName, phoneNumber, addressLine, nationality,
                        residenceCountry, bloodGroup, server_format, gender, token, userId, emailId, isForeign, isMainAccount, relation, patientId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the member record to the sign-up endpoint with the session token and handles the reply
     * asynchronously. The progress shown here stays up until one of three endings: finishing
     * without a photo, handing off to imageUploadApi, or an error dialog.
     */
    private void signUpComplete(String latitude, String longitude, String phoneNumberCode,
                                String initial, String firstName, String lastName,
                                String phoneNumber, String addressLine, String nationality,
                                String residenceCountry, String bloodGroup, String dateOfBirth,
                                String gender, String token, String userId, String emailId,
                                Boolean isForeign, Boolean mainAccount, String relation, String patientId) {
        try {
            utils.showProgressWithoutDim(this);
            String temptoken = token;
            Client client = new Client();
            Service service = Client.getClient().create(Service.class);
            Call<Patient> call = service.getPatientSignUpFULL(temptoken, new SignupCredentalsTwo(userId, emailId, phoneNumber, bloodGroup, initial, firstName, lastName, gender, dateOfBirth, addressLine, nationality, latitude, longitude, phoneNumberCode, residenceCountry, isForeign, mainAccount, relation, patientId));
            // Logs only whether a token is present, never its value.
            Log.w("finalToken ", "" + !TextUtils.isEmpty(temptoken));
            call.enqueue(new Callback<Patient>() {
                @Override
                public void onResponse(Call<Patient> call, Response<Patient> response) {
                    Log.w("SIGN UP FULL RESPONSE ", "" + response);
                    if (response.isSuccessful()) {
                        // Id of the newly created record, taken from the response body. It becomes
                        // the target of the photo upload.
                        int patientId = response.body().getId();
                        Log.e("patient_id", "" + patientId);

                        // An id of 0 or no picked photo skips the upload and closes the screen at
                        // once. Otherwise the progress stays shown and imageUploadApi closes the
                        // screen.
                        if (patientId != 0 && imageUri != null) {
                            imageUploadApi(imageUri, String.valueOf(patientId));
                        } else {
                            utils.dismissProgress();
                            sendUserToActivity();
                        }


                    } else {
                        // A non-successful response shows an error and hides the progress
                        // indicator. The screen stays open.
                        DialogUtils.alertCommon(getString(R.string.registration_failed), getString(R.string.error_message_common), AddFamilyActivity.this);
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<Patient> call, Throwable e) {
                    Log.w("SIGN UP FULL ERROR ", "" + e.getMessage());
                    DialogUtils.alertCommon(getString(R.string.registration_failed), getString(R.string.error_message_common), AddFamilyActivity.this);
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Shrinks and rotates createdFile, then posts it as multipart part "uri" with the form fields
     * "permissions" set to "patient" and "id" set to the new patient id. Any server reply,
     * whatever its status, closes the screen through sendUserToActivity. Only a call failure shows
     * an error and keeps the screen open.
     */
    private void imageUploadApi(Uri imageUri, String currentUserId) {
        try {


            // saveBitmapToFile returns null when it fails. Building the request body then throws,
            // and control passes to the catch block below.
            createdFile = saveBitmapToFile(createdFile);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), createdFile);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("uri", createdFile.getName(), mFile);
            Service apiService = Client.getClient().create(Service.class);
            Map<String, RequestBody> map = new HashMap<>();

            RequestBody permission = RequestBody.create(MediaType.parse("multipart/form-data"), "patient");
            RequestBody patientID = RequestBody.create(MediaType.parse("multipart/form-data"), currentUserId);

            map.put("permissions", permission);
            map.put("id", patientID);

            Call<ImageCredentals> uploadProfilePic = apiService.uploadProfilePic(token, map, fileToUpload);
            uploadProfilePic.enqueue(new Callback<ImageCredentals>() {
                @Override
                public void onResponse(@NonNull Call<ImageCredentals> call, @NonNull Response<ImageCredentals> response) {

                    Log.w("Image Response ", "" + response);
                    response.isSuccessful();
                    utils.dismissProgress();
                    sendUserToActivity();

                }

                @Override
                public void onFailure(@NonNull Call<ImageCredentals> call, @NonNull Throwable t) {
                    Log.w("Image Response ", "" + t.getMessage());
                    DialogUtils.alertCommon(getString(R.string.error_otp), getString(R.string.error_message_common), AddFamilyActivity.this);
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            // The patient record was already created by this point, so a local failure here still
            // ends like a success, just without the photo.
            e.printStackTrace();
            sendUserToActivity();

            utils.dismissProgress();

        }
    }

    /**
     * Reads the last known fix from the network, GPS and passive providers, in that order, and
     * stores the first non-null one as strings. No fresh fix is requested, so if all three are
     * null the fields keep their previous values. Without fine or coarse permission it only
     * requests fine location and returns.
     */
    private void getLocation() throws IOException {
        if (ContextCompat.checkSelfPermission(AddFamilyActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AddFamilyActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddFamilyActivity.this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {

            Location locationGPS = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location location1 = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location location2 = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (locationGPS != null) {
                double lat = locationGPS.getLatitude();
                double longi = locationGPS.getLongitude();
                // Each coordinate is stored with a leading plus sign; for example, 10.05 becomes
                // "+10.05".
                latitude = "+" + (String.valueOf(lat));
                longitude = "+" + (String.valueOf(longi));
            } else {
                if (location1 != null) {
                    double lat = location1.getLatitude();
                    double longi = location1.getLongitude();


                    latitude = "+" + (String.valueOf(lat));
                    longitude = "+" + (String.valueOf(longi));

                } else {
                    if (location2 != null) {
                        double lat = location2.getLatitude();
                        double longi = location2.getLongitude();


                        latitude = "+" + (String.valueOf(lat));
                        longitude = "+" + (String.valueOf(longi));
                    }
                }
            }
        }
    }

    /**
     * Asks for fine location at start-up. If it is granted and GPS is off, the user is offered a
     * way to turn GPS on; if GPS is on, the last known location is read right away.
     */
    private void runtimePermissionLocation() {
        Dexter.withActivity(this)
                .withPermissions
                        (Manifest.permission.ACCESS_FINE_LOCATION
                        )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            boolean statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            if (!statusOfGPS) {
                                showGpsDialog();
                            } else {
                                try {
                                    getLocation();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings

                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * A prompt that cannot be cancelled by tapping outside it. "Yes" runs the Play services
     * settings check, and "no" only closes the prompt.
     */
    protected void showGpsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.turn_on_gps_location_alert_message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_txt_alert), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        enableGPSAutoMatically();
                    }
                })
                .setNegativeButton(getString(R.string.no_txt_alert), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }




    /**
     * Blood group spinner whose first entry is a disabled, gray hint while real choices are black.
     * The gender, relation, initial and nationality methods below repeat the same pattern over
     * their own arrays.
     */
    private void selectBloodGroupSpinner() {

        ArrayList<String> initialArrayList = new ArrayList<>(Arrays.asList(bloodGroupArray));
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, initialArrayList) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is disabled so the hint cannot be chosen from the list; it is
                // selected only as the initial value.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bloodGroup_signup.setAdapter(initialAdapter);
        // Colours the closed spinner's text to match the selection: gray while the hint is shown
        // and black after a real choice, at 16sp in both cases.
        bloodGroup_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disabled and it is used for hint
                if (position > 0) {
                    int spinnerPosition = parent.getSelectedItemPosition();

                    ((TextView) parent.getSelectedView()).setTextColor(getResources().getColor(R.color.black));

                } else if (position == 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(Color.GRAY);

                }

                ((TextView) parent.getSelectedView()).setTextSize(16);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Gender spinner, built the same way, with the hint row also sized to 16sp in the dropdown.
     */
    private void selectGenderSpinner() {

        ArrayList<String> initialArrayList = new ArrayList<>(Arrays.asList(genderArray));
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, initialArrayList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                    tv.setTextSize(16);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_signup.setAdapter(initialAdapter);
        gender_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disabled and it is used for hint
                if (position > 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(getResources().getColor(R.color.black));

                } else if (position == 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(Color.GRAY);

                }
                ((TextView) parent.getSelectedView()).setTextSize(16);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Relation spinner, built the same way. Its input layout is made visible before the adapter is
     * attached.
     */
    private void selectRelationSpinner() {

        TEXT_edit_relation_pick.setVisibility(View.VISIBLE);
        ArrayList<String> initialArrayList = new ArrayList<>(Arrays.asList(relationArray));
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, initialArrayList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                    tv.setTextSize(16);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relation_signup.setAdapter(initialAdapter);
        relation_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disabled and it is used for hint
                if (position > 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(getResources().getColor(R.color.black));

                } else if (position == 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(Color.GRAY);

                }
                ((TextView) parent.getSelectedView()).setTextSize(16);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Initial spinner, built the same way. Its hint must read "Initial" for validation to detect
     * that no choice was made.
     */
    private void selectInitialSpinner() {

        ArrayList<String> initialArrayList = new ArrayList<>(Arrays.asList(initialsArray));
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, initialArrayList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        initials_sp.setAdapter(initialAdapter);
        initials_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disabled and it is used for hint
                if (position > 0) {
                    int spinnerPosition = parent.getSelectedItemPosition();
                    ((TextView) parent.getSelectedView()).setTextColor(getResources().getColor(R.color.black));

                } else if (position == 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(Color.GRAY);

                }
                ((TextView) parent.getSelectedView()).setTextSize(16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Nationality uses the searchable spinner, whose dialog title is set in onCreate. Its hint
     * must read "Nationality" for validation to work.
     */
    private void selectNationalitySpinner() {

        ArrayList<String> nationalityArrayList = new ArrayList<>(Arrays.asList(nationalityArray));
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, nationalityArrayList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationality_signup.setAdapter(initialAdapter);
        nationality_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);

                // If user change the default selection
                // First item is disabled and it is used for hint
                if (position > 0) {
                    int spinnerPosition = parent.getSelectedItemPosition();
                    ((TextView) parent.getSelectedView()).setTextColor(getResources().getColor(R.color.black));

                } else if (position == 0) {
                    ((TextView) parent.getSelectedView()).setTextColor(Color.GRAY);

                }
                ((TextView) parent.getSelectedView()).setTextSize(16);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rewrites the given file in place as a PNG. The image is scaled down by a power of two when
     * its longer side is over 1024 pixels and rotated to match the EXIF orientation tag. Returns
     * the same File on success and null on any exception, including a file that cannot be read.
     */
    public File saveBitmapToFile(File file) {
        try {
            // BitmapFactory options to downsize the image
            BitmapFactory.Options bfo_new = new BitmapFactory.Options();
            // The orientation is read before the file is overwritten, because the rewritten image
            // has the rotation applied to its pixels instead.
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();

            // Mirrored or undefined orientations leave the matrix as identity, so those images are
            // not rotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }

            // options used only to read the image bounds
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;
            FileInputStream inputStream = new FileInputStream(file);
            try {
                BitmapFactory.decodeStream(inputStream, null, o);
            } finally {
                inputStream.close();
            }

            // The new size we want to scale to
            final int REQUIRED_SIZE = 1024;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            if (o.outHeight > REQUIRED_SIZE || o.outWidth > REQUIRED_SIZE) {
                // Finds the smallest power of two that brings the longer side to 1024 or less. A
                // 3000 px side gives log(1024/3000)/log(0.5) ≈ 1.55, rounded up to 2, so scale 4
                // and a 750 px decode. A 2048 px side gives exactly 1, so scale 2 and a 1024 px
                // decode.
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(REQUIRED_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            // Set bitmap options to scale the image decode target
            bfo_new.inSampleSize = scale;

            // Decode the bitmap with inSampleSize set
            inputStream = new FileInputStream(file);
            // The first stream was used up by the bounds decode, so a fresh stream is opened for
            // the real decode.
            Bitmap mBitmap_new;
            try {
                mBitmap_new = BitmapFactory.decodeStream(inputStream, null, bfo_new);
            } finally {
                inputStream.close();
            }

            // apply the rotation and write the image back to the file
            file.createNewFile();
            // createNewFile does nothing if the file already exists, and the output stream
            // truncates it before writing.
            FileOutputStream outStream = new FileOutputStream(file);
            try {
                // The rotation is applied with filtering. The quality value 100 has no effect for
                // PNG, which is lossless.
                mBitmap_new = Bitmap.createBitmap(mBitmap_new, 0, 0, mBitmap_new.getWidth(), mBitmap_new.getHeight(), matrix, true);
                mBitmap_new.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            } finally {
                outStream.close();
            }

            return file;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Builds a map from each ISO country's display name, in the default locale, to its two-letter
     * code, then looks up countryName. Returns null when the name does not match a display name
     * exactly, for example when the device language differs.
     */
    public String getCountryCode(String countryName) {
        String code;
        String[] isoCountryCodes = Locale.getISOCountries();
        Map<String, String> countryMap = new HashMap<>();
        for (String aCountryCode : isoCountryCodes) {
            Locale locale = new Locale("", aCountryCode);
            countryMap.put(locale.getDisplayCountry(), aCountryCode);
        }
        code = countryMap.get(countryName);
        return code;
    }

    /**
     * Converts "2001-03-05" to "05-03-2001". Text that cannot be parsed is printed and null is
     * returned. Both formats use the default locale.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            str = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Result code 101 tells the calling screen that a member was added; the toast confirms it and
     * finish closes this screen.
     */
    private void sendUserToActivity(){
        Toast.makeText(this, getString(R.string.added_successfully), Toast.LENGTH_SHORT).show();
        setResult(101);
        finish();
    }
}
