/*
 * Maps a lipid-panel JSON object onto four String fields through Gson, with plain getters and
 * setters. The JSON keys use spaces and uppercase, so the @SerializedName annotations are the only
 * link between keys and fields. Values are kept as raw text, with no numeric parsing or units, and
 * the class is not Parcelable.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthRecord {

    /**
     * The key contains a space, which no Java field name can match, so this field stays null
     * without the annotation.
     */
    @SerializedName("Total Cholesterol")
    @Expose
    private String totalCholesterol;
    @SerializedName("Triglycerides")
    @Expose
    private String triglycerides;
    @SerializedName("HDL")
    @Expose
    private String hDL;
    @SerializedName("LDL")
    @Expose
    private String lDL;

    public String getTotalCholesterol() {
        return totalCholesterol;
    }

    public void setTotalCholesterol(String totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public String getTriglycerides() {
        return triglycerides;
    }

    public void setTriglycerides(String triglycerides) {
        this.triglycerides = triglycerides;
    }

    /**
     * Gson reads and writes the field directly, so the lowercase-h accessor names do not affect
     * JSON mapping.
     */
    public String gethDL() {
        return hDL;
    }

    public void sethDL(String hDL) {
        this.hDL = hDL;
    }

    public String getlDL() {
        return lDL;
    }

    public void setlDL(String lDL) {
        this.lDL = lDL;
    }
}
