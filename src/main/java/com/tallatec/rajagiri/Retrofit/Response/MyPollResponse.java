/*
 * Gson reads the reply's "data" array into a list of poll results.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.MyPoll;

import java.util.List;

/**
 * The patient's poll results from GET /pollresults.
 */
public class MyPollResponse {

    /**
     * Null when the reply has no "data" key, so callers check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<MyPoll> data = null;

    public List<MyPoll> getData() {
        return data;
    }
}
