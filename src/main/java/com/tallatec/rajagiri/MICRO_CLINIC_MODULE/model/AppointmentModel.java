/*
 * Holds a list-style result: a count kept as a String, a list of ResponseModel and a list of
 * CountsModel. @SerializedName fixes the JSON keys "response" and "counts" for Gson even if the
 * fields are renamed. count has no annotation, so its key follows Gson's naming policy. A list
 * reads null when its key is absent.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppointmentModel<counts> implements Serializable {
    private String count;
    @SerializedName("response")
    private List<ResponseModel> response;
    @SerializedName("counts")
    private List<CountsModel> counts;

    public String getCount() {
        return count;
    }

    public List<CountsModel> getCounts() {
        return counts;
    }

    public List<ResponseModel> getResponse() {
        return response;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCounts(List<CountsModel> counts) {
        this.counts = counts;
    }

    public void setResponse(List<ResponseModel> response) {
        this.response = response;
    }
}
