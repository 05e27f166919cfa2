/*
 * Holds one appointment record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Each JSON key is bound to a field by its @SerializedName, and the
 * nested schedule, organisation, user, usertype, patient and doctor objects are bound to their own
 * model types. writeToParcel writes the scalar fields first and the six nested objects after them,
 * in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together. The only constructor takes a Parcel, so
 * Gson creates instances without running it, and any absent key leaves 0, false or null.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Doctor;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Model.User;
import com.tallatec.rajagiri.Retrofit.Model.User_usertype;

/**
 * Most fields are public and also have accessors, so callers may use either form; both reach the
 * same storage, and writeToParcel sends whatever value is present at that moment.
 */
public class Appointment implements Parcelable {

    /**
     * A missing id key leaves 0, the Java default, because no constructor runs when Gson creates
     * the object.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("appUrl")
    public String appUrl;

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    /**
     * Booleans such as this one travel through the parcel as one byte: writeToParcel writes 1 or
     * 0, and the reader treats any nonzero byte as true.
     */
    @SerializedName("isPaymentDone")
    public boolean isPaymentDone;
    @SerializedName("isMailSent")
    public boolean isMailSent;

    public boolean isPrescriptionsadded() {
        return isPrescriptionsadded;
    }

    @SerializedName("isPrescriptionsadded")
    public boolean isPrescriptionsadded;

    public int getDuration() {
        return duration;
    }

    @SerializedName("duration")
    public int duration;

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text from the server and is not checked against any set of values here; a
     * null status writes and reads back as null.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
    /**
     * The rescheduled time and date are stored apart from time and date, so both the first slot
     * and the new one survive; nothing here fills either pair from the other.
     */
    @SerializedName("rescheduledTime")
    public String rescheduledTime;

    public String getRescheduledDate() {
        return rescheduledDate;
    }


    @SerializedName("rescheduledDate")
    public String rescheduledDate;
    /**
     * The id fields below hold related records as plain ints next to the nested objects further
     * down. Nothing keeps an id in step with its object, so calling setSchedule leaves schedulesId
     * unchanged.
     */
    @SerializedName("organisationsId")
    public int organisationsId;
    @SerializedName("createdById")
    public int createdById;
    @SerializedName("createdByTypeId")
    public int createdByTypeId;
    @SerializedName("patientsId")
    public int patientsId;
    @SerializedName("doctorsId")
    public int doctorsId;
    @SerializedName("schedulesId")
    public int schedulesId;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * The nested objects are private and reached through accessors, but Gson still fills them by
     * reflection from the matching keys.
     */
    @SerializedName("schedule")
    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }


    @SerializedName("isFromKiosk")
    public boolean isFromKiosk;
    /**
     * delay is an int with no range check, so a negative or zero value is parcelled and restored
     * as is.
     */
    @SerializedName("delay")
    public int delay;

    public boolean isReschedulable() {
        return reschedulable;
    }

    /**
     * reschedulable and isRescheduled are separate flags written one after the other. Neither is
     * derived from the other or from the rescheduled date and time.
     */
    @SerializedName("reschedulable")
    public boolean reschedulable;
    @SerializedName("isRescheduled")
    public boolean isRescheduled;

    public String getRescheduledReason() {
        return rescheduledReason;
    }

    @SerializedName("rescheduledReason")
    public String rescheduledReason;

    public String getPlatform() {
        return platform;
    }

    @SerializedName("platform")
    public String platform;
    @SerializedName("dfirst")
    public String dfirst;
    @SerializedName("dlast")
    public String dlast;
    @SerializedName("pfirst")
    public String pfirst;
    @SerializedName("plast")
    public String plast;

    public Organisation getOrganisation() {
        return organisation;
    }

    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
    }

    @SerializedName("organisation")
    private Organisation organisation;
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User_usertype getUsertype() {
        return usertype;
    }

    public void setUsertype(User_usertype usertype) {
        this.usertype = usertype;
    }

    @SerializedName("usertype")
    private User_usertype usertype;
    @SerializedName("patient")
    private Patient patient;

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    @SerializedName("doctor")
    private Doctor doctor;

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field names. For example, swapping the status and date reads would put each value into the
     * other field without any error. A read of the wrong type would shift every later read.
     */
    protected Appointment(Parcel in) {
        id = in.readInt();
        appUrl = in.readString();
        isPaymentDone = in.readByte() != 0;
        status = in.readString();
        isMailSent = in.readByte() != 0;
        date = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        schedulesId = in.readInt();
        organisationsId = in.readInt();
        createdById = in.readInt();
        createdByTypeId = in.readInt();
        patientsId = in.readInt();
        doctorsId = in.readInt();
        delay = in.readInt();
        isFromKiosk = in.readByte() != 0;
        time = in.readString();
        rescheduledTime = in.readString();
        rescheduledDate = in.readString();
        isRescheduled = in.readByte() != 0;
        reschedulable = in.readByte() != 0;
        rescheduledReason = in.readString();
        platform = in.readString();
        isPrescriptionsadded = in.readByte() != 0;
        duration = in.readInt();
        pfirst = in.readString();
        plast = in.readString();
        dfirst = in.readString();
        dlast = in.readString();
        // Each nested object is rebuilt with its own class's loader so that its CREATOR can be
        // found. A null that writeParcelable wrote comes back here as null.
        schedule = in.readParcelable(Schedule.class.getClassLoader());
        organisation = in.readParcelable(Organisation.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        usertype = in.readParcelable(User_usertype.class.getClassLoader());
        patient = in.readParcelable(Patient.class.getClassLoader());
        doctor = in.readParcelable(Doctor.class.getClassLoader());

    }


    /**
     * flags is passed on to every nested writeParcelable call, so the nested objects are written
     * in the same context as this one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(appUrl);
        dest.writeByte((byte) (isPaymentDone ? 1 : 0));
        dest.writeString(status);
        dest.writeByte((byte) (isMailSent ? 1 : 0));
        dest.writeString(date);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeInt(schedulesId);
        dest.writeInt(organisationsId);
        dest.writeInt(createdById);
        dest.writeInt(createdByTypeId);
        dest.writeInt(patientsId);
        dest.writeInt(doctorsId);
        dest.writeInt(delay);
        dest.writeByte((byte) (isFromKiosk ? 1 : 0));
        dest.writeString(time);
        dest.writeString(rescheduledTime);
        dest.writeString(rescheduledDate);
        dest.writeByte((byte) (isRescheduled ? 1 : 0));
        dest.writeByte((byte) (reschedulable ? 1 : 0));
        dest.writeString(rescheduledReason);
        dest.writeString(platform);
        dest.writeByte((byte) (isPrescriptionsadded ? 1 : 0));
        dest.writeInt(duration);
        dest.writeString(pfirst);
        dest.writeString(plast);
        dest.writeString(dfirst);
        dest.writeString(dlast);
        // writeParcelable records each object's class name before its data, which is why the
        // reader needs a class loader. A null object is written as a null marker.
        dest.writeParcelable(schedule, flags);
        dest.writeParcelable(organisation, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(usertype, flags);
        dest.writeParcelable(patient, flags);
        dest.writeParcelable(doctor, flags);
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild an Appointment from a Parcel
     * and to allocate typed arrays of them.
     */
    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel in) {
            return new Appointment(in);
        }

        @Override
        public Appointment[] newArray(int size) {
            return new Appointment[size];
        }
    };

    /**
     * These setters write straight into the fields without checks, so a null string or a zero id
     * passed in is stored and parcelled as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setMailSent(boolean mailSent) {
        isMailSent = mailSent;
    }

    public void setPrescriptionsadded(boolean prescriptionsadded) {
        isPrescriptionsadded = prescriptionsadded;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setSchedulesId(int schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setFromKiosk(boolean fromKiosk) {
        isFromKiosk = fromKiosk;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setReschedulable(boolean reschedulable) {
        this.reschedulable = reschedulable;
    }

    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public void setRescheduledReason(String rescheduledReason) {
        this.rescheduledReason = rescheduledReason;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDfirst(String dfirst) {
        this.dfirst = dfirst;
    }

    public void setDlast(String dlast) {
        this.dlast = dlast;
    }

    public void setPfirst(String pfirst) {
        this.pfirst = pfirst;
    }

    public void setPlast(String plast) {
        this.plast = plast;
    }


    /**
     * These getters return the stored values unchanged; strings such as date, time and createdAt
     * are never parsed or formatted in this class.
     */
    public int getId() {
        return id;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isMailSent() {
        return isMailSent;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public int getCreatedById() {
        return createdById;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public int getSchedulesId() {
        return schedulesId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isFromKiosk() {
        return isFromKiosk;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isRescheduled() {
        return isRescheduled;
    }

    public String getDfirst() {
        return dfirst;
    }

    public String getDlast() {
        return dlast;
    }

    public String getPfirst() {
        return pfirst;
    }

    public String getPlast() {
        return plast;
    }
}
