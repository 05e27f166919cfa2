/*
 * Binds each organisation patient to a row showing name, phone, email and photo. The token given
 * to the constructor goes into the Authorization header of every photo request that Glide makes.
 * Rows without a photo URL show the default profile drawable instead. The clicked row's patientsId
 * is passed to the details screen as a string extra. filterList lets the owning screen replace the
 * whole list, for example with a search subset.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.patient_details.PatientDetailsActivity;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.OrgPatientModel;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

/**
 * Lists the organisation's patients. The photo is fetched with the session token, and tapping a
 * row opens PatientDetailsActivity for that patient.
 */
public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {

    private ArrayList<OrgPatientModel.Data> patients;
    private Context context;
    /**
     * Sent unchanged as the Authorization header value on every photo load.
     */
    private String authToken;

    public PatientListAdapter(Context context, ArrayList<OrgPatientModel.Data> patients, String authToken) {
        this.context = context;
        this.patients = patients;
        this.authToken = authToken;
    }

    /**
     * Swaps the list by reference and redraws all rows.
     */
    public void filterList(ArrayList<OrgPatientModel.Data> filterList) {
        // The previous list is dropped rather than merged, and the given list object is then held
        // directly.
        patients = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_patient_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrgPatientModel.Data patient = patients.get(position);
        holder.txtPatientName.setText(patient.getFirstName() + " " + patient.getLastName());
        holder.txtPhone.setText(patient.getPrimaryContact());
        holder.txtEmail.setText(patient.getPrimaryEmail());
        // With a null URL, Glide is skipped. Setting the drawable explicitly also overwrites any
        // photo that a recycled row may still be showing.
        if (patient.getProfilephotourl() != null) {
            GlideUrl glideUrl = new GlideUrl(patient.getProfilephotourl(), new LazyHeaders.Builder()
                    .addHeader("Authorization", authToken)
                    .addHeader("api-header-security", "YOUR_API_SECURITY_KEY")
                    .build());
            // The placeholder and the error image are both the profile drawable, so a slow or
            // failed fetch still shows a picture.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.profile).error(R.drawable.profile))
                    .load(glideUrl)
                    .into(holder.imgPatient);
        } else {
            holder.imgPatient.setImageResource(R.drawable.profile);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PatientDetailsActivity.class);
            // The id is concatenated into a String, so the receiving screen reads patientID as
            // text, not as a number.
            intent.putExtra("patientID", "" + patient.getPatientsId());
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPatient;
        TextView txtPatientName, txtPhone, txtEmail;

        public ViewHolder(View view) {
            super(view);
            imgPatient = view.findViewById(R.id.imgPatient);
            txtPatientName = view.findViewById(R.id.txtPatientName);
            txtPhone = view.findViewById(R.id.txtPhone);
            txtEmail = view.findViewById(R.id.txtEmail);
        }
    }
}
