/*
 * Shows one prescription's details. onCreateView binds the views and takes the prescription from
 * the field set by getInstance, or else parses it from the "prescription" argument. It then fills
 * the doctor header and shows either a text section or an image section, depending on whether a
 * file URL is present. The text section lists symptoms, diagnosis and one inflated row per
 * medicine, while the image section loads the file with the stored "Token" sent as the
 * Authorization header. Tapping the image opens it in a popup, and onDestroyView releases the
 * bindings made in onCreateView.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.google.gson.Gson;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrescriptionDetailsFragment extends Fragment {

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
    @BindView(R.id.image_layout)
    LinearLayout image_layout;
    @BindView(R.id.text_layout)
    LinearLayout text_layout;

    ImagePopup imagePopup;
    Unbinder unbinder;
    private PrescriptionResponse prescription;
    /**
     * Time of the last accepted tap on the image, in elapsedRealtime milliseconds; starting at
     * zero lets the first tap through.
     */
    private long mLastClickTime = 0l;
    /**
     * Read from the "Registration" preferences in onCreateView and sent as the Authorization
     * header when the prescription image is fetched; it is null if no token was saved.
     */
    String token;
    SharedPreferences sharedPreferences;

    /**
     * The prescription is kept in a field and, as JSON, in the arguments, from which a fragment
     * that the system recreates reads it back before its view is created.
     */
    public static PrescriptionDetailsFragment getInstance(PrescriptionResponse response) {
        PrescriptionDetailsFragment prescriptionDetailsFragment = new PrescriptionDetailsFragment();
        prescriptionDetailsFragment.setPrescription(response);
        Bundle args = new Bundle();
        args.putString("prescription", new Gson().toJson(response));
        prescriptionDetailsFragment.setArguments(args);

        return prescriptionDetailsFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_prescription_details, container, false);
        // Binding must run first because every view field used below is null until it does; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // After the system recreates the fragment, the field set by getInstance is empty, so the
        // JSON argument is parsed back into a PrescriptionResponse.
        if (prescription == null) {
            prescription = new Gson().fromJson(getArguments().getString("prescription"), PrescriptionResponse.class);
        }

        // On API 22 and below the status bar gets the purple_white colour; on newer versions it is
        // white with the light-status-bar flag, so its icons are drawn dark and stay visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The popup is 1000 by 1000, has a transparent background and no close icon, and closes
        // when the image is tapped.
        imagePopup = new ImagePopup(getActivity());

        imagePopup.setWindowHeight(1000);
        imagePopup.setWindowWidth(1000);
        imagePopup.setBackgroundColor(Color.TRANSPARENT);
        imagePopup.setHideCloseIcon(true);// Hide close icon
        imagePopup.setImageOnClickClose(true);// Dismiss while clicking on image

        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);

        token = sharedPreferences.getString("Token", null);


        // The toolbar becomes the action bar, with an up arrow and an empty title, only when the
        // fragment is hosted by MainActivity.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        }

        // Picasso shows the profile placeholder until the photo loads; any exception thrown while
        // starting the load is printed, and the header image keeps its layout default.
        if(prescription.getProfilephotourl() != null) {
            try {
                Picasso.get().load(prescription.getProfilephotourl()).placeholder(R.drawable.profile).into(doctorImage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        doctorName.setText(prescription.getFullName());
        doctorDegree.setText(prescription.getDocdescriptions());
        doctorSpecialization.setText(prescription.getSpecialization());

        // A null file URL means the prescription was entered as text; any non-null URL, even an
        // empty one, switches to the image section.
        if(prescription.getFileurl()==null){
            text_layout.setVisibility(View.VISIBLE);
            image_layout.setVisibility(View.GONE);
            // Symptoms and diagnosis each fall back to their "no data" string when they are
            // missing, empty or the literal text "null".
            if (prescription.getSymptoms() == null || prescription.getSymptoms().equals("") || prescription.getSymptoms().equals("null")) {
                this.symptoms.setText(getContext().getResources().getString(R.string.No_Symptoms));
            } else {
                this.symptoms.setText(prescription.getSymptoms());
            }
            if (prescription.getDiagnosis() == null || prescription.getDiagnosis().equals("") || prescription.getDiagnosis().equals("null")) {
                this.diagnosis.setText(getContext().getResources().getString(R.string.No_diagnosis));
            } else {
                this.diagnosis.setText(prescription.getDiagnosis());
            }

            // With an empty medicine list, a single row carries the No_prescriptions text and a
            // blank intake, so the section never appears blank.
            if (prescription.getPrescriptions().size() == 0) {
                View rowPrescription = LayoutInflater.from(getContext()).inflate(R.layout.item_prescription, container, false);
                TextView tv_medicine = (TextView) rowPrescription.findViewById(R.id.medicine);
                TextView tv_intake = (TextView) rowPrescription.findViewById(R.id.intake);

                tv_medicine.setText(getContext().getResources().getString(R.string.No_prescriptions));
                tv_intake.setText("");

                prescriptions.addView(rowPrescription);
            } else {
                for (int i = 0; i < prescription.getPrescriptions().size(); i++) {
                    // Each row is inflated with container used only for layout parameters (not
                    // attached), then added to the prescriptions layout in list order; three
                    // medicines give three rows.
                    View rowPrescription = LayoutInflater.from(getContext()).inflate(R.layout.item_prescription, container, false);

                    TextView medicine = (TextView) rowPrescription.findViewById(R.id.medicine);
                    TextView intake = (TextView) rowPrescription.findViewById(R.id.intake);

                    medicine.setText(prescription.getPrescriptions().get(i).getMedicine());
                    intake.setText(prescription.getPrescriptions().get(i).getIntake());

                    prescriptions.addView(rowPrescription);

                }
            }
        }else{
            text_layout.setVisibility(View.GONE);
            image_layout.setVisibility(View.VISIBLE);
            // GlideUrl carries the headers with the URL, so the image request is sent with the
            // saved token.
            GlideUrl myUrl = new GlideUrl(prescription.getFileurl(), new LazyHeaders.Builder()
                    .addHeader("Authorization", token)
                    .addHeader("api-header-security","YOUR_API_HEADER_SECURITY_KEY")
                    .build());


            // The progress animation shows while the image loads, and the prescription drawable
            // replaces it if the load fails.
            Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.progress_animation).error(R.drawable.prescription)).load(myUrl).into(image_file);
        }




        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the image click listener, so the fragment, which can outlive
        // its view, stops referencing the destroyed hierarchy.
        unbinder.unbind();
    }

    @OnClick(R.id.imagefile)
    public void onViewClicked(View view) {
        // Taps within 1000 ms of the last accepted tap are ignored. For example, if the last tap
        // was accepted at 5000 ms, a tap at 5600 ms is dropped, while a tap at 6100 ms is accepted
        // and becomes the new reference.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (view.getId() == R.id.imagefile) {
            // When the URL is non-empty, the popup is given the ImageView's current drawable,
            // which is the placeholder, the error image or the loaded file, whichever Glide has
            // set by then.
            if(prescription.getFileurl()!=null) {
                if (!prescription.getFileurl().equals("")) {
                    imagePopup.initiatePopup(image_file.getDrawable());
                }
                imagePopup.viewPopup();
            }
        }
    }

    /**
     * Called by getInstance; a value set here wins over the argument JSON, because onCreateView
     * parses the argument only when this field is null.
     */
    public void setPrescription(PrescriptionResponse prescription) {
        this.prescription = prescription;
    }


}
