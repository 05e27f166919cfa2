/*
 * Shows the logged-in account's family members as a horizontal card list with an edit form for the
 * selected member, and sends the member's edits to the server. getAllFamilies fetches the members
 * by the stored parent id, fills the adapter and loads the first member into the form through
 * editDatatoUpdate; tapping a card loads that member instead. The Update button runs
 * getInputDatas, which validates the form, converts the date and calls editFunctionApi. On success
 * sendUserToActivity shows a message and fetches the list again. Fields such as token, memberId,
 * isParent and the loaded member's values are shared state between these steps.
 */
package com.tallatec.rajagiri.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.AddFamilyActivity;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.FamilyResponse;
import com.tallatec.rajagiri.Retrofit.Response.ProfileUpdateCredentials;
import com.tallatec.rajagiri.Retrofit.Response.SignupCredentalsTwo;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.squareup.picasso.Picasso;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreateView must run before any other method. It binds the views, reads the token, user id and
 * patient id from the "Registration" preferences, and builds the adapter that the network
 * callbacks update.
 */
public class FamilyFragment extends Fragment {

    /**
     * Each input view is paired with the TextInputLayout that shows its error in getInputDatas.
     * The nationality spinner's errors go to TEXT_edit_country_residence and the residence
     * picker's to TEXT_edit_country_pick.
     */
    @BindView(R.id.first_name_signup)
    EditText first_name_signup;
    @BindView(R.id.edit_first_name)
    TextInputLayout TEXT_edit_first_name;
    @BindView(R.id.last_name_signup)
    EditText last_name_signup;
    @BindView(R.id.edit_last_name)
    TextInputLayout TEXT_edit_last_name;

    @BindView(R.id.bloodGroup_signup)
    Spinner bloodGroup_signup;
    @BindView(R.id.edit_bloodgroup_pick)
    TextInputLayout TEXT_edit_bloodgroup_pick;


    /**
     * Read-only text filled by the date picker and by editDatatoUpdate, always in dd-MM-yyyy form;
     * tapping it opens the picker through onViewClicked.
     */
    @BindView(R.id.dob_signup)
    TextView dob_signup;
    @BindView(R.id.dob_layout)
    LinearLayout dob_layout;
    @BindView(R.id.edit_dateofbirth_pick)
    TextInputLayout TEXT_edit_dateofbirth_pick;

    @BindView(R.id.gender_signup)
    Spinner gender_signup;
    @BindView(R.id.edit_gender_pick)
    TextInputLayout TEXT_edit_gender_pick;
    @BindView(R.id.initials)
    Spinner initials_sp;
    @BindView(R.id.edit_initial_name)
    TextInputLayout TEXT_edit_initial_name;

    @BindView(R.id.phone_signup)
    EditText phone_signup;
    @BindView(R.id.edit_phone_number)
    TextInputLayout TEXT_edit_phone_number;

    @BindView(R.id.address_signup)
    EditText address_signup;
    @BindView(R.id.edit_address)
    TextInputLayout TEXT_edit_address;

    /**
     * Country picker whose selected name decides isInternational and whose dialling code with a
     * plus sign is sent as countryCode.
     */
    @BindView(R.id.country_signup)
    CountryCodePicker residence_country;
    @BindView(R.id.edit_country_residence)
    TextInputLayout TEXT_edit_country_residence;

    @BindView(R.id.nationality_signup)
    SearchableSpinner nationality_signup;
    @BindView(R.id.edit_country_pick)
    TextInputLayout TEXT_edit_country_pick;

    @BindView(R.id.relation_signup)
    Spinner relation_signup;

    @BindView(R.id.edit_relation_pick)
    TextInputLayout TEXT_edit_relation_pick;

    /**
     * Shown instead of familyList when the fetch fails or returns no members. The fetch callbacks
     * also treat it being null as the sign that the views were unbound.
     */
    @BindView(R.id.family_empty)
    LinearLayout familyEmpty;

    @BindView(R.id.Update)
    LinearLayout button_FullSignUp;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Horizontal list of member cards, hidden whenever familyEmpty is shown.
     */
    @BindView(R.id.family_list)
    RecyclerView familyList;

    View rootView;
    SharedPreferences prefs;
    /**
     * Used by editFunctionApi to store the updated parent record and patient id after a successful
     * update.
     */
    SharedPreferences.Editor prefsEditor;
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private CommonUtils utils = new CommonUtils();
    private KProgressHUD Kprogress;
    /**
     * Rebuilt on each getDate call so the picker always opens on today's date.
     */
    private int year, month, day;
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Loaded from string-array resources in onCreateView. Entry 0 of each is shown as a disabled
     * grey prompt by the select*Spinner adapters.
     */
    String[] bloodGroupOptions;
    String[] genderOptions;
    String[] initialOptions;
    String[] nationalityOptions;
    String[] relationOptions;

    /**
     * Values of the member currently in the form, set by editDatatoUpdate. getInputDatas compares
     * the form against initials, firstName, lastName, gender and dateOfBirth to decide
     * primaryFieldsChanged.
     */
    String token, userId, patientId, loginEmail, bloodGroup, gender, firstName, lastName, dateOfBirth, nationality, address;
    String patientJson, primaryContact, initials, relationship;
    String residenceCountry;
    Patient patient;
    private FamilyRecyclerAdapter familyRecyclerAdapter;

    /**
     * Starts empty and is handed to the adapter when it is built; getAllFamilies later replaces
     * both this reference and the adapter's list with the server data.
     */
    private ArrayList<Patient> families = new ArrayList<>();
    /**
     * Passed by getInputDatas as the relates and email arguments of editFunctionApi; nothing here
     * reassigns them.
     */
    String firstParam = "";
    String secondParam = "";
    /**
     * Set by getInputDatas and always false for non-parent members. editFunctionApi sends it for
     * parents, and sendUserToActivity uses it to choose the success message.
     */
    boolean primaryFieldsChanged = false;

    /**
     * Id of the member loaded in the form and the id used in the update URL. For a parent,
     * getInputDatas replaces it with the stored patientId.
     */
    String memberId;
    /**
     * Chooses both the validation path in getInputDatas and the endpoint that editFunctionApi
     * calls.
     */
    boolean isParent = true;
    /**
     * Position of the highlighted card, which onBindViewHolder compares against each position. It
     * is reset to 0 after an update because the new fetch loads the first member into the form.
     */
    private int index = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * Runs in a fixed order: bind the views, style the status bar and toolbar, attach the adapter,
     * read the credentials, start the family fetch, then show the HUD and build the spinners.
     * Starting the fetch before Kprogress and the option arrays exist works because Retrofit
     * delivers its callback on the main thread, so the callback can only run after this method
     * returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_family, container, false);
        ButterKnife.bind(this, rootView);
        unbinder = ButterKnife.bind(this, rootView);
        //Statusbar
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        } else {
            getActivity().getWindow().setStatusBarColor(getResources()
                    .getColor(R.color.white));
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //Toolbar
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        }
        //Family List adapter
        familyRecyclerAdapter = new FamilyRecyclerAdapter(families, getContext(), new OnFamilyListItemClickListener() {
            @Override
            public void onFamilyItemClick(Patient patient, int position) {
                editDatatoUpdate(patient);
            }
        });
        LinearLayoutManager familyListLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        familyList.setLayoutManager(familyListLayoutManager);
        familyList.setAdapter(familyRecyclerAdapter);
        //Local data
        prefs = this.getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        token = prefs.getString("Token", null);
        userId = prefs.getString("userId_Value", null);
        patientId = prefs.getString("patientId", null);
        prefs.getString("patient_phone", "");
        loginEmail = prefs.getString("login_email", "");
        // The phone number is shown but cannot be edited from this form.
        phone_signup.setEnabled(false);
        getAllFamilies();
        // Non-cancellable spinner, dismissed by either fetch callback or by onDestroyView.
        Kprogress = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait_progress))
                .setCancellable(false);
        Kprogress.show();
        //Spinner
        nationalityOptions = getResources().getStringArray(R.array.nationality_array);
        initialOptions = getResources().getStringArray(R.array.initial_array);
        bloodGroupOptions = getResources().getStringArray(R.array.blood_group_array);
        genderOptions = getResources().getStringArray(R.array.gender_array);
        relationOptions = getResources().getStringArray(R.array.relation_array);

        nationality_signup.setTitle(getString(R.string.select_nationality));
        selectNationalitySpinner();
        selectInitialSpinner();
        selectBloodGroupSpinner();
        selectGenderSpinner();
        selectRelationSpinner();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (Kprogress.isShowing())
            Kprogress.dismiss();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The date field opens the picker, Update validates and submits the form, and add_family
     * starts AddFamilyActivity with request code 101.
     */
    @OnClick({R.id.dob_signup, R.id.Update, R.id.add_family})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dob_signup:
                getDate();
                break;
            case R.id.Update:
                getInputDatas(token, userId, loginEmail);
                break;
            case R.id.add_family:
                startActivityForResult(new Intent(getActivity(), AddFamilyActivity.class), 101);
                break;
        }
    }

    /**
     * Copies a member into the shared fields, then into the form widgets, in two stages with
     * separate catches. An exception while filling widgets stops at that point, so the remaining
     * widgets keep the previous member's values.
     */
    private void editDatatoUpdate(Patient patient) {
        try {
            try {
                // memberId and isParent set here decide which endpoint and which id the next
                // Update uses.
                memberId = String.valueOf(patient.getId());
                isParent = patient.getIsParent();
                firstName = patient.getFirstName();
                lastName = patient.getLastName();
                dateOfBirth = patient.getDob();
                bloodGroup = patient.getBloodGroup();
                gender = patient.getGender();
                relationship = patient.getRelationShip();
                nationality = patient.getNationality();
                address = patient.getAddress();
                initials = patient.getInitials();
                patient.getProfilephotourl();
                primaryContact = patient.getPrimaryContact();
                patient.getPrimaryEmail();
                patient.getCountryCode();
                residenceCountry = patient.getResidentCountry();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Keeps the first ten characters, the yyyy-MM-dd part; for example
                // "2001-03-05T00:00:00" becomes "2001-03-05". A null date leaves dob empty. A
                // shorter string throws here, before any widget is filled.
                String dob = "";
                if (dateOfBirth != null) {
                    dob = dateOfBirth.substring(0, 10);
                }

                first_name_signup.setText(firstName);
                last_name_signup.setText(lastName);
                phone_signup.setText(primaryContact);
                address_signup.setText(address);
                first_name_signup.setFocusable(false);
                first_name_signup.setFocusableInTouchMode(true);
                last_name_signup.setFocusable(false);
                last_name_signup.setFocusableInTouchMode(true);
                phone_signup.setFocusable(false);
                phone_signup.setFocusableInTouchMode(true);
                address_signup.setFocusable(false);
                address_signup.setFocusableInTouchMode(true);
                // Posted so the scroll runs after the new text has been laid out. The negative y
                // is clamped, so the form scrolls to its top.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.smoothScrollTo(0, -100);
                    }
                });
                // Converts the stored country name to an ISO code for the picker; the lookup
                // depends on the device locale, as described at getCountryCode.
                String country = getCountryCode(residenceCountry);
                residence_country.setCountryForNameCode(country);
                // Shows the date as dd-MM-yyyy, for example "2001-03-05" becomes "05-03-2001". A
                // date that fails to parse gives null, and the field shows nothing.
                dob_signup.setText(parseDateToddMMyyyy(dob));

                // Parents have no relation to pick, so the relation field is hidden. Other members
                // get a fresh adapter with their stored relation selected.
                if (isParent) {
                    TEXT_edit_relation_pick.setVisibility(View.GONE);
                } else {
                    TEXT_edit_relation_pick.setVisibility(View.VISIBLE);
                    //Relation
                    ArrayAdapter<String> relationAdapter = new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_spinner_item, relationOptions);
                    relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    relation_signup.setAdapter(relationAdapter);
                    if (!(relationship == null)) {
                        // getPosition returns -1 when the stored text is not among the options;
                        // the other spinners below use the same lookup.
                        int spinnerPosition = relationAdapter.getPosition(relationship);
                        relation_signup.setSelection(spinnerPosition);
                    }
                }
                //Blood Group
                ArrayAdapter<String> bloodGroupAdapter = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, bloodGroupOptions);
                bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                bloodGroup_signup.setAdapter(bloodGroupAdapter);
                if (!(bloodGroup == null)) {
                    int spinnerPosition = bloodGroupAdapter.getPosition(bloodGroup);
                    bloodGroup_signup.setSelection(spinnerPosition);
                }
                //Gender
                ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, genderOptions);
                genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                gender_signup.setAdapter(genderAdapter);
                if (!(gender == null)) {
                    int spinnerPosition = genderAdapter.getPosition(gender);
                    gender_signup.setSelection(spinnerPosition);
                }
                //Initial
                ArrayAdapter<String> initialAdapter = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, initialOptions);
                initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                initials_sp.setAdapter(initialAdapter);
                if (!(initials == null)) {
                    int spinnerPosition = initialAdapter.getPosition(initials);
                    initials_sp.setSelection(spinnerPosition);
                }
                //Nationality
                ArrayAdapter<String> nationalityAdapter = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, nationalityOptions);
                nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nationality_signup.setAdapter(nationalityAdapter);
                if (!(nationality == null)) {
                    int spinnerPosition = nationalityAdapter.getPosition(nationality);
                    nationality_signup.setSelection(spinnerPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every widget, marks the invalid fields and, when none failed, calls editFunctionApi
     * with the date converted to yyyy-MM-dd. Every check runs even after an earlier one fails, so
     * all bad fields are marked at once; isError only records that at least one failed.
     */
    private void getInputDatas(String token, String userId, String loginEmail) {
        String firstname = first_name_signup.getText().toString();
        String lastName = last_name_signup.getText().toString();
        String primaryContact = phone_signup.getText().toString();
        String address = address_signup.getText().toString();
        // Relies on each spinner having a selected item; a Spinner with a non-empty adapter
        // selects position 0 by default.
        String nationality = nationality_signup.getSelectedItem().toString();
        String residentCountry = residence_country.getSelectedCountryName();
        String bloodGroup = bloodGroup_signup.getSelectedItem().toString();
        String dateOfBirth = dob_signup.getText().toString();
        String gender = gender_signup.getSelectedItem().toString();
        String initials = initials_sp.getSelectedItem().toString();
        String countryCode = residence_country.getSelectedCountryCodeWithPlus();
        String relation = relation_signup.getSelectedItem().toString();
        // This local id is always the stored patientId and goes into the request body; the URL id
        // comes from the memberId field inside editFunctionApi.
        String memberId = this.patientId;
        boolean isInternational = true;
        // Only a residence country named India, in any letter case, is sent as not international.
        if (residentCountry.equalsIgnoreCase("India")) {
            isInternational = false;
        } else {
            isInternational = true;
        }
        // Shows a summary alert when a required value is empty or a spinner still shows its
        // prompt. This alert does not stop the per-field checks below.
        if (TextUtils.isEmpty(firstname) || TextUtils.isEmpty(lastName) ||
                TextUtils.isEmpty(primaryContact) || TextUtils.isEmpty(address) || nationality.equals("Nationality") ||
                TextUtils.isEmpty(residentCountry) || bloodGroup.equals("Select blood group") || TextUtils.isEmpty(dateOfBirth) ||
                gender.equals("Select gender") || initials.equals("Initial")) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), getContext());
        }
        // Set to 1 by any failed check below; the request is sent only if it stays 0.
        int isError = 0;
        String dob;
        String selectedDateCustom = null;
        // Converts the picker's dd-MM-yyyy text to yyyy-MM-dd: "05-03-2001" splits into 05, 03 and
        // 2001 and becomes "2001-03-05". With fewer than three parts, dob stays null.
        String[] segs = dateOfBirth.split("-");
        if (segs.length > 2) {
            String day = segs[0];
            String month = segs[1];
            String year = segs[2];
            selectedDateCustom = year + "-" + month + "-" + day;
        }
        dob = selectedDateCustom;
        // The loaded date trimmed to yyyy-MM-dd so it can be compared with dob. If no date was
        // loaded it stays empty and never equals a converted date, so a parent's update is then
        // flagged as a primary-field change.
        String dateOfBirthFromAPI = this.dateOfBirth;
        String dobAPIString = "";
        if (dateOfBirthFromAPI != null) {
            dobAPIString = dateOfBirthFromAPI.substring(0, 10);
        }
        // Only non-parents validate the relation. A parent always sends the relation "Parent" and
        // is updated under its stored patientId.
        if (!isParent) {  //For not parent
            primaryFieldsChanged = false;
            if (relation.equals("Select relation")) {
                TEXT_edit_relation_pick.setError(getString(R.string.relation_set_error));
                relation_signup.setBackgroundResource(R.drawable.sign_up_error);
                isError = 1;
            } else {
                TEXT_edit_relation_pick.setErrorEnabled(false);
                relation_signup.setBackgroundResource(R.drawable.rounded_button);
            }
        } else {  //For parent
            // Any difference from the loaded initials, names, gender or date of birth flags a
            // primary-field change; a value the record lacks counts as changed.
            if (initials.equals(this.initials) && firstname.equals(this.firstName) && lastName.equals(this.lastName)
                    && gender.equals(this.gender) && dobAPIString.equals(dob)) {
                primaryFieldsChanged = false;
            } else {
                primaryFieldsChanged = true;
            }
            this.memberId = this.patientId;
            relation = "Parent";
        }
        //First name validation
        if (!TextUtils.isEmpty(firstname)) {
            TEXT_edit_first_name.setErrorEnabled(false);
            first_name_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            TEXT_edit_first_name.setError(getString(R.string.first_name_txt_set_error));
            first_name_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        }
        //Last name validation
        if (!TextUtils.isEmpty(lastName)) {
            TEXT_edit_last_name.setErrorEnabled(false);
            last_name_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            TEXT_edit_last_name.setError(getString(R.string.last_name_set_error));
            last_name_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        }
        //Initial validation
        if (initials.equals("Initial")) {
            TEXT_edit_initial_name.setError(getString(R.string.initial_set_error));
            initials_sp.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        } else {
            TEXT_edit_initial_name.setErrorEnabled(false);
            initials_sp.setBackgroundResource(R.drawable.rounded_button);
        }
        //Phone validation
        if (TextUtils.isEmpty(primaryContact) && primaryContact.length() < 10) {
            TEXT_edit_phone_number.setError(getString(R.string.phone_set_error));
            phone_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        } else {
            TEXT_edit_phone_number.setErrorEnabled(false);
            phone_signup.setBackgroundResource(R.drawable.rounded_button);
        }
        //Address validation
        if (!TextUtils.isEmpty(address)) {
            TEXT_edit_address.setErrorEnabled(false);
            address_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            TEXT_edit_address.setError(getString(R.string.address_set_error));
            address_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        }
        //Residence country validation
        if (!TextUtils.isEmpty(residentCountry)) {
            TEXT_edit_country_pick.setErrorEnabled(false);
            residence_country.setBackgroundResource(R.drawable.rounded_button);
        } else {
            TEXT_edit_country_pick.setError(getString(R.string.residence_country_set_error));
            residence_country.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        }
        //Gender validation
        if (gender.equals("Select gender")) {
            TEXT_edit_gender_pick.setError(getString(R.string.gender_set_error));
            gender_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        } else {
            TEXT_edit_gender_pick.setErrorEnabled(false);
            gender_signup.setBackgroundResource(R.drawable.rounded_button);
        }
        //Blood group validation
        if (bloodGroup.equals("Select blood group")) {
            TEXT_edit_bloodgroup_pick.setError(getString(R.string.blood_group_set_error));
            bloodGroup_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        } else {
            TEXT_edit_bloodgroup_pick.setErrorEnabled(false);
            bloodGroup_signup.setBackgroundResource(R.drawable.rounded_button);
        }
        //Date of birth validation
        if (!TextUtils.isEmpty(dateOfBirth)) {
            TEXT_edit_dateofbirth_pick.setErrorEnabled(false);
            dob_signup.setBackgroundResource(R.drawable.rounded_button);
        } else {
            TEXT_edit_dateofbirth_pick.setError(getString(R.string.dob_set_error));
            dob_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        }
        //Nationality validation
        if (nationality.equals("Nationality")) {
            TEXT_edit_country_residence.setError(getString(R.string.nationality_set_error));
            nationality_signup.setBackgroundResource(R.drawable.sign_up_error);
            isError = 1;
        } else {
            TEXT_edit_country_residence.setErrorEnabled(false);
            nationality_signup.setBackgroundResource(R.drawable.rounded_button);
        }
        //API Call
        if (isError == 0) {
            try {
                editFunctionApi(firstParam, secondParam, countryCode, initials, firstname, lastName,
                        primaryContact, address, nationality, residentCountry, bloodGroup, dob, gender, token,
                        userId, loginEmail, isInternational, isParent, relation, memberId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs the first adapter for a spinner whose entry 0 is a prompt: isEnabled makes that row
     * unselectable in the dropdown and getDropDownView draws it grey. The listener does nothing,
     * because values are read only when Update is pressed.
     */
    private void selectBloodGroupSpinner() {
        ArrayList<String> bloodGroupList = new ArrayList<String>(Arrays.asList(bloodGroupOptions));

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, bloodGroupList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // The cast holds because the root of simple_spinner_dropdown_item is a
                // CheckedTextView.
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bloodGroup_signup.setAdapter(spinnerArrayAdapter);
        bloodGroup_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Same prompt handling as selectBloodGroupSpinner, with the prompt row also drawn at 16sp.
     */
    private void selectGenderSpinner() {
        ArrayList<String> genderList = new ArrayList<String>(Arrays.asList(genderOptions));

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, genderList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setTextSize(16);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_signup.setAdapter(spinnerArrayAdapter);
        gender_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Same prompt handling as selectBloodGroupSpinner, for the initials spinner.
     */
    private void selectInitialSpinner() {
        ArrayList<String> initialList = new ArrayList<String>(Arrays.asList(initialOptions));

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, initialList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        initials_sp.setAdapter(spinnerArrayAdapter);
        initials_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Same prompt handling as selectBloodGroupSpinner, on the searchable nationality spinner. The
     * text read in the listener is not kept.
     */
    private void selectNationalitySpinner() {
        ArrayList<String> nationalityList = new ArrayList<String>(Arrays.asList(nationalityOptions));

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, nationalityList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationality_signup.setAdapter(spinnerArrayAdapter);
        nationality_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String selectedItemText = (String) parent.getItemAtPosition(position);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Same prompt handling as selectBloodGroupSpinner, with the prompt row also drawn at 16sp.
     */
    private void selectRelationSpinner() {
        ArrayList<String> relationList = new ArrayList<String>(Arrays.asList(relationOptions));

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, relationList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                    mTextView.setTextSize(16);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }

                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relation_signup.setAdapter(spinnerArrayAdapter);
        relation_signup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Opens a date picker that starts at today. The maximum date is set to now, so a future birth
     * date cannot be chosen.
     */
    private void getDate() {

        calendar = Calendar.getInstance();
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        year = calendar.get(Calendar.YEAR);

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int date) {
                // The picker's month is 0-based: choosing 5 March 2001 arrives as (2001, 2, 5),
                // the month becomes 3, and the field shows "05-03-2001", the form that
                // getInputDatas splits.
                month = month + 1;
                Log.w("Date ", year + "/" + month + "/" + date);
                String formattedDate = String.format("%02d-%02d-%d", date, month, year);
                dob_signup.setText(formattedDate);
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, onDateSetListener, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        // A transparent window background keeps the Holo dialog from drawing its default frame
        // behind the picker.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();

    }

    /**
     * Sends the update through one of two endpoints chosen by isParent. A parent goes to
     * "patients/" plus memberId with ProfileUpdateCredentials, which also carries
     * primaryFieldsChanged, and gets back one Patient. Other members go to "/patients?id=" plus
     * memberId with SignupCredentalsTwo and get back a list, whose first entry is used. Both URLs
     * and headers use the token and memberId fields rather than the matching parameters.
     */
    private void editFunctionApi(String relates, String email, String countryCode, String initials, String
            name, String lastName, String phone, String address, String nationalities, String residenceCountry,
                                 String bloodGroup, String dob, String gender, String token, String userId, String
                                         loginEmail, boolean isInternational, boolean isParent, String relation,
                                 String memberId) {
        try {
            // Every callback path, and the catch below, dismisses this progress view.
            utils.showProgressWithoutDim(getActivity());
            Service taskAPI = Client.getClient().create(Service.class);
            Call signUpCall;
            if (isParent) {
                ProfileUpdateCredentials updateCredentials = new ProfileUpdateCredentials(userId, loginEmail,
                        phone, bloodGroup, initials, name, lastName, gender, dob, address,
                        nationalities, relates, email, countryCode, residenceCountry,
                        isInternational, isParent, relation, memberId, primaryFieldsChanged);
                signUpCall = taskAPI.getprofileupdation(this.token, updateCredentials, "patients/" + this.memberId);
                signUpCall.enqueue(new Callback<Patient>() {
                    @Override
                    public void onResponse(@NonNull Call<Patient> call, @NonNull Response<Patient> response) {
                        Log.w("EDIT RESPONSE ", "" + response.message());
                        if (response.isSuccessful()) {
                            utils.dismissProgress();
                            Log.w("Patient ", "Success");
                            Patient patient = response.body();
                            // A returned parent record replaces the stored patientId and the
                            // "MyObject" JSON. This is committed before sendUserToActivity, whose
                            // getAllFamilies reads that JSON to get its parentId.
                            if (patient.getIsParent()) {
                                int patientId = patient.getId();
                                prefsEditor.putString("patientId", String.valueOf(patientId));
                                Gson gson = new Gson();
                                String json = gson.toJson(patient);
                                prefsEditor.putString("MyObject", json);
                                prefsEditor.commit();
                            }
                            sendUserToActivity();
                        } else {
                            utils.dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<Patient> call, Throwable t) {
                        Log.w("EDIT ERROR ", "" + t.getMessage());
                        // getString needs an attached fragment, so the alert is skipped once the
                        // fragment has been detached.
                        if (isAdded()) {
                            DialogUtils.alertCommon(getString(R.string.error_otp),
                                    getString(R.string.error_message_common), getContext());
                        }
                        utils.dismissProgress();
                    }
                });
            } else {
                SignupCredentalsTwo signupCredentalsTwo = new SignupCredentalsTwo(userId, loginEmail,
                        phone, bloodGroup, initials, name, lastName, gender, dob, address,
                        nationalities, relates, email, countryCode, residenceCountry,
                        isInternational, isParent, relation, memberId);
                signUpCall = taskAPI.getEditMethode(this.token, signupCredentalsTwo, "/patients" + "?id=" + this.memberId);
                signUpCall.enqueue(new Callback<List<Patient>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Patient>> call, @NonNull Response<List<Patient>> response) {
                        Log.w("EDIT RESPONSE ", "" + response.message());
                        if (response.isSuccessful()) {
                            utils.dismissProgress();
                            Log.w("Patient ", "Success");
                            // The body is a list, and only its first element is read.
                            Patient patient = response.body().get(0);
                            if (patient.getIsParent()) {
                                int patientId = patient.getId();
                                prefsEditor.putString("patientId", String.valueOf(patientId));
                                Gson gson = new Gson();
                                String json = gson.toJson(patient);
                                prefsEditor.putString("MyObject", json);
                                prefsEditor.commit();
                            }
                            sendUserToActivity();
                        } else {
                            utils.dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Patient>> call, Throwable t) {
                        Log.w("EDIT ERROR ", "" + t.getMessage());
                        if (isAdded()) {
                            DialogUtils.alertCommon(getString(R.string.error_otp),
                                    getString(R.string.error_message_common), getContext());
                        }
                        utils.dismissProgress();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Called after a successful update. It tells the user which kind of change was saved, moves
     * the highlight back to the first card and fetches the list again, which also reloads the
     * first member into the form.
     */
    private void sendUserToActivity() {
        // Nothing to show or reload once the user has left the screen.
        if (!isAdded()) return;
        if (primaryFieldsChanged) {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.updated_primary_fields), getContext());
        } else {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.updated_successfully), getContext());
        }
        utils.dismissProgress();
        index = 0;
        familyRecyclerAdapter.notifyDataSetChanged();
        familyList.invalidate();
        getAllFamilies();
    }

    /**
     * Shows each Patient as a card with a photo and names, and highlights the card at the
     * fragment's index. The list reference is shared with the fragment rather than copied.
     */
    class FamilyRecyclerAdapter extends RecyclerView.Adapter<FamilyFragment.FamilyRecyclerAdapter.ViewHolder> {
        ArrayList<Patient> patients;
        public OnFamilyListItemClickListener listener;

        public FamilyRecyclerAdapter(ArrayList<Patient> patients, Context context, OnFamilyListItemClickListener listener) {
            this.patients = patients;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list is shown as empty rather than failing.
            if (patients == null) {
                return 0;
            } else {
                return patients.size();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull FamilyFragment.FamilyRecyclerAdapter.ViewHolder holder, int position) {
            final Patient patient = patients.get(position);
            try {
                // Picasso shows the profile placeholder until the photo loads. An exception while
                // starting the load is ignored, so that card's image view is left as it was.
                Picasso.get().load(patient.getProfilephotourl())
                        .placeholder(
                                R.drawable.profile).into(holder.memberImage);
            } catch (Exception e) {
            }
            holder.fname.setText(patient.getFirstName());
            holder.lname.setText(patient.getLastName());
            holder.cardView_families.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped position and redraws every card so that only this one
                    // shows the selected background, then hands the member to the fragment. The
                    // captured position is the one from this bind; a rebind installs a new
                    // listener.
                    index = position;
                    FamilyRecyclerAdapter.this.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onFamilyItemClick(patient, position);
                    }
                }
            });
            // Every bind sets one of the two backgrounds, so a recycled view never keeps an old
            // highlight.
            if (index == position) {
                holder.card_linear.setBackgroundResource(R.drawable.family_card_selected);
            } else {
                holder.card_linear.setBackgroundResource(R.drawable.family_card);
            }


        }

        @NonNull
        @Override
        public FamilyFragment.FamilyRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_families, parent, false);
            return new FamilyFragment.FamilyRecyclerAdapter.ViewHolder(v);
        }

        /**
         * Does not notify the RecyclerView; getAllFamilies calls notifyDataSetChanged right after
         * this.
         */
        public void setFamilies(ArrayList<Patient> patients) {
            this.patients = patients;
        }

        /**
         * Its fields are filled through
         * FamilyFragment$FamilyRecyclerAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
         * in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.fname)
            TextView fname;
            @BindView(R.id.lname)
            TextView lname;
            @BindView(R.id.member_image)
            CircleImageView memberImage;
            @BindView(R.id.cardView_families)
            CardView cardView_families;
            @BindView(R.id.card_linear)
            LinearLayout card_linear;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches every member under the stored record's parentId. It requires the "MyObject"
     * preference to hold a Patient as JSON, which editFunctionApi rewrites after a parent update.
     * The token is read again from preferences.
     */
    public void getAllFamilies() {
        this.prefs = this.getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        patientJson = this.prefs.getString("MyObject", "");
        Gson gson = new Gson();
        patient = gson.fromJson(patientJson, Patient.class);
        this.token = this.prefs.getString("Token", null);
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", patient.getParentId());
        Service interfaces = Client.getClient().create(Service.class);
        Call<FamilyResponse> call = interfaces.getFamilyList(this.token, params);
        call.enqueue(new Callback<FamilyResponse>() {
            @Override
            public void onFailure(@NonNull Call<FamilyResponse> call, @NonNull Throwable t) {
                // Any transport failure hides the list and shows the empty state, after a short
                // toast.
                if (Kprogress.isShowing())
                    Kprogress.dismiss();
                // The reply can come after onDestroyView has unbound the views.
                if (familyEmpty == null) return;
                Toast.makeText(getContext(), "Check your internet connectivity", Toast.LENGTH_SHORT).show();
                familyEmpty.setVisibility(View.VISIBLE);
                familyList.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(@NonNull Call<FamilyResponse> call, @NonNull Response<FamilyResponse> response) {
                Kprogress.dismiss();
                if (familyEmpty == null) return;
                // A failed status, a missing body or a missing data list all fall back to the
                // empty state.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        familyEmpty.setVisibility(View.GONE);
                        familyList.setVisibility(View.VISIBLE);
                        // The fragment field and the adapter both take the new list. The first
                        // member is loaded into the form, which matches the highlight on index 0.
                        families = response.body().getData();
                        familyRecyclerAdapter.setFamilies(response.body().getData());
                        familyRecyclerAdapter.notifyDataSetChanged();
                        editDatatoUpdate(families.get(0));
                    } else {
                        familyEmpty.setVisibility(View.VISIBLE);
                        familyList.setVisibility(View.GONE);
                    }
                } else {
                    familyEmpty.setVisibility(View.VISIBLE);
                    familyList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Carries a card tap to the fragment, with the member and its adapter position.
     */
    public interface OnFamilyListItemClickListener {
        void onFamilyItemClick(Patient patient, int pos);
    }

    /**
     * Converts yyyy-MM-dd to dd-MM-yyyy, for example "2001-03-05" becomes "05-03-2001". Text that
     * does not parse is logged and gives null.
     */
    public String parseDateToddMMyyyy(String time) {
        String outputPattern = "dd-MM-yyyy";
        String inputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds a map from each ISO country's display name in the device's default locale to its
     * two-letter code, then looks the name up; for example "India" gives "IN" under an English
     * locale. An unknown name, or a name in another language, gives null. The map is rebuilt on
     * every call.
     */
    public String getCountryCode(String countryName) {
        String[] isoCountryCodes = Locale.getISOCountries();
        Map<String, String> countryMap = new HashMap<>();
        for (String code : isoCountryCodes) {
            Locale locale = new Locale("", code);
            countryMap.put(locale.getDisplayCountry(), code);
        }
        return countryMap.get(countryName);
    }
}
