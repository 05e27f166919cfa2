/*
 * Describes one release entry from the server, with its platform, version and build labels, and
 * whether the update is mandatory. VersionModel supplies these records as its data list; Gson
 * fills the public fields directly, and the accessors let callers read them or build values for
 * tests.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class VersionData {
    @SerializedName("platform")
    public String platform;

    @SerializedName("isMandatory")
    public boolean isMandatory;

    @SerializedName("versionNo")
    public String versionNo;

    @SerializedName("buildNo")
    public String buildNo;

    @SerializedName("id")
    public int id;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    public String getBuildNo() {
        return buildNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named setMandatory and not setIsMandatory, but it writes the same isMandatory field that
     * Gson fills.
     */
    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
