/*
 * Lists the user's appointments, one card per Appointments entry, showing doctor details and
 * photo, appointment id, consultation type, hospital, and a formatted date and time.
 * onBindViewHolder reads everything from the appointment at the position. It also attaches a
 * button listener that opens AddHealthRecordActivity with that appointment's patient, appointment
 * and organisation ids as string extras. The constructor's list is kept as is, and getItemCount
 * reads its size directly.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.SloatAvailableOn;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.AddHealthRecordActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyAppointmentsAdapter extends RecyclerView.Adapter<MyAppointmentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Appointments> appointmentList;

    CommonUtils commonUtils = new CommonUtils();

    public MyAppointmentsAdapter(Context context,ArrayList<Appointments> appointmentList) {
        this.appointmentList = appointmentList;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Appointments appointment = appointmentList.get(position);

        // These getter chains need the appointment to have a doctor, a specialization, a schedule
        // with a consultation type and an organisation. The "" prefix on some values turns numbers
        // or nulls into text.
        holder.txtDoctorName.setText(appointment.getDoctor().getInitials()+" "+appointment.getDoctor().getFirstName()+" "+appointment.getDoctor().getLastName());
        holder.txtDoctorDescription.setText(""+appointment.getDoctor().getDescriptions());
        holder.txtDoctorSpec.setText(appointment.getDoctor().getSpecialization().getSpecialization());
        holder.txtAppointmentID.setText(""+appointment.getId());

        holder.txtAppointmentType.setText(""+appointment.getSchedule().getConsultationtype().getConsultationType());
        holder.txtHospitalName.setText(""+appointment.getSchedule().getOrganisation().getName());

        // The doctor photo is loaded with both memory and disk caching turned off, so every bind
        // fetches it again. progress_animation shows meanwhile, and profile replaces it if the
        // load fails.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation)
                        .error(R.drawable.profile))
                .applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true))
                .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .load(appointment.getDoctor().getProfilephotourl())
                .into(holder.imgDoctor);

        //set Date and Time
        try
        {
            // The schedule date is parsed as yyyy-MM-dd in English. It is then printed three ways
            // using the default locale: full weekday, two-digit day and short month name.
            SimpleDateFormat formatterFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = formatterFrom.parse( appointment.getSchedule().getDate());

            SimpleDateFormat outFormatDay = new SimpleDateFormat("EEEE");
            SimpleDateFormat outFormatDate = new SimpleDateFormat("dd");
            SimpleDateFormat outFormatMonth = new SimpleDateFormat("MMM");

            // date1 is a two-digit string such as "05". Integer.parseInt turns it into 5 for
            // getDaySuffix, so the suffix is picked from the day number while the text keeps the
            // leading zero.
            String day = outFormatDay.format(date);
            String date1 = outFormatDate.format(date);
            String monthName = outFormatMonth.format(date);

            // Produces "<full weekday> <two-digit day><ordinal suffix>, <short month> at <time display>".
            holder.txtDateTime.setText(day+" "+date1+new SloatAvailableOn().getDaySuffix(Integer.parseInt(date1))+", "+monthName+" at "+appointment.getTimedisplay());

        }
        catch (ParseException err)
        {
            // On a parse failure only the stack trace is printed, and txtDateTime is not set
            // during this bind.
            err.printStackTrace();
        }

        holder.btnAddHealthRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three ids are built with "" + and put as String extras, so the activity has
                // to read them as strings under these keys. patient_Id comes from getParentId.
                Intent intent=new Intent(context, AddHealthRecordActivity.class);
                intent.putExtra("patient_Id",""+appointment.getParentId());
                intent.putExtra("appointment_id",""+appointment.getId());
                intent.putExtra("organisation_id",""+appointment.getOrganisation().getId());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_appointments, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDoctorName)
        TextView txtDoctorName;

        @BindView(R.id.txtDoctorDescription)
        TextView txtDoctorDescription;

        @BindView(R.id.txtDoctorSpec)
        TextView txtDoctorSpec;

        @BindView(R.id.txtAppointmentID)
        TextView txtAppointmentID;

        @BindView(R.id.txtAppointmentType)
        TextView txtAppointmentType;

        @BindView(R.id.txtHospitalName)
        TextView txtHospitalName;

        @BindView(R.id.txtDateTime)
        TextView txtDateTime;

        @BindView(R.id.btnAddHealthRecords)
        Button btnAddHealthRecords;

        @BindView(R.id.imgDoctor)
        CircleImageView imgDoctor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
