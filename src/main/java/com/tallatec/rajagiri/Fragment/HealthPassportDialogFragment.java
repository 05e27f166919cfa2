package com.tallatec.rajagiri.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tallatec.rajagiri.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

/**
 * Dialog for a passport health record that has no file. The callers pass id, organisationName,
 * createdDate (yyyy-MM-dd), healthRecType and healthRecord, the record's values as JSON text (or
 * "null"); each value is shown as a name/value row.
 */
public class HealthPassportDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_health_passport, container, false);
        ImageView close = view.findViewById(R.id.health_passport_close);
        TextView recordType = view.findViewById(R.id.health_passport_record_type);
        TextView organisation = view.findViewById(R.id.health_passport_organisation);
        TextView createdDate = view.findViewById(R.id.health_passport_date);
        LinearLayout values = view.findViewById(R.id.health_passport_values);

        Bundle args = getArguments();
        recordType.setText(args.getString("healthRecType"));
        organisation.setText(args.getString("organisationName"));
        createdDate.setText(getDate(args.getString("createdDate")));
        try {
            JSONObject data = new JSONObject(args.getString("healthRecord"));
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                View row = inflater.inflate(R.layout.lipid_custom_view, values, false);
                ((TextView) row.findViewById(R.id.data_name)).setText(key);
                ((TextView) row.findViewById(R.id.record_datas)).setText(String.valueOf(data.get(key)));
                values.addView(row);
            }
        } catch (JSONException e) {
            // "null" or no record: the dialog shows the header only.
            e.printStackTrace();
        }
        close.setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * yyyy-MM-dd to dd-MM-yyyy, as the passport cards show dates; unparseable text gives "-".
     */
    private String getDate(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return "-";
        }
    }
}
