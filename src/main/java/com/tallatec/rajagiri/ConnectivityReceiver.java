/*
 * Reports whether the device has a connected active network, either on demand through the static
 * isConnected() or on each broadcast this receiver gets. Broadcast handling forwards the result to
 * the single static listener, so whichever screen assigned it last receives the callbacks; with
 * none assigned the broadcast is ignored.
 */
package com.tallatec.rajagiri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: isConnected() asks the running application's ConnectivityManager; a registered
 * receiver reports each connectivity broadcast to connectivityReceiverListener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected() {
        return isConnected(currentApplication());
    }

    /**
     * An absent active network (null NetworkInfo) counts as disconnected, as does one that exists
     * but is not yet connected.
     */
    private static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The callers hold no Context, so the application is taken from the running ActivityThread.
     */
    private static Context currentApplication() {
        try {
            // currentApplication is a static no-argument method, so invoke gets a null receiver;
            // lookup or invocation failures surface as IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
