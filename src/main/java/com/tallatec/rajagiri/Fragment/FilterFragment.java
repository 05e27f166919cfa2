/*
 * Lets the user narrow a doctor list by date range, gender, department, rating, maximum fee,
 * location and organisation, then hands the result to the hosting MainActivity. On creation it
 * reads a token from the "Registration" preferences and starts two network calls that fill the
 * location and organisation arrays. The single-choice dialogs read those arrays, so what they show
 * depends on those calls having succeeded. The view is bound in onCreateView and prefilled from
 * any request MainActivity already holds. Every click goes through onViewClicked: apply builds a
 * DoctorsListResponse from the widget texts and goes back, and cancel clears MainActivity's filter
 * flag and goes back.
 */
package com.tallatec.rajagiri.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Response.HospitalListResponse;
import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;
import com.tallatec.rajagiri.Retrofit.Response.LocationResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterFragment extends Fragment {


    Unbinder unbinder;
    SharedPreferences sharedPreferences;
    String token;

    /**
     * Request code passed with setTargetFragment to the department dialog; onActivityResult acts
     * only on results that carry it.
     */
    private static final int MY_REQUEST_CODE = 1;

    @BindView(R.id.start_date)
    TextView startDateText;
    @BindView(R.id.end_date)
    TextView endDateText;
    @BindView(R.id.male)
    CheckBox maleCheckbox;
    @BindView(R.id.female)
    CheckBox femaleCheckbox;
    @BindView(R.id.hospital)
    CheckBox hospitalCheckbox;
    @BindView(R.id.video)
    CheckBox videoCheckbox;
    @BindView(R.id.department_text)
    TextView departmentText;
    @BindView(R.id.department_button)
    ImageButton departmentButton;
    @BindView(R.id.rating_text)
    TextView ratingText;
    @BindView(R.id.rating_seekbar)
    SeekBar ratingSeekbar;
    @BindView(R.id.fee_text)
    TextView feeText;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.organisation_text)
    TextView organisationText;
    @BindView(R.id.organisation_close)
    ImageView organisationClose;
    @BindView(R.id.lcation_close)
    ImageView locationClose;
    @BindView(R.id.fee_seekBar)
    SeekBar feeSeekBar;
    /**
     * Department selection in the form the request expects: the ids as a bracketed list string,
     * where "[]" means none, and the display names, where empty means all departments. These are
     * set from the department dialog result or from an earlier request.
     */
    private String selectedDepartmentsIds = "[]";
    private String selectedDepartmentNames = "";

    /**
     * Copies the rating seekbar's progress into ratingText, which setFilter later parses as the
     * rating.
     */
    private SeekBar.OnSeekBarChangeListener ratingSeekbarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ratingText.setText(String.valueOf(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Each seekbar step is worth 50, and progress 0 still shows 50, so the fee text is never 0;
     * for example, progress 4 shows 200. setFilter reads the fee back from this text, not from the
     * seekbar.
     */
    private SeekBar.OnSeekBarChangeListener feeSeekbarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (progress <= 0) {
                feeText.setText(String.valueOf(50));
            } else {
                feeText.setText(String.valueOf(progress * 50));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Set by setFilter so the request can tell "both genders ticked" apart from "none ticked",
     * since both cases send an empty gender.
     */
    private Boolean isMaleAndFemaleSelected;

    /**
     * Index of the checked item in each choice dialog, with -1 meaning none checked. It is kept
     * between dialog openings so the last choice appears checked.
     */
    private int locationSelected = -1;
    private int organisationSelected = -1;
    /**
     * Filled asynchronously by fetchLocation and fetchHospital, and null until the matching call
     * succeeds.
     */
    private String[] locationList;
    private String[] organisationList;


    /**
     * Receives the department dialog's result. Result code 1 carries the chosen names and ids as
     * extras. Any other code resets the selection to all departments with an empty id list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MY_REQUEST_CODE) {

            if (resultCode == 1) {
                selectedDepartmentNames = data.getStringExtra("selected_department");
                departmentText.setText(selectedDepartmentNames);
                selectedDepartmentsIds = data.getStringExtra("selected_department_id");
            } else {
                selectedDepartmentNames = "";
                departmentText.setText("All Departments");
                selectedDepartmentsIds = "[]";
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token stored under "Token" authorises both list requests; it is null if nothing was
        // stored.
        sharedPreferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("Token", null);

        // Fetching in onCreate rather than onCreateView runs the requests once per fragment
        // instance, not each time the view is recreated.
        fetchLocation(token);
        fetchHospital(token);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        // Binding has to come before the listener setup and initializeView, because both use the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        ratingSeekbar.setOnSeekBarChangeListener(ratingSeekbarListener);
        feeSeekBar.setOnSeekBarChangeListener(feeSeekbarListener);
        initializeView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * One handler for every clickable view, told apart by id.
     */
    @OnClick({R.id.start_date, R.id.apply, R.id.cancel, R.id.end_date, R.id.department_layout, R.id.location_layout, R.id.hospital_layout, R.id.lcation_close, R.id.organisation_close})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_layout:
                DialogDepartment dialogDepartment = new DialogDepartment();
                // Targeting this fragment with MY_REQUEST_CODE is what routes the dialog's result
                // back to onActivityResult.
                dialogDepartment.setTargetFragment(FilterFragment.this, MY_REQUEST_CODE);
                dialogDepartment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
                dialogDepartment.show(getFragmentManager(), "DialogFragment");
                break;
            case R.id.start_date:
                startDatePicker();
                break;
            case R.id.end_date:
                endDatePicker();
                break;

            case R.id.apply:
                // Apply is refused while either date view carries an error set by the date
                // pickers.
                if (endDateText.getError() == null && startDateText.getError() == null) {
                    setFilter();
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getContext(), "Fix the dates", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel:
                // Cancel only lowers the applied flag; it does not touch the request stored
                // through setFilterRequest.
                MainActivity.isFilterApplied = false;
                getActivity().onBackPressed();
                break;
            case R.id.location_layout:
                locationDialog();
                break;
            case R.id.hospital_layout:
                OrganisationDialog();
                break;
            case R.id.lcation_close:
                // Empty text means no location, and setFilter sends the text as it is.
                locationText.setText("");
                break;
            case R.id.organisation_close:
                organisationText.setText("");
                break;
        }
    }

    private void setFilter() {

        DoctorsListResponse request;


        // Converts the picker's day/month/year display text into yyyy-MM-dd. Text that fails to
        // parse, such as an empty date, leaves the value as an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String startDate = "";
        try {
            startDate = simpleDateFormat1.format(simpleDateFormat.parse(startDateText.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String endDate = "";
        try {
            endDate = simpleDateFormat1.format(simpleDateFormat.parse(endDateText.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String locality = locationText.getText().toString();
        String organisation = organisationText.getText().toString();
        // Both texts are kept numeric by the seekbar listeners and initializeView; Integer.valueOf
        // would throw on text that is not a number.
        int rating = Integer.valueOf(ratingText.getText().toString());
        int feeValue = Integer.valueOf(feeText.getText().toString());
        String gender = "";
        // Male wins over female here. The next block overrides gender to empty and sets the flag
        // when both boxes are ticked.
        if (maleCheckbox.isChecked())
            gender = "Male";
        else if (femaleCheckbox.isChecked())
            gender = "Female";
        else
            gender = "";

        if(maleCheckbox.isChecked()&&femaleCheckbox.isChecked()){
            isMaleAndFemaleSelected = true;
            gender = "";
        }else {
            isMaleAndFemaleSelected = false;
        }

        // Apart from the constants passed in fixed positions, each argument comes from the widgets
        // or fields read above.
        request = new DoctorsListResponse("", organisation, locality,
                startDate, endDate, "[]", rating,
                gender, 0, selectedDepartmentsIds, selectedDepartmentNames, feeValue, isMaleAndFemaleSelected);
        // Only a MainActivity host receives the request and the applied flag; any other host gets
        // nothing.
        if (getActivity() instanceof MainActivity) {
            MainActivity.isFilterApplied = true;
            ((MainActivity) getActivity()).setFilterRequest(request);
        }
    }

    /**
     * Shows a picker that opens on today and blocks past days. The chosen date is checked against
     * the end date only when one is already present.
     */
    private void startDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1; for example, month 2 is written
                // as 3.
                startDateText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                if (!endDateText.getText().toString().isEmpty()) {
                    if (!isDatesValid()) {
                        // An invalid start is cleared and flagged. The error blocks apply until a
                        // later start pick passes the check.
                        startDateText.setText("");
                        startDateText.setError("Invalid date");
                    } else {
                        startDateText.setError(null);
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    /**
     * Works like startDatePicker but for the end date, and validates only when a start date is
     * present.
     */
    private void endDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endDateText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                if (!startDateText.getText().toString().isEmpty()) {
                    if (!isDatesValid()) {
                        endDateText.setText("");
                        endDateText.setError("Invalid date");
                    } else {
                        endDateText.setError(null);
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * True only when both texts parse and the end is strictly after the start, so equal dates
     * count as invalid. Empty or unparsable text gives false.
     */
    private boolean isDatesValid() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());
        try {
            Date d1 = simpleDateFormat.parse(startDateText.getText().toString());
            Date d2 = simpleDateFormat.parse(endDateText.getText().toString());
            if (d2.after(d1))
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tapping an item stores its index, copies its text into locationText and closes the dialog.
     * The positive button, labelled cancel, only closes it.
     */
    private void locationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.choose_a_location));
        builder.setSingleChoiceItems(locationList, locationSelected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                locationSelected = which;
                locationText.setText(locationList[which]);
                dialog.cancel();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Rebuilds locationList from the returned localities in response order. A failed call or an
     * unsuccessful response keeps the previous array.
     */
    private void fetchLocation(String token) {
        Service service = Client.getClient().create(Service.class);
        Call<ArrayList<LocationResponse>> call = service.getLocationList(token);
        call.enqueue(new Callback<ArrayList<LocationResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<LocationResponse>> call, @NonNull Response<ArrayList<LocationResponse>> response) {
                if (response.isSuccessful()) {
                    List<String> list = new ArrayList<>();
                    for (LocationResponse temp : response.body()) {
                        list.add(temp.getLocality());
                    }
                    locationList = new String[list.size()];
                    locationList = list.toArray(locationList);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<LocationResponse>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Same flow as locationDialog, but over organisationList and organisationText.
     */
    private void OrganisationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.choose_a_organisation));
        builder.setSingleChoiceItems(organisationList, organisationSelected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                organisationSelected = which;
                organisationText.setText(organisationList[which]);
                dialog.cancel();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Keeps only the names from the response's data, in response order. On failure the previous
     * array stays.
     */
    private void fetchHospital(String token) {
        Service service = Client.getClient().create(Service.class);
        Call<HospitalListResponse> call = service.getHospitalList(token, "/organisations?orgtypesId=1&id[$ne]=1&$sort[name]=1");
        call.enqueue(new Callback<HospitalListResponse>() {
            @Override
            public void onResponse(@NonNull Call<HospitalListResponse> call, @NonNull Response<HospitalListResponse> response) {
                if (response.isSuccessful()) {
                    List<String> list = new ArrayList<>();
                    for (Checkup_Organisation temp : response.body().getData()) {
                        list.add(temp.getName());
                    }
                    organisationList = new String[list.size()];
                    organisationList = list.toArray(organisationList);
                }
            }

            @Override
            public void onFailure(@NonNull Call<HospitalListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    private void clearSelection() {
    }

    /**
     * Restores the widgets from the request MainActivity holds, so reopening the filter shows the
     * earlier choices. With no request, or with another host, the layout defaults stay.
     */
    private void initializeView() {
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getFilterRequest() != null) {
                DoctorsListResponse request = ((MainActivity) getActivity()).getFilterRequest();

                startDateText.setText(request.getStartdateFormatted());
                endDateText.setText(request.getEnddateFormatted());
                locationText.setText(request.getLocation());

                selectedDepartmentsIds = request.getSpec();
                selectedDepartmentNames = request.getSelecteDepartment();
                // An empty name string shows the all-departments label, matching the reset in
                // onActivityResult.
                departmentText.setText(request.getSelecteDepartment().length() > 0 ? request.getSelecteDepartment() : "All Departments");
                ratingText.setText(String.valueOf(request.getRating()));
                ratingSeekbar.setProgress(Integer.valueOf(request.getRating()));
                feeText.setText(String.valueOf(request.getOrgfeehigh()));
                // Progress is the fee divided by 50 with integer division; for example, 200 gives
                // 4. When this changes the progress, the listener rewrites feeText as progress *
                // 50.
                feeSeekBar.setProgress(Integer.valueOf(request.getOrgfeehigh())/50);
                // Both-ticked is checked first, because that case stores an empty gender, which
                // would otherwise untick both boxes.
                if (request.isMaleAndFemaleSelected) {
                    maleCheckbox.setChecked(true);
                    femaleCheckbox.setChecked(true);
                } else if (request.getGender() != null && !request.getGender().isEmpty()) {
                    if (request.getGender().equalsIgnoreCase("Male"))
                        maleCheckbox.setChecked(true);
                    if (request.getGender().equalsIgnoreCase("Female"))
                        femaleCheckbox.setChecked(true);
                } else {
                    maleCheckbox.setChecked(false);
                    femaleCheckbox.setChecked(false);
                }

                // The consult string is searched for "1" and "3" to set the hospital and video
                // boxes. When it is null, both boxes keep their current state.
                if (request.getConsult() != null) {
                    if (request.getConsult().contains("1")) {
                        hospitalCheckbox.setChecked(true);
                    } else {
                        hospitalCheckbox.setChecked(false);
                    }
                    if (request.getConsult().contains("3")) {
                        videoCheckbox.setChecked(true);
                    } else {
                        videoCheckbox.setChecked(false);
                    }
                }

            }
        }
    }
}
