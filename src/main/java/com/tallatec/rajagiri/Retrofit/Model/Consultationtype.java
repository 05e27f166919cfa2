/*
 * Holds one consultation type record that Gson fills from JSON through the @SerializedName keys,
 * and passes it between Android components as a Parcelable. The field keeps the raw server code.
 * getConsultationType turns that code into one of two display labels each time it is read, while
 * the parcel code copies the raw code along with the other three strings.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class Consultationtype implements Parcelable {

    @SerializedName("id")
    public String id;
    /**
     * Display labels that getConsultationType returns; they are never written back into the field.
     */
    public static final String videoConsultation = "Video Consultation";
    public static final String WalkinAppointment = "Walk-in Appointment";
    @SerializedName("consultationType")
    public String consultationType;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * Reads id, consultationType, createdAt and updatedAt in the same order writeToParcel writes
     * them; reordering either side shifts every later value into the wrong field.
     */
    protected Consultationtype(Parcel in) {
        id = in.readString();
        consultationType = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<Consultationtype> CREATOR = new Creator<Consultationtype>() {
        @Override
        public Consultationtype createFromParcel(Parcel in) {
            return new Consultationtype(in);
        }

        @Override
        public Consultationtype[] newArray(int size) {
            return new Consultationtype[size];
        }
    };

    /**
     * Compares case-insensitively: "video", "OnDemandVideo" and "OnDemandVideoInternational" give
     * "Video Consultation", the three hospital codes give "Walk-in Appointment", and any other
     * value, e.g. "chat", comes back unchanged. The field must be non-null, because
     * equalsIgnoreCase is called on it.
     */
    public String getConsultationType() {
        if(consultationType.equalsIgnoreCase("video")){
            return videoConsultation;
        }else if (consultationType.equalsIgnoreCase("hospital")){
            return WalkinAppointment;
        }else if (consultationType.equalsIgnoreCase("OnDemandVideo")){
            return videoConsultation;
        }else if (consultationType.equalsIgnoreCase("OnDemandHospital")){
            return WalkinAppointment;
        }else if (consultationType.equalsIgnoreCase("OnDemandVideoInternational")){
            return videoConsultation;
        }else if (consultationType.equalsIgnoreCase("OnDemandHospitalInternational")){
            return WalkinAppointment;
        }else {
            return consultationType;
        }

    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
    /**
     * Stores the value as given, so storing a label taken from getConsultationType leaves a value
     * that matches no code and is returned as is.
     */
    public void setConsultationType(String consultationType) {
        this.consultationType = consultationType;
    }


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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
        dest.writeString(id);
        dest.writeString(consultationType);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
