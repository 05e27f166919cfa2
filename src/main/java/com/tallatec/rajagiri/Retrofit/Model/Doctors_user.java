/*
 * Holds a user account record from JSON, with sixteen fields that are all strings, and makes it
 * Parcelable. Gson fills the public fields through their @SerializedName keys. writeToParcel
 * writes them with writeString, and the protected constructor reads them back in the same order.
 * Because every field, including flags, timestamps and ids, is a String, no type conversion
 * happens here, and callers must interpret the values themselves. The getters and setters simply
 * read and replace the public fields.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Doctors_user implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("email")
    public String email;

    /**
     * Carried as a plain string field and included in the Parcel like every other field.
     */
    @SerializedName("password")
    public String password;

    @SerializedName("cellphone")
    public String cellphone;

    /**
     * Kept as one raw string; this class neither splits nor checks it.
     */
    @SerializedName("permissions")
    public String permissions;


    /**
     * Both verification flags are Strings, not Booleans, so a check must compare text (for example
     * "true") rather than test a boolean, and null means the key was missing.
     */
    @SerializedName("isVerified")
    public String isVerified;

    @SerializedName("isMobVerified")
    public String isMobVerified;

    @SerializedName("verifyShortToken")
    public String verifyShortToken;

    @SerializedName("verifyToken")
    public String verifyToken;

    /**
     * Expiry values are stored exactly as received; nothing here parses them or compares them to
     * the current time.
     */
    @SerializedName("verifyExpires")
    public String verifyExpires;

    @SerializedName("resetToken")
    public String resetToken;

    @SerializedName("resetExpires")
    public String resetExpires;

    @SerializedName("resetShortToken")
    public String resetShortToken;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * Stored as text like the other ids, so comparing it to an integer type id needs an explicit
     * parse by the caller.
     */
    @SerializedName("usertypeId")
    public String usertypeId;


    /**
     * Reads all sixteen strings in the order writeToParcel writes them: id, email, password,
     * cellphone, permissions, the two flags, the verify fields, the reset fields, the timestamps,
     * then usertypeId. Every slot is a String, so a misordering would not throw; it would silently
     * put values in the wrong fields.
     */
    protected Doctors_user(Parcel in) {
        id = in.readString();
        email = in.readString();
        password = in.readString();
        cellphone = in.readString();
        permissions = in.readString();
        isVerified = in.readString();
        isMobVerified = in.readString();
        verifyShortToken = in.readString();
        verifyToken = in.readString();
        verifyExpires = in.readString();
        resetToken = in.readString();
        resetExpires = in.readString();
        resetShortToken = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        usertypeId = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<Doctors_user> CREATOR = new Creator<Doctors_user>() {
        @Override
        public Doctors_user createFromParcel(Parcel in) {
            return new Doctors_user(in);
        }

        @Override
        public Doctors_user[] newArray(int size) {
            return new Doctors_user[size];
        }
    };

    public String getCellphone() {
        return cellphone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIsMobVerified() {
        return isMobVerified;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getPassword() {
        return password;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getResetExpires() {
        return resetExpires;
    }

    public String getResetShortToken() {
        return resetShortToken;
    }

    public String getResetToken() {
        return resetToken;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsertypeId() {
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

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMobVerified(String isMobVerified) {
        this.isMobVerified = isMobVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setResetExpires(String resetExpires) {
        this.resetExpires = resetExpires;
    }

    public void setResetShortToken(String resetShortToken) {
        this.resetShortToken = resetShortToken;
    }

    public void setResetToken(String resetToken) {
        this.resetToken = resetToken;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsertypeId(String usertypeId) {
        this.usertypeId = usertypeId;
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

    /**
     * Returns 0 because the class holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeString, which writes null as a marker that readString turns back into null. To add
     * a field, insert it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(cellphone);
        dest.writeString(permissions);
        dest.writeString(isVerified);
        dest.writeString(isMobVerified);
        dest.writeString(verifyShortToken);
        dest.writeString(verifyToken);
        dest.writeString(verifyExpires);
        dest.writeString(resetToken);
        dest.writeString(resetExpires);
        dest.writeString(resetShortToken);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(usertypeId);
    }
}
