/*
 * Receives a page of appointments from Gson: the paging values total, limit and skip, an isVacant
 * value, and the list under data. All scalar values are Strings, so a caller must parse them
 * before doing arithmetic. Any of them is null when its key is missing.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;

import java.util.ArrayList;

public class AdminAppointmentResponse {

    @SerializedName("isVacant")
    public String isVacant;
    @SerializedName("total")
    public String total;
    @SerializedName("limit")
    public String limit;
    @SerializedName("skip")
    public String skip;
    @SerializedName("data")
    public ArrayList<Appointments> data;

    public AdminAppointmentResponse(){
    }

    /**
     * Leaves isVacant unset, so it stays null until setIsVacant is called.
     */
    public AdminAppointmentResponse(String total, String limit, String skip, ArrayList<Appointments> data) {
        this.total = total;
        this.limit = limit;
        this.skip = skip;
        this.data = data;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show through this object. It
     * is null if no data key came back.
     */
    public ArrayList<Appointments> getData() {
        return data;
    }

    public String getIsVacant() {
        return isVacant;
    }

    public String getLimit() {
        return limit;
    }

    public String getSkip() {
        return skip;
    }

    public String getTotal() {
        return total;
    }

    public void setData(ArrayList<Appointments> data) {
        this.data = data;
    }

    public void setIsVacant(String isVacant) {
        this.isVacant = isVacant;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
