/*
 * Receives a paged list of Appointment records from Gson, with limit, skip and total as boxed
 * Integers. It has only getters, so deserialization is the only way its fields get set.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.Appointment;

import java.util.ArrayList;

public class BookingResponse {

    /**
     * These are Integer rather than int, so a missing key reads as null, and unboxing that into an
     * int throws a NullPointerException.
     */
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("skip")
    @Expose
    private Integer skip;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("data")
    @Expose
    private ArrayList<Appointment> data = null;

    public ArrayList<Appointment> getData() {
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

}
