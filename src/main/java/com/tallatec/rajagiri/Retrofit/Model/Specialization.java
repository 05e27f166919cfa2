/*
 * Holds one specialization record from JSON, with an id, a name, a photo URL and timestamp
 * strings, and lets it be passed inside an Android Parcel. writeToParcel and the protected
 * constructor handle the same five fields in the same order, with the nullable id preceded by a
 * presence byte.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Specialization implements Parcelable {
    public static final Creator<Specialization> CREATOR = new Creator<Specialization>() {
        @Override
        public Specialization createFromParcel(Parcel in) {
            return new Specialization(in);
        }

        @Override
        public Specialization[] newArray(int size) {
            return new Specialization[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    protected Specialization(Parcel in) {
        // A 0 byte means the id was null and no int follows; otherwise the next int is the id. The
        // string reads that follow must stay in the same order as the writes below.
        id = in.readByte() == 0 ? null : in.readInt();
        specialization = in.readString();
        profilephotourl = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 1 and then the int for a non-null id keeps the constructor's byte check in step.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(specialization);
        dest.writeString(profilephotourl);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
