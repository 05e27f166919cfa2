/*
 * Shows a patient's health passport: one request fetches every dated entry for the stored patient,
 * and each date that has prescriptions, lab tests or health records gets a summary card followed
 * by one card per item, all appended to passport_Layout. The auth token and patient id come from
 * the Registration preferences read in onCreateView, which then starts passportMethod. Tapping a
 * prescription or health record card opens a detail dialog when the entry has no file, a viewer
 * dialog for files not ending in pdf, or a confirm dialog for PDFs. Confirming runs downloadFile,
 * permission, writeResponseBodyToDisk and OpenPDFFile in that order, and the last two share the
 * pdfFile field. The per-type count fields are shared between the summary card and the item
 * builders.
 */
package com.tallatec.rajagiri.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.PDFViewerActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.PassportResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassportFragment extends Fragment {

    SharedPreferences registrationPrefs;

    /**
     * Sent as the auth argument on both the passport request and the file download; it is null if
     * the Registration preferences hold no Token.
     */
    String authToken;
    String patientId;
    private KProgressHUD Kprogress;
    File pdfFile;
    /**
     * pageLimit and totalCount are parsed with Integer.parseInt from the response's limit and
     * count text on each successful load.
     */
    int pageLimit;
    int totalCount;
    /**
     * Per-date counts: passportMethod sets them for the summary card of the date being drawn, and
     * getPrescription, getLabTest and getHealthRecord set them again from the same arrays, so they
     * hold the counts of the most recently drawn date.
     */
    int prescriptionCount = 0;
    int labTestCount = 0;
    int healthRecordCount = 0;
    /**
     * Reset to zero in onResume and passed to passportMethod when the view is created.
     */
    int pageIndex = 0;
    /**
     * Running total of date entries, increased by the size of each successful response's passport
     * map.
     */
    int loadedEntryCount = 0;

    /**
     * Used only as the parent when inflating item cards with attachToRoot false, so it can only
     * supply layout parameters; the cards themselves are added to passport_Layout.
     */
    ViewGroup listContainer;

    CommonUtils commonUtils = new CommonUtils();

    @BindView(R.id.passport_back_button)
    ImageView back_button;

    @BindView(R.id.passport_scrollview)
    ScrollView scrollView;

    @BindView(R.id.passport_Layout)
    LinearLayout passport_Layout;

    @BindView(R.id.no_records)
    LinearLayout no_records;

    public PassportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume in the fragment lifecycle, so the first load reads the
        // field's initial value, which is also zero.
        pageIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_passport, container, false);
        ButterKnife.bind(this, v);
        ButterKnife.bind(this, v);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices get a colored bar with
        // default icons, while newer ones get a white bar with dark icons.
        if (Build.VERSION.SDK_INT <= 22) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The Registration preferences supply the token and patient id used by every request here;
        // a missing key reads as null.
        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        authToken = registrationPrefs.getString("Token", null);
        registrationPrefs.getString("userId_Value", null);
        patientId = registrationPrefs.getString("patientId", null);

        // Starts the single passport request; the inflater's container is passed so that the date
        // cards can be inflated against it.
        passportMethod(container, pageIndex);

        return v;
    }

    @OnClick({R.id.passport_back_button})
    public void onViewClicked(View view) {
        // Only the back button is bound here; it hands back navigation to the host activity.
        switch (view.getId()) {
            case R.id.passport_back_button:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Reads the healthrecords array, sets healthRecordCount to its length and adds one card per
     * element through bindHealthRecord; a parse error ends the loop and keeps the cards already
     * added.
     */
    private void getHealthRecord(JSONObject passport) {
        try {
            String healthRecord = passport.getString("healthrecords");
            JSONArray healthRecArray = new JSONArray(healthRecord);
            healthRecordCount = healthRecArray.length();
            for (int i = 0; i < healthRecArray.length(); i++) {
                JSONObject otherobjects = healthRecArray.getJSONObject(i);
                // On Android's org.json, optString gives "" for a missing key and the text "null"
                // for a JSON null, and the card's click handler tests fileUrl for that text.
                final String createdDate = otherobjects.optString("createdDate");
                final String fileUrl = otherobjects.optString("fileurl");
                // Null when the element has no healthRecord object.
                JSONObject recObject = otherobjects.optJSONObject("healthRecord");
                final String createdAt = otherobjects.optString("createdAt");
                final String recType = otherobjects.optString("healthRecType");
                final String orgName = otherobjects.optString("organisationName");
                final String id = String.valueOf(otherobjects.optInt("id"));
                final String fname = otherobjects.optString("firstName");
                final String lname = otherobjects.optString("lastName");
                final String patientName = fname + " " + lname;

                // Both the normal path and the catch call bindHealthRecord: if recObject is null,
                // keys() throws and the catch binds anyway, so an element gets a card whether or
                // not it carries a nested record.
                try {
                    if (!recObject.keys().equals(null)) {
                        bindHealthRecord(recObject, createdDate, fileUrl, createdAt, recType, orgName, id, patientName);
                    }
                } catch (Exception e) {
                    bindHealthRecord(recObject, createdDate, fileUrl, createdAt, recType, orgName, id, patientName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one health record card, fills in its labels and appends it to passport_Layout; the
     * click handler captures the given values, so the card later opens the matching dialog without
     * reading the JSON again.
     */
    private void bindHealthRecord(final JSONObject recObject, final String createdDate, final String fileUrl, final String createdAt, final String recType, final String orgName, final String id, final String patientName) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.my_health_record_custom, listContainer, false);
        final LinearLayout click_view_more = v.findViewById(R.id.click_view_more);
        final TextView health_rec_type = v.findViewById(R.id.healthRecType);
        final TextView click_viewOrg_name = v.findViewById(R.id.organisationName);
        final TextView createdAtDate = v.findViewById(R.id.createdAt_date);
        final TextView health_patient_name = v.findViewById(R.id.patient_name);
        final CardView health_card = v.findViewById(R.id.health_card);

        health_card.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    // Three cases: a JSON-null file URL opens the record detail dialog, a URL
                    // whose last dot part is exactly pdf opens the download dialog, and any other
                    // URL, including an empty one, opens the image viewer dialog.
                    if (!fileUrl.equals("null")) {
                        if (stringSplit(fileUrl)) {
                            downloadPdfDilaog(recType, createdAt, fileUrl);
                        } else {

                            DialogFragment dialogFragment = new XrayPassportFragment();
                            // The viewer's target is the parent fragment with request code 1; type
                            // "0" marks a health record and comes with rectype, while the
                            // prescription path sends type "1" with no rectype.
                            dialogFragment.setTargetFragment(getParentFragment(), 1);
                            int styleId = R.style.DialogFragmentTheme;
                            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, styleId);
                            Bundle args = new Bundle();
                            args.putString("fileurl", fileUrl);
                            args.putString("type", "0");
                            args.putString("rectype", recType);
                            dialogFragment.setArguments(args);
                            dialogFragment.show(getFragmentManager(), "XrayPassportFragment");
                        }
                    } else {
                        // String.valueOf turns a null recObject into the text "null" instead of
                        // failing.
                        HealthPassportDialogFragment dialogFragment = new HealthPassportDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("organisationName", orgName);
                        bundle.putString("createdDate", createdDate);
                        bundle.putString("healthRecType", recType);
                        bundle.putString("healthRecord", String.valueOf(recObject));
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getFragmentManager(), "HealthPassportDialogFragment");
                    }
                } catch (Exception e) {
                }
            }
        });

        // The view-more row is hidden on passport cards, and the date line shows createdDate as
        // dd-MM-yyyy, or "-" when it does not parse.
        click_view_more.setVisibility(View.GONE);
        health_rec_type.setText(recType);
        health_patient_name.setText(patientName);
        click_viewOrg_name.setText(orgName);
        createdAtDate.setText(getDate(createdDate));
        passport_Layout.addView(v);
    }

    /**
     * Fetches the file at a path relative to the client's base URL with the auth token and shows
     * the shared progress indicator until either callback runs; a successful body is handed to
     * permission, which writes and opens it.
     */
    private void downloadFile(String ulrString) {
        try {

            commonUtils.showProgressCustom(getActivity());

            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            final Call<ResponseBody> call = service.downloadFileWithDynamicUrl(authToken, ulrString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {

                    Log.e("onResponse", "" + response);
                    // A non-success status only closes the progress indicator and shows no
                    // message.
                    if (response.isSuccessful()) {
                        try {

                            permission(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    commonUtils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    commonUtils.dismissProgress();
                    // Told only while the screen is still shown.
                    if (isAdded()) {
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirm dialog for a health record PDF; the title bar is removed and the window background
     * made transparent so the layout's own shape shows, and an outside touch does not close it.
     */
    private void downloadPdfDilaog(String recType, String createdAt, final String fileUrl) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pdf_download);

        final TextView txtRecordType = dialog.findViewById(R.id.txtRecordType);
        final TextView txtCreatedOn = dialog.findViewById(R.id.txtCreatedOn);
        final TextView txtView = dialog.findViewById(R.id.txtView);
        final TextView txtCancel = dialog.findViewById(R.id.txtCancel);

        txtRecordType.setText(recType);
        // createdAt is formatted here, while the prescription dialog receives a date its caller
        // has already formatted.
        txtCreatedOn.setText(getDate(createdAt));

        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // replaceAll treats Client.BASE_URL as a regular expression and removes the
                    // match, so the rest is sent as the dynamic download path; connectivity is
                    // checked first and the dialog closes in either case.
                    String url = fileUrl.replaceAll(Client.BASE_URL, "");
                    if (ConnectivityReceiver.isConnected()) {
                        downloadFile(url);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Confirm dialog for a prescription PDF, showing doctor, patient and date; unlike the health
     * record dialog, a touch outside it closes it.
     */
    private void downloadPrescriptionPdfDialog(String doctorName, String patientName, String createdAt, final String fileUrl) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_prescription_download);

        final TextView txtRecordType = dialog.findViewById(R.id.txtPrescribedBy);
        final TextView txtPatName = dialog.findViewById(R.id.txtPatientName);
        final TextView txtCreatedOn = dialog.findViewById(R.id.txtPrescribedOn);
        final TextView txtView = dialog.findViewById(R.id.txtView);
        final TextView txtCancel = dialog.findViewById(R.id.txtCancel);

        txtRecordType.setText(doctorName);
        txtPatName.setText(patientName);
        // The date arrives already in dd-MM-yyyy, so it is shown as given.
        txtCreatedOn.setText(createdAt);

        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String url = fileUrl.replaceAll(Client.BASE_URL, "");
                    if (ConnectivityReceiver.isConnected()) {
                        downloadFile(url);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Adds one card per lab test with its name and date, and labTestCount is set from the array
     * length.
     */
    private void getLabTest(final JSONObject passport) {
        try {
            // getString throws when labtests is missing and the catch absorbs it; passportMethod
            // calls this only when the key is present.
            String labTest = passport.getString("labtests");
            JSONArray labTestArray = new JSONArray(labTest);
            labTestCount = labTestArray.length();
            for (int i = 0; i < labTestArray.length(); i++) {
                JSONObject otherobjects = labTestArray.getJSONObject(i);
                final String createdAt = otherobjects.optString("createdAt");

                View v = LayoutInflater.from(getContext()).inflate(R.layout.labtest_custom, listContainer, false);
                final TextView testname = v.findViewById(R.id.test_name);
                // The test is the checkup's package; its name replaces the row's plain label.
                JSONObject labPackage = otherobjects.optJSONObject("package");
                if (labPackage != null) {
                    testname.setText(labPackage.optString("name"));
                }
                final TextView lab_date = v.findViewById(R.id.labtest_date);
                // getDate reads the yyyy-MM-dd start and ignores any time part; text that does
                // not parse shows "-".
                lab_date.setText(getDate(createdAt));

                passport_Layout.addView(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the prescriptions array, sets prescriptionCount to its length and appends one card per
     * element showing the doctor, patient, date and doctor's photo.
     */
    private void getPrescription(final JSONObject passport) {
        try {
            String prescr = passport.getString("prescriptions");
            JSONArray prescrArray = new JSONArray(prescr);
            prescriptionCount = prescrArray.length();
            for (int i = 0; i < prescrArray.length(); i++) {
                JSONObject otherobjects = prescrArray.getJSONObject(i);
                final String createdDate = otherobjects.optString("createdDate");
                final int id = otherobjects.optInt("id");
                otherobjects.optString("createdAt");
                final String healthrec_name = otherobjects.optString("doctorFirstName");
                final String healthrec_lname = otherobjects.optString("doctorLastName");
                final String prescr_profileurl = otherobjects.optString("profilephotourl");
                final String fileUrl = otherobjects.optString("fileurl");

                final String fname = otherobjects.optString("firstName");
                final String lname = otherobjects.optString("lastName");
                final String patientName = fname + " " + lname;

                View v = LayoutInflater.from(getContext()).inflate(R.layout.prescription_custom, listContainer, false);

                final CardView prescriptions = v.findViewById(R.id.passport_prescription);
                final TextView doctor_name = v.findViewById(R.id.health_doctor_name);
                final TextView patient_name = v.findViewById(R.id.patient_name);
                final TextView date_prescription = v.findViewById(R.id.health_date);
                final CircleImageView prescr_drProfile = v.findViewById(R.id.pres_drProfile);

                prescriptions.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // The same three-way choice as for health records: JSON-null URL opens the
                        // detail dialog, a pdf ending opens the download dialog, anything else
                        // opens the viewer with type "1".
                        if (!fileUrl.equals("null")) {
                            if (stringSplit(fileUrl)) {
                                // The doctor name is built as "Dr." followed directly by first and
                                // last name, and the date is already run through getDate.
                                downloadPrescriptionPdfDialog("Dr." + healthrec_name + " " + healthrec_lname, patientName, getDate(createdDate), fileUrl);
                            } else {

                                DialogFragment dialogFragment = new XrayPassportFragment();
                                dialogFragment.setTargetFragment(getParentFragment(), 1);
                                int styleId = R.style.DialogFragmentTheme;
                                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, styleId);
                                Bundle args = new Bundle();
                                args.putString("fileurl", fileUrl);
                                args.putString("type", "1");
                                dialogFragment.setArguments(args);
                                dialogFragment.show(getFragmentManager(), "XrayPassportFragment");
                            }
                        } else {
                            // With no file, the prescription detail dialog gets the id as text,
                            // the doctor name, the formatted date and the photo URL.
                            PrescriptionFragmentDialog dialogFragment = new PrescriptionFragmentDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", String.valueOf(id));
                            bundle.putString("doctorName", "Dr." + healthrec_name + " " + healthrec_lname);
                            bundle.putString("createdAt", getDate(createdDate));
                            bundle.putString("profilephotourl", prescr_profileurl);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(getFragmentManager(), "PrescriptionFragmentDialog");
                        }
                    }
                });

                doctor_name.setText("Dr." + healthrec_name + " " + healthrec_lname);
                date_prescription.setText(getDate(createdDate));
                patient_name.setText(patientName);
                // Picasso shows the profile drawable while the doctor's photo loads and keeps it
                // in place if the load fails.
                Picasso.get().load(prescr_profileurl).placeholder(R.drawable.profile).into(prescr_drProfile);

                passport_Layout.addView(v);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the whole passport in one request and, for each date key, appends a summary card and
     * then the item cards; the shared spinner stays up until a callback runs.
     */
    private void passportMethod(final ViewGroup container, int pageIndex) {


        try {
            // Cancellable, so the user can close the spinner while the request keeps running.
            Kprogress = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.please_wait_progress))
                    .setCancellable(true);
            Kprogress.show();

            Client client = new Client();
            Service service = client.getClient().create(Service.class);
            // The path carries the patient id as the patientsId query parameter and asks for all
            // dates at once.
            Call<PassportResponse> call = service.getPassport(authToken, "/passport/date/all" + "?patientsId=" + patientId);
            call.enqueue(new Callback<PassportResponse>() {
                @Override
                public void onResponse(Call<PassportResponse> call, Response<PassportResponse> response) {
                    // Nothing is drawn once the user has left the screen.
                    if (response.isSuccessful() && isAdded()) {
                        // An empty passport map shows the no-records panel and any other size
                        // hides it; the loop below draws whatever was returned.
                        if (response.body().getPassport().size() == 0) {
                            no_records.setVisibility(View.VISIBLE);
                        } else {
                            no_records.setVisibility(View.GONE);
                        }

                        pageLimit = Integer.parseInt(response.body().getLimit());
                        totalCount = Integer.parseInt(response.body().getCount());
                        loadedEntryCount += response.body().getPassport().size();

                        for (String key : response.body().getPassport().keySet()) {

                            try {
                                // Each value is read through its Map form into a JSONObject so the
                                // org.json helpers below can read its arrays.
                                JSONObject passport = new JSONObject((Map) response.body().getPassport().get(key));

                                // A summary card is drawn only when at least one of the three
                                // arrays is present; a missing array counts as 0.
                                if (passport.has("prescriptions") || passport.has("labtests") || passport.has("healthrecords")) {
                                    if (passport.has("prescriptions")) {
                                        String prescr = passport.getString("prescriptions");
                                        JSONArray prescrArray = new JSONArray(prescr);
                                        prescriptionCount = prescrArray.length();
                                    } else {
                                        prescriptionCount = 0;
                                    }

                                    if (passport.has("labtests")) {
                                        String labTest = passport.getString("labtests");
                                        JSONArray labTestArray = new JSONArray(labTest);
                                        labTestCount = labTestArray.length();
                                    } else {
                                        labTestCount = 0;
                                    }

                                    if (passport.has("healthrecords")) {
                                        String healthRecord = passport.getString("healthrecords");
                                        JSONArray healthRecArray = new JSONArray(healthRecord);
                                        healthRecordCount = healthRecArray.length();
                                    } else {
                                        healthRecordCount = 0;
                                    }

                                    String pattern = "yyyy-MM-dd";
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                                    Date date = null;
                                    try {
                                        // Keys are parsed as yyyy-MM-dd in the default locale and
                                        // time zone.
                                        date = simpleDateFormat.parse(key);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Date.toString always has the form "EEE MMM dd HH:mm:ss zzz
                                    // yyyy", so characters 4 to 6 are the three-letter month and 8
                                    // to 9 the two-digit day of month.
                                    String month = date.toString().substring(4, 7);
                                    String day = date.toString().substring(8, 10);
                                    View v = LayoutInflater.from(getContext()).inflate(R.layout.date_passport_custom, container, false);
                                    final TextView total_health_rec = v.findViewById(R.id.total_health_rec);
                                    final TextView total_prescripion = v.findViewById(R.id.total_prescription);
                                    final TextView total_labTest = v.findViewById(R.id.total_lab_tests);
                                    final TextView dateDay = v.findViewById(R.id.day);
                                    final TextView date_total = v.findViewById(R.id.date_passport);

                                    // The month text goes into the view with id day and the day
                                    // number into date_passport.
                                    dateDay.setText(month);
                                    date_total.setText(day);
                                    total_prescripion.setText("" + prescriptionCount);
                                    total_health_rec.setText("" + healthRecordCount);
                                    total_labTest.setText("" + labTestCount);

                                    passport_Layout.addView(v);


                                }

                                // Item cards follow their date's summary card in this order:
                                // health records, then prescriptions, then lab tests.
                                if (passport.has("healthrecords")) {
                                    getHealthRecord(passport);
                                }

                                if (passport.has("prescriptions")) {
                                    getPrescription(passport);
                                }

                                if (passport.has("labtests")) {
                                    getLabTest(passport);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // Also runs for unsuccessful responses, so the spinner closes whatever the
                    // status.
                    Kprogress.dismiss();
                }

                @Override
                public void onFailure(Call<PassportResponse> call, Throwable t) {
                    // A failed call logs the message and shows the no-records panel.
                    Log.w("Passport Error ", "" + t.getMessage());
                    no_records.setVisibility(View.VISIBLE);
                    Kprogress.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks Dexter for storage read and write access and, once the check completes, writes the body
     * to disk and opens it; the write runs whatever the report contains, and its target is the
     * app's cache directory.
     */
    private void permission(final Response<ResponseBody> response) {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                try {
                    if (writeResponseBodyToDisk(response.body())) {
                        OpenPDFFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        }).check();
    }

    // True when the last dot-separated part of the URL is "pdf"
    private boolean stringSplit(String fileUrl) {
        try {
            // The last part must be exactly "pdf", and the match is case-sensitive. For example
            // "a.b.c.pdf" and "a.b.pdf" give true, while "a.b.c.PDF" gives false.
            String[] parts = fileUrl.split("\\.");
            String strsplit = parts[parts.length - 1];
            if (strsplit.equals("pdf")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when fileUrl is null, because split then throws and the catch logs it; a
        // URL with no dot is judged on the whole string.
        return false;
    }

    /**
     * Streams the body into the cache file and returns true once it is fully written and flushed;
     * an IOException while reading, writing or closing returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            // Each download overwrites the same records.pdf in the cache directory, so only the
            // latest file is kept.
            pdfFile = new File(getActivity().getCacheDir(), "records.pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown; the value only feeds the progress
                // log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                while (true) {
                    // Reads up to 4096 bytes at a time, and -1 marks the end of the stream.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.e("File", fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Closing happens on both success and failure; an IOException from close reaches
                // the outer catch, which also returns false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Must run after writeResponseBodyToDisk, which sets pdfFile; the absolute path goes to the
     * viewer activity as the file_path extra.
     */
    public void OpenPDFFile() {
        if (pdfFile.exists()) {
            Intent intent = new Intent(getActivity(), PDFViewerActivity.class);
            intent.putExtra("file_path", pdfFile.getAbsolutePath());
            startActivity(intent);
        }
    }

    /**
     * Turns yyyy-MM-dd text into dd-MM-yyyy and returns "-" when it does not parse; parsing stops
     * after the day, so a trailing time part is ignored.
     */
    public String getDate(String dateToParse) {
        // Locale.ENGLISH keeps the digits and separators the same whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        String finalstrDate = "-";
        try {
            date = simpleDateFormat.parse(dateToParse);
            simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            finalstrDate = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return finalstrDate;
    }

    /**
     * Joins a date and a time, reads them as yyyy-MM-dd HH:mm:ss in Asia/Kolkata time and returns
     * them in the device's default zone, or "-" when they do not parse.
     */
    public String getFormattedDateAndTime(String date, String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date dates = null;
        String finalDate = "-";
        try {
            dates = simpleDateFormat.parse(date + " " + time);
            // The output uses a 12-hour clock with AM or PM and three spaces between the date and
            // the time.
            simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy   hh:mm a", Locale.ENGLISH);
            finalDate = simpleDateFormat.format(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return finalDate;
    }

    /**
     * Turns HH:mm:ss into a 12-hour time, so "13:05:00" gives "01:05 PM"; null or unparseable
     * input gives an empty string.
     */
    public String getTime(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date dates = null;
        String finalDate = "";
        if (date != null) {
            try {
                dates = simpleDateFormat.parse(date);
                simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                finalDate = simpleDateFormat.format(dates);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return finalDate;
    }

}
