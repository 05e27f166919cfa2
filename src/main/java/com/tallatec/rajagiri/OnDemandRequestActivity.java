/*
 * Screen where a patient picks a family member, a date, a time and a duration, then posts an
 * appointment request for the doctor stored in shared preferences. onCreate reads the token and
 * patient id from the Registration preferences and the doctor details from the
 * DOCTOR_CONSULTATION_TYPE preferences, then loads the family list. The first member returned, and
 * any member tapped later, selects a fee type id, which getOrgFee uses to fetch and show the fee.
 * The date dialog sets selectedDate and the time picker callback fills the time label. On submit
 * the fields are validated, onDemandRequest posts them, and on success the server is asked to send
 * the mailer for the new id. A success dialog then restarts at MainActivity with a cleared task.
 */
package com.tallatec.rajagiri;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.FamilyResponse;
import com.tallatec.rajagiri.Retrofit.Response.OnDemandRequestParams;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

/**
 * Implements OnTimeSetListener so that the time picker opened by getTime reports back through
 * onTimeSet.
 */
public class OnDemandRequestActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    private static final int CAMERA_REQUEST = 1;
    private static final int IMG_REQUEST = 777;
    private static final int MY_REQUEST_CODE = 8;
    String specialization;
    private CommonUtils utils = new CommonUtils();
    SharedPreferences registrationPrefs;
    /**
     * Auth token from the Registration preferences, passed as the first argument of every Service
     * call here.
     */
    String token;
    @BindView(R.id.additional_note_reshedule)
    EditText additional_note_reshedule;
    /**
     * The logged-in patient's id from the Registration preferences; it is sent as the request's
     * patient id and copied into selectedPatientId when the family list loads.
     */
    String patientId;
    String organisationId;
    String doctorId;
    @BindView(R.id.ondemand_duration)
    Spinner ondemand_duration;
    @BindView(R.id.on_specilization)
    TextView on_specilization;
    @BindView(R.id.on_name)
    TextView dr_name;
    @BindView(R.id.on_specialist)
    TextView on_specialist;
    @BindView(R.id.profile_account_image)
    CircleImageView profileImage;
    /**
     * Read from preferences in onCreate; only "1" and "3" change the heading text and pick a fee
     * type id, and any other value leaves feeTypeId unchanged.
     */
    String consultationType;
    @BindView(R.id.date_on)
    TextView date_on;
    private Bitmap bitmap;
    /**
     * month, day and year are set to today just before showDialog(1111), and onCreateDialog uses
     * them as the picker's initial date; month is zero-based, as Calendar returns it.
     */
    private int month;
    private int day;
    @BindView(R.id.time_on)
    TextView time_on;
    @BindView(R.id.family_list)
    RecyclerView familyList;
    @BindView(R.id.family_empty)
    LinearLayout familyEmpty;
    private FamilyRecyclerAdapter familyRecyclerAdapter;
    private ArrayList<Patient> families;
    Patient patient;
    String patientJson;
    SharedPreferences doctorPrefs;
    /**
     * Sent in the request body and passed to the health record screen; it is set to patientId when
     * the list loads and to the tapped member's id after a tap.
     */
    String selectedPatientId;
    Patient selectedPatient;
    @BindView(R.id.request_video_consul)
    TextView request_video_consul;
    /**
     * A yyyy-MM-dd string set by the date listener; it gates the time picker and is compared with
     * today's date in onTimeSet.
     */
    String selectedDate;
    /**
     * Read from the time label at submit, so it holds the displayed form, such as "03:05 PM".
     */
    String selectedTime;
    private int year;
    /**
     * hh:mma expects hour, minutes and an AM/PM marker with no space; digit counts are not
     * enforced when parsing, so "2:5PM" is read as 14:05.
     */
    private static final DateFormat TWELVE_TF =
            new SimpleDateFormat("hh:mma");

    /**
     * 24 hours time format: "14:00"
     */
    private static final DateFormat TWENTY_FOUR_TF =
            new SimpleDateFormat("HH:mm");

    /**
     * This static method converts the given time in
     * 12 hours AM/PM format to 24 hours format.
     *
     * @param time string. Time in 12 hours AM/PM format.
     * @return string. Time in 24 hours format.
     * @throws ParseException ParseException.
     */
    public static String convertTo24HoursFormat(String time) throws ParseException {
        // Parses with the 12-hour pattern and formats with the 24-hour one: "12:0AM" becomes
        // "00:00" and "2:5PM" becomes "14:05". A string that does not match throws ParseException.
        return TWENTY_FOUR_TF.format(TWELVE_TF.parse(time));
    }

    /**
     * Opens the time picker in 12-hour mode, preset to the current hour and minute; the chosen
     * time arrives in onTimeSet on this activity.
     */
    private void getTime() {
        boolean is24 = false;
        Calendar calendar =
                Calendar.getInstance();
        TimePickerDialog timePickerDialog =
                TimePickerDialog.newInstance(
                        OnDemandRequestActivity.this,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        is24
                );
        timePickerDialog.setThemeDark(false);
        timePickerDialog.setTitle("Select Time");
        // Hours can be picked in steps of 1 and minutes in steps of 5 (0, 5, …, 55); a seconds
        // step of 60 leaves only second 0.
        timePickerDialog.setTimeInterval(1, 5, 60);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.purple));
        timePickerDialog.setOnCancelListener(dialogInterface -> {
            Log.d("TimePicker", "Dialog was cancelled");
        });
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Receives the date chosen in the dialog that onCreateDialog builds.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // DatePicker months are zero-based, hence the +1, and both parts are zero-padded:
            // month index 2 with day 5 gives "-03-05" at the end of selectedDate and "05-03-" at
            // the start of the label.
            String month = String.format("%02d", (selectedMonth + 1));
            String day = String.format("%02d", selectedDay);
            selectedDate = (selectedYear + "-" + month + "-" + day);
             // The shown time is cleared so that a new one must be picked for the new date; submit
             // reads the time from this label, and onTimeSet checks against the current time only
             // for today.
             time_on.setText("");
            date_on.setText(day + "-" + month + "-" + selectedYear);
        }
    };

    /**
     * Posts the request body to /requestappointments through Service.postDemandRequest; both
     * callbacks dismiss the progress indicator shown first.
     */
    private void onDemandRequest(String selectedDate, String selectedTime, String feeTypeId, String duration, String doctorsId, String organisationsId, String notes) {


        utils.showProgressCustom(this);
        Service services = Client.getClient().create(Service.class);

        int paymentModeId = Integer.parseInt("2");
        // doctorsId, organisationsId and patientId go through Integer.parseInt, so a null or
        // non-numeric value throws NumberFormatException here, before any call is made.
        OnDemandRequestParams body = new OnDemandRequestParams(selectedDate, selectedTime, duration, feeTypeId, selectedPatientId, Integer.parseInt(doctorsId), "null", Integer.parseInt(organisationsId), "Android", paymentModeId, "Example Clinic", Integer.parseInt(patientId),notes,consultingOrgId);
        Log.e("onDemandRequestParams", "onDemandRequestParams : " + new Gson().toJson(body));
        services.postDemandRequest(token, body, "/requestappointments").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("onDemand Response : ", "" + response);
                // Only a successful HTTP status leads to the success dialog; any other response
                // only dismisses the progress indicator.
                if (response.isSuccessful()) {
                    if (response.body()!=null){
                        // The mailer is sent only for a non-empty id taken from the response body;
                        // the success dialog is shown either way, without waiting for the mailer.
                        String id = response.body().get("id").getAsString();
                        if (id!=null && !id.equals("")){
                            onDemandRequestMail(id);
                        }
                    }

                    alertSuccess();
                }
                utils.dismissProgress();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("On Demand Error ", "" + t.getMessage());
                utils.dismissProgress();

            }
        });

    }

    String duration;
    /**
     * Calls /requestappointments/mailer/{id} for the request just created; the outcome is only
     * logged, and both callbacks dismiss the progress indicator shown here.
     */
    private void  onDemandRequestMail(String id) {

        utils.showProgressCustom(this);
        Service services = Client.getClient().create(Service.class);
        services.postDemandRequestMailer(token,"/requestappointments/mailer/" + id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.w("onDemandMailer Res", "" + response );
                utils.dismissProgress();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.w("onDemandMailer Error ", "" + t.getMessage());
                utils.dismissProgress();

            }
        });

    }

    /**
     * Reads the current form values and submits only when a date has been picked, the time label
     * is non-empty and the duration is non-empty and not the literal "Duration", which is treated
     * as placeholder text.
     */
    private void onDemandValidation() {

        String subject = date_on.getText().toString();
        selectedTime = time_on.getText().toString();
        duration = ondemand_duration.getSelectedItem().toString();
        String description = additional_note_reshedule.getText().toString();
        if (!TextUtils.isEmpty(selectedDate) && !TextUtils.isEmpty(selectedTime) && !duration.equals("Duration") && !TextUtils.isEmpty(duration)) {
            onDemandRequest(selectedDate, selectedTime, feeTypeId, duration, doctorId, organisationId, description);
        } else {
            Toast.makeText(this, "Fields cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used both for the settings page and for AddFamilyActivity, so returning from either reloads
     * the family list in onActivityResult.
     */
    private static final int APP_SETTINGS_REQUEST_CODE = 101;

    /**
     * Shown when a permission has been permanently denied and the system will no longer ask; the
     * positive button opens this app's settings page.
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
    private void openSettings() {
        Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI names this app, so the settings screen opens on this app's details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, APP_SETTINGS_REQUEST_CODE);
    }

    /**
     * Fills the duration spinner from R.array.duration_array and treats the first entry as a hint:
     * it cannot be chosen from the dropdown and is drawn grey.
     */
    private void selectDuration() {
        String[] resources = getResources().getStringArray(R.array.duration_array);

        List<String> spinnerItems = new ArrayList<String>(Arrays.asList(resources));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerItems
        ) {
            @Override
            public boolean isEnabled(int position) {
                // Disables position 0 in the dropdown only; the spinner still starts on it, so
                // submit validation must reject it.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        dataAdapter.setDropDownViewResource(R.layout.spinner_text);
        ondemand_duration.setAdapter(dataAdapter);

        ondemand_duration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Called through showDialog(1111) from the date click; builds a date picker that starts at the
     * year, month and day fields and is limited to the range from today to two months ahead.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1111:
                DatePickerDialog picker = new DatePickerDialog(OnDemandRequestActivity.this,
                        datePickerListener, year, month, day);
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 0);
                Date difference = calendar.getTime();
                long today = difference.getTime();
                // Earliest pickable date is the start of the current local day.
                picker.getDatePicker().setMinDate(DateTimeUtils.startOfDay(today));
                // The maximum is now plus two calendar months; picked on the 10th, it allows up to
                // the 10th two months later, and Calendar clamps the day when that month is
                // shorter.
                calendar.add(Calendar.MONTH, 2);
                picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                return picker;
            // Only id 1111 produces a dialog; any other id returns null.
            default:
                break;
        }
        return null;
    }

    String meridiem;


    /**
     * cancelable false means only OK closes the dialog, and OK starts MainActivity with NEW_TASK |
     * CLEAR_TASK, which drops the existing back stack, this screen included.
     */
    public void alertSuccess() {
        iOSDialogBuilder builder = new iOSDialogBuilder(this);
        builder.setTitle(getString(R.string.success_title_alert))
                .setSubtitle(getString(R.string.appointment_requested))
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                    dialog.dismiss();
                })
                .build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the family list whenever the settings page or AddFamilyActivity returns,
        // whatever resultCode is, so a newly added member appears.
        if (requestCode == APP_SETTINGS_REQUEST_CODE){
            Log.e("onActivityResult","onActivityResult");
            getAllFamilies();
        }


    }


    /**
     * Re-reads the stored patient and token, then fetches the members that share the patient's
     * parentId. On a non-empty list it swaps in the data, selects the first member and fetches
     * that member's fee; otherwise, or on failure, it shows the empty view. Each callback
     * dismisses the progress indicator shown in onCreate.
     */
    public void getAllFamilies() {
        registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        patientJson = registrationPrefs.getString("MyObject", "");
        patient = gson.fromJson(patientJson, Patient.class);
        token = registrationPrefs.getString("Token", null);

        Map<String, Object> map = new HashMap<>();
        map.put("parentId", patient.getParentId());
        Service services = Client.getClient().create(Service.class);
        services.getFamilyList(token, map).enqueue(new Callback<FamilyResponse>() {
            @Override
            public void onResponse(@NonNull Call<FamilyResponse> call, @NonNull Response<FamilyResponse> response) {
                utils.dismissProgress();

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {

                    familyEmpty.setVisibility(View.GONE);
                    familyList.setVisibility(View.VISIBLE);

                    families = response.body().getData();
                    familyRecyclerAdapter.setFamilies(response.body().getData());
                    familyRecyclerAdapter.notifyDataSetChanged();
                    // selectedPatientId takes the logged-in patientId, while selectedPatient takes
                    // the first member, which the adapter highlights because setFamilies reset its
                    // index to 0.
                    selectedPatientId = patientId;
                    selectedPatient = families.get(0);

                    // Fee type depends on the consultation type and whether the patient is international
                    if (selectedPatient.getIsInternational()) {
                        // For example, international with type "3" gives "9", and domestic with
                        // "1" gives "2"; any other type leaves feeTypeId as it was, null on the
                        // first load.
                        if (consultationType.equals("1")) {
                            feeTypeId = "10";

                        } else if (consultationType.equals("3")) {
                            feeTypeId = "9";

                        }
                    } else {
                        if (consultationType.equals("1")) {
                            feeTypeId = "2";

                        } else if (consultationType.equals("3")) {
                            feeTypeId = "4";

                        }
                    }
                    getOrgFee(feeTypeId);
                } else {
                    familyEmpty.setVisibility(View.VISIBLE);
                    familyList.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(@NonNull Call<FamilyResponse> call, @NonNull Throwable t) {
                utils.dismissProgress();
                Toast.makeText(getApplicationContext(), "Check your internet connectivity", Toast.LENGTH_SHORT).show();
                familyEmpty.setVisibility(View.VISIBLE);
                familyList.setVisibility(View.GONE);
            }
        });

    }

    String feeTypeId;

    /**
     * Queries /orgfees for the fee type, doctor and organisation, shows the first entry's amount
     * in money_layout, and hides the layout when the list is empty. Every change of member calls
     * this again, so the shown fee follows the selection.
     */
    public void getOrgFee(String feeTypeId) {
        Service services = Client.getClient().create(Service.class);
        services.getOrgFee(token, "/orgfees?feeTypeId=" + feeTypeId + "&doctorsId=" + doctorId + "&organisationsId=" + organisationId).enqueue(new Callback<AppoinmentResponse>() {
            @Override
            public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                Log.w("OrgFee Response ", "" + response);

                if (response.isSuccessful()) {

                    try {
                        // A null body or null data throws here and is caught below, which leaves
                        // the fee display as it was.
                        int size = response.body().getData().size();

                        if (size != 0) {

                            Appoinment appoinment = response.body().getData().get(0);
                            appoinment.getOrganisation().getTallatecFeeType();
                            String amountText = String.valueOf(appoinment.getAmount());
                            appoinment.getOrganisation().getTallatecFeeAmount();
                            appoinment.getOrganisation().getTaxPercent();
                            appoinment.getOrganisation().getBankChargePercent();

                            // The amount goes through its string form into a Float, then "#.##"
                            // rounds to two places and drops trailing zeros: 150.0 shows as "150"
                            // and 99.456 as "99.46".
                            feeAmount = Float.parseFloat(amountText);

                            DecimalFormat df = new DecimalFormat("#.##");
                            formattedAmount = df.format(feeAmount);

                            money_layout.setVisibility(View.VISIBLE);
                            money.setText(formattedAmount);



                        } else {
                            utils.dismissProgress();
                            money_layout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    utils.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                Log.w("OrgFee Error ", "" + t.getMessage());
                utils.dismissProgress();
            }
        });
    }

    Float feeAmount;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_layout)
    LinearLayout money_layout;
    String formattedAmount;
    String consultingOrgId;

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is used, and the adapter
     * must be attached before getAllFamilies, whose callback fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demand_request);
        // Applies only on API levels up to LOLLIPOP_MR1 (22).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        }
        ButterKnife.bind(this);


        registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        patientId = registrationPrefs.getString("patientId", null);

        doctorPrefs = getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        consultationType = doctorPrefs.getString("consultation_type_shared", "");
        // "1" sets the walk-in heading and "3" the online one; any other value keeps the layout's
        // text.
        if (consultationType.equals("1")) {
            request_video_consul.setText(getString(R.string.walk_in_appointment_txt));
        } else if (consultationType.equals("3")) {
            request_video_consul.setText(getString(R.string.consult_online));
        }

        specialization = doctorPrefs.getString("specialization", "");
        organisationId = doctorPrefs.getString("orgId", "");
        String image = doctorPrefs.getString("image", "");
        String name = doctorPrefs.getString("name", "");
        String description = doctorPrefs.getString("descriptions", "");

        // doctorID and consultingOrgId come from the launching Intent; if it has no extras, the
        // exception is caught and both fields stay null.
        try {
            doctorId = getIntent().getExtras().getString("doctorID");
            consultingOrgId = getIntent().getExtras().getString("consultingOrgId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // families is still null at this point, so the adapter reports zero items until
        // setFamilies. A tap sets the selected member and id, repeats the fee-type mapping used in
        // getAllFamilies and refetches the fee.
        familyRecyclerAdapter = new FamilyRecyclerAdapter(families, getApplicationContext(), (patient, position) -> {
            selectedPatient = patient;
            selectedPatientId = String.valueOf(patient.getId());

            if (selectedPatient.getIsInternational()) {
                if (consultationType.equals("1")) {
                    feeTypeId = "10";

                } else if (consultationType.equals("3")) {
                    feeTypeId = "9";

                }
            } else {
                if (consultationType.equals("1")) {
                    feeTypeId = "2";

                } else if (consultationType.equals("3")) {
                    feeTypeId = "4";

                }
            }

            getOrgFee(feeTypeId);
        });

        RecyclerView.LayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false);
        familyList.setLayoutManager(horizontalLayoutManager);
        familyList.setAdapter(familyRecyclerAdapter);

        // getAllFamilies' callbacks dismiss this indicator.
        utils.showProgressCustom(this);

        getAllFamilies();


        try {
            // Picasso throws on an empty path, which is what image holds when the preference is
            // missing; the catch leaves the layout's own image in place.
            Picasso.get().load(image).placeholder(R.drawable.profile).into(profileImage);
        } catch (Exception e) {
        }

        dr_name.setText(name);
        on_specilization.setText(description);
        on_specialist.setText(specialization);
        selectDuration();
    }

    /**
     * A single ButterKnife click handler for six views, dispatched by view id.
     */
    @OnClick({R.id.ondemand_time, R.id.add_health_record, R.id.ondemand_date, R.id.ondemand_cancel, R.id.ondemand_submit_button, R.id.add_family})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_health_record:
                // Requests camera and storage permissions together; the health record screen opens
                // only when all are granted, with selectedPatientId as patient_Id, and a permanent
                // denial leads to the settings dialog.
                Dexter.withActivity(OnDemandRequestActivity.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent healthRecordSelectActivity = new Intent(OnDemandRequestActivity.this, HealthRecordSelectActivity.class);
                            healthRecordSelectActivity.putExtra("patient_Id", selectedPatientId);
                            startActivityForResult(healthRecordSelectActivity, MY_REQUEST_CODE);

                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
                break;

            case R.id.ondemand_cancel:
                finish();
                break;
            case R.id.ondemand_date:
                // Activity keeps a managed dialog after its first creation, so onCreateDialog and
                // these initial values take effect only on the first showDialog(1111).
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                showDialog(1111);
                break;
            case R.id.ondemand_time:
                // A date must come first, because onTimeSet compares selectedDate with today.
                if (!TextUtils.isEmpty(selectedDate)) {
                    getTime();
                } else {
                    Toast.makeText(OnDemandRequestActivity.this, "Select date", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ondemand_submit_button:
                onDemandValidation();
                break;
            case R.id.add_family:
                // Uses the settings request code so that returning reloads the list in
                // onActivityResult.
                startActivityForResult(new Intent(this, AddFamilyActivity.class), APP_SETTINGS_REQUEST_CODE);

                break;
        }
    }

    /**
     * Horizontal list of family members with one highlighted card; index is the highlighted
     * position, and listener passes taps to the activity.
     */
    static class FamilyRecyclerAdapter extends RecyclerView.Adapter<FamilyRecyclerAdapter.ViewHolder> {
        ArrayList<Patient> patients;
        /**
         * Starts at 0, so the first member is highlighted before any tap.
         */
        private int index = 0;
        public OnFamilyListItemClickListener listener;

        public FamilyRecyclerAdapter(ArrayList<Patient> patients, Context context, OnFamilyListItemClickListener clickListener) {
            this.patients = patients;
            listener = clickListener;
        }

        @Override
        public int getItemCount() {
            if (patients == null) {
                return 0;
            } else {
                return patients.size();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position is captured by the click listener at bind time; each tap calls
            // notifyDataSetChanged, which rebinds every row so the captured positions and
            // backgrounds stay current.
            Patient patient = patients.get(position);

            try {
                Picasso.get().load(patient.getProfilephotourl()).placeholder(R.drawable.profile).into(holder.memberImage);
            } catch (Exception e) {
            }
            holder.fname.setText(patient.getFirstName());
            holder.lname.setText(patient.getLastName());
            holder.cardView_families.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the highlight, redraws all rows so the previous card loses its
                    // selected background, then notifies the activity.
                    index = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onFamilyItemClick(patient, position);
                    }
                }
            });
            // Both branches set a background, because a recycled holder keeps the background of
            // the row it showed before.
            if (index == position) {
                holder.card_linear.setBackgroundResource(R.drawable.family_card_selected);

            } else {
                holder.card_linear.setBackgroundResource(R.drawable.family_card);

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_families, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Its fields are filled by the binding class through ButterKnife.bind in the constructor.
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        /**
         * Resets index to 0 but does not notify; the caller must call notifyDataSetChanged.
         */
        public void setFamilies(ArrayList<Patient> families) {
            this.patients = families;
            index = 0;
        }
    }

    /**
     * Called by the adapter with the tapped patient and that patient's position.
     */
    public interface OnFamilyListItemClickListener {
        void onFamilyItemClick(Patient patient, int position);
    }

    /**
     * Gets the hour (0-23), minute and second from the picker, builds a Calendar for today at that
     * time and converts the hour to 12-hour form with AM/PM. When selectedDate is today it rejects
     * a time already past; otherwise it accepts the time as picked.
     */
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int i, int i1, int i2) {
        Calendar datetime = Calendar.getInstance();

        // The Calendar carries today's date, which is why the past-time check below applies only
        // when selectedDate is today.
        datetime.set(Calendar.HOUR_OF_DAY, i);
        datetime.set(Calendar.MINUTE, i1);

        // Hour 0 shows as 12 AM, 12 as 12 PM, 15 as 3 PM and 9 as 9 AM.
        if (i == 0) {
            i += 12;
            meridiem = "AM";
        } else if (i == 12)
            meridiem = "PM";
        else if (i > 12) {
            i -= 12;
            meridiem = "PM";
        } else
            meridiem = "AM";


        Date currentDate = new Date();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateText = formatter.format(currentDate);
        // selectedDate and dateText share the yyyy-MM-dd form, so string equality tests whether
        // the chosen date is today.
        if (selectedDate.equals(dateText)) {
            Calendar d = Calendar.getInstance();
            if (datetime.getTimeInMillis() < d.getTimeInMillis()) {
                Toast.makeText(this, "Invalid Time", Toast.LENGTH_SHORT).show();
            } else {
                // The label is zero-padded: hour 15 and minute 5 show as "03:05 PM", and this
                // label is what submit sends as selectedTime.
                String strHrsToShow = String.format("%02d:%02d", i, i1);
                time_on.setText(strHrsToShow + " " + meridiem);
                String time = i + ":" + i1 + meridiem;
                if (time == null) {
                    return;
                }
                try {
                    convertTo24HoursFormat(time);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Any date other than today accepts the time without the past-time check.
            String strHrsToShow = String.format("%02d:%02d", i, i1);
            time_on.setText(strHrsToShow + " " + meridiem);
            String time = i + ":" + i1 + meridiem;
            if (time == null) {
                return;
            }
            try {
                convertTo24HoursFormat(time);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
