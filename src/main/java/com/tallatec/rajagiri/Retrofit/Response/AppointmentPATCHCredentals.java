/*
 * Forms the body of a reschedule request, with the new time and date, a flag and a reason, which
 * Gson serialises from the public fields. It is built only through its four-argument constructor.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AppointmentPATCHCredentals {
    @SerializedName("rescheduledTime")
    public String rescheduledTime;

    @SerializedName("rescheduledDate")
    public String rescheduledDate;

    @SerializedName("isRescheduled")
    public boolean isRescheduled;

    @SerializedName("rescheduledReason")
    public String rescheduledReason;
    
    /**
     * The order is time before date, the reverse of the getter layout, and both are Strings, so
     * swapping them still compiles.
     */
    public AppointmentPATCHCredentals(String rescheduledTime, String rescheduledDate, boolean isRescheduled, String rescheduledReason) 
    {
        this.rescheduledTime = rescheduledTime;
        this.rescheduledDate = rescheduledDate;
        this.isRescheduled = isRescheduled;
        this.rescheduledReason = rescheduledReason;
    }

    public String getRescheduledDate() {
        return rescheduledDate;
    }

    public String getRescheduledReason() {
        return rescheduledReason;
    }

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public boolean isRescheduled() {
        return isRescheduled;
    }

    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public void setRescheduledReason(String rescheduledReason) {
        this.rescheduledReason = rescheduledReason;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }
}
