/*
 * Wraps one page of CheckupPaymentModel records together with total, limit and skip counts, with
 * Gson annotations mapping each field to its JSON key.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckupPaymentResponse implements Serializable {
    /**
     * All three counts are boxed Integers and stay null when the JSON lacks the key.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("skip")
    @Expose
    private Integer skip;
    /**
     * Starts as null and stays null unless set or filled from "data", so callers must null-check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CheckupPaymentModel> data = null;

    public List<CheckupPaymentModel> getData() {
        return data;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getSkip() {
        return skip;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<CheckupPaymentModel> data) {
        this.data = data;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
