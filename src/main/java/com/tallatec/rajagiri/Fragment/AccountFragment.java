/*
 * Shows the signed-in patient's name, id and photo from a Patient stored as JSON in the
 * "Registration" preferences, refreshes it from the server and routes menu taps to other fragments
 * or activities. onCreateView reads the token, subscription id and cached patient, paints the
 * cache, and by connectivity either fetches fresh details or shows a retry dialog. A successful
 * fetch rewrites the preferences, refreshSharedPreference reloads them and loadProfileData
 * repaints. Logout, from the confirm dialog or the session-expired alert after a failed details
 * request, patches the device subscription and, once the server answers, clears preferences and
 * restarts at LoginActivity. Clicks within 1000 ms of the last accepted one are ignored.
 */
package com.tallatec.rajagiri.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.BitmapTransform;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.DoctorOnline.AppointmentsFragment;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.TallatecInfoActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.ConstantsClass;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Response.PatientResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.SignupCompleteActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AccountFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.profile_account_image)
    CircleImageView circleImageView;
    @BindView(R.id.edit_function_button)
    ImageView edit_button;
    @BindView(R.id.login_patients_fullname)
    TextView prof_name;
    @BindView(R.id.patient_id)
    TextView patientId;
    @BindView(R.id.pullToRefresh_accounts)
    SwipeRefreshLayout pullToRefresh;

    /**
     * Kept from the second bind call; onDestroyView uses it to null the bound views.
     */
    Unbinder unbinder;
    SharedPreferences prefs;
    /**
     * Raw JSON under "MyObject"; an absent key yields an empty string, which Gson turns into a
     * null patient.
     */
    String patientJson;
    Patient patient;
    String token;
    /**
     * Shared by refreshPatientData, which writes the fetched patient, and logoutPatch, which
     * clears every key.
     */
    SharedPreferences.Editor prefsEditor;
    CommonUtils commonUtils = new CommonUtils();
    private ImageView tryagain;
    /**
     * Starts at 0, so the first click passes once the device has been up over a second; e.g.
     * accepted at 5000 ms, a click at 5600 is dropped (600 < 1000) and one at 6100 is accepted.
     */
    private long mLastClickTime = 0;
    /**
     * Read only in onCreateView; refreshSharedPreference does not reload it, so logout always uses
     * the value from view creation.
     */
    private String device_subscription_id;

    View rootView;
    private KProgressHUD Kprogress;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 50 is the request code the edit button uses when it opens SignupCompleteActivity,
        // so a saved edit triggers a fresh fetch.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            // The fetch is enqueued from a background thread; Retrofit runs the request
            // asynchronously and delivers its callbacks on the main thread on Android.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    refreshPatientData();
                }
            });
        }
    }

    /**
     * Not cancelable and offers only OK, so the user cannot stay in the screen once the details
     * request has returned a non-success status.
     */
    private void alertExit() {
        try {
            new iOSDialogBuilder(getActivity())
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle(getString(R.string.seccion_expired_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), (dialog -> {
                        logoutPatch();
                        dialog.dismiss();
                    }))
                    .build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the main_frame content with CheckupFragment and adds the step to the back stack, so
     * Back returns to this screen.
     */
    private void bindViewcheckups(){
        Fragment familyFragment = new CheckupFragment();
        FragmentTransaction transaction1 = getFragmentManager().beginTransaction();
        transaction1.addToBackStack(null);
        transaction1.replace(R.id.main_frame,familyFragment);
        transaction1.commit();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Blocks the screen until a network appears; the retry icon does nothing while offline, and
     * once online it restarts MainActivity and finishes the current activity.
     */
    private void internetDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_screen);
        tryagain = (ImageView) dialog.findViewById(R.id.try_again_internet);
        tryagain.setEnabled(true);
        tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    dialog.dismiss();
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.show();

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts any active network as available without checking whether it is actually
        // connected.
        return activeNetworkInfo != null;
    }

    private void loadProfileData() {
        try {
            // With initials "A", first name "B" and last name "C" this shows "A B C"; a null
            // patient throws here and the catch leaves the fields unchanged.
            prof_name.setText(MessageFormat.format("{0} {1} {2}", patient.getInitials(), patient.getFirstName(), patient.getLastName()));
            // If getId returns a number, MessageFormat applies locale grouping, so 12345 appears
            // as "12,345" in an English locale.
            patientId.setText(MessageFormat.format("Patient id : {0}", patient.getId()));
            // Picasso's into must run on the main thread, so the image load is posted there
            // regardless of which thread called this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The view is null after onDestroyView, so a post landing after the view is
                    // gone skips the load.
                    if (circleImageView != null) {
                        try {
                            // The first attempt uses only Picasso's caches (OFFLINE policy),
                            // giving an instant photo with no download; a cache miss lands in
                            // onError.
                            Picasso.get()
                                    .load(patient.getProfilephotourl())
                                    .transform(new BitmapTransform(1024, 768))
                                    .resize(ConstantsClass.IMAGE_SIZE, ConstantsClass.IMAGE_SIZE)
                                    .placeholder(R.drawable.profile)
                                    .networkPolicy(NetworkPolicy.OFFLINE)
                                    .into(circleImageView, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            // Retries with the default network policy and shows
                                            // the profile drawable if the download also fails.
                                            try {
                                                if (circleImageView != null) {
                                                    Picasso.get()
                                                            .load(patient.getProfilephotourl())
                                                            .transform(new BitmapTransform(1024, 768))
                                                            .resize(ConstantsClass.IMAGE_SIZE, ConstantsClass.IMAGE_SIZE)
                                                            .placeholder(R.drawable.profile)
                                                            .error(R.drawable.profile)
                                                            .into(circleImageView);
                                                }
                                            } catch (Exception es) {
                                                es.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logoutDialog() {
        try {
            new iOSDialogBuilder(getActivity())
                    .setTitle(getString(R.string.logout_txt_title))
                    .setSubtitle(getString(R.string.sure_to_logout_txt))
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), (dialog -> {
                        logoutPatch();
                        dialog.dismiss();
                    }))
                    .setNegativeListener(getString(R.string.cancel), (dialog1 -> {
                        dialog1.dismiss();
                    }))
                    .build()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a DeviceSubscriptionUpload built with false to "/devicesubscriptions/" plus the stored
     * id; a missing id gives the literal path "/devicesubscriptions/null".
     */
    private void logoutPatch() {
        commonUtils.showProgressWithoutDim(getActivity());
        try {
            Service service = Client.getClient().create(Service.class);
            DeviceSubscriptionUpload deviceSubscriptionUpload = new DeviceSubscriptionUpload(false);
            service.getsubscriptionPatchData(token, deviceSubscriptionUpload, "/devicesubscriptions/" + device_subscription_id).enqueue(new retrofit2.Callback<DeviceSubscriptionResponse>() {
                @Override
                public void onResponse(Call<DeviceSubscriptionResponse> call, Response<DeviceSubscriptionResponse> response) {
                    // Retrofit reports any HTTP reply here, error statuses included, so local
                    // logout proceeds whenever the server answers at all.
                    commonUtils.dismissProgress();
                    prefsEditor.clear();
                    // commit writes synchronously, so the stored token and patient are gone before
                    // LoginActivity starts.
                    prefsEditor.commit();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Clearing the task stops Back from returning to screens of the logged-out
                    // session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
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
            // Dismissed here too so a failure while building the request does not leave the
            // progress indicator showing.
            commonUtils.dismissProgress();
        }
    }

    private void refreshPatientData() {
        try {
            Service service = Client.getClient().create(Service.class);
            // The token goes both as the call's token argument and as the accessToken query
            // parameter of the path.
            service.getPatientDetails(token, "/patientdetails?accessToken=" + token)
                    .enqueue(new retrofit2.Callback<PatientResponse>() {
                        @Override
                        public void onResponse(Call<PatientResponse> call, Response<PatientResponse> patientResponse) {
                            if (patientResponse.isSuccessful()) {
                                try {
                                    Patient patient1;
                                    // Only the first patient in the list is used; an empty list
                                    // leaves the stored data and the screen as they were.
                                    if (patientResponse.body() != null && patientResponse.body().getPatients().size() != 0 && patientResponse.body().getPatients() != null) {
                                        List<Patient> patients = patientResponse.body().getPatients();
                                        String patientId = String.valueOf(patients.get(0).getId());
                                        prefsEditor.putString("patientId", patientId);
                                        Gson gson = new Gson();
                                        patient1 = patients.get(0);
                                        String json1 = gson.toJson(patient1);
                                        prefsEditor.putString("MyObject", json1);
                                        // apply updates the in-memory preferences at once, so
                                        // refreshSharedPreference below already reads the new
                                        // JSON.
                                        prefsEditor.apply();
                                        // Reloads token and patient from the preferences before
                                        // repainting, so the screen shows the just-stored patient.
                                        refreshSharedPreference();
                                        loadProfileData();

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Any non-success status, for example an expired token, ends in
                                // the session-expired alert and logout.
                                alertExit();
                            }
                        }

                        @Override
                        public void onFailure(Call<PatientResponse> call, Throwable t) {
                            try {
                                // getActivity is null if the fragment has detached before the
                                // failure arrives; the catch absorbs the resulting exception.
                                Toast.makeText(getActivity(), "Network error", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds prefs, editor, token and patient from the "Registration" file; the patient becomes
     * null if "MyObject" is missing.
     */
    private void refreshSharedPreference() {
        try {
            prefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            token = prefs.getString("Token", null);
            prefs.getString("userId_Value", null);
            prefs.getString("patientId", null);
            patientJson = prefs.getString("MyObject", "");
            Gson gson1 = new Gson();
            patient = gson1.fromJson(patientJson, Patient.class);
        } catch (Exception e) {
             e.printStackTrace();
        }
    }

    /**
     * Connected means a fresh fetch of patient details; otherwise the blocking retry dialog opens.
     */
    private void showSnack(boolean isConnected) {
        if (isConnected) {
           refreshPatientData();
        } else {
            internetDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // Colours the status bar with rajagiri_back whenever this view is created.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.rajagiri_back));
        // Clears the light status bar flag, so the dark rajagiri_back bar gets light icons each
        // time this view is created, whatever the flag's previous state.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        prefs = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        token = prefs.getString("Token", null);
        // Needed for the logout request path; no later step reloads it.
        device_subscription_id = prefs.getString("device_subscription_id",null);
        prefs.getString("userId_Value", null);
        prefs.getString("patientId", null);
        patientJson = prefs.getString("MyObject", "");
        Gson gson1 = new Gson();
        patient = gson1.fromJson(patientJson, Patient.class);
        // Starts the asynchronous fetch, or opens the offline dialog, before the cache is painted;
        // the fetched data repaints the screen when it arrives.
        checkConnection();
        // Paints the cached patient at once so the screen is filled while the fetch is in flight.
        loadProfileData();

        pullToRefresh.setOnRefreshListener(() -> {
            refreshPatientData();
            // The spinner is stopped right after the fetch is queued, not when the response
            // arrives.
            pullToRefresh.setRefreshing(false);
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; callbacks that arrive later find circleImageView null, and other
        // view access falls into the catch blocks.
        unbinder.unbind();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Each connectivity change repeats the startup check: a refresh when connected, the retry
        // dialog when not.
        showSnack(isConnected);
    }

    // profile_account_image is a bound view without its own action
    @OnClick({R.id.tallatec_info, R.id.health_records, R.id.appointments_fr, R.id.prescription_fr, R.id.notification_fr, R.id.tallatec_passport, R.id.logout, R.id.family_fr, R.id.edit_function_button, R.id.poll_fr, R.id.checkup_fr, R.id.profile_account_image})
    public void onViewClicked(View view) {
        Fragment nextFragment;
        FragmentTransaction transaction;
        // Measured with elapsedRealtime, which ignores wall-clock changes, so double taps cannot
        // open two screens or dialogs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Fragment cases prepare a transaction and break to the shared commit below; dialog,
        // activity and checkup cases return without it.
        switch (view.getId()) {

            case R.id.appointments_fr:
                nextFragment = new AppointmentsFragment();
                //Sending Argument from Account Fragment to Appointment Fragment
                Bundle bundle = new Bundle();
                // isBackRequired tells the opened fragment it was reached from here rather than
                // from its own tab.
                bundle.putBoolean("isBackRequired", true);
                nextFragment.setArguments(bundle);
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, nextFragment);
                break;


            case R.id.prescription_fr:
                nextFragment = new PrescriptionFragment();
                //Sending Argument from Account Fragment to Presription Fragment
                Bundle b = new Bundle();
                b.putBoolean("isBackRequired", true);
                nextFragment.setArguments(b);
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, nextFragment);
                break;

            case R.id.notification_fr:
                nextFragment = new NotificationFragment();
                //Sending Argument from Account Fragment to Notification Fragment
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isBackRequired", true);
                nextFragment.setArguments(bundle1);
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                // The tag lets this NotificationFragment be found later through the fragment
                // manager by name.
                transaction.replace(R.id.main_frame, nextFragment, "NotificationFragment");
                break;

            case R.id.family_fr:
                nextFragment = new FamilyFragment();
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, nextFragment);
                break;

            case R.id.tallatec_passport:
                nextFragment = new PassportFragment();
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, nextFragment);
                break;

            case R.id.health_records:
                nextFragment = new HealthRecordFragment();
                Bundle bundle3 = new Bundle();
                // Passes "account" under the "fragment" key to tell HealthRecordFragment where it
                // was opened from.
                bundle3.putString("fragment","account");
                nextFragment.setArguments(bundle3);
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, nextFragment, "HealthRecordsFragment");
             break;

            case R.id.logout:
                logoutDialog();
                return;

            case R.id.tallatec_info:
                Intent intent = new Intent(getActivity(), TallatecInfoActivity.class);
                startActivity(intent);
                return;

            case R.id.edit_function_button:
                Intent intent1 = new Intent(getActivity(), SignupCompleteActivity.class);
                intent1.putExtra("editFlag", "true");
                // Started from the activity with request code 50, the code onActivityResult checks
                // before refreshing.
                getActivity().startActivityForResult(intent1, 50);
                return;

            case R.id.poll_fr:
                Fragment pollListFrag = new PollListFragment();
                Bundle b2 = new Bundle();
                b2.putBoolean("isBackRequired", true);
                pollListFrag.setArguments(b2);
                transaction = getFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.main_frame, pollListFrag, "PollListFragment");
                break;
            case R.id.checkup_fr:
                // Builds and commits its own transaction, so it returns instead of reaching the
                // shared commit.
                bindViewcheckups();
                return;
            // Ids without a case end here without committing anything.
            default:
                return;
        }
        // Reached only by cases that break, each of which has set transaction, so it is never
        // unassigned here.
        transaction.commit();
    }
}
