/*
 * Wraps a page of Checkup_Organisation records with Integer paging counts, filled by Gson through
 * the no-arg constructor or built with the four-argument one. It also implements Serializable, so
 * it can be passed as a Java-serialized extra or stored as one.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class CheckupOrganisationResponse implements Serializable
{

    /**
     * Fixes the stream version so that serialized copies stay readable as long as this value is
     * unchanged; changing it makes older streams fail to deserialize.
     */
    private final static long serialVersionUID = 2018846424397808788L;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("skip")
    @Expose
    private Integer skip;
    @SerializedName("data")
    @Expose
    private List<Checkup_Organisation> data = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CheckupOrganisationResponse() {
    }

    public CheckupOrganisationResponse(Integer total, Integer limit, Integer skip, List<Checkup_Organisation> data) {
        super();
        this.total = total;
        this.limit = limit;
        this.skip = skip;
        this.data = data;
    }

    public List<Checkup_Organisation> getData() {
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

    public void setData(List<Checkup_Organisation> data) {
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
