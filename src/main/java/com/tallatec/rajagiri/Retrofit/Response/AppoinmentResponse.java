/*
 * Wraps a page of Appoinment records with the counts total, limit and skip plus an isVacant flag.
 * Gson fills it from JSON through the no-arg constructor, while the four-argument constructor lets
 * code build a page by hand.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;

@SuppressWarnings("ALL")
public class AppoinmentResponse {
    @SerializedName("total")
    public String total;
    @SerializedName("limit")
    public String limit;
    @SerializedName("skip")
    public String skip;
    @SerializedName("data")
    public java.util.List<com.tallatec.rajagiri.Retrofit.Model.Appoinment> data;

    @SerializedName("isVacant")
    public boolean isVacant;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AppoinmentResponse() {
    }

    /**
     * Sets the paging counts and the list but leaves isVacant at its default of false; call
     * setVacant afterwards if the flag matters.
     */
    public AppoinmentResponse(String total, String limit, String skip, java.util.List<com.tallatec.rajagiri.Retrofit.Model.Appoinment> data) {
        super();
        this.total = total;
        this.limit = limit;
        this.skip = skip;
        this.data = data;
    }

    public java.util.List<Appoinment> getData() {
        return data;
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

    public boolean isVacant() {
        return isVacant;
    }

    public void setData(java.util.List<Appoinment> data) {
        this.data = data;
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

    public void setVacant(boolean vacant) {
        isVacant = vacant;
    }
}
