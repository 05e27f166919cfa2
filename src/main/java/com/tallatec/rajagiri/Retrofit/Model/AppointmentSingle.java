/*
 * Holds one appointment slot record as received in JSON and lets it move between Android
 * components as a Parcelable. Gson fills the fields by the keys in the SerializedName annotations,
 * including nested doctor, user, user type, organisation, fee and consultation type objects. The
 * Parcel constructor reads back what writeToParcel writes: thirteen strings followed by six nested
 * parcelables. The two methods must therefore list the fields in the same order. Identifiers,
 * flags, dates and timestamps all stay as raw strings, and nothing here parses or checks them.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are public and also have getters and setters. Code may read or change a field either way,
 * and both routes touch the same value.
 */
public class AppointmentSingle implements Parcelable {

    @SerializedName("id")
    public String id;

    /**
     * isVacant is kept as the raw JSON text rather than a boolean, so any check on it is a string
     * comparison.
     */
    @SerializedName("isVacant")
    public String isVacant;

    @SerializedName("duration")
    public String duration;

    @SerializedName("date")
    public String date;

    @SerializedName("time")
    public String time;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("doctorsId")
    public String doctorsId;

    @SerializedName("createdById")
    public String createdById;

    @SerializedName("createdByTypeId")
    public String createdByTypeId;

    @SerializedName("organisationsId")
    public String organisationsId;

    @SerializedName("orgFeesId")
    public String orgFeesId;

    @SerializedName("consultationTypeId")
    public String consultationTypeId;

    @SerializedName("doctor")
    public Doctors doctor;

    @SerializedName("user")
    public User user;

    @SerializedName("usertype")
    public Usertype usertype;

    @SerializedName("organisation")
    public Organisation organisation;

    @SerializedName("orgfee")
    public Orgfee orgfee;

    @SerializedName("consultationtype")
    public Consultationtype consultationtype;

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled. Each read takes the next value
     * in sequence, so reading one field out of turn shifts every later field onto the wrong value.
     */
    protected AppointmentSingle(Parcel in) {
        id = in.readString();
        isVacant = in.readString();
        duration = in.readString();
        date = in.readString();
        time = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        doctorsId = in.readString();
        createdById = in.readString();
        createdByTypeId = in.readString();
        organisationsId = in.readString();
        orgFeesId = in.readString();
        consultationTypeId = in.readString();
        // Each nested object is read with its own class's loader so the platform can find that
        // class's CREATOR. A nested object written as null reads back as null.
        doctor = in.readParcelable(Doctors.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        usertype = in.readParcelable(Usertype.class.getClassLoader());
        organisation = in.readParcelable(Organisation.class.getClassLoader());
        orgfee = in.readParcelable(Orgfee.class.getClassLoader());
        consultationtype = in.readParcelable(Consultationtype.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. The platform calls createFromParcel to rebuild an
     * instance and newArray when it needs a typed array of them.
     */
    public final static Parcelable.Creator<AppointmentSingle> CREATOR = new Creator<AppointmentSingle>() {
        @SuppressWarnings({
                "unchecked"
        })
        public AppointmentSingle createFromParcel(Parcel in) {
            return new AppointmentSingle(in);
        }

        public AppointmentSingle[] newArray(int size) {
            return (new AppointmentSingle[size]);
        }

    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }


    public String getConsultationTypeId() {
        return consultationTypeId;
    }

    public Consultationtype getConsultationtype() {
        return consultationtype;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedById() {
        return createdById;
    }

    public String getCreatedByTypeId() {
        return createdByTypeId;
    }



    public String getDate() {
        return date;
    }

    public Doctors getDoctor() {
        return doctor;
    }

    public String getDoctorsId() {
        return doctorsId;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getIsVacant() {
        return isVacant;
    }

    public String getOrgFeesId() {
        return orgFeesId;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public String getOrganisationsId() {
        return organisationsId;
    }

    public Orgfee getOrgfee() {
        return orgfee;
    }

    public String getTime() {
        return time;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public Usertype getUsertype() {
        return usertype;
    }

    public void setConsultationTypeId(String consultationTypeId) {
        this.consultationTypeId = consultationTypeId;
    }

    public void setConsultationtype(Consultationtype consultationtype) {
        this.consultationtype = consultationtype;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public void setCreatedByTypeId(String createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctor(Doctors doctor) {
        this.doctor = doctor;
    }

    public void setDoctorsId(String doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVacant(String isVacant) {
        this.isVacant = isVacant;
    }

    public void setOrgFeesId(String orgFeesId) {
        this.orgFeesId = orgFeesId;
    }

    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
    }

    public void setOrganisationsId(String organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setOrgfee(Orgfee orgfee) {
        this.orgfee = orgfee;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsertype(Usertype usertype) {
        this.usertype = usertype;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the order the Parcel constructor reads: the thirteen string fields first, then
        // the six nested objects. The same flags are passed on to each nested object.
        parcel.writeString(id);
        parcel.writeString(isVacant);
        parcel.writeString(duration);
        parcel.writeString(date);
        parcel.writeString(time);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);
        parcel.writeString(doctorsId);
        parcel.writeString(createdById);
        parcel.writeString(createdByTypeId);
        parcel.writeString(organisationsId);
        parcel.writeString(orgFeesId);
        parcel.writeString(consultationTypeId);
        parcel.writeParcelable(doctor,i);
        parcel.writeParcelable(user,i);
        parcel.writeParcelable(usertype,i);
        parcel.writeParcelable(organisation,i);
        parcel.writeParcelable(orgfee,i);
        parcel.writeParcelable(consultationtype,i);
    }
}
