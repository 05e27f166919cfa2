/*
 * Converts between date/time strings, Date objects and epoch milliseconds, mostly in the device's
 * default time zone and locale, and compares them. Parse failures are printed rather than thrown,
 * and each method returns a fallback instead: false, 0, "", or the current time. getDateMilli
 * supplies the instant that isTimeExpired compares with now.
 */
package com.tallatec.rajagiri.Utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * date is expected as yyyy-MM-dd and time as HH:mm:ss. The result is true only when that
     * instant is strictly before now. If the pair cannot be parsed, getDateMilli falls back to the
     * moment it ran, so two almost equal instants are compared.
     */
    public static boolean isTimeExpired(String date, String time) {
        long dateMilli = getDateMilli(date, time);
        Date currentDate = new Date();
        long currentMilli = currentDate.getTime();
        return dateMilli < currentMilli;
    }

    public static String dateTodayInYYYY_MM_DD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * Returns true when dateTo is the same day as dateFrom or later, and false when it is earlier
     * or either date fails to parse. The single "d" pattern letter accepts one- or two-digit days
     * when parsing.
     */
    public static boolean isDatesValid(String dateFrom, String dateTo) {
        boolean isValidDates = false;
        SimpleDateFormat sdf = new SimpleDateFormat("d-MM-yyyy", Locale.getDefault());
        Date past;
        Date now;

        try {
            past = sdf.parse(dateFrom);
            now = sdf.parse(dateTo);

            if (now.equals(past)) {
                isValidDates = true;
            } else if (now.after(past)) {
                isValidDates = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValidDates;
    }

    /**
     * Uses the default locale's default date-time style, so the text differs between devices.
     */
    public String currentDateAndTime() {
        String currentDateTime = DateFormat.getDateTimeInstance().format(new Date());
        return currentDateTime;
    }

    public long dateToMilli(String strDate) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(2019, 6, 18, 0, 0, 0);
        Date date = c.getTime();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);
        df.format(date);
        // Only this parse of strDate as yyyy-MM-dd at local midnight decides the return value; a
        // failed parse returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long millis = 0;
        try {
            Date mDate = simpleDateFormat.parse(strDate);
            millis = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public long dateInMilliSeconds(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long millis = 0;
        try {
            Date mDate = simpleDateFormat.parse(strDate);
            millis = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Null or empty input, or text that is not yyyy-MM-dd, yields "".
     */
    public static String dateInDDMMYYY(String strDate) {
        if (!TextUtils.isEmpty(strDate)) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat dfNew = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                String string = dfNew.format(df.parse(strDate));
                return string;
            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
        return "";
    }

    /**
     * Formats only the AM/PM marker, fixed to English so the "am" comparison holds on any device.
     * "09:30:00" and "00:15:00" give true; "12:00:00" gives PM, so false. A parse failure also
     * returns false.
     */
    public static boolean isMorning(String time) {
        boolean isMorning = false;
        SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdf12 = new SimpleDateFormat("aa", Locale.ENGLISH);
        String am = null;
        try {
            am = sdf12.format(sdf24.parse(time));
            isMorning = am.toLowerCase().trim().equals("am");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isMorning;
    }

    /**
     * Uses the default locale, so the AM/PM text can differ from English on some devices, unlike
     * isMorning. Empty or unparsable input yields "".
     */
    public static String timeWithPmAm(String strTime) {
        if (!TextUtils.isEmpty(strTime)) {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            SimpleDateFormat dfNew = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            try {

                String string = dfNew.format(df.parse(strTime));
                return string;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * If parsing fails, mStartDate keeps its new Date() value, so the current time is returned
     * instead of an error.
     */
    public static long getDateMilli(String serviceDate, String time) {
        String dateStartExpire = serviceDate + " " + time;
        SimpleDateFormat startExpire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date mStartDate = new Date();
        try {
            mStartDate = startExpire.parse(dateStartExpire);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long mStartTime = mStartDate.getTime();
        return mStartTime;
    }

    /** The start (00:00:00.000) of the local day that holds millis. */
    public static long startOfDay(long millis) {
        // Works in the default time zone, so the same millis can give different day starts on
        // devices set to different zones.
        Calendar startOfDay = Calendar.getInstance();
        startOfDay.setTimeInMillis(millis);
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        return startOfDay.getTimeInMillis();
    }

    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern that getDateMilli parses, so split at the space
     * its output can be passed back through getDateMilli.
     */
    public static String getTodayDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }
}
