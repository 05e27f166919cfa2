/*
 * Holds one page of patients decoded by Gson. The "data" array becomes the patient list, and
 * "total", "limit" and "skip" describe the paging; all three are kept as text rather than numbers.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.util.List;

public class PatientResponse {
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("limit")
    @Expose
    private String limit;
    @SerializedName("skip")
    @Expose
    private String skip;
    public List<Patient> getPatients() {
        return patients;
    }

    public void setPatients(List<Patient> patients) {
        this.patients = patients;
    }

    /**
     * The JSON key is "data" while the Java field is patients. Renaming the field keeps the
     * mapping, but changing the annotation breaks it.
     */
    @SerializedName("data")
    @Expose
    private List<Patient> patients;



    public PatientResponse() {
    }


    public PatientResponse(String total, String limit, String skip, List<Patient> patients) {
        super();
        this.total = total;
        this.limit = limit;
        this.skip = skip;
        this.patients = patients;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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



}
