/*
 * Holds the "data" array of a response as DataAdmin records filled by Gson; getData returns the
 * stored list itself, and null if the body lacked the key.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataAdmin;

import java.util.ArrayList;

/**
 * One page of staff records from GET /staffs.
 */
public class AdminUserResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<DataAdmin> data = null;

    public ArrayList<DataAdmin> getData() {
        return data;
    }

}
