// Stand-in for the Jitsi Meet SDK (host service, not served): a view that shows the name of the
// room it joins and reports the conference to its listener, posted on the main looper: will-join
// and joined on join(), terminated when the conference is left (back press through
// JitsiMeetActivityDelegate) or the view disposed. No audio or video. Only the members this app
// calls.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class JitsiMeetView extends FrameLayout {

    private final TextView roomView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JitsiMeetViewListener listener;
    private String url;
    private boolean inConference;

    public JitsiMeetView(Context context) {
        super(context);
        roomView = new TextView(context);
        roomView.setGravity(Gravity.CENTER);
        roomView.setTextSize(20);
        roomView.setTextColor(Color.WHITE);
        addView(roomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(JitsiMeetViewListener listener) {
        this.listener = listener;
    }

    public void join(JitsiMeetConferenceOptions options) {
        leave();
        roomView.setText(options.room);
        url = options.serverURL + "/" + options.room;
        inConference = true;
        JitsiMeetActivityDelegate.VIEWS.add(this);
        report(Event.WILL_JOIN);
        report(Event.JOINED);
    }

    public void dispose() {
        leave();
        JitsiMeetActivityDelegate.VIEWS.remove(this);
    }

    void leave() {
        if (inConference) {
            inConference = false;
            report(Event.TERMINATED);
        }
    }

    private enum Event { WILL_JOIN, JOINED, TERMINATED }

    private void report(Event event) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("url", url);
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            switch (event) {
                case WILL_JOIN:
                    listener.onConferenceWillJoin(extraData);
                    break;
                case JOINED:
                    listener.onConferenceJoined(extraData);
                    break;
                case TERMINATED:
                    listener.onConferenceTerminated(extraData);
                    break;
            }
        });
    }
}
