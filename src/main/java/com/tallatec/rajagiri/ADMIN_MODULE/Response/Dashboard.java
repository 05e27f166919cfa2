/*
 * Receives dashboard data from Gson: a count string plus two lists, one of Counts and one of
 * DashboardResponse. Each is readable and replaceable through its getter and setter.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.Counts;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DashboardResponse;

import java.util.ArrayList;

public class Dashboard {

    /**
     * The keys count and counts differ only by the final s and map to different fields. A missing
     * key leaves its field null.
     */
    @SerializedName("count")
    private String count;

    @SerializedName("counts")
    private ArrayList<Counts> counts;

    @SerializedName("response")
    private ArrayList<DashboardResponse> response;

    public String getCount() {
        return count;
    }

    public ArrayList<Counts> getCounts() {
        return counts;
    }

    public ArrayList<DashboardResponse> getResponse() {
        return response;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCounts(ArrayList<Counts> counts) {
        this.counts = counts;
    }

    public void setResponse(ArrayList<DashboardResponse> response) {
        this.response = response;
    }
}
