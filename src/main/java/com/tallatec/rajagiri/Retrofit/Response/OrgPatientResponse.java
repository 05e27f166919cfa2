/*
 * Gson reads the reply's "data" array into a list of an organisation's patient records.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.OrgPatient;

import java.util.List;

/**
 * An organisation's patient records from GET /orgpatients.
 */
public class OrgPatientResponse {

    /**
     * Null when the reply has no "data" key, rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<OrgPatient> data = null;

    public List<OrgPatient> getData() {
        return data;
    }
}
