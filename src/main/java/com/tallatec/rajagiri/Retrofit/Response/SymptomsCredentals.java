/*
 * Packs a symptom report into a request body whose values are set once through the constructor;
 * with private fields and no accessors, Gson reflection is their only reader.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SymptomsCredentals {

    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("AdditionalNotes")
    private String AdditionalNotes;
    @Expose
    @SerializedName("organisationsId")
    private int organisationsId;
    @Expose
    @SerializedName("patientsId")
    private int patientsId;
    /**
     * The field symptomsId is sent under the key "symptoms", while both ids above go out as JSON
     * numbers.
     */
    @Expose
    @SerializedName("symptoms")
    private String symptomsId;

    public SymptomsCredentals(String duration, String additionalNotes, int organisationsId, int patientsId, String symptomsId) {
        this.duration = duration;
        // No "this." is needed because the field AdditionalNotes and the parameter additionalNotes
        // differ in case.
        AdditionalNotes = additionalNotes;
        this.organisationsId = organisationsId;
        this.patientsId = patientsId;
        this.symptomsId = symptomsId;
    }
}
