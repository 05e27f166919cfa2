// Stand-in for the Jitsi Meet SDK (host service, not served): who joins a conference; only the
// members this app calls.
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {

    private String displayName;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
