/*
 * Carries four counts that Gson reads from the allcount, appointmentcount, ondemandcount and
 * bookingscount keys.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;

public class Counts {
    /**
     * Every count is a String: a JSON number arrives as its text and must be parsed before any
     * arithmetic, and an absent key leaves null.
     */
    @SerializedName("allcount")
    private String allcount;

    public String getAllcount() {
        return allcount;
    }

    public void setAllcount(String allcount) {
        this.allcount = allcount;
    }

    public String getAppointmentcount() {
        return appointmentcount;
    }

    public void setAppointmentcount(String appointmentcount) {
        this.appointmentcount = appointmentcount;
    }

    public String getOndemandcount() {
        return ondemandcount;
    }

    public void setOndemandcount(String ondemandcount) {
        this.ondemandcount = ondemandcount;
    }

    public String getBookingscount() {
        return bookingscount;
    }

    public void setBookingscount(String bookingscount) {
        this.bookingscount = bookingscount;
    }

    @SerializedName("appointmentcount")
    private String appointmentcount;
    @SerializedName("ondemandcount")
    private String ondemandcount;
    @SerializedName("bookingscount")
    private String bookingscount;
}
