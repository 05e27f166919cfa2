/*
 * Shows one prescription. onCreate binds the views, then initView reads the saved token and the
 * prescription id from the launching intent and calls getPrescriptionDetails. That method sends
 * the request in the background. Its callback fills the doctor header, then shows either the text
 * section (symptoms, diagnosis, one row per medicine) or the image section loaded from the file
 * URL. The progress dialog shown before the request is dismissed in both callbacks, and the back
 * button closes the screen.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.PrescriptionDetailsModel;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Prescription;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionDetailsActivity extends AppCompatActivity
{
    
    
    /**
     * Read from preferences in initView, and null if no token is saved. It is sent with the
     * details request and as the Authorization header of the image request.
     */
    private String TOKEN;
    SharedPreferences preferences;
    /**
     * The first entry of the response data, set only when that list is non-empty.
     */
    PrescriptionResponse prescriptionResponse;
    String prescriptionId;
    
    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    /**
     * Replaced wholesale by the response's data list, not appended to.
     */
    private ArrayList<PrescriptionResponse> prescriptionList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    @BindView(R.id.imagefile)
    ImageView image_file;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_degree)
    TextView doctorDegree;
    @BindView(R.id.doctor_specialization)
    TextView doctorSpecialization;
    @BindView(R.id.symptoms)
    TextView symptoms;
    @BindView(R.id.diagnosis)
    TextView diagnosis;
    @BindView(R.id.prescriptions)
    LinearLayout prescriptions;
    @BindView(R.id.text_layout)
    LinearLayout text_layout;
    @BindView(R.id.image_layout)
    LinearLayout image_layout;
    
    /**
     * prescriptionUrl is the bare id, turned into a query path that is passed to the service with
     * the token: id 42 becomes "/prescriptions?id=42".
     */
    private void getPrescriptionDetails(String prescriptionUrl)
    {
        utils.showProgressCustom(this);
        Service service = Client.getClient().create(Service.class);
        Call<PrescriptionDetailsModel> call = service.getPrescriptionDetails(TOKEN, "/prescriptions?id=" + prescriptionUrl);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<PrescriptionDetailsModel>()
        {
            @Override
            public void onResponse(@NonNull Call<PrescriptionDetailsModel> call, @NonNull Response<PrescriptionDetailsModel> response)
            {
                Log.e("getPrescription", "" + response);
                Log.e("getPrescription", "" + new Gson().toJson(response.body()));
                // An unsuccessful HTTP status skips every view update, so the screen keeps its
                // layout defaults and only the progress dialog is dismissed.
                if (response.isSuccessful())
                {
                    prescriptionList = response.body().getData();
                    
                    // A null or empty data list likewise leaves all views as they are.
                    if (prescriptionList == null || prescriptionList.size() == 0)
                    {
                    
                    }
                    else
                    {
                        // Only the first item is displayed, even when the reply holds several.
                        prescriptionResponse = prescriptionList.get(0);
                        // Picasso shows the profile drawable until the doctor's photo arrives.
                        Picasso.get().load(prescriptionResponse.getDoctor().getProfilephotourl()).placeholder(R.drawable.profile).into(doctorImage);
                        doctorName.setText(prescriptionResponse.getDoctor().getFullName());
                        doctorDegree.setText(prescriptionResponse.getDoctor().getDescriptions());
                        doctorSpecialization.setText(prescriptionResponse.getDoctor().getSpecialization()
                                .getSpecialization());
                        
                        // A null file URL means a typed prescription, so the text layout is shown
                        // and the image layout hidden. Otherwise it is the reverse, and only the
                        // image is loaded.
                        if (prescriptionResponse.getFileurl() == null)
                        {
                            text_layout.setVisibility(View.VISIBLE);
                            image_layout.setVisibility(View.GONE);
                            
                            // Null, an empty string and the literal text "null" all count as
                            // missing, so a reply carrying "null" shows the No_Symptoms string
                            // instead of the word null.
                            if (prescriptionResponse.getSymptoms() != null && !prescriptionResponse.getSymptoms()
                                    .equals("") && !prescriptionResponse.getSymptoms().equals("null"))
                            {
                                symptoms.setText(prescriptionResponse.getSymptoms());
                    
                            }
                            else
                            {
                                symptoms.setText(getResources().getString(R.string.No_Symptoms));
                            }
                            // Uses the same three missing cases as symptoms, falling back to
                            // No_diagnosis.
                            if (prescriptionResponse.getDiagnosis() != null && !prescriptionResponse.getDiagnosis()
                                    .equals("") && !prescriptionResponse.getDiagnosis().equals("null"))
                            {
                                diagnosis.setText(prescriptionResponse.getDiagnosis());
                            }
                            else
                            {
                                diagnosis.setText(getResources().getString(R.string.No_diagnosis));
                            }
                            
                            // With no medicines, one row is still added, holding the
                            // No_prescriptions text and a blank intake, so the section is not left
                            // empty.
                            if (prescriptionResponse.getPrescriptions().size() == 0)
                            {
                                // Inflating with a null parent returns the row unattached, and
                                // addView then gives it the container's default layout parameters.
                                View v1 = LayoutInflater.from(PrescriptionDetailsActivity.this).inflate(R.layout.item_prescription, null);
                                TextView medicine = v1.findViewById(R.id.medicine);
                                TextView intake = v1.findViewById(R.id.intake);
                                medicine.setText(getResources().getString(R.string.No_prescriptions));
                                intake.setText("");
                    
                                prescriptions.addView(v1);
                            }
                            else
                            {
                                // Adds one row per medicine in list order. Rows are appended to
                                // whatever the container already holds, and initView makes the
                                // request once per onCreate.
                                for (int i = 0; i < prescriptionResponse.getPrescriptions().size(); i++)
                                {
                                    View v1 = LayoutInflater.from(PrescriptionDetailsActivity.this).inflate(R.layout.item_prescription, null);
                                    TextView medicine = v1.findViewById(R.id.medicine);
                                    TextView intake = v1.findViewById(R.id.intake);
                                    // Each element is cast to Prescription before its medicine and
                                    // intake text are read.
                                    medicine.setText(((Prescription) prescriptionResponse.getPrescriptions().get(i)).getMedicine());
                                    intake.setText(((Prescription) prescriptionResponse.getPrescriptions().get(i)).getIntake());
                        
                                    prescriptions.addView(v1);
                                }
                            }
                        }
                        else
                        {
                            text_layout.setVisibility(View.GONE);
                            image_layout.setVisibility(View.VISIBLE);
                            
                            // LazyHeaders attaches the token as Authorization, plus the
                            // api-header-security header, when Glide fetches the file URL.
                            GlideUrl glideUrl = new GlideUrl(prescriptionResponse.getFileurl(), new LazyHeaders.Builder()
                                    .addHeader("Authorization", TOKEN)
                                    .addHeader("api-header-security",
                                            "YOUR_API_HEADER_SECURITY_KEY")
                                    .build());
                            // The animation shows while loading, and the prescription drawable
                            // replaces it if the load fails. A screen left before the reply
                            // loads nothing.
                            if (!isDestroyed()) {
                                Glide.with(PrescriptionDetailsActivity.this).applyDefaultRequestOptions(
                                        new RequestOptions().placeholder(R.drawable.progress_animation)
                                                .error(R.drawable.prescription)).load(glideUrl).into(image_file);
                            }
                        }
                    }
                }
                // Runs for every response, successful or not, so the dialog does not stay up after
                // a reply.
                utils.dismissProgress();
            }
            
            @Override
            public void onFailure(@NonNull Call<PrescriptionDetailsModel> call, @NonNull Throwable t)
            {
                // A network error or an unreadable reply only hides the progress dialog, and
                // nothing else on screen changes.
                utils.dismissProgress();
            }
        });
        
    }
    
    private void initView()
    {
        internetUtils.checkConnection(this);
        CommonUtils.hideSoftInputMode(this);
        // The token comes from the private Registration preferences, and a missing key yields
        // null.
        preferences = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        // Without a prescription_id extra, no request is made and the screen shows only its layout
        // defaults.
        if (getIntent().getStringExtra("prescription_id") != null)
        {
            prescriptionId = getIntent().getStringExtra("prescription_id");
            getPrescriptionDetails(prescriptionId);
        }
        
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_details);
        // Binding must come before initView, because the response callback writes into the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }
    
    @OnClick(R.id.back_button)
    public void onItemClicked(View v)
    {
        // Only the back button is wired to this method, so any other id does nothing.
        switch (v.getId())
        {
            case R.id.back_button:
                finish();
                break;
        }
    }
}
