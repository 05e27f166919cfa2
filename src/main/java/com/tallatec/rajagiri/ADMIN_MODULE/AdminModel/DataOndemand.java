/*
 * Holds one record that Gson fills from JSON through SerializedName keys and that Android can pass
 * between components as a Parcelable. Scalar fields carry ids, date and time strings, notes, a
 * changed-schedule flag and three string lists. Four nested objects for patient, doctor,
 * consultation type and organisation travel inside the same parcel. The Parcel constructor and
 * writeToParcel form a pair that must name the same fields in the same order with matching read
 * and write calls. CREATOR is the entry point Android uses to rebuild an instance from that
 * stream, and the getters and setters only read and assign the public fields.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Consultationtype;
import com.tallatec.rajagiri.Retrofit.Model.Doctor;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java adds no no-argument constructor. No field
 * has an initialiser, so any key absent from the JSON leaves its field at 0, false or null.
 */
public class DataOndemand implements Parcelable {
    @SerializedName("id")
    public int id;

    @SerializedName("date")
    public String date;

    @SerializedName("time")
    public String time;

    /**
     * Stored as text, not as a flag like isScheduleChanged. writeString and readString carry a
     * null value through a parcel unchanged.
     */
    @SerializedName("isApproved")
    public String isApproved;

    @SerializedName("duration")
    public int duration;

    /**
     * Parceled as one byte, 1 for true and 0 for false. The constructor treats any non-zero byte
     * as true.
     */
    @SerializedName("isScheduleChanged")
    public boolean isScheduleChanged;

    /**
     * newDate, newTime and newDuration are separate lists, and nothing in this class keeps their
     * sizes equal. Each may be null, and writeStringList with createStringArrayList brings a null
     * list back as null.
     */
    @SerializedName("newDate")
    public List<String> newDate;

    @SerializedName("newTime")
    public List<String> newTime;

    @SerializedName("newDuration")
    public List<String> newDuration;

    @SerializedName("notes")
    public String notes;

    @SerializedName("platform")
    public String platform;

    @SerializedName("rescheduledReason")
    public String rescheduledReason;


    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * The int ids from here to consultingOrgId sit beside the nested objects below. They are
     * filled independently, and nothing here ties doctorsId to the doctor object or patientsId to
     * patient.
     */
    @SerializedName("patientsId")
    public int patientsId;

    @SerializedName("doctorsId")
    public int doctorsId;

    @SerializedName("consultationtypeId")
    public int consultationtypeId;

    @SerializedName("organisationsId")
    public int organisationsId;

    @SerializedName("parentId")
    public int parentId;

    @SerializedName("createdByOrgId")
    public int createdByOrgId;

    @SerializedName("consultingOrgId")
    public int consultingOrgId;

    @SerializedName("createdByOrgName")
    public String createdByOrgName;

    @SerializedName("consultingOrgName")
    public String consultingOrgName;

    /**
     * These four are written with writeParcelable, so Patient, Doctor, Consultationtype and
     * Organisation must each implement Parcelable. A null object is written as null and read back
     * as null.
     */
    @SerializedName("patient")
    public Patient patient;

    @SerializedName("doctor")
    public Doctor doctor;

    @SerializedName("consultationtype")
    public Consultationtype consultationtype;

    @SerializedName("organisation")
    public Organisation organisation;


    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. Inserting, removing or reordering one line on only one side shifts every later
     * value, for example so that a string is read where an int was written.
     */
    protected DataOndemand(Parcel in) {
        id = in.readInt();
        date = in.readString();
        time = in.readString();
        isApproved = in.readString();
        duration = in.readInt();
        isScheduleChanged = in.readByte() != 0;
        newDate = in.createStringArrayList();
        newTime = in.createStringArrayList();
        newDuration = in.createStringArrayList();
        notes = in.readString();
        platform = in.readString();
        rescheduledReason = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        patientsId = in.readInt();
        doctorsId = in.readInt();
        consultationtypeId = in.readInt();
        organisationsId = in.readInt();
        parentId = in.readInt();
        createdByOrgId = in.readInt();
        consultingOrgId = in.readInt();
        createdByOrgName = in.readString();
        consultingOrgName = in.readString();
        // Each nested read passes its own class's loader so the parcel can find that class and its
        // CREATOR when rebuilding the object.
        patient = in.readParcelable(Patient.class.getClassLoader());
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        consultationtype = in.readParcelable(Consultationtype.class.getClassLoader());
        organisation = in.readParcelable(Organisation.class.getClassLoader());
    }

    /**
     * Android's parcel code looks up this public static final field by the name CREATOR.
     * createFromParcel hands the stream to the constructor above, and newArray only allocates a
     * typed array of the given size filled with nulls.
     */
    public static final Creator<DataOndemand> CREATOR = new Creator<DataOndemand>() {
        @Override
        public DataOndemand createFromParcel(Parcel in) {
            return new DataOndemand(in);
        }

        @Override
        public DataOndemand[] newArray(int size) {
            return new DataOndemand[size];
        }
    };

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public String getConsultingOrgName() {
        return consultingOrgName;
    }

    public void setConsultingOrgName(String consultingOrgName) {
        this.consultingOrgName = consultingOrgName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object. setNewDate likewise keeps the caller's own list.
     */
    public List<String> getNewDate() {
        return newDate;
    }

    public void setNewDate(List<String> newDate) {
        this.newDate = newDate;
    }

    public List<String> getNewTime() {
        return newTime;
    }

    public void setNewTime(List<String> newTime) {
        this.newTime = newTime;
    }

    public List<String> getNewDuration() {
        return newDuration;
    }

    public void setNewDuration(List<String> newDuration) {
        this.newDuration = newDuration;
    }

    /**
     * Shares its name with the field it returns, which Java allows because fields and methods have
     * separate namespaces. The matching setter is setScheduleChanged.
     */
    public boolean isScheduleChanged() {
        return isScheduleChanged;
    }

    public void setScheduleChanged(boolean scheduleChanged) {
        isScheduleChanged = scheduleChanged;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getRescheduledReason() {
        return rescheduledReason;
    }

    public void setRescheduledReason(String rescheduledReason) {
        this.rescheduledReason = rescheduledReason;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public int getConsultationtypeId() {
        return consultationtypeId;
    }

    public void setConsultationtypeId(int consultationtypeId) {
        this.consultationtypeId = consultationtypeId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getCreatedByOrgId() {
        return createdByOrgId;
    }

    public void setCreatedByOrgId(int createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public int getConsultingOrgId() {
        return consultingOrgId;
    }

    public void setConsultingOrgId(int consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public Consultationtype getConsultationtype() {
        return consultationtype;
    }

    public void setConsultationtype(Consultationtype consultationtype) {
        this.consultationtype = consultationtype;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in this object's parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so any new field needs a write
     * here and a read there at the same position. flags is passed on unchanged to each nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(isApproved);
        dest.writeInt(duration);
        dest.writeByte((byte) (isScheduleChanged ? 1 : 0));
        dest.writeStringList(newDate);
        dest.writeStringList(newTime);
        dest.writeStringList(newDuration);
        dest.writeString(notes);
        dest.writeString(platform);
        dest.writeString(rescheduledReason);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeInt(patientsId);
        dest.writeInt(doctorsId);
        dest.writeInt(consultationtypeId);
        dest.writeInt(organisationsId);
        dest.writeInt(parentId);
        dest.writeInt(createdByOrgId);
        dest.writeInt(consultingOrgId);
        dest.writeString(createdByOrgName);
        dest.writeString(consultingOrgName);
        dest.writeParcelable(patient, flags);
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(consultationtype, flags);
        dest.writeParcelable(organisation, flags);
    }
}
