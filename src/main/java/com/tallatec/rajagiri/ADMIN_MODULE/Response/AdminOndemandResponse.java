/*
 * Gson fills data from the body's "data" array of DataOndemand records; getData returns that list
 * itself, or null when the key is absent or null.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;

import java.util.ArrayList;

/**
 * One page of on-demand requests from GET /requestappointments.
 */
public class AdminOndemandResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<DataOndemand> data = null;

    public ArrayList<DataOndemand> getData() {
        return data;
    }

}
