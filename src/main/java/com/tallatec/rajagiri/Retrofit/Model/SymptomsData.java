/*
 * Holds one symptom entry from JSON plus a local selection flag, and can be passed inside an
 * Android Parcel. The four JSON fields and the flag are written and read in the same order, with
 * the flag stored as one byte, so a selection set before parcelling is still set after it.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SymptomsData implements Parcelable {
    public static final Creator<SymptomsData> CREATOR = new Creator<SymptomsData>() {
        @Override
        public SymptomsData createFromParcel(Parcel in) {
            return new SymptomsData(in);
        }

        @Override
        public SymptomsData[] newArray(int size) {
            return new SymptomsData[size];
        }
    };
    /**
     * A primitive int, so a missing or null id key leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("symptoms")
    @Expose
    private String symptoms;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    private boolean isSelected = false;

    public SymptomsData() {
    }


    /**
     * Reads in the exact order writeToParcel writes; any byte other than 0 restores the flag as
     * true.
     */
    public SymptomsData(Parcel in) {
        id = in.readInt();
        symptoms = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        isSelected = in.readByte() != 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getSymptoms() {
        return symptoms;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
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
        dest.writeInt(id);
        dest.writeString(symptoms);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
