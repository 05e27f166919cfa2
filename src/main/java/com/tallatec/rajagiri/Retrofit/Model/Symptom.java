/*
 * Holds one symptom record decoded by Gson, with its id, symptom text, timestamp strings and the
 * id of a specialization it points to. It implements Serializable, and its boxed field types leave
 * fields null when their JSON keys are missing.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Symptom implements Serializable {

    /**
     * Keeps earlier serialized Symptom objects readable after the class changes; a different value
     * makes reading them throw InvalidClassException.
     */
    private static final long serialVersionUID = -3091632516066872625L;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("symptom")
    @Expose
    private String symptom;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;

    /**
     * No args constructor for use in serialization
     *
     */
    public Symptom() {
    }

    /**
     * Assigns the five arguments without checks; specializationsId is only stored, and nothing
     * here looks the specialization up.
     */
    public Symptom(Integer id, String symptom, String createdAt, String updatedAt, Integer specializationsId) {
        super();
        this.id = id;
        this.symptom = symptom;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.specializationsId = specializationsId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSpecializationsId(Integer specializationsId) {
        this.specializationsId = specializationsId;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
