package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a prescription: a medicine and how to take it.
 */
public class Prescription {

    @SerializedName("medicine")
    @Expose
    private String medicine;
    @SerializedName("intake")
    @Expose
    private String intake;

    public String getMedicine() {
        return medicine;
    }

    public String getIntake() {
        return intake;
    }
}
