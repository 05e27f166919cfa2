// Stand-in for the Jitsi Meet SDK (host service, not served): what an activity hosting a
// JitsiMeetView provides; only the member this app implements.
package org.jitsi.meet.sdk;

import com.facebook.react.modules.core.PermissionListener;

public interface JitsiMeetActivityInterface {

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
