/*
 * Lists doctors in a RecyclerView, one card per DoctorSectionModel.Data, and reports the tapped
 * doctor's id to an OnItemClickListener. Cards come from adapter_doctor_section, with views bound
 * by ButterKnife in MyViewHolder. onBindViewHolder writes the id, full name, specialization,
 * experience, description and amount, and sets a fixed "Book Appointment" label. filterList and
 * updateArray both replace the list and redraw all rows, and a null list gives no rows.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.DoctorSectionModel;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

public class DoctorSectionAdapter extends RecyclerView.Adapter<DoctorSectionAdapter.MyViewHolder> {
    //Variable declarations
    private ArrayList<DoctorSectionModel.Data> adapterArray;
    private Context context;
    private OnItemClickListener listener;


    /**
     * The list is held by reference, not copied.
     */
    public DoctorSectionAdapter(Context context, ArrayList<DoctorSectionModel.Data> array, OnItemClickListener listener) {
        adapterArray = array;
        this.context = context;
        this.listener = listener;
    }

    public void filterList(ArrayList<DoctorSectionModel.Data> filterList) {
        adapterArray = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called and its get on the
        // list is not reached.
        if (adapterArray == null) {
            return 0;
        } else {
            return adapterArray.size();
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_doctor_section, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final DoctorSectionModel.Data data = adapterArray.get(position);
        // Any exception while filling a row is printed and dropped. The row keeps whatever was set
        // before the failure, and the click listener below is replaced only if every line above it
        // succeeded.
        try {
            // String.valueOf turns numbers into text, so setText shows them instead of treating
            // them as resource ids.
            holder.txtDoctorID.setText(String.valueOf(data.getId()));
            holder.txtDoctorName.setText(data.getFirstName()+" "+data.getLastName());
            holder.txtSpecialisation.setText(data.getSpecialization());
            holder.txtExperiance.setText(String.valueOf(data.getExperience()));
            holder.txtDescription.setText(data.getDescriptions());
            holder.txtAmount.setText(String.valueOf(data.getAmount()));
            holder.txtAction.setText("Book Appointment");

            // The whole card is clickable. The click reports the id of the doctor bound at that
            // moment, as a string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(""+data.getId());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves the same as filterList: swaps in the given list and redraws all rows.
     */
    public void updateArray(ArrayList<DoctorSectionModel.Data> array) {
        this.adapterArray = array;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.on_demand_card)
        CardView cardView;
        @BindView(R.id.txtDoctorID)
        TextView txtDoctorID;
        @BindView(R.id.txtDoctorName)
        TextView txtDoctorName;
        @BindView(R.id.txtSpecialisation)
        TextView txtSpecialisation;
        @BindView(R.id.txtExperiance)
        TextView txtExperiance;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.txtAction)
        TextView txtAction;
        @BindView(R.id.txtAmount)
        TextView txtAmount;

        /**
         * Binding in the constructor fills every field before the holder first reaches
         * onBindViewHolder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
