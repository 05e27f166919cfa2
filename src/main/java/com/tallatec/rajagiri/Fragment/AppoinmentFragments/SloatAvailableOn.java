/*
 * Builds the "Slot Available on ..." message that a day fragment shows when a half-day has no
 * slots. checkSlotAvailableDate walks seven slot lists in order and pairs the first non-empty one
 * with the date at the same index of ScheduleActivity.dateArray. parseDateToEEEMMMDD reformats
 * that date, and getDaySuffix adds an ordinal suffix.
 */
package com.tallatec.rajagiri.Fragment.AppoinmentFragments;

import com.google.common.base.Preconditions;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.ScheduleActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SloatAvailableOn {
    /**
     * Turns a "yyyy-MM-dd" string into weekday, month and two-digit day in the default locale,
     * then appends the suffix for the numeric day part. If parsing fails the text starts with
     * "null", and the suffix is still taken from the third dash-separated part.
     */
    private String parseDateToEEEMMMDD(String input) {

        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat toFormat = new SimpleDateFormat("EEE MMM dd");

        String formattedDate;
        try {
            formattedDate = toFormat.format(fromFormat.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = null;
        }
        String formattedDateTime = formattedDate + getDaySuffix(Integer.parseInt(input.split("-")[2]));
        return formattedDateTime;
    }

    /**
     * Worked cases: 22 gives 22 % 10 = 2, so "nd"; 12 is caught by the 11–13 check first and gives
     * "th" instead of "nd"; 31 gives "st". Values outside 1–31 throw IllegalArgumentException.
     */
    public String getDaySuffix (final int n) {

        Preconditions.checkArgument (n >= 1 && n <= 31, "Illegal day of month: " + n);

        if (n >= 11 && n <= 13) {

            return "th";

        }

        switch (n % 10) {

            case 1:  return "st";

            case 2:  return "nd";

            case 3:  return "rd";

            default: return "th";

        }
    }

    /**
     * All seven dates are read before any check, so dateArray must hold at least seven entries
     * even when the first list already matches, and every list must be non-null. Only the earliest
     * non-empty list counts; if all are empty, the fixed "No Slots Available" text is returned.
     */
    public String checkSlotAvailableDate(ArrayList<Appoinment> mylist1, ArrayList<Appoinment> mylist2,
                                         ArrayList<Appoinment> mylist3, ArrayList<Appoinment> mylist4,
                                         ArrayList<Appoinment> mylist5, ArrayList<Appoinment> mylist6,
                                         ArrayList<Appoinment> mylist7) {

        String date1 = String.valueOf(ScheduleActivity.dateArray.get(0));
        String date2 = String.valueOf(ScheduleActivity.dateArray.get(1));
        String date3 = String.valueOf(ScheduleActivity.dateArray.get(2));
        String date4 = String.valueOf(ScheduleActivity.dateArray.get(3));
        String date5 = String.valueOf(ScheduleActivity.dateArray.get(4));
        String date6 = String.valueOf(ScheduleActivity.dateArray.get(5));
        String date7 = String.valueOf(ScheduleActivity.dateArray.get(6));

        if (mylist1.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date1);
        } else if (mylist2.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date2);
        } else if (mylist3.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date3);
        } else if (mylist4.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date4);
        } else if (mylist5.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date5);
        } else if (mylist6.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date6);
        } else if (mylist7.size() != 0) {

            return "Slot\u0020Available\u0020on\u0020"+parseDateToEEEMMMDD(date7);
        } else

            return "No Slots Available";

    }
}
