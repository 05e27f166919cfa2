/*
 * Holds the list of Patient entries decoded from a JSON data key. There is only a getter, and the
 * list is null when the key is absent.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.util.ArrayList;

public class FamilyResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<Patient> data = null;

    public ArrayList<Patient> getData() {
        return data;
    }
}
