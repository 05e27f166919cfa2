/*
 * Wraps a page of AppointmentSingle records with the counts total, limit and skip. Here isVacant
 * is a String, unlike the boolean in AppoinmentResponse, so the two response types are not
 * interchangeable when checking vacancy.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.AppointmentSingle;

@SuppressWarnings("ALL")
public class AppointmentResponseSingle {

    @SerializedName("total")
    public String total;

    @SerializedName("limit")
    public String limit;

    @SerializedName("skip")
    public String skip;

    @SerializedName("isVacant")
    public String isVacant;

    @SerializedName("data")
    public java.util.List<AppointmentSingle> data;

    public java.util.List<AppointmentSingle> getData() {
        return data;
    }

    public String getIsVacant() {
        return isVacant;
    }

    public String getLimit() {
        return limit;
    }

    public String getSkip() {
        return skip;
    }

    public String getTotal() {
        return total;
    }

    public void setData(java.util.List<AppointmentSingle> data) {
        this.data = data;
    }

    public void setIsVacant(String isVacant) {
        this.isVacant = isVacant;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
