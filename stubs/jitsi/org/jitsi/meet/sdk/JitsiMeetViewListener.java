// Stand-in for the Jitsi Meet SDK (host service, not served): conference events of a
// JitsiMeetView; only the members this app implements.
package org.jitsi.meet.sdk;

import java.util.Map;

public interface JitsiMeetViewListener {

    void onConferenceWillJoin(Map<String, Object> extraData);

    void onConferenceJoined(Map<String, Object> extraData);

    void onConferenceTerminated(Map<String, Object> extraData);
}
