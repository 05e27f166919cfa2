/*
 * Holds one selectable record type as read from JSON by Gson, pairing the server fields (id, the
 * type's identifier and label, timestamps) with a local selection flag. Gson fills the fields
 * directly, and screen code can toggle isSelected through the accessors to mark which entry was
 * picked.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class TypeMode {

    @SerializedName("id")
    private int id;

    @SerializedName("healthreccontenttypeId")
    private String healthreccontenttypeId;

    @SerializedName("healthRecType")
    private String healthRecType;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;


    private boolean isSelected;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHealthRecType() {
        return healthRecType;
    }

    public String getHealthreccontenttypeId() {
        return healthreccontenttypeId;
    }

    public int getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHealthRecType(String healthRecType) {
        this.healthRecType = healthRecType;
    }

    public void setHealthreccontenttypeId(String healthreccontenttypeId) {
        this.healthreccontenttypeId = healthreccontenttypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gson never calls this setter; it writes the field by reflection.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
