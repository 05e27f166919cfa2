package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The scored result of a poll (POST /getpollresults): the score in percent, what it means, and
 * whether to see a doctor, with the doctors suggested.
 */
public class PollResultData implements Serializable {

    @SerializedName("totalPercentage")
    @Expose
    private Float totalPercentage;
    @SerializedName("resultDescription")
    @Expose
    private String resultDescription;
    @SerializedName("isDoctorNeeded")
    @Expose
    private Boolean isDoctorNeeded;
    @SerializedName("doctors")
    @Expose
    private List<DoctorsList> doctors = null;

    public Float getTotalPercentage() {
        return totalPercentage;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public Boolean getIsDoctorNeeded() {
        return isDoctorNeeded;
    }

    public List<DoctorsList> getDoctors() {
        return doctors;
    }
}
