package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Reply of GET /passport/date/all: one page of a patient's health passport. passport maps each
 * day (yyyy-MM-dd) to an object holding any of the arrays "prescriptions", "labtests" and
 * "healthrecords". limit is the page size and count the number of days in all, both as text.
 */
public class PassportResponse {

    @SerializedName("passport")
    @Expose
    private Map<String, Object> passport;
    @SerializedName("limit")
    @Expose
    private String limit;
    @SerializedName("count")
    @Expose
    private String count;

    public Map<String, Object> getPassport() {
        return passport;
    }

    public String getLimit() {
        return limit;
    }

    public String getCount() {
        return count;
    }
}
