// Stand-in for the Jitsi Meet SDK (host service, not served): the activity lifecycle calls the
// SDK receives. Back press leaves the most recently joined conference and host destruction
// disposes the activity's views; the other calls have nothing to act on, since this stand-in has
// no media, permission requests or deep links. Only the members this app calls.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class JitsiMeetActivityDelegate {

    /** Views that joined a conference and are not disposed yet, oldest first. */
    static final List<JitsiMeetView> VIEWS = new ArrayList<>();

    private JitsiMeetActivityDelegate() {
    }

    public static void onBackPressed() {
        if (!VIEWS.isEmpty()) {
            VIEWS.get(VIEWS.size() - 1).leave();
        }
    }

    public static void onHostDestroy(Activity activity) {
        for (JitsiMeetView view : new ArrayList<>(VIEWS)) {
            if (view.getContext() == activity) {
                view.dispose();
            }
        }
    }

    public static void onHostPause(Activity activity) {
    }

    public static void onHostResume(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode,
                                        Intent data) {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults) {
    }
}
