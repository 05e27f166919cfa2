/*
 * Holds one specialization entry, with five string fields, taken from JSON by Gson, and makes it
 * Parcelable. writeToParcel writes the fields with writeString in the order id, specialization,
 * profilephotourl, createdAt, updatedAt, and the protected constructor reads them back in that
 * order. The fields are public and also have plain getters and setters, so either route changes
 * the same state.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Doctors_specialization implements Parcelable {

    /**
     * Typed as String, so any numeric id is kept and compared as text, not as a number.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("specialization")
    public String specialization;

    @SerializedName("profilephotourl")
    public String profilephotourl;

    /**
     * Timestamps are kept as raw strings; nothing here parses them as dates.
     */
    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;


    /**
     * Reads with readString in the same order writeToParcel uses; swapping two lines here would
     * silently put one value in another's field, since every slot is a String and no cast can
     * fail.
     */
    protected Doctors_specialization(Parcel in) {
        id = in.readString();
        specialization = in.readString();
        profilephotourl = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    /**
     * Required under this exact name for unparcelling; newArray returns slots that are all null.
     */
    public static final Creator<Doctors_specialization> CREATOR = new Creator<Doctors_specialization>() {
        @Override
        public Doctors_specialization createFromParcel(Parcel in) {
            return new Doctors_specialization(in);
        }

        @Override
        public Doctors_specialization[] newArray(int size) {
            return new Doctors_specialization[size];
        }
    };

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor; writeString handles null, so unset fields
     * round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(specialization);
        dest.writeString(profilephotourl);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
