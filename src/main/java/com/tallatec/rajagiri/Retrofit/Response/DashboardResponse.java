/*
 * Carries the list of Tileinfo items decoded from the data key of a JSON body. The getter hands
 * back that same list, so changes a caller makes to it show in this object.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Tileinfo;

import java.io.Serializable;
import java.util.ArrayList;

public class DashboardResponse implements Serializable
{

    /**
     * Stays null when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Tileinfo> data = null;
    private final static long serialVersionUID = -463119090178771367L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DashboardResponse() {
    }

    public DashboardResponse(ArrayList<Tileinfo> data) {
        super();
        this.data = data;
    }

    public ArrayList<Tileinfo> getData() {
        return data;
    }

    public void setData(ArrayList<Tileinfo> data) {
        this.data = data;
    }

}
