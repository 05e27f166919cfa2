/*
 * Bundles a registration number with organisation and patient ids, all as text, for Gson to write
 * under the keys named in @SerializedName; the constructor fills all three and the accessors read
 * or replace one at a time.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class UHIDCredentals {
    @SerializedName("registrationNumber")
    public String registrationNumber;
    @SerializedName("organisationsId")
    public String organisationsId;
    @SerializedName("patientsId")
    public String patientsId;

    /**
     * Arguments come in the order registration number, organisation id, patient id; swapping two
     * of these Strings compiles cleanly but sends each value under the other key.
     */
    public UHIDCredentals(String registrationNumber, String organisationsId, String patientsId) {
        this.registrationNumber = registrationNumber;
        this.organisationsId = organisationsId;
        this.patientsId = patientsId;
    }

    public String getOrganisationsId() {
        return organisationsId;
    }

    public String getPatientsId() {
        return patientsId;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setOrganisationsId(String organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPatientsId(String patientsId) {
        this.patientsId = patientsId;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }
}
