/*
 * Wraps one page of PaymentDataModel records with the limit, skip and total paging strings, as a
 * Serializable holder with plain accessors.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.PaymentDataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentModel implements Serializable {

    /**
     * Serializing this object also writes each element, so it succeeds only if PaymentDataModel is
     * serializable too; the getter hands out the list itself, not a copy.
     */
    private ArrayList<PaymentDataModel> data;
    private String limit;
    private String skip;
    private String total;
    public ArrayList<PaymentDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<PaymentDataModel> data) {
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
