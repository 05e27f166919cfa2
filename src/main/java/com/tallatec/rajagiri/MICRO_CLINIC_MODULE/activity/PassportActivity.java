/*
 * Shows a patient's health passport as a vertical list of cards. onCreate binds the views and
 * calls initView, which reads the saved token and, when the launching intent carries a "patientID"
 * extra, asks the server for that patient's passport. The reply maps date keys to objects that may
 * hold "prescriptions", "labtests" and "healthrecords" arrays. For each date the callback appends
 * a summary card with month, day and per-category counts, then one card per health record,
 * prescription and lab test, in that order, all into passport_Layout. The three count fields are
 * shared: the callback sets them for the summary, and each per-category method then overwrites its
 * own.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.Fragment.HealthPassportDialogFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.PassportResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassportActivity extends AppCompatActivity {
    public NoInternetUtils internetUtils;
    /**
     * Per-category counts for the date being rendered, rewritten for every date key.
     * totalPassportEntries adds up date keys across replies, and limit and count hold the paging
     * values parsed from the reply.
     */
    int prescriptionCount = 0, labTestCount = 0, healthRecordCount = 0, totalPassportEntries = 0, limit, count;
    @BindView(R.id.passport_Layout)
    LinearLayout passport_Layout;
    @BindView(R.id.no_records)
    LinearLayout no_records;
    @BindView(R.id.passport_back_button)
    ImageView back_button;
    @BindView(R.id.passport_scrollview)
    ScrollView scrollView;
    /**
     * Holds the "Registration" preferences, from which initView reads the token sent with the
     * passport request and with the record image request.
     */
    SharedPreferences registrationPreferences;
    private String patient_id;
    private String TOKEN;
    private CommonUtils utils;

    /**
     * Each activity instance gets its own progress helper and connectivity checker; utils must
     * exist before passportMethod shows its progress view.
     */
    public PassportActivity() {
        this.utils = new CommonUtils();
        this.internetUtils = new NoInternetUtils();
    }

    /**
     * Finishes the activity when the back arrow is tapped; the id check keeps other views routed
     * here from closing the screen.
     */
    @OnClick(R.id.passport_back_button)
    public void onItemClicked(final View view) {
        if (view.getId() == R.id.passport_back_button) {
            this.finish();
        }
    }

    /**
     * Inflates one health-record card, fills in its type, patient, organisation and reformatted
     * date, and appends it to passport_Layout. The click handler keeps every argument, so a tap
     * can open the record later without the list data.
     */
    @SuppressLint({"WrongConstant"})
    private void bindHealthRecord(final JSONObject healthRecordObject, final String createdDate, final String fileurl, final String createdAt, final String healthRecType, final String organisationName, final String id, final String patient_name) {
        final View view = this.getLayoutInflater().inflate(R.layout.my_health_record_custom, (ViewGroup) null);
        final LinearLayout viewMore = view.findViewById(R.id.click_view_more);
        final TextView record_type = view.findViewById(R.id.healthRecType);
        final TextView organisation_name = view.findViewById(R.id.organisationName);
        final TextView created_at = view.findViewById(R.id.createdAt_date);
        final TextView patient_name_view = view.findViewById(R.id.patient_name);
        final CardView health_card = view.findViewById(R.id.health_card);
        health_card.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            public void onClick(final View view) {
                try {
                    // Any fileurl other than the literal text "null" (what optString yields for a
                    // JSON null) opens the image dialog, including an empty one from a missing
                    // key. Only "null" opens the fragment that lists the record's fields.
                    if (!fileurl.equals("null")) {
                        PassportActivity.this.showHealthDialog(healthRecordObject, createdDate, fileurl, createdAt, healthRecType, organisationName, id, patient_name);
                    } else {
                        final HealthPassportDialogFragment healthPassportDialogFragment = new HealthPassportDialogFragment();
                        final Bundle arguments = new Bundle();
                        arguments.putString("id", id);
                        arguments.putString("organisationName", organisationName);
                        arguments.putString("createdDate", createdDate);
                        arguments.putString("healthRecType", healthRecType);
                        // The record object travels as its JSON text; string concatenation turns a
                        // null object into the text "null" instead of failing.
                        arguments.putString("healthRecord", healthRecordObject + "");
                        healthPassportDialogFragment.setArguments(arguments);
                        healthPassportDialogFragment.show(PassportActivity.this.getSupportFragmentManager(), "HealthPassportDialogFragment");
                    }
                    Log.e("healthRecordObject", "" + healthRecordObject + "");
                } catch (Exception ex) {
                }
            }
        });
        // Hides the "view more" link on every health record card.
        viewMore.setVisibility(View.GONE);
        record_type.setText(healthRecType);
        patient_name_view.setText(patient_name);
        organisation_name.setText(organisationName);
        // getDate turns a yyyy-MM-dd prefix into dd-MM-yyyy, or shows "-" when the date can't be
        // parsed.
        created_at.setText(this.getDate(createdDate));
        this.passport_Layout.addView(view);
    }

    /**
     * Renders every entry of the date's "healthrecords" array as a card and stores the array
     * length in healthRecordCount. A failure to read the array or an entry stops the remaining
     * entries of that date, with only a stack trace logged.
     */
    private void getHealthRecord(final JSONObject jsonObject) {
        try {
            final JSONArray jsonArray = new JSONArray(jsonObject.getString("healthrecords"));
            this.healthRecordCount = jsonArray.length();
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject record = jsonArray.getJSONObject(i);
                final String createdDate = record.optString("createdDate");
                final String fileurl = record.optString("fileurl");
                final JSONObject healthRecord = record.optJSONObject("healthRecord");
                final String createdAt = record.optString("createdAt");
                final String healthRecType = record.optString("healthRecType");
                final String organisationName = record.optString("organisationName");
                final String id = String.valueOf(record.optInt("id"));
                final String patientName = record.optString("firstName") + " " + record.optString("lastName");
                // Every record is bound either way. A non-null healthRecord passes this check, and
                // a null one makes keys() throw, whose catch binds the card anyway, so records
                // without a healthRecord object are listed too.
                try {
                    if (healthRecord.keys().equals(null)) {
                        continue;
                    }
                    this.bindHealthRecord(healthRecord, createdDate, fileurl, createdAt, healthRecType, organisationName, id, patientName);
                } catch (Exception ex) {
                    this.bindHealthRecord(healthRecord, createdDate, fileurl, createdAt, healthRecType, organisationName, id, patientName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row per lab test with its package name and reformatted createdAt date, and
     * stores the array length in labTestCount; an empty array adds nothing.
     */
    private void getLabTest(final JSONObject jsonObject) {
        try {
            final JSONArray jsonArray = new JSONArray(jsonObject.getString("labtests"));
            this.labTestCount = jsonArray.length();
            if (this.labTestCount == 0) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject labTest = jsonArray.getJSONObject(i);
                final String createdAt = labTest.optString("createdAt");
                final View labTestView = this.getLayoutInflater().inflate(R.layout.labtest_custom, (ViewGroup) null);
                final TextView textView = (TextView) labTestView.findViewById(R.id.test_name);
                // The test is the checkup's package; its name replaces the row's plain label.
                final JSONObject labPackage = labTest.optJSONObject("package");
                if (labPackage != null) {
                    textView.setText(labPackage.optString("name"));
                }
                ((TextView) labTestView.findViewById(R.id.labtest_date)).setText(this.getDate(createdAt));
                this.passport_Layout.addView(labTestView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one card per prescription with doctor name, patient name, reformatted createdDate
     * and doctor photo, and stores the array length in prescriptionCount. A tap on the card opens
     * PrescriptionDetailsActivity.
     */
    private void getPrescription(final JSONObject jsonObject) {
        try {
            final JSONArray jsonArray = new JSONArray(jsonObject.getString("prescriptions"));
            this.prescriptionCount = jsonArray.length();
            if (this.prescriptionCount == 0) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); ++i) {
                Log.e("totalPrescription1", "" + this.prescriptionCount);
                final JSONObject prescription = jsonArray.getJSONObject(i);
                final String createdDate = prescription.optString("createdDate");
                final int recordId = prescription.optInt("id");
                // The details screen is keyed by prescriptionsId, not by the entry's own id;
                // optInt gives 0 when the key is missing.
                final int prescription_id = prescription.optInt("prescriptionsId");
                final String created_at = prescription.optString("createdAt");
                final String doctor_first_name = prescription.optString("doctorFirstName");
                final String doctor_last_name = prescription.optString("doctorLastName");
                final String profile_url = prescription.optString("profilephotourl");
                final String file_url = prescription.optString("fileurl");
                final String patient_name = prescription.optString("firstName") + " " + prescription.optString("lastName");
                final View prescriptionView = this.getLayoutInflater().inflate(R.layout.prescription_custom, (ViewGroup) null);
                final FrameLayout frameLayout = (CardView) prescriptionView.findViewById(R.id.passport_prescription);
                final TextView doctor_name = (TextView) prescriptionView.findViewById(R.id.health_doctor_name);
                final TextView patient_name_view = (TextView) prescriptionView.findViewById(R.id.patient_name);
                final TextView date_pre = (TextView) prescriptionView.findViewById(R.id.health_date);
                final CircleImageView doctor_profile = (CircleImageView) prescriptionView.findViewById(R.id.pres_drProfile);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint({"WrongConstant"})
                    public void onClick(final View view) {
                        final Intent intent = new Intent(PassportActivity.this, PrescriptionDetailsActivity.class);
                        // The id is passed as a String extra, e.g. 42 becomes "42".
                        intent.putExtra("prescription_id", "" + prescription_id);
                        PassportActivity.this.startActivity(intent);
                    }
                });
                // Missing names come through optString as empty text, so the label can read "Dr. "
                // with nothing after it.
                doctor_name.setText("Dr." + doctor_first_name + " " + doctor_last_name);
                date_pre.setText(this.getDate(createdDate));
                patient_name_view.setText(patient_name);
                // The image's current drawable serves as both placeholder and error image, so the
                // layout's default picture stays when profilephotourl is empty or fails to load.
                Glide.with(this).load(profile_url).apply(new RequestOptions().placeholder(doctor_profile.getDrawable()).error(doctor_profile.getDrawable())).into(doctor_profile);
                this.passport_Layout.addView(prescriptionView);
            }
        } catch (Exception ex) {
            Log.e("Exception11", "" + ex);
            ex.printStackTrace();
        }
    }

    /**
     * Runs once from onCreate after the views are bound. The request is only sent when the intent
     * carries a "patientID" extra; otherwise no cards are added.
     */
    private void initView() {
        this.internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        this.registrationPreferences = this.getSharedPreferences("Registration", 0);
        // TOKEN is null if no token was saved, and it is passed as-is to the request and to the
        // image headers.
        this.TOKEN = this.registrationPreferences.getString("Token", (String) null);
        if (this.getIntent().getStringExtra("patientID") != null) {
            this.patient_id = this.getIntent().getStringExtra("patientID");
            this.passportMethod(this.patient_id);
        }
    }

    /**
     * Shows the progress view and enqueues an asynchronous request for all passport dates of the
     * patient. Both callbacks dismiss the progress view, and only a successful reply adds cards.
     */
    private void passportMethod(final String patientId) {
        try {
            this.utils.showProgressCustom(this);
            new Client();
            // The patient id is appended to the query of the relative path, and the token goes as
            // the service's first argument.
            Client.getClient().create(Service.class).getPassport(this.TOKEN, "/passport/date/all?patientsId=" + patientId).enqueue(new Callback<PassportResponse>() {
                public void onFailure(final Call<PassportResponse> call, final Throwable t) {
                    Log.w("Passport Error ", "" + t.getMessage());
                    // A network failure shows the no-records panel, the same state the user sees
                    // for an empty passport.
                    PassportActivity.this.no_records.setVisibility(View.VISIBLE);
                    PassportActivity.this.utils.dismissProgress();
                }

                public void onResponse(final Call<PassportResponse> call, final Response<PassportResponse> response) {
                    if (response.isSuccessful()) {
                        // An empty date map shows the no-records panel, and any other size hides
                        // it. A successful reply is expected to carry a body here.
                        if (response.body().getPassport().size() == 0) {
                            PassportActivity.this.no_records.setVisibility(View.VISIBLE);
                        } else {
                            PassportActivity.this.no_records.setVisibility(View.GONE);
                        }
                        // Both values must be decimal integer strings for parseInt.
                        PassportActivity.this.limit = Integer.parseInt(response.body().getLimit());
                        PassportActivity.this.count = Integer.parseInt(response.body().getCount());
                        // Adds the number of date keys in this reply, e.g. a reply with 3 dates
                        // takes the total from 0 to 3.
                        PassportActivity.this.totalPassportEntries += response.body().getPassport().size();
                        // Dates are rendered in the map's iteration order, so the list follows
                        // whatever order the parsed map keeps.
                        for (final String key : response.body().getPassport().keySet()) {
                            try {
                                // Each date's value arrives as a Map and is wrapped in a
                                // JSONObject. The arrays inside are read back as text with
                                // getString and parsed again into a JSONArray.
                                final JSONObject jsonObject = new JSONObject((Map) response.body().getPassport().get(key));
                                // A summary card is added only when the date has at least one
                                // category. Categories the date lacks are counted as 0, so counts
                                // from an earlier date don't carry over.
                                if (jsonObject.has("prescriptions") || jsonObject.has("labtests") || jsonObject.has("healthrecords")) {
                                    if (jsonObject.has("prescriptions")) {
                                        final JSONArray prescriptionArray = new JSONArray(jsonObject.getString("prescriptions"));
                                        PassportActivity.this.prescriptionCount = prescriptionArray.length();
                                    } else {
                                        PassportActivity.this.prescriptionCount = 0;
                                    }
                                    if (jsonObject.has("labtests")) {
                                        final JSONArray labTestArray = new JSONArray(jsonObject.getString("labtests"));
                                        PassportActivity.this.labTestCount = labTestArray.length();
                                    } else {
                                        PassportActivity.this.labTestCount = 0;
                                    }
                                    if (jsonObject.has("healthrecords")) {
                                        final JSONArray healthRecordArray = new JSONArray(jsonObject.getString("healthrecords"));
                                        PassportActivity.this.healthRecordCount = healthRecordArray.length();
                                    } else {
                                        PassportActivity.this.healthRecordCount = 0;
                                    }
                                    // Date keys are expected in yyyy-MM-dd form, the same pattern
                                    // that getDate parses.
                                    @SuppressLint("WrongConstant") final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    Date parsedDate = null;
                                    try {
                                        parsedDate = simpleDateFormat.parse(key);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Date.toString() gives "EEE MMM dd ...": month abbreviation and day of month
                                    final String monthText = parsedDate.toString().substring(4, 7);
                                    final String dayText = parsedDate.toString().substring(8, 10);
                                    final View dayView = PassportActivity.this.getLayoutInflater().inflate(R.layout.passport_custom_layout, (ViewGroup) null);
                                    final TextView totalHealthRec = (TextView) dayView.findViewById(R.id.total_health_rec);
                                    final TextView totalPrescription = (TextView) dayView.findViewById(R.id.total_prescription);
                                    final TextView totalLabTests = (TextView) dayView.findViewById(R.id.total_lab_tests);
                                    final TextView day = (TextView) dayView.findViewById(R.id.day);
                                    final TextView date = (TextView) dayView.findViewById(R.id.date_passport);
                                    // The view with id day shows the month abbreviation, and
                                    // date_passport shows the day of month.
                                    day.setText(monthText);
                                    date.setText(dayText);
                                    totalPrescription.setText(PassportActivity.this.prescriptionCount + "");
                                    totalHealthRec.setText(PassportActivity.this.healthRecordCount + "");
                                    totalLabTests.setText(PassportActivity.this.labTestCount + "");
                                    // The summary is added before the detail cards of the same
                                    // date, so each summary sits above the records it counts.
                                    PassportActivity.this.passport_Layout.addView(dayView);
                                }
                                // The detail methods run in this fixed order, placing health
                                // records, then prescriptions, then lab tests under each summary;
                                // each one rewrites its own count field.
                                if (jsonObject.has("healthrecords")) {
                                    PassportActivity.this.getHealthRecord(jsonObject);
                                }
                                if (jsonObject.has("prescriptions")) {
                                    PassportActivity.this.getPrescription(jsonObject);
                                }
                                if (jsonObject.has("labtests")) {
                                    PassportActivity.this.getLabTest(jsonObject);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Dismissed after any reply, including an unsuccessful one that adds nothing.
                    PassportActivity.this.utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reformats a yyyy-MM-dd date into dd-MM-yyyy. parse reads from the start and ignores trailing
     * text, so a timestamp with a time part after the date also works; empty or unparseable text
     * returns "-".
     */
    public String getDate(final String dateString) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date parsedDate = new Date();
        String format;
        try {
            parsedDate = simpleDateFormat.parse(dateString);
            format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            format = "-";
        }
        return format;
    }

    /**
     * Turns 24-hour HH:mm:ss text into 12-hour form with AM/PM, e.g. "14:05:00" becomes "02:05
     * PM". Null or unparseable input returns an empty string.
     */
    public String getTime(final String timeString) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date parsedTime = new Date();
        String format = "";
        if (timeString != null) {
            try {
                parsedTime = simpleDateFormat.parse(timeString);
                format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return format;
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks up the views in the content.
     * initView must come after it, since the request callbacks write to the bound layouts.
     */
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_passport);
        ButterKnife.bind(this);
        this.initView();
    }

    /**
     * Opens a cancellable dialog with the record's organisation, reformatted date and type. Only
     * when jsonObject is null does it switch to the image area and load url with the token and a
     * security header. Otherwise the data and image areas keep the visibility set in the layout.
     */
    public void showHealthDialog(final JSONObject jsonObject, final String createdDate, final String url, final String createdAt, final String healthRecType, final String organisationName, final String id, final String patientName) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_record_type);
        final TextView txtOrganisationName = (TextView) dialog.findViewById(R.id.txtOrganisationName);
        final TextView txtCreatedAt = (TextView) dialog.findViewById(R.id.txtCreatedAt);
        final TextView txtRecordType = (TextView) dialog.findViewById(R.id.txtRecordType);
        final ImageView close = (ImageView) dialog.findViewById(R.id.imgClose);
        final ImageView img_record = (ImageView) dialog.findViewById(R.id.imgRecordType);
        final LinearLayout json_data = (LinearLayout) dialog.findViewById(R.id.lipid_datas);
        final LinearLayout img_data = (LinearLayout) dialog.findViewById(R.id.layImage);
        txtOrganisationName.setText(organisationName);
        txtCreatedAt.setText(this.getDate(createdDate));
        txtRecordType.setText(healthRecType);
        if (jsonObject == null) {
            json_data.setVisibility(View.GONE);
            img_data.setVisibility(View.VISIBLE);
            // Glide shows an animated placeholder while loading and a health-records drawable on
            // error.
            if (url != null) {
                final GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Authorization", this.TOKEN).addHeader("api-header-security", "YOUR_API_SECURITY_KEY").build());
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation).error(R.drawable.health_records)).load(glideUrl).into(img_record);
            }
        }
        // The close icon dismisses the dialog; tapping outside it or pressing back also cancels
        // it, as set above.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only dismisses the progress view; the map and the view group are not read.
     */
    public void showrecords(final Map<String, String> map, final ViewGroup viewGroup) {
        this.utils.dismissProgress();
    }
}
