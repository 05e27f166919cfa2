/*
 * Shows the patient's home dashboard: tiles fetched from the server fill a two-column grid, and a
 * fixed tile layout appears instead when the device is offline or the server returns no tiles. A
 * tap on a server tile or a fixed button passes a shared one-second debounce. It then either
 * writes search and consultation settings into the "DOCTOR_CONSULTATION_TYPE" preferences and
 * replaces the "main_frame" container with another fragment on the back stack, or starts an
 * activity. The "Registration" preferences supply the access token, the device subscription id and
 * a JSON-encoded patient, which onResume refreshes from the server; a rejected request leads to a
 * session-expired dialog that logs the user out. Doctor tiles load a week of schedules, split it
 * by day and hand it to ScheduleActivity, and poll tiles open PollActivity, whose doctor list
 * comes back through onActivityResult.
 */
package com.tallatec.rajagiri.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.DoctorOnline.DoctorHomeFragment;
import com.tallatec.rajagiri.DoctorOnline.DoctorHomeFragmentnew;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.NeedHelpActivity;
import com.tallatec.rajagiri.PollActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.HomeAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PollData;
import com.tallatec.rajagiri.Retrofit.Model.Tileinfo;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.DashboardResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Response.PatientResponse;
import com.tallatec.rajagiri.Retrofit.Response.PollResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.SignupCompleteActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.tallatec.rajagiri.WebViewActivity;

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

/**
 * The connectivity listener callback is empty, so the connection state is read only once per view
 * creation, through checkConnection.
 */
public class HomeFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * ButterKnife fills these views in onCreateView and clears them on unbind, which is why the
     * network callbacks check each one for null before touching it.
     */
    @BindView(R.id.tile_recycler)
    RecyclerView tile_recycler;
    @BindView(R.id.name)
    TextView welcome_name;
    @BindView(R.id.home_page_toolbar)
    Toolbar toolbar;
    /**
     * Fallback tile layout. Every visibility change in this class sets it and tile_recycler to
     * opposite states, so only one of the two shows.
     */
    @BindView(R.id.home_tiles)
    LinearLayout home_tiles;

    /**
     * Holds the binding returned by the second bind call; onDestroyView releases it.
     */
    Unbinder unbinder;
    private HomeAdapter homeAdapter;
    /**
     * specialization and doctorName arrive through the fragment arguments and are used by the "by
     * specialization" and "by name" navigation paths; token goes with every server request made
     * here.
     */
    String specialization, doctorName, token, patientJson;
    /**
     * Deserialized from the "MyObject" preference; the poll tile reads its parent id, and
     * refreshSharedPreference replaces it after onResume stores a fresh copy.
     */
    Patient patient;
    /**
     * The Registration store holds login data. DOCTOR_CONSULTATION_TYPE is the store that the
     * doctor screens opened from here read their search and consultation settings from.
     */
    SharedPreferences registrationPrefs, doctorConsultationPrefs;
    /**
     * Both editors are created once in onCreateView and reused later by callbacks and dialog
     * listeners. The video branch of the doctor dialog creates a new consultation editor, and
     * refreshSharedPreference creates a new registration editor.
     */
    SharedPreferences.Editor doctorConsultationEditor, registrationEditor;
    private View view;
    /**
     * Retry button of the offline dialog, looked up each time internetDialog builds the dialog.
     */
    private ImageView tryagain;
    /**
     * The adapter receives this list at construction; getAllTiles later replaces the field and
     * hands the new list to the adapter through setInfos.
     */
    private ArrayList<Tileinfo> infos = new ArrayList<>();
    /**
     * Begun once in onCreateView. Only bindDoctorpollFragment uses this field; the other
     * navigation methods begin their own local transactions.
     */
    FragmentTransaction transaction;
    CommonUtils commonUtils = new CommonUtils();

    /**
     * Uptime in milliseconds of the last accepted tap. The tile listener and onViewClicked share
     * it, so a tap on either kind of tile within 1000 ms of the last accepted one is dropped.
     * Example: accepted at 5000, a tap at 5600 is ignored (600 < 1000) and a tap at 6000 is
     * accepted.
     */
    private long mLastClickTime = 0;
    /**
     * schedule refills these buckets on each successful response: Day0 holds today's schedules and
     * Day6 those six days later, in the order the server returned them.
     */
    List<Appoinment> appointments = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay0 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay1 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay2 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay3 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay4 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay5 = new ArrayList<>();
    ArrayList<Appoinment> appointmentsDay6 = new ArrayList<>();
    /**
     * Id of this device's subscription record, read at view creation and put into the path that
     * logoutPatch sends.
     */
    private String device_subscription_id;
    /**
     * Holds the single poll that getPolls passes to PollActivity; it is cleared before each add.
     */
    ArrayList<PollData> pollList = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares it. schedule clears it before addDays,
     * which leaves exactly seven yyyy-MM-dd strings with index 0 as today.
     */
    private static ArrayList<String> dateArray = new ArrayList<>();

    /**
     * Appends seven consecutive days, starting with startDate itself (offset 0 to 6), formatted as
     * yyyy-MM-dd. It never clears the list, so callers must clear it first, or the indices that
     * schedule reads point at older entries. Calendar.add carries over month and year ends: a
     * start two days before the end of a month gives two entries in that month and five in the
     * next.
     */
    public static void addDays(Date startDate) {

        for (int j = 0; j <= 6; j++) {

            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(startDate);
            cal1.add(Calendar.DATE, j);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String ourDate1 = sdf.format(cal1.getTime());
            dateArray.add(ourDate1);
        }

    }

    /**
     * HomeAdapter calls this with the tapped tile and its position. The only implementation here
     * is the anonymous listener built in onCreateView.
     */
    public interface OnHomeTileItemClickListener {
        void onTileItemClick(Tileinfo tileInfo, int pos);
    }

    /**
     * The order of steps matters. The preferences are read first because checkConnection starts a
     * tile request that uses token. checkConnection runs before homeAdapter is assigned, but
     * Retrofit delivers the enqueue callback later on the main thread, so the adapter exists by
     * the time the response updates it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);

        ButterKnife.bind(this, view);

        // onDestroyView releases the Unbinder from this call.
        unbinder = ButterKnife.bind(this, view);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (dark status icons) exists only from API 23. Devices up
        // to API 22 therefore get the coloured bar without it, and newer ones get a white bar with
        // dark icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        doctorConsultationPrefs = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);


        doctorConsultationEditor = doctorConsultationPrefs.edit();
        registrationEditor = registrationPrefs.edit();

        // Null when no token was stored; it is then passed on as is to every request.
        token = registrationPrefs.getString("Token", null);

        transaction = getFragmentManager().beginTransaction();
        device_subscription_id = registrationPrefs.getString("device_subscription_id", null);

        registrationPrefs.getString("userId_Value", null);

        // If the stored JSON is missing or does not yield a patient, the exception is printed and
        // the greeting keeps its layout text; patient may stay null until onResume refreshes it.
        try {
            Gson gson = new Gson();
            patientJson = registrationPrefs.getString("MyObject", "");
            patient = gson.fromJson(patientJson, Patient.class);
            welcome_name.setText(" " + patient.getFirstName() + " " + patient.getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Either starts the tile request or shows the fallback layout and the offline dialog.
        checkConnection();
        homeAdapter = new HomeAdapter(infos, getContext(), new OnHomeTileItemClickListener() {

            @Override
            public void onTileItemClick(Tileinfo tileInfo, int pos) {
                String consultationType;
                // Same one-second debounce as onViewClicked, sharing the same timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Dispatches on the tile type id sent by the server. Ids not listed here do
                // nothing.
                switch (tileInfo.getTilestypeId()) {
                    // hospital visit ( doctor appointment )
                    case 1:
                        // bindFragment turns consultation type "1" into the doctor filter "[1,2]".
                        consultationType = "1";
                        bindFragment(consultationType);
                        break;
                    // video consultation
                    case 2:
                        // bindFragment turns consultation type "3" into the doctor filter "[3,4]".
                        consultationType = "3";
                        bindFragment(consultationType);
                        break;
                    // search doctor by departments
                    case 3:
                        // false means the department screen opens without a preselected
                        // specialization.
                        bindDepartmentFragment(false);
                        break;
                    // search doctor by name
                    case 6:
                        bindNameFragment(false);
                        break;
                    // search doctor by symptoms
                    case 7:
                        bindSymptomsFragment();
                        break;
                    // view checkup package
                    case 4:
                        bindViewcheckups();
                        break;
                    // add checkup package
                    case 5:
                        bindAddcheckups();
                        break;
                    // commen API for External Website Link
                    case 11:
                        // Types 11, 12, 13 and 16 all open the same web view, using the tile title
                        // as the screen name and the URL from the tile params.
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("name", tileInfo.getTitle());
                        intent.putExtra("uri", tileInfo.getParams().getUrl());
                        startActivity(intent);
                        break;
                    case 16:
                        Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                        intent1.putExtra("name", tileInfo.getTitle());
                        intent1.putExtra("uri", tileInfo.getParams().getUrl());
                        startActivity(intent1);
                        break;
                    case 12:
                        Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                        intent2.putExtra("name", tileInfo.getTitle());
                        intent2.putExtra("uri", tileInfo.getParams().getUrl());
                        startActivity(intent2);
                        break;
                    case 13:
                        Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                        intent3.putExtra("name", tileInfo.getTitle());
                        intent3.putExtra("uri", tileInfo.getParams().getUrl());
                        startActivity(intent3);
                        break;
                    case 8:
                        // The tile's specialization id becomes the department id written by the
                        // hospital-or-video dialog.
                        customAlertDialog(String.valueOf(tileInfo.getParams().getSpecializationsId()));
                        break;
                    case 15:
                        // Needs patient to be loaded, because its parent id goes into the poll
                        // query together with the tile's feature id.
                        getPolls(String.valueOf(patient.getParentId()), String.valueOf(tileInfo.getParams().getFeatureId()));
                        break;
                    case 14:
                        bindPollDepartmentFragment();
                        break;
                    case 9:
                        // Doctor tile: the params carry the doctor's id, specialization,
                        // organisation, photo and description. The display name joins initials,
                        // first name and last name with single spaces, so "Dr", "A" and "B" give
                        // "Dr A B".
                        String doctorId = String.valueOf(tileInfo.getParams().getId());
                        String specializationid = tileInfo.getParams().getSpecialization();
                        String organisationsId = String.valueOf(tileInfo.getParams().getOrganisationsId());
                        String image = tileInfo.getParams().getProfilephotourl();
                        String docName = tileInfo.getParams().getInitials() + " " + tileInfo.getParams().getFirstName() + " " + tileInfo.getParams().getLastName();
                        String descriptions = tileInfo.getParams().getDescriptions();
                        customDoctorAlertDialog(doctorId, specializationid, organisationsId, image, docName, descriptions);
                        break;
                    case 10:
                        // Package id from the tile params, passed as a string argument to the
                        // booking screen.
                        int packageId = tileInfo.getParams().getPackageId();
                        bindbookFragment(packageId);
                        break;


                }
            }
        });

        // Two tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        tile_recycler.setLayoutManager(layoutManager);
        tile_recycler.setAdapter(homeAdapter);


        // Arguments let a caller open this screen and jump straight on. "department" goes to the
        // department list with the given specialization, "doctor" goes to the name search with the
        // given name, and any other type opens the web view with "name" and "url". Without a
        // "type" key, getString returns null, equals throws, and the catch leaves the home screen
        // shown.
        try {
            Bundle bundle = getArguments();

            if (bundle != null) {
                if (bundle.getString("type").equals("department")) {
                    specialization = bundle.getString("specialization");
                    bindDepartmentFragment(true);
                } else if (bundle.getString("type").equals("doctor")) {
                    doctorName = bundle.getString("name");
                    bindNameFragment(true);

                } else {
                    String id_image = bundle.getString("name");
                    String uri = bundle.getString("url");
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("name", id_image);
                    intent.putExtra("uri", uri);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.w("===== HomeFragment ","========================================");

        return view;
    }


    @Override
    public void onDestroyView() {
        // After unbind the bound view fields are cleared, which the null checks in the network
        // callbacks rely on.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Resets the shared filter flag and wipes every consultation setting, so no earlier hospital
     * or video choice carries into the department search. With byspecializatiion true, the current
     * specialization field goes into the arguments; "Dialog" is "true" here and "false" in the
     * poll variant. addToBackStack lets Back return to this screen.
     */
    private void bindDepartmentFragment(boolean byspecializatiion) {

        MainActivity.isFilterApplied = false;

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes the cleared store synchronously before the next screen is created.
        editor.commit();

        Fragment department = new Department();
        Bundle args = new Bundle();
        args.putString("Dialog", "true");
        if (byspecializatiion)
            args.putString("specialization", this.specialization);
        department.setArguments(args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, department);
        transaction.commit();
    }

    /**
     * Clears the consultation store and writes the doctor filter and the shared type as a pair:
     * "1" gives "[1,2]" and "3" gives "[3,4]". Only these two values reach commit; for any other
     * value the cleared editor is never committed and the stored values stay. The next screen gets
     * from_home_tab set to true.
     */
    private void bindFragment(String consultationType) {
        //consultationType will be 1 for hospital visit else 3 if it is video consultation
        String consultationTypeDoctor;

        MainActivity.isFilterApplied = false;

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
        editor.clear();

        if (consultationType.equals("1")) {
            consultationTypeDoctor = "[1,2]";
            editor.putString("consultation_type_doctor", consultationTypeDoctor);
            editor.putString("consultation_type_shared", consultationType);
            editor.commit();
        } else if (consultationType.equals("3")) {
            consultationTypeDoctor = "[3,4]";
            editor.putString("consultation_type_doctor", consultationTypeDoctor);
            editor.putString("consultation_type_shared", consultationType);
            editor.commit();
        }

        Fragment department = new DoctorHomeFragmentnew();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putBoolean("from_home_tab", true);
        department.setArguments(args);
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, department);
        transaction.commit();
    }

    /**
     * Same as the department path, but the arguments carry "Dialog" as "false" and no
     * specialization.
     */
    private void bindPollDepartmentFragment() {
        MainActivity.isFilterApplied = false;

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();

        Fragment department = new Department();
        Bundle args = new Bundle();
        args.putString("Dialog", "false");
        department.setArguments(args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, department);
        transaction.commit();
    }

    /**
     * Sets the search type to "name" and shows DoctorPollFragment with the doctor list returned
     * from PollActivity. It uses the transaction field begun in onCreateView; any exception is
     * printed and the screen stays as it is.
     */
    private void bindDoctorpollFragment(ArrayList<DoctorsList> docList) {
        try {
            doctorConsultationEditor.putString("search_type", "name");
            doctorConsultationEditor.commit();

            Fragment doctorPollFragment = new DoctorPollFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("docList", docList);
            doctorPollFragment.setArguments(bundle);
            transaction.addToBackStack(null);
            transaction.replace(R.id.main_frame, doctorPollFragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the department paths, this does not clear the store: it only overwrites search_type,
     * so any earlier consultation type stays. With byName true, the name given in the arguments
     * prefills the search.
     */
    private void bindNameFragment(boolean byName) {

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
        editor.putString("search_type", "name");
        editor.commit();

        Fragment search = new DoctorSearchFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        if (byName) {
            Bundle data = new Bundle();
            data.putString("name", doctorName);
            search.setArguments(data);
        }
        transaction.replace(R.id.main_frame, search);
        transaction.commit();
    }

    /**
     * Uses the same "name" search type as the doctor search, and passes no arguments.
     */
    private void bindSymptomsFragment() {

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
        editor.putString("search_type", "name");
        editor.commit();

        Fragment symptoms = new SymptomSearchFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, symptoms);
        transaction.commit();
    }

    /**
     * Opens the checkup list on the back stack, without touching any preferences.
     */
    private void bindViewcheckups() {
        Fragment checkup = new CheckupFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, checkup);
        transaction.commit();
    }

    /**
     * Opens the package list on the back stack, without touching any preferences.
     */
    private void bindAddcheckups() {
        Fragment addcheckup = new PackageFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, addcheckup);
        transaction.commit();
    }

    /**
     * The booking screen reads the package id as a string argument.
     */
    private void bindbookFragment(int packageid) {

        Fragment book = new BookingFragment();
        Bundle args = new Bundle();
        args.putString("packageid", String.valueOf(packageid));
        book.setArguments(args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, book);
        transaction.commit();
    }

    /**
     * Handles the fixed tiles of the fallback layout. These map onto the same navigation as the
     * matching server tiles, and the departments button always asks for the preselected
     * specialization.
     */
    @OnClick({R.id.add_checkup, R.id.view_checkup, R.id.doctors_hospital_consultation, R.id.doctors_video_consultation, R.id.doctor_departments, R.id.doctor_search, R.id.doctor_symptoms, R.id.need_help_tile, R.id.emergency_phone_call})
    public void onViewClicked(View view) {

        String consultationType;

        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.doctors_hospital_consultation:
                consultationType = "1";
                bindFragment(consultationType);
                break;
            case R.id.doctors_video_consultation:
                consultationType = "3";
                bindFragment(consultationType);
                break;
            case R.id.doctor_departments:
                // Passes true, so whatever specialization holds (set only from the arguments,
                // otherwise null) goes into the department arguments.
                bindDepartmentFragment(true);
                break;
            case R.id.doctor_search:
                bindNameFragment(false);
                break;
            case R.id.doctor_symptoms:
                bindSymptomsFragment();
                break;
            case R.id.view_checkup:
                bindViewcheckups();
                break;
            case R.id.add_checkup:
                bindAddcheckups();
                break;
            case R.id.need_help_tile:
                Intent needhelp = new Intent(getActivity(), NeedHelpActivity.class);
                startActivity(needhelp);
                break;
            case R.id.emergency_phone_call:
                // The call dialog opens right away only when the permission is already held;
                // otherwise a permission request is made and the dialog waits for a grant.
                if (checkPermission(getActivity())) {
                    phoneCallMethode();
                }
                break;
        }
    }

    /**
     * Below API 23, permissions are granted at install, so the method returns true. Otherwise it
     * returns true only when CALL_PHONE is held; if not, it requests the permission with request
     * code 1 and returns false. Both rationale branches make the same request. context is cast to
     * Activity, so callers must pass an activity.
     */
    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            int permssion1 = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (permssion1 != PackageManager.PERMISSION_GRANTED) {
                Activity activity = (Activity) context;
                String[] permissionArray = new String[]{Manifest.permission.CALL_PHONE};
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(activity, permissionArray, 1);
                } else {
                    ActivityCompat.requestPermissions(activity, permissionArray, 1);
                }
                return false;
            } else
                return true;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 1 is the code used by the CALL_PHONE requests in this class; other codes go
        // to the superclass.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // A grant shows the call confirmation dialog again; it does not dial
                        // directly.
                        phoneCallMethode();
                    } else {
                        Toast.makeText(getActivity(), "Call Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onResume() {
        // Runs on every resume, so the cached patient is refreshed each time the screen comes
        // back.
        super.onResume();
        try {
            com.tallatec.rajagiri.Retrofit.Service.Service service = Client.getClient().create(Service.class);
            // The token goes both as the first argument and in the query string of the path.
            String url = "/patientdetails?accessToken=" + token;
            Call<PatientResponse> call = service.getPatientDetails(token, url);
            call.enqueue(new Callback<PatientResponse>() {
                @Override
                public void onResponse(Call<PatientResponse> call, Response<PatientResponse> response) {
                    try {
                        Log.w("Patient Response ", "" + response);
                        if (response.isSuccessful()) {
                            // An empty patient list means the account has no patient profile yet,
                            // so the signup completion screen opens.
                            List<Patient> patientResponse = response.body().getPatients();

                            if (patientResponse.isEmpty()) {
                                Intent intent = new Intent(getActivity(), SignupCompleteActivity.class);
                                startActivity(intent);
                            } else {
                                // Only the first patient in the list is stored: its id under
                                // "patientId" and its JSON under "MyObject".
                                // refreshSharedPreference then reloads the fields from that store.
                                for (int i = 0; i < patientResponse.size(); i++) {
                                    String patientId = String.valueOf(patientResponse.get(0).getId());
                                    registrationEditor.putString("patientId", patientId);
                                    Gson patientsr = new Gson();
                                    String patientStSharedPreference = patientsr.toJson(patientResponse.get(0));
                                    registrationEditor.putString("MyObject", patientStSharedPreference);
                                    registrationEditor.commit();
                                    refreshSharedPreference();
                                }
                            }
                        } else {
                            // Any non-2xx reply is treated as an expired session, and the user is
                            // sent through the logout dialog.
                            alertExit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PatientResponse> call, Throwable t) {
                    // Network failures are only logged; the screen keeps its cached patient.
                    Log.w("ERRROR HomeFragment ", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which starts logoutPatch before
     * the dialog closes.
     */
    private void alertExit() {
        try {
            final iOSDialogBuilder builder = new iOSDialogBuilder(getActivity())
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle(getString(R.string.seccion_expired_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt),
                            dialog -> {
                                logoutPatch();
                                dialog.dismiss();
                            });
            iOSDialog dialog = builder.build();
            dialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Re-reads token and patient from the Registration store so the fields match what onResume
     * just wrote; the editor is recreated too. Errors are printed and the old values stay.
     */
    private void refreshSharedPreference() {
        try {
            ////////////////shared Preference//////////
            registrationPrefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
            registrationEditor = registrationPrefs.edit();
            token = registrationPrefs.getString("Token", null);
            registrationPrefs.getString("userId_Value", null);
            Gson gson = new Gson();
            patientJson = registrationPrefs.getString("MyObject", "");
            patient = gson.fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two-step confirmation before dialing. The first dialog asks whether to call, the second
     * shows the number with Call and Cancel, and neither can be cancelled by touching outside.
     * ACTION_CALL dials without showing the dialer, which is why the permission is checked again
     * at the moment Call is pressed.
     */
    private void phoneCallMethode() {
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setMessage("This is an emergency contact number, do you wish to make a call to Lakeside Medical Centre?")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                    alertDialog.setMessage("+ 91-5550100199");
                                    alertDialog.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            int permssion1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                                            if (permssion1 != PackageManager.PERMISSION_GRANTED) {
                                                String[] permissionArray = new String[]{Manifest.permission.CALL_PHONE};
                                                // With the permission missing, a new request is made
                                                // only when the platform says no rationale is
                                                // needed; otherwise the tap does nothing.
                                                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                                                    ActivityCompat.requestPermissions(getActivity(), permissionArray, 1);
                                                }
                                            } else {
                                                Intent i = new Intent(Intent.ACTION_CALL, Uri
                                                        .parse("tel:" + "91-5550100199"));
                                                startActivity(i);
                                            }
                                        }
                                    }).setNegativeButton(getString(R.string.cancel),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                    alertDialog.setCancelable(false);
                                    alertDialog.show();
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
            final AlertDialog alert = alertDialog.create();
            alert.setTitle("Make a call");
            alert.setCancelable(false);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Offline dialog with no title, kept open on outside touches. Try again does nothing while no
     * network is active. Once one is, it dismisses, starts MainActivity afresh and finishes the
     * current activity, so this screen is rebuilt with a new connection check.
     */
    private void internetDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_screen);
        tryagain = dialog.findViewById(R.id.try_again_internet);
        tryagain.setEnabled(true);
        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    dialog.dismiss();
                    Intent i = new Intent(getActivity(), MainActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }

            }
        });

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Counts any active network as available; it does not inspect the network any further.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    /**
     * 120 is the request code getPolls uses to start PollActivity. With RESULT_OK, the doctor list
     * it returns is shown in DoctorPollFragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 120) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<DoctorsList> docList = data.getParcelableArrayListExtra("docList");
                bindDoctorpollFragment(docList);
            }
        }
    }

    // Method to check the internet connection
    private void checkConnection() {
        // ConnectivityReceiver.isConnected gives a one-time snapshot; later changes are not
        // tracked, because the listener callback is empty.
        showSnack(ConnectivityReceiver.isConnected());
    }

    // Shows the tile list or the fallback tiles depending on the connection state
    private void showSnack(boolean isConnected) {
        // Only the online branch requests tiles. The offline branch shows the fallback tiles and
        // also opens the offline dialog.
        if (isConnected) {
            if (tile_recycler != null) {
                tile_recycler.setVisibility(View.VISIBLE);
            }
            if (home_tiles != null) {
                home_tiles.setVisibility(View.GONE);
            }
            getAllTiles();
        } else {
            if (tile_recycler != null) {
                tile_recycler.setVisibility(View.GONE);
            }
            if (home_tiles != null) {
                home_tiles.setVisibility(View.VISIBLE);
            }
            internetDialog();
        }
    }

    /**
     * The progress indicator appears only while MainActivity.showflag is true. The flag is cleared
     * after the first non-empty load, so later reloads run without it. dismissProgress runs on
     * every response and failure path, even when no indicator was shown.
     */
    public void getAllTiles() {
        try {

            if (MainActivity.showflag)
                commonUtils.showProgressWithoutDim(getActivity());

            Service service = Client.getClient().create(Service.class);
            Call<DashboardResponse> call = service.getTileList(token);
            call.enqueue(new Callback<DashboardResponse>() {
                @Override
                public void onResponse(@NonNull Call<DashboardResponse> call, @NonNull Response<DashboardResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Server tiles replace the fallback only when the body holds at least one
                        // tile; an empty list, a null body or an error status all leave the
                        // fallback layout visible.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {

                            if (tile_recycler != null) {
                                tile_recycler.setVisibility(View.VISIBLE);
                            }
                            if (home_tiles != null) {
                                home_tiles.setVisibility(View.GONE);
                            }

                            // Both the field and the adapter receive the new list, so the field
                            // matches what the grid shows.
                            infos = response.body().getData();
                            homeAdapter.setInfos(response.body().getData());
                            homeAdapter.notifyDataSetChanged();
                            MainActivity.showflag = false;

                        } else {
                            if (tile_recycler != null) {
                                tile_recycler.setVisibility(View.GONE);
                            }
                            if (home_tiles != null) {
                                home_tiles.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (tile_recycler != null) {
                            tile_recycler.setVisibility(View.GONE);
                        }
                        if (home_tiles != null) {
                            home_tiles.setVisibility(View.VISIBLE);
                        }
                    }
                    commonUtils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<DashboardResponse> call, @NonNull Throwable t) {
                    commonUtils.dismissProgress();
                    // A network failure also shows a toast on top of switching to the fallback
                    // layout.
                    Toast.makeText(getContext(), "Check your internet connectivity", Toast.LENGTH_SHORT).show();
                    if (tile_recycler != null) {
                        tile_recycler.setVisibility(View.GONE);
                    }
                    if (home_tiles != null) {
                        home_tiles.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one doctor's schedules for a seven-day window and opens ScheduleActivity with one list
     * per day. Today's date is formatted as yyyy-MM-dd and parsed back to a Date so addDays can
     * rebuild the seven day strings. The query asks for dates from today through getNextDate
     * (today plus seven, inclusive), sorted by date and then time, up to 1000 records.
     */
    public void schedule(final String doctorId, final String specialization, final String organisationsId, final String consultationId, final String image, final String docName, final String descriptions) {
        final String currentMedical;
        Date startDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentMedical = sdf.format(new Date());
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(currentMedical);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateArray.clear();
        addDays(startDate);
        try {
            commonUtils.showProgressCustom(getActivity());
            new Client();
            com.tallatec.rajagiri.Retrofit.Service.Service service = Client.getClient().create(Service.class);
            // Because the upper bound is inclusive and only days 0 to 6 have buckets, schedules
            // dated seven days ahead come back from the server but match no bucket and are left
            // out.
            Call<AppoinmentResponse> call = service.getAppoinment(token, "/schedules?doctorsId=" + doctorId + "&organisationsId=" + organisationsId + "&consultationTypeId=" + consultationId + "&date[$gte]=" + currentMedical + "&date[$lte]=" + getNextDate(currentMedical) + "&$sort[date]=1&$sort[time]=1&$limit=1000&$skip=0");
            call.enqueue(new Callback<AppoinmentResponse>() {

                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    Log.w("Appoinment Response ", "" + response);
                    if (response.isSuccessful()) {
                        int lenapp = response.body().getData().size();
                        appointmentsDay0.clear();
                        appointmentsDay1.clear();
                        appointmentsDay2.clear();
                        appointmentsDay3.clear();
                        appointmentsDay4.clear();
                        appointmentsDay5.clear();
                        appointmentsDay6.clear();
                        appointments.clear();
                        // The field now points at the response list; the cleared buckets are then
                        // refilled from it.
                        appointments = response.body().getData();

                        for (int j = 0; j < lenapp; j++) {
                            String dateLocal = response.body().getData().get(j).getDate();
                            Appoinment ap = appointments.get(j);
                            // Dates are matched as exact strings, so only yyyy-MM-dd values land
                            // in a bucket. Day 0 compares against currentMedical, which equals the
                            // first entry of dateArray.
                            if (ap.getDate().equals(currentMedical)) {
                                appointmentsDay0.add(ap);
                            } else if (dateLocal.equals(dateArray.get(1))) {
                                appointmentsDay1.add(ap);
                            } else if (ap.getDate().equals(dateArray.get(2))) {
                                appointmentsDay2.add(ap);
                            } else if (ap.getDate().equals(dateArray.get(3))) {
                                appointmentsDay3.add(ap);
                            } else if (ap.getDate().equals(dateArray.get(4))) {
                                appointmentsDay4.add(ap);
                            } else if (ap.getDate().equals(dateArray.get(5))) {
                                appointmentsDay5.add(ap);
                            } else if (ap.getDate().equals(dateArray.get(6))) {
                                appointmentsDay6.add(ap);
                            }
                        }

                        // mylist to mylist7 carry days 0 to 6. The doctor's details and the chosen
                        // consultation type are committed to the consultation store before the
                        // activity starts, because the schedule screen gets only the day lists,
                        // the doctor id and the start date through the intent.
                        final Intent intent = new Intent(getActivity(), ScheduleActivity.class);
                        intent.putParcelableArrayListExtra("mylist", appointmentsDay0);
                        intent.putParcelableArrayListExtra("mylist2", appointmentsDay1);
                        intent.putParcelableArrayListExtra("mylist3", appointmentsDay2);
                        intent.putParcelableArrayListExtra("mylist4", appointmentsDay3);
                        intent.putParcelableArrayListExtra("mylist5", appointmentsDay4);
                        intent.putParcelableArrayListExtra("mylist6", appointmentsDay5);
                        intent.putParcelableArrayListExtra("mylist7", appointmentsDay6);
                        intent.putExtra("doctorID", doctorId);
                        intent.putExtra("startDate", currentMedical);
                        doctorConsultationEditor.putString("specialization", specialization);
                        doctorConsultationEditor.putString("name", docName);
                        doctorConsultationEditor.putString("descriptions", descriptions);
                        doctorConsultationEditor.putString("image", image);
                        doctorConsultationEditor.putString("orgId", organisationsId);
                        doctorConsultationEditor.putString("consultation_type_shared", consultationId);
                        doctorConsultationEditor.commit();
                        getActivity().startActivity(intent);

                    } else {
                        // A non-2xx schedule reply is treated as an expired session, the same as
                        // in onResume.
                        alertExit();
                    }
                    commonUtils.dismissProgress();
                }

                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {

                    Log.w("Appointments Error == ", "" + t.getMessage());
                    // A failure only logs and hides the progress; no screen opens.
                    commonUtils.dismissProgress();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            commonUtils.dismissProgress();
        }

    }

    /**
     * Sends the subscription update built with false to the path for this device's subscription
     * id. Any reply, including an error status, clears the whole Registration store and starts
     * LoginActivity in a new task, clearing this one, so Back cannot return here. A network
     * failure shows a toast and leaves the user logged in.
     */
    private void logoutPatch() {
        commonUtils.showProgressWithoutDim(getActivity());
        try {
            Service service = Client.getClient().create(Service.class);
            String auth = token;
            boolean isLogged = false;
            DeviceSubscriptionUpload devicSub = new DeviceSubscriptionUpload(isLogged);
            Call<DeviceSubscriptionResponse> resp = service.getsubscriptionPatchData(auth, devicSub, "/devicesubscriptions/" + device_subscription_id);
            resp.enqueue(new Callback<DeviceSubscriptionResponse>() {
                @Override
                public void onResponse(Call<DeviceSubscriptionResponse> call, Response<DeviceSubscriptionResponse> response) {
                    commonUtils.dismissProgress();
                    registrationEditor.clear();
                    registrationEditor.commit();
                    Intent loginin = new Intent(getActivity(), LoginActivity.class);
                    loginin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginin);
                    getActivity().finish();
                }

                @Override
                public void onFailure(Call<DeviceSubscriptionResponse> call, Throwable t) {
                    Toast.makeText(getContext(), "Unable to logout", Toast.LENGTH_SHORT).show();
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            commonUtils.dismissProgress();
        }
    }

    /**
     * Returns the date seven days after curDate in the same yyyy-MM-dd pattern, crossing month
     * ends: day 28 of a 30-day month gives day 5 of the next month. schedule uses it as the
     * inclusive upper bound of its query.
     */
    public static String getNextDate(String curDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, 7);
        return format.format(cal.getTime());
    }

    /**
     * Asks the server for polls matching the parent id and feature id. A 204 reply counts as
     * successful but carries no poll, so it shows a "no new polls" alert. Any other successful
     * reply puts only the first poll into pollList and starts PollActivity for result 120. Error
     * statuses and failures show a toast, and the progress is dismissed on every path.
     */
    private void getPolls(String patientId, String featureId) {
        try {
            commonUtils.showProgressCustom(getActivity());
            new Client();
            com.tallatec.rajagiri.Retrofit.Service.Service service = Client.getClient().create(Service.class);
            Call<PollResponse> call = service.getpolls(token, "/getpolls?parentId=" + patientId + "&specializationsId=" + featureId);
            call.enqueue(new Callback<PollResponse>() {

                @Override
                public void onResponse(Call<PollResponse> call, Response<PollResponse> response) {
                    Log.e("Poll Response ", "" + response);
                    if (response.isSuccessful()) {
                        if (response.code() == 204) {
                            DialogUtils.alertCommon(getString(R.string.alert_txt), "There is no new polls for this department,we will update soon!", getActivity());
                        } else {
                            pollList.clear();
                            Intent intent = new Intent(getActivity(), PollActivity.class);
                            pollList.add(response.body().getData().get(0));
                            intent.putParcelableArrayListExtra("pollList", pollList);
                            // Started through the hosting activity with code 120, the same code
                            // onActivityResult checks.
                            getActivity().startActivityForResult(intent, 120);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Failed to get polls", Toast.LENGTH_SHORT).show();
                    }
                    commonUtils.dismissProgress();
                }

                @Override
                public void onFailure(Call<PollResponse> call, Throwable t) {
                    Log.e("Poll Error == ", "" + t.getMessage());
                    Toast.makeText(getActivity(), "Failed to get polls", Toast.LENGTH_SHORT).show();
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            commonUtils.dismissProgress();
        }
    }

    /**
     * Asks whether to book a hospital visit ("1") or a video consultation ("3") with the doctor
     * from the tile. The choice is committed to consultation_type_shared, read back from the store
     * and passed to schedule together with the doctor's details. Cancel or a touch outside closes
     * the dialog without a request.
     */
    private void customDoctorAlertDialog(final String doctorId, final String specializationid, final String organisationsId, final String image, final String docName, final String descriptions) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_department_dialog);

        TextView hospital_visit = dialog.findViewById(R.id.dialog_hospital);
        TextView video_consultation = dialog.findViewById(R.id.dialog_video);
        TextView cancel = dialog.findViewById(R.id.dialog_cancel);

        hospital_visit.setEnabled(true);
        video_consultation.setEnabled(true);
        cancel.setEnabled(true);

        hospital_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String consultationId = "1";
                doctorConsultationEditor.putString("consultation_type_shared", consultationId);
                doctorConsultationEditor.commit();
                String consultattionID  = doctorConsultationPrefs.getString("consultation_type_shared", "");
                schedule(doctorId, specializationid,organisationsId,consultattionID ,image, docName, descriptions);
                dialog.cancel();
            }
        });

        video_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String consultationId = "3";
                // This branch creates a fresh editor before writing; the hospital branch reuses
                // the one made in onCreateView.
                doctorConsultationEditor = doctorConsultationPrefs.edit();
                doctorConsultationEditor.putString("consultation_type_shared", consultationId);
                doctorConsultationEditor.commit();
                String consultattionID  = doctorConsultationPrefs.getString("consultation_type_shared", "");
                schedule(doctorId, specializationid,organisationsId,consultattionID ,image, docName, descriptions);
                dialog.cancel();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Same two-choice dialog for a department tile. Either choice clears the consultation store
     * and writes the department id, the doctor filter ("[1,2]" for a hospital visit, "[3,4]" for
     * video) and the shared type ("1" or "3"). It then opens DoctorHomeFragment on the back stack.
     */
    private void customAlertDialog(final String departmentId) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_department_dialog);

        TextView hospital_visit = dialog.findViewById(R.id.dialog_hospital);
        TextView video_consultation = dialog.findViewById(R.id.dialog_video);
        TextView cancel = dialog.findViewById(R.id.dialog_cancel);

        hospital_visit.setEnabled(true);
        video_consultation.setEnabled(true);
        cancel.setEnabled(true);

        hospital_visit.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {

                                                  SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
                                                  editor.clear();
                                                  editor.putString("departmentId_shared", departmentId);
                                                  editor.putString("consultation_type_doctor", "[1,2]");
                                                  editor.putString("consultation_type_shared", "1");
                                                  editor.commit();


                                                  Fragment doctor = new DoctorHomeFragment();
                                                  FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                  transaction.addToBackStack(null);
                                                  transaction.replace(R.id.main_frame, doctor);
                                                  transaction.commit();

                                                  dialog.cancel();
                                              }
                                          }

        );

        video_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
                editor.clear();
                // The clear is committed on its own before the new values; the store ends with the
                // same three keys as in the hospital branch.
                editor.commit();
                editor.putString("departmentId_shared", departmentId);
                editor.putString("consultation_type_doctor", "[3,4]");
                editor.putString("consultation_type_shared", "3");
                editor.commit();

                Fragment doctor = new DoctorHomeFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, doctor);
                transaction.commit();

                dialog.cancel();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
