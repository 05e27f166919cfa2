/*
 * Shows an iOS-style alert with a title, a subtitle and one bold OK button that only closes it.
 * setCancelable(false) keeps the alert open until that button is pressed. Any exception while
 * building or showing it is printed and ignored.
 */
package com.tallatec.rajagiri.Utils;

import android.content.Context;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.R;

public class DialogUtils {

    public static void alertCommon(String title, String subTitle, Context context) {
        try {
            iOSDialog iOSDialog = new iOSDialogBuilder(context)
                    .setTitle(title)
                    .setSubtitle(subTitle)
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(context.getString(R.string.ok_alert_txt), (dialog) -> dialog.dismiss())
                    .build();
            iOSDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
