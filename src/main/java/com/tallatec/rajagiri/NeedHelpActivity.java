/*
 * Shows a help-request form where the user reviews symptom labels passed in by intent, picks one
 * of four checkboxes and submits both to the server. onCreate reads the saved token and patient id
 * from the "Registration" preferences, takes the symptom list from the "symptomsArray" extra and
 * draws one removable label per symptom. A checkbox click records selectedSymptom. The submit
 * click runs validateValues, which either shows an alert or calls postSymptomValue. That method
 * sends the request through Retrofit under a blocking progress HUD and, on success, closes the
 * screen after a confirmation dialog.
 */
package com.tallatec.rajagiri;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nex3z.flowlayout.FlowLayout;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.SymptomsCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeedHelpActivity extends AppCompatActivity {

    /**
     * Replaced in onCreate by the intent extra, so it can be null from then on; the label
     * handlers, validateValues and onResume all read this same list.
     */
    ArrayList<String> symptomsList = new ArrayList<>();
    @BindView(R.id.add_more)
    TextView more;
    @BindView(R.id.flow)
    FlowLayout flowLayout;
    @BindView(R.id.additional_note_symptoms)
    EditText additional_note_symptoms;
    @BindView(R.id.cancel_need_help)
    TextView cancel_need_help;
    /**
     * Filled with exactly four boxes in onCreate; mListener walks all of them on every checkbox
     * click.
     */
    CheckBox[] checkBoxes;
    /**
     * Stays null until a checkbox is clicked; validateValues only submits once it holds that box's
     * text.
     */
    String selectedSymptom;
    String additionalNote;
    String symptomsText = "";
    String patientId;
    private KProgressHUD Kprogress;
    SharedPreferences registrationPrefs;
    String token;

    /**
     * Shows a non-cancelable dialog whose OK button only dismisses it, so the user stays on the
     * form to correct the input.
     */
    private void alertDialog(String alert, boolean finishActivity) {
        new iOSDialogBuilder(this)
                .setTitle(getString(R.string.alert_txt))
                .setSubtitle(alert)
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.ok), dialog -> {
                    dialog.dismiss();
                }).build().show();
    }

    /**
     * Builds a padded 16sp tag with the label background; onCreate adds one per symptom to the
     * flow layout and makes each removable on click.
     */
    private TextView buildLabel(String label_text) {
        TextView text = new TextView(this); // Create a new TextView for each tag
        text.setText(label_text); // Set the text for the TextView
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8)); // Set some padding
        text.setBackgroundResource(R.drawable.label_bg); // Set a background
        return text;
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 16dp at density 2.0 gives 32px.
     */
    private float dpToPx(float valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * The HUD is not cancellable, so it blocks the form until one of the callbacks dismisses it.
     */
    private void postSymptomValue(String symptom, String additionalNote, int quikid, int patientId, String symptomsText) {

        Kprogress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait_progress))
                .setDimAmount(0.5f)
                .setCancellable(false);
        Kprogress.show();

        final Service service = Client.getClient().create(Service.class);
        SymptomsCredentals symptomsCredentals = new SymptomsCredentals(symptom, additionalNote, quikid, patientId, symptomsText);
        // The saved token goes out with every request; it is null if registration never stored
        // one.
        Call<Void> call = service.postSymptosData(token, symptomsCredentals);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.w("Final Response ", "" + response);
                // Only a successful response shows the confirmation, and its OK button finishes
                // the activity; an error status just hides the HUD and leaves the form open.
                if (response.isSuccessful()) {
                    new iOSDialogBuilder(NeedHelpActivity.this)
                            .setTitle(getString(R.string.success_title_alert))
                            .setSubtitle(getString(R.string.your_request_has_been_submitted))
                            .setBoldPositiveLabel(true)
                            .setCancelable(false)
                            .setPositiveListener(getString(R.string.ok), dialog -> {
                                finish();
                            })
                            .build().show();
                }
                Kprogress.dismiss();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w("Final Error ", "" + t.getMessage());
                // A network failure is only logged, and the user is not alerted.
                Kprogress.dismiss();
            }
        });
    }

    /**
     * Decides between submitting and alerting: an empty list gives the "select at least one"
     * message; with a chosen checkbox it submits; otherwise it asks about one symptom or several,
     * depending on the list size.
     */
    private void validateValues(ArrayList<String> symptomsList) {
        try {
            final String alert;
            if (symptomsList.size() == 0) {
                alert = getString(R.string.please_select_atleast_one_symptom);
            } else if (selectedSymptom != null) {
                additionalNote = additional_note_symptoms.getText().toString();
                // Sends the symptoms joined with ", ", e.g. [Fever, Cough] becomes "Fever, Cough",
                // with a fixed 2 as the third argument; parseInt throws if patientId is null or
                // not numeric, which lands in the catch below.
                postSymptomValue(selectedSymptom, additionalNote, 2, Integer.parseInt(patientId), TextUtils.join(", ", symptomsList));
                return;
            } else if (symptomsList.size() == 1) {
                alert = getString(R.string.your_symptom);
            } else {
                alert = getString(R.string.your_symptoms);
            }
            alertDialog(alert, false);
        } catch (Exception e) {
            // A null symptomsList also ends up here, because size() throws, so it gets the same
            // "select at least one symptom" alert.
            e.printStackTrace();
            alertDialog(getString(R.string.please_select_atleast_one_symptom), false);
        }
    }

    /**
     * Tapping the flow area opens SymptomsActivity with the current list under the same
     * "symptomsArray" key that onCreate reads.
     */
    @OnClick({R.id.symptoms_submit_buttom, R.id.flow, R.id.cancel_need_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flow:
                Intent intent = new Intent(this, SymptomsActivity.class);
                intent.putExtra("symptomsArray", symptomsList);
                startActivity(intent);
                break;
            case R.id.symptoms_submit_buttom:
                validateValues(symptomsList);
                break;
            case R.id.cancel_need_help:
                finish();
                break;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Makes the four checkboxes behave like a single choice: the clicked box is forced checked (a
     * second click does not uncheck it), all others are cleared, and its text becomes
     * selectedSymptom.
     */
    private View.OnClickListener mListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            for (int i = 0; i < checkBoxes.length; ++i) {
                CheckBox cb = checkBoxes[i];
                if (cb.getId() == id) {
                    cb.setChecked(true);
                    selectedSymptom = cb.getText().toString();
                } else {
                    cb.setChecked(false);
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help);
        // The light status bar flag only works from API 23, so older versions get a colored bar
        // instead of a white one with dark icons.
        if (Build.VERSION.SDK_INT <= 22) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        patientId = registrationPrefs.getString("patientId", null);
        // Overwrites the empty list from the field initializer; without the extra this is null.
        symptomsList = (ArrayList<String>) getIntent().getSerializableExtra("symptomsArray");
        if (symptomsList != null) {
            for (int i = 0; i < symptomsList.size(); i++) {
                // Concatenates with no separator, e.g. [Fever, Cough] gives "FeverCough"; only the
                // log below uses it, while the request joins the list separately.
                symptomsText += symptomsList.get(i);
            }
        }
        Log.w("Values -- > ", symptomsText + "");
        Log.w("GOT HERE YES ", symptomsList + "");
        if (symptomsList != null) {
            more.setVisibility(View.GONE);
            for (String symptom : symptomsList) {
                TextView label = buildLabel(symptom);
                flowLayout.addView(label); // Add the TextView to the layout
                // Tapping a label removes it from the screen and from symptomsList, so the list
                // that is submitted matches what is still shown.
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flowLayout.removeView(v);
                        symptomsList.remove(label.getText());
                        symptomsList.remove(symptom);
                    }
                });
            }
        } else
            more.setVisibility(View.VISIBLE);

        // Each id must exist in the layout; a missing one makes findViewById return null, and
        // setting the listener then throws.
        checkBoxes = new CheckBox[4];
        checkBoxes[0] = findViewById(R.id.check1);
        checkBoxes[0].setOnClickListener(mListener);

        checkBoxes[1] = findViewById(R.id.check2);
        checkBoxes[1].setOnClickListener(mListener);

        checkBoxes[2] = findViewById(R.id.check3);
        checkBoxes[2].setOnClickListener(mListener);

        checkBoxes[3] = findViewById(R.id.check4);
        checkBoxes[3].setOnClickListener(mListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Shows the "add more" hint again when every label has been removed; a null list
            // throws here and the catch shows the hint as well.
            if (symptomsList.size() == 0)
                more.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            more.setVisibility(View.VISIBLE);
        }
    }
}
