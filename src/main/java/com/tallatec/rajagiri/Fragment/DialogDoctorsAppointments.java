/*
 * Runs a pre-appointment check inside a dialog. On each resume it asks for camera and storage
 * permissions and starts the camera preview if both are granted. Meanwhile onCreateView disables
 * join and starts an AsyncTask that downloads a test file with SpeedTestSocket. Progress callbacks
 * collect speed samples into a shared list and update the seek bar and speed text on the UI
 * thread. Completion shows the median sample, stores the final rate in bandwidth and enables join.
 * Join posts bandwidth with the appointment's ids, dismisses the dialog and swaps in the waiting
 * room; cancel and back stop the download first.
 */
package com.tallatec.rajagiri.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.cameraview.CameraView;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentData;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog shown before a video appointment. It previews the camera and measures download speed.
 * Join stays disabled until a speed test completes or fails, then opens the waiting room.
 */
public class DialogDoctorsAppointments extends DialogFragment {

    private CommonUtils utils = new CommonUtils();
    public NoInternetUtils internetUtils = new NoInternetUtils();
    SharedPreferences preferences;
    /**
     * Auth token read from the Registration preferences in onCreateView, null when no Token was
     * stored, and sent with the bandwidth request.
     */
    private String TOKEN;
    Unbinder unbinder;
    /**
     * Sent as the bandwidth value: it stays "0mbps" when the test ends in onError, and becomes the
     * final rate, e.g. "12.5mbps", on completion.
     */
    String bandwidth = "0mbps";
    @BindView(R.id.txtmpbs)
    TextView txtmpbs;
    @BindView(R.id.camera_view)
    CameraView camera_view;
    @BindView(R.id.seekbarwifi)
    SeekBar seekbarwifi;
    @BindView(R.id.txtunit)
    TextView txtunit;
    @BindView(R.id.join_button)
    LinearLayout join_button;
    @BindView(R.id.text1)
    TextView text1;

    AppointmentData appointment;

    public DialogDoctorsAppointments() {
    }

    /**
     * Keeps the appointment in a field through setAppointment, not in the arguments Bundle;
     * onViewClicked and getAddBandwidth read it, so it must be set before join is pressed.
     */
    public static DialogDoctorsAppointments createInstance(AppointmentData appointment) {
        DialogDoctorsAppointments dialog = new DialogDoctorsAppointments();
        dialog.setAppointment(appointment);
        return dialog;
    }

    /**
     * Runs on every resume; the preview starts only when both requested permissions are granted,
     * and onPause stops it again.
     */
    private void permissionCheck() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            camera_view.start();
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing lets the system permission prompt appear without a custom
                        // rationale shown first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    private void startHeavyProcessing() {

        new SpeedTestTask().execute();

    }

    /**
     * Created in doInBackground; cancel and back call forceStopTask on it, and if they run before
     * it exists the exception is caught and the dialog still dismisses.
     */
    SpeedTestSocket speedTestSocket;

    /**
     * Median of the progress samples in Mbit/s, written by onCompletion and read by its UI
     * runnable; it stays 0 when no samples were collected.
     */
    float averageSpeed;


    /**
     * Speed samples in Mbit/s appended by each onProgress call and sorted in place by
     * onCompletion; nothing in this class clears it.
     */
    ArrayList<Float> doubles = new ArrayList<>();

    public class SpeedTestTask extends AsyncTask<Void, Void, String> {


        @Override
        protected String doInBackground(Void... general) {
            try {


                // doInBackground only sets up and starts the download and returns null; results
                // arrive through the listener callbacks, which post their view updates to the UI
                // thread.
                speedTestSocket = new SpeedTestSocket();

                // add a listener to wait for speedtest completion and progress
                speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

                    @Override
                    public void onCompletion(final SpeedTestReport report) {

                        try {
                            String strunit = String.valueOf(report.getTransferRateBit());
                            // Bits per second divided by 1,000,000 gives Mbit/s, e.g. 12,500,000
                            // becomes 12.5.
                            double finalSpeed = Double.parseDouble(strunit) / 1000000;
                            // median of the speeds sampled during progress
                            if (doubles != null && doubles.size() != 0) {
                                Collections.sort(doubles);
                                // Index size/2 picks the upper middle when the count is even:
                                // sorted [2, 4, 6, 8] gives index 2 and value 6, while [3, 5, 9]
                                // gives 5.
                                averageSpeed = doubles.get(doubles.size() / 2);
                            }


                            final double finalSpeed1 = finalSpeed;
                            UiThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog may have been dismissed while the test ran: its
                                    // views are unbound then and it has no resources.
                                    if (text1 == null || !isAdded()) return;
                                    text1.setVisibility(View.GONE);
                                    // The figure shown is the rounded median, while bandwidth
                                    // stores the unrounded final rate, so the two can differ: for
                                    // example, 6 is shown and 12.5mbps is sent.
                                    txtmpbs.setText("" + Math.round(averageSpeed));

                                    bandwidth = finalSpeed1 + "mbps";
                                    // Join becomes usable here, or after onError with no speed.
                                    join_button.setBackground(getResources().getDrawable(R.drawable.draw_appointment_confirm));
                                    join_button.setEnabled(true);
                                    join_button.setClickable(true);
                                }

                            });
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(SpeedTestError speedTestError, String errorMessage) {
                        // called when a download/upload error occur: the user is told, and may
                        // still join, with the bandwidth left at 0mbps
                        UiThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (text1 == null || !isAdded()) return;
                                text1.setVisibility(View.GONE);
                                Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                                join_button.setBackground(getResources().getDrawable(R.drawable.draw_appointment_confirm));
                                join_button.setEnabled(true);
                                join_button.setClickable(true);
                            }
                        });
                    }

                    @Override
                    public void onProgress(float percent, final SpeedTestReport report) {
                        // called to notify download/upload progress

                        try {

                            String strunit = String.valueOf(report.getTransferRateBit());
                            // Same conversion as in onCompletion, kept as a float for display.
                            float finalSpeed = (float) (Double.parseDouble(strunit) / 1000000);

                            final int finalPercent = (int) percent;
                            // Samples are appended on the listener's thread, and the UI runnable
                            // receives the values through the final copies below.
                            doubles.add(finalSpeed);
                            final float finalFinalSpeed = finalSpeed;
                            UiThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If onDestroyView has already unbound the views, these calls
                                    // throw, and the catch swallows the error.
                                    try {
                                        seekbarwifi.setProgress(finalPercent);
                                        // Formats with two decimals in the default locale, e.g.
                                        // 12.5 becomes "12.50".
                                        txtmpbs.setText("" + (String.format("%.2f", finalFinalSpeed)));
                                        txtunit.setText(" " + "mbps");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                });


                // measure the download speed with a test image; the system property
                // rajagiri.speedtest_url points the test at another server
                String url = System.getProperty("rajagiri.speedtest_url", "https://speedtest.example/images/sample.jpeg") + "?t="
                        + Long.valueOf(System.currentTimeMillis() / 1000).toString();
                Log.e("url", url);
                // The appended t parameter is the current time in seconds, so each test requests a
                // different URL.
                speedTestSocket.startDownload(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


    }

    /**
     * Posts the patient, doctor and appointment ids with the current bandwidth string, using
     * TOKEN, while a progress indicator is shown. Success, an error response, a failure and an
     * exception while building the call each just dismiss the indicator.
     */
    public void getAddBandwidth() {
        try {
            utils.showProgressCustom(getActivity());

            Client client = new Client();
            Service apiService = Client.getClient().create(Service.class);
            JsonObject jsonObject = new JsonObject();
            // patientsId and postedUserId both take the appointment's parent id.
            jsonObject.addProperty("patientsId", appointment.getParentId());
            jsonObject.addProperty("doctorId", appointment.getDoctorsId());
            jsonObject.addProperty("appointmentId", appointment.getId());
            jsonObject.addProperty("postedUserId", appointment.getParentId());
            jsonObject.addProperty("bandwidth", bandwidth);
            Log.e("getAddBandwidth", jsonObject.toString());
            Call<JsonObject> call = apiService.getAddBandwidth(TOKEN, jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.e("getAddBandwidth", "" + response);
                    if (response.isSuccessful()) {
                        utils.dismissProgress();
                    } else {
                        utils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    utils.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog whose back press stops the download before dismissing, like the cancel
        // button; a failure in forceStopTask still dismisses.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                try {
                    speedTestSocket.forceStopTask();
                    dismiss();
                } catch (Exception e) {
                    dismiss();
                    e.printStackTrace();
                }
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_doctors_appointments, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        internetUtils.checkConnection(getActivity());
        CommonUtils.hideSoftInputMode(getActivity());


        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);

        // Disabled until onCompletion or onError re-enables it, so no bandwidth is posted before a
        // test ends.
        join_button.setBackground(getResources().getDrawable(R.drawable.disable_button));
        join_button.setEnabled(false);
        join_button.setClickable(false);


        // The test starts only after join is disabled, and its callbacks post to the UI thread, so
        // they cannot enable the button before it is disabled.
        startHeavyProcessing();
        seekbarwifi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops the user from dragging the bar, so only onProgress
                // moves it, to the reported percent.
                return true;
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the completion and error runnables check text1 for null to detect
        // this.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        camera_view.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because it runs on every resume, returning from the permission prompt or another screen
        // restarts the preview when permission is held.
        permissionCheck();
    }

    @OnClick({R.id.join_button, R.id.cancel_button, R.id.link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_button:
                // The bandwidth post is only started here; the dialog dismisses and navigation
                // continues without waiting for its result.
                getAddBandwidth();
                dismiss();

                String myIntials = "";
                // Without initials, the name starts with a space, e.g. " First Last".
                if (appointment.getDocinitials() != null && !appointment.getDocinitials().equals("")) {
                    myIntials = appointment.getDocinitials();
                }
                String doctorName = myIntials + " " + appointment.getDocfirstName()+" "+appointment.getDoclastName();
                Fragment paymentFragment = new WaitingRoomFragment();
                Bundle bundle = new Bundle();
                bundle.putString("doctor", doctorName);
                bundle.putString("id", String.valueOf(appointment.getId()));
                // Assumes the formatted value has at least 19 characters. Characters 0–9 become
                // the date and 11–18 the time, skipping index 10; a shorter value throws
                // StringIndexOutOfBoundsException.
                bundle.putString("date", appointment.getFormattedDateAndTime().substring(0, 10));
                bundle.putString("time", appointment.getFormattedDateAndTime().substring(11, 19));
                bundle.putString("imageUrl",appointment.getDocprofilephotourl());
                paymentFragment.setArguments(bundle);

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                // When the back stack has entries, the top one is popped first, so the waiting
                // room takes its place instead of stacking on it.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager()
                            .popBackStackImmediate();
                }
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.main_frame, paymentFragment, "WaitingRoomFragment");
                fragmentTransaction.commit();

                break;
            case R.id.cancel_button:

                try {
                    speedTestSocket.forceStopTask();
                    dismiss();
                } catch (Exception e) {
                    dismiss();
                    e.printStackTrace();
                }
                break;
            case R.id.link:
                try {
                    String url = "http://support.example/telemedicine-privacy-policy/";
                    // Opens the privacy page in any app that handles ACTION_VIEW; if none exists,
                    // the exception from startActivity is caught.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setAppointment(AppointmentData appointment) {
        this.appointment = appointment;
    }
}
