/*
 * Parses the date, adds days on a default-time-zone Calendar and formats it back with the same
 * pattern. The six public methods differ only in the fixed count they pass to the shared helper.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * getNextDateN returns the date N days after curDate, both as yyyy-MM-dd, as
 * DoctorsAdapter.getNextDate does for seven days.
 */
public class DateMethods {

    /**
     * Adding to DAY_OF_YEAR carries over month and year ends. The 30th of a 31-day month plus 3
     * gives the 2nd of the next month, and the last days of December roll into January of the next
     * year.
     */
    private static String addDays(String curDate, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return format.format(calendar.getTime());
    }

    public static String getNextDate1(String curDate) {
        return addDays(curDate, 1);
    }

    public static String getNextDate2(String curDate) {
        return addDays(curDate, 2);
    }

    public static String getNextDate3(String curDate) {
        return addDays(curDate, 3);
    }

    public static String getNextDate4(String curDate) {
        return addDays(curDate, 4);
    }

    public static String getNextDate5(String curDate) {
        return addDays(curDate, 5);
    }

    public static String getNextDate6(String curDate) {
        return addDays(curDate, 6);
    }
}
