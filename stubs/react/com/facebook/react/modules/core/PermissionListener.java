// Stand-in for com.facebook.react (not served by any registry): the listener type the Jitsi
// activity interface passes along with a permission request. The app only receives it and never
// calls it, so it declares no members.
package com.facebook.react.modules.core;

public interface PermissionListener {
}
