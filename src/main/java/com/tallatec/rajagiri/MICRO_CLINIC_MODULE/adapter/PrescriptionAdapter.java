/*
 * Lists prescriptions from a list of PrescriptionResponse objects, showing each one's id,
 * prescribing doctor and formatted creation time. The list reference given to the constructor is
 * kept and read on every count and bind, so changes to it appear once the RecyclerView is
 * notified. Tapping a row's open icon starts PrescriptionDetailsActivity for that prescription.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.PrescriptionDetailsActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.ViewHolder> {

    private ArrayList<PrescriptionResponse> prescriptionList;
    private Context context;
    CommonUtils commonUtils = new CommonUtils();

    public PrescriptionAdapter(Context context, ArrayList<PrescriptionResponse> prescriptionList)
    {
        this.prescriptionList = prescriptionList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, as it is read here with no check.
        return prescriptionList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PrescriptionResponse prescriptions = prescriptionList.get(position);
        // Appending "" turns the id into text whatever its type.
        holder.txtPrescribedId.setText(prescriptions.getId()+"");
        holder.txtPrescribedBy.setText(prescriptions.getDoctorFirstName()+" "+prescriptions.getDoctorLastName());
        holder.txtCreatedAt.setText(commonUtils.getCreatedAt(prescriptions.getCreatedAt()));

        holder.open_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the open_prescription icon reacts to taps, not the whole row; the id goes
                // to the details screen as a String extra under the key "prescription_id".
                Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
                intent.putExtra("prescription_id", prescriptions.getId()+"");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use adapter_prescription, which must hold every id that ViewHolder binds.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_prescription, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAction)
        TextView txtAction;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;
        @BindView(R.id.txtPrescribedBy)
        TextView txtPrescribedBy;
        @BindView(R.id.txtPrescribedId)
        TextView txtPrescribedId;
        @BindView(R.id.open_prescription)
        ImageView open_prescription;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
