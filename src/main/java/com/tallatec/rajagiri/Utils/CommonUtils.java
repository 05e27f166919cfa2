/*
 * Android helpers shared across screens: soft-keyboard control, null-safe list checks, toasts,
 * email, phone and network checks, capitalisation, device id lookup, date reformatting and a
 * progress HUD. The progress methods share state: a show call stores the HUD in Kprogress, and
 * dismissProgress later closes whatever Kprogress holds. For that reason show and dismiss must run
 * on the same CommonUtils instance. The date helpers catch parse errors and return a fallback
 * value instead of throwing.
 */
package com.tallatec.rajagiri.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {
    /**
     * Holds only the HUD from the latest show call, so a second show replaces the reference and
     * dismissProgress reaches only the newest one. Before any show it is null, and the failure in
     * dismissProgress is caught and printed.
     */
    public KProgressHUD Kprogress;
    public Activity activity;

    /**
     * Each of these two methods sets the window's whole soft-input mode, so calling one overwrites
     * whatever the other set.
     */
    public static void hideSoftInputMode(Activity context) {
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static void windowSoftInputMode(Activity context) {
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isArrayListEmpty(ArrayList<?> list) {
        return list == null || list.size() == 0;
    }

    public static void hideSoftKeyboardOnTouchOutside(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the currently focused view's window; does nothing when no view has focus.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Only the first character is upper-cased; "hello" becomes "Hello". A null input returns "".
     * An empty string makes substring(0, 1) throw; the exception is caught and s is still "", so
     * the result is "" as well.
     */
    public static String capitalizeFirstLetter(String original) {
        String s = "";
        try {
            if (original == null)
                return s;
            s = original.substring(0, 1).toUpperCase() + original.substring(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static void toast(Context context, String msg) {
        // Joining with "" turns a null msg into the text "null" before it is shown.
        Toast.makeText(context, "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a spinning HUD that cannot be cancelled, with the screen behind it dimmed by half.
     * Only dismissProgress on this same instance closes it. Any exception while building or
     * showing is printed, and the HUD may then not appear.
     */
    public void showProgressCustom(Activity activity) {
        try {
            this.activity = activity;
            Kprogress = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(activity.getString(R.string.please_wait_progress))
                    .setDimAmount(.5f)
                    .setCancellable(false);
            Kprogress.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showProgressCustom but without setDimAmount, so the library's default dim applies.
     */
    public void showProgressWithoutDim(Activity activity) {
        try {
            this.activity = activity;
            Kprogress = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(activity.getString(R.string.please_wait_progress))
                    .setCancellable(false);
            Kprogress.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        try {
            Kprogress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses an ISO-style UTC timestamp with milliseconds and a literal Z, then shows it in
     * Asia/Kolkata (UTC+5:30) as day-month-year with 12-hour time. For example, 18:45 UTC becomes
     * "12:15 AM" on the next day's date. On a ParseException the input is returned unchanged.
     */
    public String getCreatedAtDetails(String date) {
        String formattedDate = "";
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        output.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Date oneWayTripDate = input.parse(date);                 // parse input
            formattedDate = output.format(oneWayTripDate);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = date;
        }
        return formattedDate;
    }

    /**
     * Same parse as getCreatedAtDetails but outputs only the date. Because of the +5:30 shift, any
     * time at or after 18:30 UTC shows the following day's date.
     */
    public String getCreatedAt(String date) {
        String formattedDate = "";
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        output.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Date oneWayTripDate = input.parse(date);                 // parse input
            formattedDate = output.format(oneWayTripDate);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = date;
        }
        return formattedDate;
    }

    /**
     * Formatting today as dd-MM-yyyy and parsing it back drops the time of day. The result is
     * local midnight in the default time zone, or null if the parse fails.
     */
    public Date currentDate() {
        //GettingToday date
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String date = simpleDateFormat.format(today);
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * The input is read as midnight UTC and written in Kolkata time, which is 05:30 on the same
     * day, so the date text comes back unchanged. Any failure returns "".
     */
    public String convertServerDateToUserTimeZone(String date) {
        String formattedDate = "";
        try {
            Log.e("serverDate", date);
            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date oneWayTripDate = input.parse(date);                 // parse input
            TimeZone userTime = TimeZone.getTimeZone("Asia/Kolkata");
            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            output.setTimeZone(userTime);

            formattedDate = output.format(oneWayTripDate);    // format output
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public String getDeviceID(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Null or empty input is rejected before the pattern runs.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * phone must not be null, because the matcher is called without a null check.
     */
    public static boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Returns true whenever getActiveNetworkInfo() gives a non-null value; the state of that
     * network is not examined.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Reverses yyyy-MM-dd to dd-MM-yyyy. Both sides use the default time zone, so the day never
     * shifts. On a parse failure it returns "-".
     */
    public String getDate(String date) {
        String formattedDate = "-";
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date dateObj = input.parse(date);                 // parse input
            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            formattedDate = output.format(dateObj);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * Converts 24-hour text to 12-hour text; "14:05:00" becomes "02:05 PM". On a parse failure it
     * returns "-".
     */
    public String getTime(String time) {
        String formattedTime = "-";
        SimpleDateFormat input = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        try {
            Date dateObj = input.parse(time);                 // parse input
            SimpleDateFormat output = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            formattedTime = output.format(dateObj);    // format output
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }


}
