/*
 * Wraps one page of PrescriptionResponse entries with the paging values limit, skip and total,
 * using plain getters and setters and no checks.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;

import java.util.ArrayList;

public class PrescriptionDetailsModel {
    /**
     * Stored and returned by reference, and null until setData runs.
     */
    private ArrayList<PrescriptionResponse> data;
    private String limit;
    private String skip;
    /**
     * total is text, so comparing "9" with "10" orders by characters and puts "10" first unless
     * both are parsed to numbers.
     */
    private String total;

    public ArrayList<PrescriptionResponse> getData() {
        return data;
    }

    public void setData(ArrayList<PrescriptionResponse> data) {
        this.data = data;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
