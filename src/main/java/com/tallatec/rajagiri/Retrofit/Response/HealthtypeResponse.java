/*
 * Gson reads the reply's "data" array into a typed list of health record types.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.TypeMode;

import java.util.ArrayList;

/**
 * The health record types from GET /healthrectype.
 */
public class HealthtypeResponse {

    /**
     * Stays null when the reply carries no "data" key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TypeMode> data = null;

    public ArrayList<TypeMode> getData() {
        return data;
    }
}
