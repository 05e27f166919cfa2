/*
 * Gson maps one element of the locality array onto its single text field.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One locality from /organisationlocality.
 */
public class LocationResponse {

    @SerializedName("locality")
    @Expose
    private String locality;

    public String getLocality() {
        return locality;
    }
}
