/*
 * Groups a file part with the patient, record type, organisation, user and creator-organisation
 * values of a health record upload, set together by the constructor and reachable both as public
 * fields and through plain getters and setters that only hold the MultipartBody.Part reference
 * given, never reading or checking the file.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

import okhttp3.MultipartBody;

public class UploadHealthCredentals {
    @SerializedName("file")
    public MultipartBody.Part file;
    @SerializedName("patientsid")
    public String patientsid;
    @SerializedName("healthrectype")
    public String healthrectype;
    /**
     * Unlike the other ids this is an int, so an unset value is 0 rather than null and Gson writes
     * it as a JSON number.
     */
    @SerializedName("organisationsid")
    public int organisationsid;
    @SerializedName("usersid")
    public String usersid;
    @SerializedName("createdByOrgId")
    public String createdByOrgId;

    /**
     * Six positional arguments, four of them String: patientsid, healthrectype, usersid and
     * createdByOrgId can be swapped without any compile error, so argument order must match this
     * signature.
     */
    public UploadHealthCredentals(MultipartBody.Part file, String patientsid, String healthrectype, int organisationsid, String usersid, String createdByOrgId) {
        this.file = file;
        this.patientsid = patientsid;
        this.healthrectype = healthrectype;
        this.organisationsid = organisationsid;
        this.usersid = usersid;
        this.createdByOrgId = createdByOrgId;
    }

    public String getCreatedByOrgId() {
        return createdByOrgId;
    }

    /**
     * Returns the same Part reference the object holds, not a copy.
     */
    public MultipartBody.Part getFile() {
        return file;
    }

    public String getHealthrectype() {
        return healthrectype;
    }

    public int getOrganisationsid() {
        return organisationsid;
    }

    public String getPatientsid() {
        return patientsid;
    }

    public String getUsersid() {
        return usersid;
    }

    public void setCreatedByOrgId(String createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    public void setHealthrectype(String healthrectype) {
        this.healthrectype = healthrectype;
    }

    public void setOrganisationsid(int organisationsid) {
        this.organisationsid = organisationsid;
    }

    public void setPatientsid(String patientsid) {
        this.patientsid = patientsid;
    }

    public void setUsersid(String usersid) {
        this.usersid = usersid;
    }
}
