/*
 * Wraps a list of Checkup records with three counters, total, limit and skip, each read from the
 * JSON key of the same name. All four are stored as received, and nothing here checks that the
 * list's size agrees with total or limit.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;

import java.io.Serializable;
import java.util.List;

public class CheckupResponse implements Serializable
{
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
     * Starts as null and stays null when the JSON has no data key, so check it before iterating.
     * Otherwise Gson fills it with an ArrayList.
     */
    @SerializedName("data")
    @Expose
    private List<Checkup> data = null;
    private final static long serialVersionUID = 2018846424397808788L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CheckupResponse() {
    }

    public CheckupResponse(Integer total, Integer limit, Integer skip, List<Checkup> data) {
        super();
        this.total = total;
        this.limit = limit;
        this.skip = skip;
        this.data = data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public List<Checkup> getData() {
        return data;
    }

    public void setData(List<Checkup> data) {
        this.data = data;
    }

}
