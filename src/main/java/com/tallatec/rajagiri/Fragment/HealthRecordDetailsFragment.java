/*
 * Shows one file-less health record passed in as a serialized argument. The header holds its type,
 * the patient's name, the organisation and the converted creation time. Below it sits one inflated
 * name/value row for each key of the record's healthRecord data. The fragment must be made through
 * getInstance, because onCreateView reads the record only from the "record" argument.
 */
package com.tallatec.rajagiri.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Response.HealthRecordsResponse;
import com.tallatec.rajagiri.Utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Shows a health record that has no file: its type, patient, organisation and date, and one
 * name/value row for each entry of its healthRecord map.
 */
public class HealthRecordDetailsFragment extends Fragment {

    private HealthRecordsResponse record;

    /**
     * The record travels in the arguments bundle rather than a field, so it is read back if the
     * fragment is recreated; HealthRecordsResponse must therefore be Serializable.
     */
    public static HealthRecordDetailsFragment getInstance(HealthRecordsResponse record) {
        HealthRecordDetailsFragment fragment = new HealthRecordDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("record", record);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record_details, container, false);
        record = (HealthRecordsResponse) getArguments().getSerializable("record");

        ImageButton back = view.findViewById(R.id.health_record_back_button);
        TextView recordType = view.findViewById(R.id.details_record_type);
        TextView patientName = view.findViewById(R.id.details_patient_name);
        TextView organisation = view.findViewById(R.id.details_organisation);
        TextView createdOn = view.findViewById(R.id.details_created_on);
        LinearLayout values = view.findViewById(R.id.details_record_values);

        back.setOnClickListener(v -> getActivity().onBackPressed());
        recordType.setText(record.getHealthRecType());
        patientName.setText(record.getInitials() + " " + record.getFirstName() + " " + record.getLastName());
        organisation.setText(record.getOrganisationName());
        createdOn.setText(new CommonUtils().convertServerDateToUserTimeZone(record.getCreatedAt()));

        // A record without healthRecord data shows only the header, and the values list stays
        // empty.
        if (record.getHealthRecord() != null) {
            JSONObject data = new JSONObject(record.getHealthRecord());
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each row is inflated against values for its layout params but not attached
                // (false), so addView below is where it joins the list; rows follow the order
                // data.keys() yields.
                View row = inflater.inflate(R.layout.lipid_custom_view, values, false);
                ((TextView) row.findViewById(R.id.data_name)).setText(key);
                // JSONObject.get declares JSONException, so each value is guarded on its own; if
                // it fails, the row is still added with its name and the value text the layout
                // already holds.
                try {
                    ((TextView) row.findViewById(R.id.record_datas)).setText(String.valueOf(data.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                values.addView(row);
            }
        }
        return view;
    }
}
