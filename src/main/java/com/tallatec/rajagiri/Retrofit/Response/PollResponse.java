package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.PollData;

import java.util.List;

/**
 * The polls from GET /getpolls; the route answers 204 when there are none.
 */
public class PollResponse {

    @SerializedName("data")
    @Expose
    private List<PollData> data = null;

    public List<PollData> getData() {
        return data;
    }
}
