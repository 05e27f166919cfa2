package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET /symptoms: a page of symptoms in "data".
 */
public class SymptomsResponse {

    @SerializedName("data")
    @Expose
    private List<SymptomsData> data = null;

    public List<SymptomsData> getData() {
        return data;
    }
}
