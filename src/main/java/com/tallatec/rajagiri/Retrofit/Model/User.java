/*
 * Represents an account record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens every field, including the nested
 * User_usertype, into a Parcel, and CREATOR rebuilds a User from that Parcel through the protected
 * constructor. Both sides read and write fields strictly by position, so the two field sequences
 * must stay identical.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class User implements Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel wrote them: eleven strings from id
     * through usertypeId, then the nested usertype. If a field is added or moved in only one of
     * the two methods, every later value lands in the wrong field.
     */
    protected User(Parcel pIn)
    {
        id=pIn.readString();
        permissions=pIn.readString();
        isVerified=pIn.readString();
        isMobVerified=pIn.readString();
        verifyShortToken=pIn.readString();
        verifyToken=pIn.readString();
        verifyExpires=pIn.readString();
        resetExpires=pIn.readString();
        createdAt=pIn.readString();
        updatedAt=pIn.readString();
        usertypeId=pIn.readString();
        // Passes User_usertype's class loader so the Parcel can find the nested type's CREATOR
        // when it unpacks the object.
        usertype=pIn.readParcelable(User_usertype.class.getClassLoader());

    }

    @SerializedName("id")
    public String id;

    @SerializedName("permissions")
    public String permissions;

    @SerializedName("isVerified")
    public String isVerified;

    @SerializedName("isMobVerified")
    public String isMobVerified;

    @SerializedName("verifyShortToken")
    public String verifyShortToken;

    @SerializedName("verifyToken")
    public String verifyToken;

    @SerializedName("verifyExpires")
    public String verifyExpires;

    @SerializedName("resetExpires")
    public String resetExpires;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("usertypeId")
    public String usertypeId;

    @SerializedName("usertype")
    public com.tallatec.rajagiri.Retrofit.Model.User_usertype usertype;

    public String getCreatedAt() {
        return createdAt;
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

    public String getPermissions() {
        return permissions;
    }

    public String getResetExpires() {
        return resetExpires;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User_usertype getUsertype() {
        return usertype;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setResetExpires(String resetExpires) {
        this.resetExpires = resetExpires;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsertype(User_usertype usertype) {
        this.usertype = usertype;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild User objects from a Parcel; newArray
     * supports typed arrays of parcelled users.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) 
        {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public void writeToParcel(Parcel pParcel, int i) 
    {
            pParcel.writeString(this.id);
            pParcel.writeString(this.permissions);
            pParcel.writeString(this.isVerified);
            pParcel.writeString(this.isMobVerified);
            pParcel.writeString(this.verifyShortToken);
            pParcel.writeString(this.verifyToken);
            pParcel.writeString(this.verifyExpires);
            pParcel.writeString(this.resetExpires);
            pParcel.writeString(this.createdAt);
            pParcel.writeString(this.updatedAt);
            pParcel.writeString(this.usertypeId);
            pParcel.writeParcelable(this.usertype,i);
    }
}
