package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of consultation (fee) types from GET /feetype.
 */
public class ConsultationModel {

    @SerializedName("data")
    @Expose
    private ArrayList<ConsultationData> data = null;

    public ArrayList<ConsultationData> getData() {
        return data;
    }

}
