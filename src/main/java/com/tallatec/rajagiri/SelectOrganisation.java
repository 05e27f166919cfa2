/*
 * Lets the user choose where a consultation happens: either a default option that sends
 * organisation id "1", or a specific telemedicine center picked from a spinner that a network call
 * fills. onCreate reads the saved token and the caller tag from the intent extras. getOrganisation
 * then fetches the centers, caches them in checkupOrganisations and hands them to
 * selectOrganisation, which builds a spinner whose positions are shifted by one placeholder row.
 * The spinner listener and onRadioButtonClicked both write the shared consultingOrgId field.
 * onNextclick forwards that value, together with the caller's own extra, to the next screen chosen
 * by the caller tag.
 */
package com.tallatec.rajagiri;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentSingle;
import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;
import com.tallatec.rajagiri.Retrofit.Response.CheckupOrganisationResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectOrganisation extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_button)
    ImageButton back_button;
    @BindView(R.id.radio_convenience)
    RadioButton radio_convenience;
    @BindView(R.id.radio_center)
    RadioButton radio_center;
    @BindView(R.id.select_telemedicine)
    Spinner select_telemedicine;
    @BindView(R.id.telemedicine)
    TextInputLayout telemedicine;
    @BindView(R.id.ok_button)
    LinearLayout ok_button;

    /**
     * Shows the progress indicator while the organisation request runs and dismisses it when the
     * request ends.
     */
    CommonUtils commonUtils = new CommonUtils();
    String token;
    SharedPreferences registrationPrefs;
    /**
     * Starts as "1", the same value the convenience option sets, and stays "1" until a center is
     * picked; it becomes an empty string if the spinner reports nothing selected.
     */
    String consultingOrgId = "1";
    /**
     * Caller tag from the "from_activity" extra; only "Schedules" and "OnDemand" lead anywhere in
     * onNextclick.
     */
    String fromActivity;
    String doctorId;
    private AppointmentSingle appoinments;
    /**
     * Fetched centers in response order; entry i here matches spinner position i + 1 because of
     * the placeholder row.
     */
    List<Checkup_Organisation> checkupOrganisations = new ArrayList<>();
    private List<String> organisations = new ArrayList<>();
    /**
     * elapsedRealtime of the last click that onViewClicked accepted.
     */
    private long mLastClickTime = 0;

    /**
     * Sends the token and the query path as given, asynchronously; the progress indicator is
     * dismissed on both success and failure.
     */
    private void getOrganisation() {
        commonUtils.showProgressWithoutDim(SelectOrganisation.this);
        Service service = Client.getClient().create(Service.class);

        Call<CheckupOrganisationResponse> call = service.getOrganisations(token, "organisations?orgtypesId=4");

        call.enqueue(new Callback<CheckupOrganisationResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckupOrganisationResponse> call, @NonNull Response<CheckupOrganisationResponse> response) {

                // A missing or empty body leaves the spinner without an adapter, so choosing the
                // center option can never pass validation.
                if (response.body() != null && response.body().getData().size() != 0) {

                    // Clearing first keeps the cache equal to the latest response, which the index
                    // mapping in the listeners relies on.
                    checkupOrganisations.clear();

                    for (Checkup_Organisation activeDoctor : response.body().getData()) {

                        checkupOrganisations.add(activeDoctor);
                    }
                    selectOrganisation(checkupOrganisations);
                }
                commonUtils.dismissProgress();
            }

            @Override
            public void onFailure(@NonNull Call<CheckupOrganisationResponse> call, @NonNull Throwable t) {

                commonUtils.dismissProgress();
            }
        });
    }

    /**
     * Prepends a placeholder label to the center names so that real centers occupy positions 1 to
     * n.
     */
    private void selectOrganisation(List<Checkup_Organisation> checkupOrganisations) {

        organisations.add("Select A Telemedicine Center");

        for (Checkup_Organisation checkup : checkupOrganisations) organisations.add(checkup.getName());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SelectOrganisation.this, R.layout.spinner_text, organisations) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the placeholder from being chosen in the dropdown,
                // although it is still shown as the initial selection.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {

                View view = super.getDropDownView(position, convertView, parent);

                TextView tv = (TextView) view;

                if (position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                } else {
                    // Black has to be set explicitly because convertView may be a recycled row
                    // that was greyed earlier.
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        adapter.setDropDownViewResource(R.layout.spinner_text);

        select_telemedicine.setAdapter(adapter);

        select_telemedicine.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 leaves consultingOrgId unchanged. For example, picking position 2
                // reads checkupOrganisations.get(1), and an id of 57 is stored as "57".
                if (position > 0) {
                    Checkup_Organisation checkup_organisation = SelectOrganisation.this.checkupOrganisations.get(position - 1);
                    int id1 = checkup_organisation.getId();
                    consultingOrgId = String.valueOf(id1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                consultingOrgId = "";
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_organisation);
        ButterKnife.bind(this);

        // The token comes from private "Registration" preferences and is null if none was stored.
        registrationPrefs = getSharedPreferences("Registration", Context.MODE_PRIVATE);

        token = registrationPrefs.getString("Token", null);

        if (getIntent().getExtras() != null) {
            fromActivity = getIntent().getExtras().getString("from_activity");
        }

        // Only the extra that matches the caller tag is read: a parcelable appointment for
        // "Schedules", or a doctor id string for "OnDemand".
        if (fromActivity.equals("Schedules")) {
            appoinments = getIntent().getExtras().getParcelable("paymentlist");
        } else if (fromActivity.equals("OnDemand")) {
            doctorId = getIntent().getExtras().getString("doctorID");
        }
        getOrganisation();
    }

    /**
     * Checks the spinner only when the center option is checked, and compares the label text
     * rather than the position, so the placeholder label itself counts as no choice.
     */
    public void onNextclick() {
        boolean validate = true;
        if (radio_center.isChecked()) {
            if (select_telemedicine.getSelectedItem() == null
                    || select_telemedicine.getSelectedItem().toString().equals("")
                    || select_telemedicine.getSelectedItem().toString().equals("Select A Telemedicine Center")
                    || TextUtils.isEmpty(select_telemedicine.getSelectedItem().toString())) {
                validate = false;
            }
        }
        if (validate) {
            Intent intent = null;
            if (fromActivity.equals("Schedules")) {
                intent = new Intent(SelectOrganisation.this, PaymentActivity.class);
                intent.putExtra("paymentlist", appoinments);
            } else if (fromActivity.equals("OnDemand")) {
                intent = new Intent(SelectOrganisation.this, OnDemandRequestActivity.class);
                intent.putExtra("doctorID", doctorId);
            } else {
                // Any other caller tag leaves this screen without navigating and without an alert.
                return;
            }
            // Sends "1" for convenience, or the picked center's id, under the same key for both
            // destinations.
            intent.putExtra("consultingOrgId", consultingOrgId);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else {
            DialogUtils.alertCommon(getString(R.string.alert_txt), getString(R.string.fill_all_the_fields), this);
        }
    }

    /**
     * Convenience resets the id to "1" and hides the center picker. Center shows the picker and
     * restores the id of a center already chosen in the spinner.
     */
    public void onRadioButtonClicked(View view) {
        // Convenience hides the picker whether or not it is checked, but resets the id only when
        // it is checked.
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radio_convenience:
                if (checked) {
                    consultingOrgId = "1";
                }
                telemedicine.setVisibility(View.GONE);
                break;
            case R.id.radio_center:
                if (checked) {
                    telemedicine.setVisibility(View.VISIBLE);
                    // Re-derives the id from the current spinner position because an earlier
                    // convenience click may have overwritten it with "1".
                    int position = select_telemedicine.getSelectedItemPosition();
                    if (position > 0) {
                        consultingOrgId = String.valueOf(checkupOrganisations.get(position - 1).getId());
                    }
                }
                break;
        }
    }

    @OnClick({R.id.back_button, R.id.ok_button})
    public void onViewClicked(View view) {

        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only accepted clicks update the timestamp, so a burst of taps is measured from the first
        // accepted one.
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.ok_button:
                onNextclick();
                break;
        }
    }
}
