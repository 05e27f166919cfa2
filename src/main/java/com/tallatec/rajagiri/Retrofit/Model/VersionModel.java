/*
 * Wraps one page of release records as the server returns it. The counts total, limit and skip
 * arrive alongside the VersionData list and are kept as strings, so any arithmetic on them needs
 * parsing first.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class VersionModel  {

    @SerializedName("total")
    public String total;

    @SerializedName("limit")
    public String limit;

    @SerializedName("skip")
    public String skip;

    @SerializedName("data")
    public ArrayList<com.tallatec.rajagiri.Retrofit.Model.VersionData> data;

    public ArrayList<VersionData> getData() {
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

    public void setData(ArrayList<VersionData> data) {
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
}
