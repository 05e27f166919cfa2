package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /symptomsearch: the text to match symptoms against; "" lists them all.
 */
public class Symptomparam {

    @SerializedName("symptom")
    @Expose
    private String symptom;

    public Symptomparam(String symptom) {
        this.symptom = symptom;
    }
}
