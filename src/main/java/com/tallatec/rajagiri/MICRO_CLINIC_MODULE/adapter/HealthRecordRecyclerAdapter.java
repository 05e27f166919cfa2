/*
 * Shows a list of health records as cards and opens a detail dialog when a card is tapped.
 * onCreateViewHolder inflates adapter_health_records, and ButterKnife fills the holder's views.
 * onBindViewHolder writes the record's id, patient name, type and organisation, then attaches a
 * click listener that passes the record to showDialog. showDialog either lists the record's
 * key/value data as rows or, when there is no data, loads the record's file as an image and sends
 * the stored auth token as a header. The list given to the constructor is kept as is, not copied.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Response.HealthRecordsResponse;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthRecordRecyclerAdapter extends RecyclerView.Adapter<HealthRecordRecyclerAdapter.ViewHolder> {


    Context context;
    /**
     * The constructor replaces this initial empty list with its argument, which may be null;
     * getItemCount treats a null list as zero rows.
     */
    ArrayList<HealthRecordsResponse> records= new ArrayList<>();
    CommonUtils commonUtils=new CommonUtils();
    /**
     * Sent as the Authorization header when showDialog loads a record's file image.
     */
    String authToken;


    public HealthRecordRecyclerAdapter(ArrayList<HealthRecordsResponse> records, Context context,String authToken) {

        this.records = records;
        this.context = context;
        this.authToken=authToken;

    }

    @Override
    public int getItemCount() {
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // pos is a final copy of the bind-time position for the listener. records.get(pos)
            // runs only when the card is tapped, so the dialog shows whatever record is at that
            // index at click time.
            final int pos = position;

            // Prefixing an empty string turns the id into text, so setText receives a CharSequence
            // whatever type getId returns.
            holder.txtRecordID.setText(""+records.get(position).getId());

            // Joins initials, first name and last name with single spaces; for example "Dr", "A"
            // and "B" give "Dr A B". A null part appears as the word null.
            holder.patient_name.setText(records.get(position).getInitials()+" "+records.get(position).getFirstName()
                    +" "+records.get(position).getLastName());

            holder.txtRecordType.setText(records.get(position).getHealthRecType());

            holder.txtCreatedBy.setText(records.get(position).getOrgname());

            holder.cardView_health.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {

                    showDialog(records.get(pos));

                }
            });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the layout's own parameters apply
        // while RecyclerView attaches the view itself.
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_records,parent,false);
        ViewHolder viewHolder=new ViewHolder(listItem);

        return viewHolder;

    }

    /**
     * A non-static inner holder; ButterKnife.bind in its constructor fills all five fields, so
     * they are usable as soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtRecordID)
        TextView txtRecordID;

        @BindView(R.id.patient_name)
        TextView patient_name;

        @BindView(R.id.txtRecordType)
        TextView txtRecordType;

        @BindView(R.id.txtCreatedBy)
        TextView txtCreatedBy;

        @BindView(R.id.health_record_card_view)
        CardView cardView_health;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void showDialog(HealthRecordsResponse healthRecordsResponse) {

        // A new Dialog is built on every tap. setCancelable and setCanceledOnTouchOutside let the
        // back key or a tap outside close it, in addition to the close icon.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_record_type);

        TextView organisationName = dialog.findViewById(R.id.txtOrganisationName);
        TextView createdAt = dialog.findViewById(R.id.txtCreatedAt);
        TextView recordType = dialog.findViewById(R.id.txtRecordType);
        ImageView close = dialog.findViewById(R.id.imgClose);
        ImageView imgRecords=dialog.findViewById(R.id.imgRecordType);
        LinearLayout lipid_datas = dialog.findViewById(R.id.lipid_datas);
        LinearLayout layImage = dialog.findViewById(R.id.layImage);


        // There are three cases. Non-null, non-empty data is listed as rows. Empty data and null
        // data both hide the rows and show the image area, and the file is loaded only when
        // getFileurl is not null.
        if(healthRecordsResponse.getHealthRecord()!=null)
        {
            if (healthRecordsResponse.getHealthRecord().size() != 0) {

                lipid_datas.setVisibility(View.VISIBLE);
                layImage.setVisibility(View.GONE);

                // The getHealthRecord map is wrapped in a JSONObject only so its keys can be
                // walked. Each key becomes one lipid_custom_view row added to lipid_datas in the
                // iteration order of keys().
                JSONObject jsonObjectdatas = new JSONObject(healthRecordsResponse.getHealthRecord());

                // Record type, organisation and created time are set only in this branch, with
                // createdAt passed through CommonUtils first. The image branches leave these text
                // views as the layout defines them.
                recordType.setText("" + healthRecordsResponse.getHealthRecType());
                organisationName.setText(healthRecordsResponse.getOrgname());
                createdAt.setText(commonUtils.convertServerDateToUserTimeZone(healthRecordsResponse.getCreatedAt()));


                Iterator<String> iteratorObj = jsonObjectdatas.keys();

                while (iteratorObj.hasNext()) {
                    String key = iteratorObj.next();


                    try {
                        // A key whose get throws JSONException is skipped, and the loop moves on
                        // to the next key.
                        Object value = jsonObjectdatas.get(key);



                        // Inflated with no parent, so the row joins the dialog only through
                        // addView below. The key and value become text through string
                        // concatenation.
                        View lipid_view = LayoutInflater.from(context).inflate(R.layout.lipid_custom_view, null);

                        TextView txtDataName = lipid_view.findViewById(R.id.data_name);
                        TextView txtDataValue = lipid_view.findViewById(R.id.record_datas);

                        txtDataName.setText("" + key);
                        txtDataValue.setText("" + value);

                        lipid_datas.addView(lipid_view);

                    } catch (JSONException err) {

                    }
                }
            } else {
                lipid_datas.setVisibility(View.GONE);

                layImage.setVisibility(View.VISIBLE);

                if(healthRecordsResponse.getFileurl()!=null)
                {
                    // Wrapping the URL in a GlideUrl sends the Authorization and
                    // api-header-security headers with the image request. progress_animation shows
                    // while the image loads, and health_records replaces it if the load fails.
                    GlideUrl glideUrl = new GlideUrl(healthRecordsResponse.getFileurl(), new LazyHeaders.Builder()
                            .addHeader("Authorization", authToken)
                            .addHeader("api-header-security", "YOUR_API_SECURITY_KEY")
                            .build());
                    Glide.with(context)
                            .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation)
                                    .error(R.drawable.health_records))
                            .load(glideUrl)
                            .into(imgRecords);

                }
            }
        }
        else
        {
            lipid_datas.setVisibility(View.GONE);
            layImage.setVisibility(View.VISIBLE);
            // The same header-carrying image load as the empty-data branch, here for records whose
            // data is null.
            if(healthRecordsResponse.getFileurl()!=null)
            {
                GlideUrl glideUrl = new GlideUrl(healthRecordsResponse.getFileurl(), new LazyHeaders.Builder()
                        .addHeader("Authorization", authToken)
                        .addHeader("api-header-security", "YOUR_API_SECURITY_KEY")
                        .build());
                Glide.with(context)
                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.progress_animation)
                                .error(R.drawable.health_records))
                        .load(glideUrl)
                        .into(imgRecords);
            }
        }



        // The close icon dismisses the same dialog that the back key or an outside tap can also
        // cancel.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

}
