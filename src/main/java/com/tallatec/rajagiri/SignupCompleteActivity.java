/*
 * Drives one profile form for two flows, chosen by the extra at start. onCreate reads the session
 * token, user id and email from the "Registration" preferences and fills the four spinners; in
 * edit mode it also loads the stored patient into the form. Submit runs getInputDatas, which
 * validates every field, converts the birth date, and sends either a new profile or an update.
 * Both requests share patientCallback, which stores the saved patient and, when a picture was
 * picked, chains imageUploadApi. The picked picture is held in imageUri and createdFile from
 * onActivityResult until that upload, and every successful path ends in done.
 */
package com.tallatec.rajagiri;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.ImageCredentals;
import com.tallatec.rajagiri.Retrofit.Response.ProfileUpdateCredentials;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentalsTwo;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.Utils.FileUtil;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes the patient profile of a new account (POST /patients, then the optional picture to
 * POST /uploads) and opens MainActivity. With the extra "editFlag" = "true" (AccountFragment) it
 * edits the stored patient instead (PATCH patients/{id}) and returns RESULT_OK.
 */
public class SignupCompleteActivity extends AppCompatActivity {
    /**
     * Request code for ImagePickerActivity. onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_IMAGE = 100;

    @BindView(R.id.submit_complete_button)
    Button button_FullSignUp;
    @BindView(R.id.first_name_signup)
    EditText first_name_signup;
    @BindView(R.id.last_name_signup)
    EditText last_name_signup;
    @BindView(R.id.phone_signup)
    EditText phone_signup;
    @BindView(R.id.address_signup)
    EditText address_signup;
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    @BindView(R.id.bloodGroup_signup)
    Spinner bloodGroup_signup;
    @BindView(R.id.dob_signup)
    TextView dob_signup;
    @BindView(R.id.dob_layout)
    LinearLayout dob_layout;
    @BindView(R.id.gender_signup)
    Spinner gender_signup;
    @BindView(R.id.signUpback_button)
    ImageButton signUpback_button;
    @BindView(R.id.upload_profile_image)
    ImageView upload_profile_image;
    @BindView(R.id.complete_signup_profile)
    CircleImageView complete_signup_profile;
    @BindView(R.id.initials)
    Spinner initials_sp;
    @BindView(R.id.nationality_signup)
    SearchableSpinner nationality_signup;
    @BindView(R.id.signup_complete_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.back_button_layout)
    LinearLayout back_button_layout;
    @BindView(R.id.edit_first_name)
    TextInputLayout TEXT_edit_first_name;
    @BindView(R.id.edit_last_name)
    TextInputLayout TEXT_edit_last_name;
    @BindView(R.id.edit_initial_name)
    TextInputLayout TEXT_edit_initial_name;
    @BindView(R.id.edit_phone_number)
    TextInputLayout TEXT_edit_phone_number;
    @BindView(R.id.edit_address)
    TextInputLayout TEXT_edit_address;
    @BindView(R.id.edit_country_pick)
    TextInputLayout TEXT_edit_country_pick;
    @BindView(R.id.edit_gender_pick)
    TextInputLayout TEXT_edit_gender_pick;
    @BindView(R.id.edit_bloodgroup_pick)
    TextInputLayout TEXT_edit_bloodgroup_pick;
    @BindView(R.id.edit_dateofbirth_pick)
    TextInputLayout TEXT_edit_dateofbirth_pick;
    @BindView(R.id.edit_country_residence)
    TextInputLayout TEXT_edit_country_residence;

    /**
     * Shows and hides the progress indicator around both network calls. Every callback path
     * eventually reaches dismissProgress.
     */
    private CommonUtils utils = new CommonUtils();
    SharedPreferences registrationPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Read once in onCreate. The token goes on every request, while userId and loginEmail go into
     * the profile body.
     */
    String token, userId, loginEmail;
    /**
     * True only when the extra is exactly the string "true". Any other value, or no extra at all,
     * means a new account.
     */
    boolean editMode;
    /**
     * The stored patient being edited; null when completing a new account.
     */
    Patient patient;
    /**
     * Preview source of the picked picture. It is reset before each new pick result is read.
     */
    Uri imageUri = null;
    /**
     * Set together with imageUri in onActivityResult. This field alone decides whether
     * patientCallback uploads a picture.
     */
    private File createdFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_complete);
        ButterKnife.bind(this);

        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        // One editor is kept for the whole activity and committed in patientCallback.
        prefsEditor = registrationPrefs.edit();
        token = registrationPrefs.getString("Token", null);
        userId = registrationPrefs.getString("userId_Value", null);
        loginEmail = registrationPrefs.getString("login_email", "");
        editMode = "true".equals(getIntent().getStringExtra("editFlag"));

        setSpinner(initials_sp, R.array.initial_array);
        setSpinner(gender_signup, R.array.gender_array);
        setSpinner(bloodGroup_signup, R.array.blood_group_array);
        setSpinner(nationality_signup, R.array.nationality_array);
        nationality_signup.setTitle(getString(R.string.select_nationality));

        if (editMode) {
            toolbar_title.setText(getString(R.string.start_edit_profile_title));
            // Reads the patient that an earlier save stored as JSON under "MyObject". The null
            // check leaves the form empty when nothing usable is stored.
            patient = new Gson().fromJson(registrationPrefs.getString("MyObject", ""), Patient.class);
            if (patient != null) {
                fillForm(patient);
            }
        } else {
            toolbar_title.setText(getString(R.string.start_complete_profile_title));
            // For a new account, only the phone number stored under "patient_phone" is prefilled.
            phone_signup.setText(registrationPrefs.getString("patient_phone", ""));
        }
    }

    /**
     * Item 0 of each array is the hint; the checks in getInputDatas refuse it.
     */
    private void setSpinner(Spinner spinner, int arrayId) {
        // The adapter keeps the array's order, which select and the position checks in
        // getInputDatas rely on.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(arrayId));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void select(Spinner spinner, String value) {
        if (value != null) {
            // getPosition gives -1 for a value that is not in the array. Requiring more than 0
            // also stops a stored hint text from being chosen, so in both cases the spinner stays
            // on its hint.
            int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(value);
            if (position > 0) {
                spinner.setSelection(position);
            }
        }
    }

    private void fillForm(Patient patient) {
        first_name_signup.setText(patient.getFirstName());
        last_name_signup.setText(patient.getLastName());
        phone_signup.setText(patient.getPrimaryContact());
        address_signup.setText(patient.getAddress());
        select(initials_sp, patient.getInitials());
        select(gender_signup, patient.getGender());
        select(bloodGroup_signup, patient.getBloodGroup());
        select(nationality_signup, patient.getNationality());
        // The server date starts with yyyy-MM-dd; the form shows dd-MM-yyyy.
        String dob = patient.getDob();
        if (dob != null && dob.length() >= 10) {
            // For a value such as "1990-04-23…", the first ten characters split into 1990, 04 and
            // 23, and the field shows 23-04-1990. Null or shorter values leave the field empty.
            String[] parts = dob.substring(0, 10).split("-");
            dob_signup.setText(parts[2] + "-" + parts[1] + "-" + parts[0]);
        }
        try {
            // A code such as "+91" becomes 91 for the picker. A missing or non-numeric code lands
            // in the catch, and the picker keeps its current country.
            residence_country.setCountryForPhoneCode(Integer.parseInt(patient.getCountryCode().replace("+", "").trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (patient.getProfilephotourl() != null) {
            // Loads the stored photo URL, showing the default profile drawable if loading fails.
            Glide.with(this).load(patient.getProfilephotourl()).error(R.drawable.profile).into(complete_signup_profile);
        }
    }

    @OnClick({R.id.submit_complete_button, R.id.dob_signup, R.id.upload_profile_image, R.id.back_button_layout})
    public void onViewClicked(View view) {
        // Dispatches by view id, so each bound view goes to its own handler.
        switch (view.getId()) {
            case R.id.dob_signup:
                getDate();
                break;
            case R.id.upload_profile_image:
                showImagePickerOptions();
                break;
            case R.id.submit_complete_button:
                getInputDatas();
                break;
            case R.id.back_button_layout:
                finish();
                break;
        }
    }

    private void getDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today. Its month is zero-based, hence month + 1; 5 March 2024 is
        // written as 05-03-2024, the dd-MM-yyyy form that getInputDatas splits.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                dob_signup.setText(String.format("%02d-%02d-%d", dayOfMonth, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // No future birth dates.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showImagePickerOptions() {
        // The chooser reports camera or gallery through this listener, which maps them to the
        // option numbers that pickImage sends.
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                pickImage(0);
            }

            @Override
            public void onChooseGallerySelected() {
                pickImage(1);
            }
        });
    }

    /** Option 0 is the camera, 1 the gallery; both crop to a square of at most 1000 pixels. */
    private void pickImage(int option) {
        Intent intent = new Intent(SignupCompleteActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        // The result comes back through onActivityResult under REQUEST_IMAGE.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Clearing both fields first means a failed or empty result also drops any earlier
            // pick, so an old file is not uploaded.
            imageUri = null;
            createdFile = null;
            if (data != null && data.getParcelableExtra("path") != null) {
                imageUri = data.getParcelableExtra("path");
                try {
                    // FileUtil.from gives the File that imageUploadApi sends. The uri itself is
                    // only used for the preview.
                    createdFile = FileUtil.from(this, imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On failure both fields stay null, so the save goes ahead without a picture.
                    // The preview keeps whatever it showed before.
                    imageUri = null;
                    Toast.makeText(this, getString(R.string.start_image_not_valid), Toast.LENGTH_SHORT).show();
                    return;
                }
                Glide.with(this).load(imageUri).error(R.drawable.profile).into(complete_signup_profile);
            } else {
                Toast.makeText(this, getString(R.string.start_image_not_valid), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Marks every invalid field at once and sends only when none failed.
     */
    private void getInputDatas() {
        String firstName = first_name_signup.getText().toString().trim();
        String lastName = last_name_signup.getText().toString().trim();
        String phoneNumber = phone_signup.getText().toString().trim();
        String addressLine = address_signup.getText().toString().trim();
        String residenceCountry = residence_country.getSelectedCountryName();
        String phoneNumberCode = residence_country.getSelectedCountryCodeWithPlus();
        String dateOfBirth = dob_signup.getText().toString();

        boolean validationError = false;
        // The |= operator does not short-circuit, so every check runs and each field gets its
        // error shown or cleared in the same pass. For example, an empty first name and no gender
        // mark both fields, and validationError ends as true.
        validationError |= check(TextUtils.isEmpty(firstName), TEXT_edit_first_name, R.string.first_name_txt_set_error);
        validationError |= check(TextUtils.isEmpty(lastName), TEXT_edit_last_name, R.string.last_name_set_error);
        // Position 0 is the hint and -1 means nothing is selected, so both fail.
        validationError |= check(initials_sp.getSelectedItemPosition() <= 0, TEXT_edit_initial_name, R.string.initial_set_error);
        // At least 7 characters, as on the registration form.
        validationError |= check(phoneNumber.length() < 7, TEXT_edit_phone_number, R.string.phone_set_error);
        validationError |= check(TextUtils.isEmpty(addressLine), TEXT_edit_address, R.string.address_set_error);
        validationError |= check(TextUtils.isEmpty(residenceCountry), TEXT_edit_country_pick, R.string.residence_country_set_error);
        validationError |= check(gender_signup.getSelectedItemPosition() <= 0, TEXT_edit_gender_pick, R.string.gender_set_error);
        validationError |= check(bloodGroup_signup.getSelectedItemPosition() <= 0, TEXT_edit_bloodgroup_pick, R.string.blood_group_set_error);
        // Any non-empty text passes here. The split below expects the dd-MM-yyyy text that getDate
        // and fillForm write.
        validationError |= check(TextUtils.isEmpty(dateOfBirth), TEXT_edit_dateofbirth_pick, R.string.dob_set_error);
        validationError |= check(nationality_signup.getSelectedItemPosition() <= 0, TEXT_edit_country_residence, R.string.nationality_set_error);
        if (validationError) {
            return;
        }

        // dd-MM-yyyy from the picker to the server's yyyy-MM-dd.
        String[] parts = dateOfBirth.split("-");
        // For 05-03-2024 the parts give 2024-03-05.
        String dob = parts[2] + "-" + parts[1] + "-" + parts[0];
        // The spinners hold the array strings themselves, so the selected text is the value that
        // is sent.
        String initial = initials_sp.getSelectedItem().toString();
        String gender = gender_signup.getSelectedItem().toString();
        String bloodGroup = bloodGroup_signup.getSelectedItem().toString();
        String nationality = nationality_signup.getSelectedItem().toString();
        // Only a residence in India is domestic, as in AddFamilyActivity.
        boolean isInternational = !residenceCountry.equalsIgnoreCase("India");

        if (editMode && patient != null) {
            // Initials, names, gender and date of birth go to the server as requested updates.
            String oldDob = patient.getDob() == null || patient.getDob().length() < 10 ? "" : patient.getDob().substring(0, 10);
            // True when any of the five values differs. A null stored value fails equals and so
            // counts as a change.
            boolean primaryFieldsChanged = !(initial.equals(patient.getInitials()) && firstName.equals(patient.getFirstName())
                    && lastName.equals(patient.getLastName()) && gender.equals(patient.getGender()) && dob.equals(oldDob));
            String patientId = String.valueOf(patient.getId());
            // Latitude and longitude are carried over unchanged from the stored patient. The last
            // argument tells the server whether those primary fields changed.
            ProfileUpdateCredentials credentials = new ProfileUpdateCredentials(userId, loginEmail, phoneNumber, bloodGroup,
                    initial, firstName, lastName, gender, dob, addressLine, nationality, patient.getLatitude(), patient.getLongitude(),
                    phoneNumberCode, residenceCountry, isInternational, true, "Parent", patientId, primaryFieldsChanged);
            utils.showProgressWithoutDim(this);
            // The relative path "patients/" plus the id selects the record. The update answer goes
            // to the same callback as sign-up.
            Client.getClient().create(Service.class).getprofileupdation(token, credentials, "patients/" + patientId).enqueue(patientCallback());
        } else {
            // A new profile sends empty latitude and longitude and null for the last argument.
            SignupCredentalsTwo credentials = new SignupCredentalsTwo(userId, loginEmail, phoneNumber, bloodGroup, initial,
                    firstName, lastName, gender, dob, addressLine, nationality, "", "", phoneNumberCode, residenceCountry,
                    isInternational, true, "Parent", null);
            utils.showProgressWithoutDim(this);
            Client.getClient().create(Service.class).getPatientSignUpFULL(token, credentials).enqueue(patientCallback());
        }
    }

    /**
     * Returns failed so callers can OR the results together. A passing field loses any earlier
     * error, so a second submit clears fields that were fixed.
     */
    private boolean check(boolean failed, TextInputLayout layout, int errorId) {
        if (failed) {
            layout.setError(getString(errorId));
        } else {
            layout.setErrorEnabled(false);
        }
        return failed;
    }

    /**
     * The saved patient becomes the stored one; the picture, if any, follows.
     */
    private Callback<Patient> patientCallback() {
        return new Callback<Patient>() {
            @Override
            public void onResponse(Call<Patient> call, Response<Patient> response) {
                Log.w("SIGN UP FULL RESPONSE ", "" + response);
                // A body is required as well as a success code, since the saved patient supplies
                // the id and the stored copy.
                if (response.isSuccessful() && response.body() != null) {
                    Patient saved = response.body();
                    prefsEditor.putString("patientId", String.valueOf(saved.getId()));
                    // The JSON written here is what onCreate reads back in edit mode, so the next
                    // edit starts from the server's answer.
                    prefsEditor.putString("MyObject", new Gson().toJson(saved));
                    prefsEditor.putString("full_name", saved.getFirstName() + " " + saved.getLastName());
                    // commit writes synchronously, so the values are in place before done leaves
                    // this screen.
                    prefsEditor.commit();
                    // The progress indicator stays up during the upload and is dismissed in its
                    // callbacks. Without a file or an id, the screen moves on now.
                    if (createdFile != null && saved.getId() != null) {
                        imageUploadApi(String.valueOf(saved.getId()));
                    } else {
                        utils.dismissProgress();
                        done();
                    }
                } else {
                    utils.dismissProgress();
                    // Failure keeps the user on the form with its data, so submit can be tried
                    // again.
                    DialogUtils.alertCommon(getString(R.string.registration_failed), getString(R.string.error_message_common), SignupCompleteActivity.this);
                }
            }

            @Override
            public void onFailure(Call<Patient> call, Throwable t) {
                utils.dismissProgress();
                DialogUtils.alertCommon(getString(R.string.registration_failed), getString(R.string.error_message_common), SignupCompleteActivity.this);
            }
        };
    }

    /**
     * Same form as AddFamilyActivity.imageUploadApi: the file in "uri", with "permissions" and the
     * patient's "id". The patient is saved already, so the screen moves on whatever the answer.
     */
    private void imageUploadApi(String patientId) {
        MediaType form = MediaType.parse("multipart/form-data");
        // The file goes in the part "uri" under its own name. The other fields travel as form
        // parts in the map.
        MultipartBody.Part file = MultipartBody.Part.createFormData("uri", createdFile.getName(), RequestBody.create(form, createdFile));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("permissions", RequestBody.create(form, "patient"));
        map.put("id", RequestBody.create(form, patientId));
        Client.getClient().create(Service.class).uploadProfilePic(token, map, file).enqueue(new Callback<ImageCredentals>() {
            @Override
            public void onResponse(Call<ImageCredentals> call, Response<ImageCredentals> response) {
                Log.w("Image Response ", "" + response);
                utils.dismissProgress();
                // Any HTTP answer, success or error, ends the screen.
                done();
            }

            @Override
            public void onFailure(Call<ImageCredentals> call, Throwable t) {
                utils.dismissProgress();
                // A network failure shows a toast, but the profile itself is already saved, so the
                // screen still moves on.
                Toast.makeText(SignupCompleteActivity.this, getString(R.string.try_again_network_error_txt), Toast.LENGTH_SHORT).show();
                done();
            }
        });
    }

    private void done() {
        if (editMode) {
            Toast.makeText(this, getString(R.string.profile_updated_successfully), Toast.LENGTH_SHORT).show();
            // The caller receives RESULT_OK once this activity finishes.
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Clearing the task leaves MainActivity as the only screen, so back does not return to
            // sign-up.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
