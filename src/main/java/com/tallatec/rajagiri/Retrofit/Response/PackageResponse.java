/*
 * Gson reads the reply's "data" array into a list of checkup packages.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Packages;

import java.util.List;

/**
 * The checkup packages from GET /packages.
 */
public class PackageResponse {

    /**
     * Null when the reply lacks "data", so check it before use.
     */
    @SerializedName("data")
    @Expose
    private List<Packages> data = null;

    public List<Packages> getData() {
        return data;
    }
}
