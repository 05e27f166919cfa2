/*
 * Carries a patient id and a reschedule flag as a Gson-mapped pair, set in one step by the
 * constructor and read back through the getters.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class ResheduleCredentals {
    /**
     * A primitive boolean, so it is always serialized as true or false and never as null.
     */
    @SerializedName("reschedulable")
    public boolean reschedulable;
    @SerializedName("patientsId")
    public String patientsId;

    public ResheduleCredentals(boolean reschedulable, String patientsId) {
        this.reschedulable = reschedulable;
        this.patientsId = patientsId;
    }

    public String getPatientsId() {
        return patientsId;
    }

    public boolean isReschedulable() {
        return reschedulable;
    }

    public void setPatientsId(String patientsId) {
        this.patientsId = patientsId;
    }

    public void setReschedulable(boolean reschedulable) {
        this.reschedulable = reschedulable;
    }
}
