/*
 * Runs a Jitsi Meet video call inside main_container. onCreate binds the views and builds the call
 * at once if audio and camera are already granted. Otherwise it asks for them, and
 * onRequestPermissionsResult builds the call once both are held. loadJitsiMeetView takes the
 * caller's name from the intent or from the stored patient JSON, splits the intent's url into
 * server and room, and joins with fixed options; when the call ends it finishes with result 100.
 * Lifecycle, permission, intent and activity-result calls are forwarded to
 * JitsiMeetActivityDelegate, and a back press first asks the user to confirm leaving.
 */
package com.tallatec.rajagiri;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.react.modules.core.PermissionListener;
import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.jitsi.meet.sdk.JitsiMeetActivityDelegate;
import org.jitsi.meet.sdk.JitsiMeetActivityInterface;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
import org.jitsi.meet.sdk.JitsiMeetView;
import org.jitsi.meet.sdk.JitsiMeetViewListener;

public class ConsultingRoom extends AppCompatActivity implements JitsiMeetActivityInterface {

    @BindView(R.id.main_container)
    FrameLayout main_container;


    JitsiMeetView jitsiMeetView;
    int permissionRequestCode = 1;
    String[] permissions = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};


    String displayName = "";
    Patient patient;
    String patientJson;

    /**
     * Opened on the "Registration" file, where the key "MyObject" holds the logged-in patient as
     * JSON.
     */
    SharedPreferences preferences;

    /**
     * Needs ButterKnife.bind to have run first, since the finished view is added to
     * main_container.
     */
    private void loadJitsiMeetView() {
        preferences = getSharedPreferences("Registration", 0);

        // Intents marked "login" carry the name directly. Any other page reads it from the stored
        // patient as initials, first name and last name joined by single spaces.
        if (getIntent().getStringExtra("page").equals("login")) {
            displayName = getIntent().getStringExtra("name");
        } else {
            Gson gson = new Gson();
            patientJson = preferences.getString("MyObject", "");
            patient = gson.fromJson(patientJson, Patient.class);
            displayName = patient.getInitials() + " " + patient.getFirstName() + " " + patient.getLastName();
        }

        String url = getIntent().getStringExtra("url");
        URL serverURL, endPointURL;
        try {
            endPointURL = new URL(url);
            // Only protocol and host are kept for the server, so any port or query in the url is
            // left out of it.
            serverURL = new URL(endPointURL.getProtocol() + "://" + endPointURL.getHost());
            String roomName = endPointURL.getPath();
            JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
            userInfo.setDisplayName(displayName);
            // getPath starts with a slash, which substring(1) strips: a path of "/clinic7" joins
            // room "clinic7". Video is capped at 360 lines and 15 fps, and invites, streaming,
            // sharing, recording and captions are off.
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                    .setServerURL(serverURL)
                    .setRoom(roomName.substring(1, roomName.length()))
                    .setAudioMuted(false)
                    .setVideoMuted(false)
                    .setAudioOnly(false)
                    .setUserInfo(userInfo)
                    .setFeatureFlag("resolution", 360)/*Resolution of video*/
                    .setFeatureFlag("maxFps", 15)/*Fps limit*/
                    .setFeatureFlag("constraints", "{video:{aspectRatio:16/9,frameRate:{max:15},height:{ideal:360,max:360,min:140}}}")
                    .setFeatureFlag("invite.enabled", false)
                    .setFeatureFlag("call-integration.enabled", false)
                    .setFeatureFlag("live-streaming.enabled", false)
                    .setFeatureFlag("video-share.enabled", false)
                    .setFeatureFlag("recording.enabled", false)
                    .setFeatureFlag("close-captions.enabled", false)
                    .setWelcomePageEnabled(false)
                    .build();
            jitsiMeetView = new JitsiMeetView(this);
            jitsiMeetView.join(options);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // If the url failed to parse, jitsiMeetView is still null on a first call. setListener
        // then throws, and this catch finishes the activity.
        try {
            jitsiMeetView.setListener(new JitsiMeetViewListener() {
                @Override
                public void onConferenceJoined(Map<String, Object> extraData) {

                }

                @Override
                public void onConferenceTerminated(Map<String, Object> extraData) {
                    // Result code 100 tells the activity that started this one that the call
                    // ended; the screen then closes.
                    setResult(100);
                    finish();
                }

                @Override
                public void onConferenceWillJoin(Map<String, Object> extraData) {

                }
            });
            main_container.addView(jitsiMeetView);

        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the list is null or empty. Otherwise it stops at the first permission that
     * is not granted.
     */
    public boolean hasPermissions(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Handed to the Jitsi delegate without calling super, which is why the lint warning is
        // suppressed.
        JitsiMeetActivityDelegate.onActivityResult(this, i, i2, intent);
    }


    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so only Yes or No closes it. Yes passes the back press to
        // the Jitsi delegate; No just dismisses and stays in the call.
        iOSDialog dialog = new iOSDialogBuilder(this)
                .setTitle(getString(R.string.alert_txt))
                .setSubtitle(getString(R.string.meeting_alert_message_txt))
                .setBoldPositiveLabel(true)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.yes_txt_alert), dialog1 -> {
                    dialog1.dismiss();
                    JitsiMeetActivityDelegate.onBackPressed();

                })
                .setNegativeListener(getString(R.string.no_txt_alert), iOSDialog::dismiss)
                .build();
        dialog.show();

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_content_view);
        // On API 22 and lower, the window draws its own status bar background and makes it
        // transparent.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        ButterKnife.bind(this);
        if (hasPermissions(permissions))
            loadJitsiMeetView();
        else
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }

    @Override
    protected void onDestroy() {
        // jitsiMeetView is null if the call was never built. Any exception here is only logged, so
        // super.onDestroy still runs.
        try {
            jitsiMeetView.dispose();
            JitsiMeetActivityDelegate.onHostDestroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onNewIntent(Intent intent) {
        JitsiMeetActivityDelegate.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home button is handled here, by showing the same confirm dialog as
        // the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Keeps the Jitsi view in step with the activity's pause and resume; failures are only
            // logged.
            JitsiMeetActivityDelegate.onHostPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {

        // The delegate sees the result first. The call is then built only if both permissions are
        // now held; otherwise the screen stays empty.
        JitsiMeetActivityDelegate.onRequestPermissionsResult(requestCode, strArr, iArr);
        if (hasPermissions(permissions))
            loadJitsiMeetView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            JitsiMeetActivityDelegate.onHostResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called through the Jitsi activity interface when the view needs permissions. The answer
     * comes back through onRequestPermissionsResult above.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Always asks for this activity's own audio/camera permissions
        if (!hasPermissions(this.permissions))
            ActivityCompat.requestPermissions(this, this.permissions, permissionRequestCode);

    }

}
