/*
 * Checks connectivity through ConnectivityReceiver and, when offline, shows a modal dialog built
 * from the internet_screen layout. checkConnection stores the context and checks once.
 * onNetworkConnectionChanged reuses that stored context, so checkConnection must run first. The
 * dialog's retry image closes the dialog only once connectivity is back.
 */
package com.tallatec.rajagiri.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.R;

public class NoInternetUtils implements ConnectivityReceiver.ConnectivityReceiverListener {

    private Context context;

    public static boolean isInternetAvailable() {
        return ConnectivityReceiver.isConnected();
    }

    /**
     * Despite the name, a lost connection opens the dialog. A connected state does nothing, so an
     * open dialog is not closed here.
     */
    private void showSnack(boolean isConnected, Context context) {
        if (!isConnected) {
            internetDialog(context);
        }
    }

    public void checkConnection(Context context) {
        this.context = context;
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected, context);
    }

    public void internetDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_screen);
        ImageView img = dialog.findViewById(R.id.try_again_internet);
        img.setEnabled(true);
        // A tap while still offline leaves the dialog open, and the user can tap again.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInternetAvailable()) {
                    dialog.dismiss();
                }
            }
        });
        // Touches outside the dialog do not dismiss it. Back-button cancelling keeps the Dialog
        // default.
        dialog.setCanceledOnTouchOutside(false);
        // A colour value of 0 is fully transparent, so only the layout's own drawing shows around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Returns true whenever the system reports an active network record, without querying its
     * connected state.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected, context);
    }

}
