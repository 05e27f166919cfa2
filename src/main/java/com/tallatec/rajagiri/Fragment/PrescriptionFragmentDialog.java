/*
 * Shows one prescription in a dialog. The doctor's name, date and photo come from the fragment
 * arguments, and the body is fetched by id. onCreateView binds the views, reads the stored token,
 * sets up an image popup, fills the header and calls getprescription. Its Retrofit callback copies
 * the first returned record into fields and hands them to showprescriptions, which renders either
 * text rows or a remote image. The progress indicator started by getprescription is dismissed by
 * showprescriptions, by an error or failure reply, or by onDestroyView.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Prescription;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionFragmentDialog extends DialogFragment {

    @BindView(R.id.profile_dr_pass)
    CircleImageView circleImageView;
    @BindView(R.id.doctor_name_pass)
    TextView doctor_name_pass;
    @BindView(R.id.date_pass)
    TextView date_pass;
    @BindView(R.id.symptoms)
    TextView symptoms;
    @BindView(R.id.diagnosis)
    TextView diagnosis;
    @BindView(R.id.text_layout)
    LinearLayout text_layout;
    @BindView(R.id.image_layout)
    LinearLayout image_layout;
    @BindView(R.id.imagefile)
    ImageView image_file;
    @BindView(R.id.display_prescription_layout)
    LinearLayout prescriptions_Layout;
    /**
     * Holds the progress indicator that getprescription shows and that showprescriptions, the
     * callbacks and onDestroyView dismiss, so the same instance must be used throughout.
     */
    private CommonUtils utils = new CommonUtils();
    ArrayList<Prescription> prescriptions = new ArrayList<>();
    /**
     * The string fields default to "" so that missing arguments or values leave empty text rather
     * than null.
     */
    String symptomText = "";
    String diagnosisText = "";
    String doctorName = "";
    String prescriptionId = "";
    String createdAt = "";
    String profilePhotoUrl = "";
    SharedPreferences prefs;
    /**
     * Read in onCreateView before the request starts. It is null when no "Token" is stored under
     * "Registration". It is sent both with the prescription request and as the image Authorization
     * header.
     */
    String token;
    /**
     * A null value selects the text layout in showprescriptions; anything else, even an empty
     * string, selects the image layout.
     */
    String fileUrl;
    ImagePopup imagePopup;

    /**
     * Shows the progress indicator, then requests the prescription for the given id. A successful
     * reply with a prescription goes to showprescriptions, which dismisses the indicator.
     */
    public void getprescription(String id, final ViewGroup container) {
        utils.showProgressWithoutDim(getActivity());
        try {
            // The id is appended as a query to the path string. The call runs asynchronously, so
            // this try only catches errors raised while building or enqueueing it, not inside the
            // callbacks.
            Client.getClient().create(Service.class).getPrescription(token, "/prescription?id=" + id).enqueue(new Callback<ArrayList<PrescriptionResponse>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Response<ArrayList<PrescriptionResponse>> response) {
                    // Only the first record is used, so a reply with two records shows the first
                    // and ignores the second. An empty or null body is handled like an error
                    // reply.
                    if (response.isSuccessful() && !CommonUtils.isArrayListEmpty(response.body())) {
                        symptomText = response.body().get(0).getSymptoms();
                        diagnosisText = response.body().get(0).getDiagnosis();
                        prescriptions = response.body().get(0).getPrescriptions();
                        fileUrl = response.body().get(0).getFileurl();
                        showprescriptions(symptomText, diagnosisText, prescriptions, fileUrl, container);
                    } else {
                        Log.e("error", response.toString());
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Throwable t) {
                    utils.dismissProgress();
                    Log.e("error", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prescription_fragment_dialog, container, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.fragment_corner_radius);
        // The token must be read here, before getprescription runs at the end of this method,
        // because the request sends it.
        prefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = prefs.getString("Token", null);
        imagePopup = new ImagePopup(getActivity());
        // With these settings the popup has no close icon and is closed by tapping the image.
        imagePopup.setWindowHeight(1000);
        imagePopup.setWindowWidth(1000);
        imagePopup.setBackgroundColor(Color.TRANSPARENT);
        imagePopup.setHideCloseIcon(true);
        imagePopup.setImageOnClickClose(true);

        // The keys must match what the caller stores, including the lowercase "profilephotourl".
        // Without a bundle every value stays "", and the request is sent with an empty id.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            prescriptionId = bundle.getString("id", "");
            doctorName = bundle.getString("doctorName", "");
            createdAt = bundle.getString("createdAt", "");
            profilePhotoUrl = bundle.getString("profilephotourl", "");
        }
        try {
            // If Picasso throws while starting this load, the catch shows the bundled profile
            // drawable instead.
            Picasso.get().load(profilePhotoUrl).placeholder(R.drawable.profile).into(circleImageView);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.profile).into(circleImageView);
        }
        doctor_name_pass.setText(doctorName);
        date_pass.setText(createdAt);
        // The container is passed on so that the medicine rows are inflated against its layout
        // parameters. The reply arrives after this method returns, when the views are already
        // bound.
        getprescription(prescriptionId, container);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This covers a dialog closed while the request is still pending, so the indicator does
        // not outlive the view.
        if (utils.Kprogress.isShowing()) {
            utils.dismissProgress();
        }
    }

    @OnClick({R.id.close_dialog, R.id.imagefile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dialog:
                dismiss();
                break;
            case R.id.imagefile:
                // The popup takes whatever the image view currently shows, so a tap before loading
                // finishes shows the placeholder or error drawable.
                imagePopup.initiatePopup(image_file.getDrawable());
                imagePopup.viewPopup();
                break;
        }
    }

    /**
     * The symptoms and diagnosis parameters shadow the TextView fields of the same name, which is
     * why the fields are reached through this.
     */
    public void showprescriptions(String symptoms, String diagnosis, ArrayList<Prescription> prescriptions, String fileUrl, ViewGroup container) {
        utils.dismissProgress();
        if (fileUrl == null) {
            text_layout.setVisibility(View.VISIBLE);
            // INVISIBLE hides the image layout but keeps its space in the dialog.
            image_layout.setVisibility(View.INVISIBLE);
            try {
                this.symptoms.setText(symptoms);
                this.diagnosis.setText(diagnosis);
                // One row is added per medicine, after any rows the layout already holds. A null
                // list throws inside the try, which leaves the symptoms and diagnosis already set.
                for (int i = 0; i < prescriptions.size(); i++) {
                    // The row is inflated with attachToRoot false and then added to
                    // prescriptions_Layout explicitly, not to the container.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_prescription, container, false);
                    TextView medicine = view.findViewById(R.id.medicine);
                    TextView intake = view.findViewById(R.id.intake);
                    medicine.setText(prescriptions.get(i).getMedicine());
                    intake.setText(prescriptions.get(i).getIntake());
                    prescriptions_Layout.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            text_layout.setVisibility(View.INVISIBLE);
            image_layout.setVisibility(View.VISIBLE);
            // Sends the auth token and the security header with the image request. The progress
            // animation shows while loading, and the prescription drawable on error. A dialog
            // closed before the reply loads nothing.
            if (!isAdded()) return;
            GlideUrl glideUrl = new GlideUrl(fileUrl, new LazyHeaders.Builder()
                    .addHeader("Authorization", token)
                    .addHeader("api-header-security", "YOUR_API_HEADER_SECURITY_KEY")
                    .build());
            Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.prescription))
                    .load(glideUrl).into(image_file);
        }
    }
}
