/*
 * Carries one small record of four text fields (id, feetype, createdAt, updatedAt), filled by Gson
 * from the matching JSON keys or rebuilt from a Parcel through CREATOR. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Orgfee_feetype implements Parcelable{

    @SerializedName("id")
    public String id;

    @SerializedName("feetype")
    public String feetype;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * Reads the four strings in the order writeToParcel writes them; swapping any two here would
     * put, for example, the feetype text into id without raising any error.
     */
    protected Orgfee_feetype(Parcel in) {
        id = in.readString();
        feetype = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<Orgfee_feetype> CREATOR = new Creator<Orgfee_feetype>() {
        @Override
        public Orgfee_feetype createFromParcel(Parcel in) {
            return new Orgfee_feetype(in);
        }

        @Override
        public Orgfee_feetype[] newArray(int size) {
            return new Orgfee_feetype[size];
        }
    };

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFeetype() {
        return feetype;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order id, feetype, createdAt, updatedAt is the contract the Parcel constructor
        // depends on.
        dest.writeString(id);
        dest.writeString(feetype);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
