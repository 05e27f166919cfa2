/*
 * Holds one user account record that Gson maps to and from JSON, with each @SerializedName giving
 * the JSON key for its field. Values are stored exactly as received: timestamps, tokens and
 * permissions stay strings and nothing is parsed or validated. The public fields and the
 * getter/setter pairs read and write the same state, so either path can be used.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;

public class UserAdmin {

    /**
     * A key missing from the JSON leaves its field at the Java default: 0 for the ints, false for
     * the booleans and null for the strings.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("email")
    public String email;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("isVerified")
    public boolean isVerified;
    @SerializedName("isMobVerified")
    public boolean isMobVerified;
    /**
     * The tokens and their expiry values are plain strings, so any check that a token has expired
     * has to parse verifyExpires or resetExpires outside this class.
     */
    @SerializedName("verifyToken")
    public String verifyToken;
    @SerializedName("verifyExpires")
    public String verifyExpires;
    @SerializedName("verifyShortToken")
    public String verifyShortToken;
    @SerializedName("resetExpires")
    public String resetExpires;
    @SerializedName("usertypeId")
    public int usertypeId;
    /**
     * Permissions arrive and stay as a single string in whatever format the server sends; this
     * class never splits or interprets it.
     */
    @SerializedName("permissions")
    public String permissions;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;

    public String getCellphone() {
        return cellphone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getResetExpires() {
        return resetExpires;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUsertypeId() {
        return usertypeId;
    }

    public String getVerifyExpires() {
        return verifyExpires;
    }

    public String getVerifyShortToken() {
        return verifyShortToken;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    /**
     * The bean-style name drops the field's "is" prefix, and the getter returns the field
     * unchanged.
     */
    public boolean isMobVerified() {
        return isMobVerified;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter name has no "is" prefix, so the bare field name isMobVerified refers to the
     * field without needing this.
     */
    public void setMobVerified(boolean mobVerified) {
        isMobVerified = mobVerified;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setResetExpires(String resetExpires) {
        this.resetExpires = resetExpires;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsertypeId(int usertypeId) {
        this.usertypeId = usertypeId;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setVerifyExpires(String verifyExpires) {
        this.verifyExpires = verifyExpires;
    }

    public void setVerifyShortToken(String verifyShortToken) {
        this.verifyShortToken = verifyShortToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
