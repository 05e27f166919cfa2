/*
 * Represents one appointment as received in JSON and lets it move between Android components as a
 * Parcelable. It carries booking, payment, rescheduling and organisation details, plus nested
 * user, schedule, patient, doctor and organisation objects. Besides plain accessors, it offers
 * display helpers that reformat the stored date and time strings. Its natural ordering follows the
 * nested schedule's date and time, so a sorted list comes out in chronological order. The Parcel
 * constructor and writeToParcel share a custom layout in which nullable numbers carry a presence
 * byte and nullable booleans a three-state byte, so the two methods must stay in lockstep.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Instances sort by the value getTime returns. That value comes from the nested schedule, not from
 * this object's own date and time fields.
 */
public class Appointments implements Comparable<Appointments>, Parcelable {

    /**
     * Unlike the other nullable numbers, this one has no presence byte in the parcel. A null is
     * written as 0, so it comes back as 0 rather than null.
     */
    @SerializedName("paymentsId")
    private Integer paymentsId = 0;

    protected Appointments(Parcel in) {
        // A leading 0 byte marks a null id; otherwise a 1 byte is followed by the int value. Every
        // nullable Integer read below uses the same presence-byte pattern except paymentsId.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        appUrl = in.readString();
        byte tmpIsPaymentDone = in.readByte();
        // Three-state byte: 0 means null, 1 means true, and any other value (writeToParcel uses 2)
        // means false.
        isPaymentDone = tmpIsPaymentDone == 0 ? null : tmpIsPaymentDone == 1;
        status = in.readString();
        byte tmpIsMailSent = in.readByte();
        isMailSent = tmpIsMailSent == 0 ? null : tmpIsMailSent == 1;
        byte tmpReschedulable = in.readByte();
        reschedulable = tmpReschedulable == 0 ? null : tmpReschedulable == 1;
        rescheduledDate = in.readString();
        rescheduledTime = in.readString();
        byte tmpIsRescheduled = in.readByte();
        isRescheduled = tmpIsRescheduled == 0 ? null : tmpIsRescheduled == 1;
        rescheduledReason = in.readString();
        date = in.readString();
        time = in.readString();
        if (in.readByte() == 0) {
            delay = null;
        } else {
            delay = in.readInt();
        }
        // isFromKiosk is a primitive, so it is stored as a plain 1 or 0 with no null state.
        isFromKiosk = in.readByte() != 0;
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            schedulesId = null;
        } else {
            schedulesId = in.readInt();
        }
        if (in.readByte() == 0) {
            organisationsId = null;
        } else {
            organisationsId = in.readInt();
        }
        if (in.readByte() == 0) {
            createdById = null;
        } else {
            createdById = in.readInt();
        }
        if (in.readByte() == 0) {
            createdByTypeId = null;
        } else {
            createdByTypeId = in.readInt();
        }
        if (in.readByte() == 0) {
            patientsId = null;
        } else {
            patientsId = in.readInt();
        }
        if (in.readByte() == 0) {
            doctorsId = null;
        } else {
            doctorsId = in.readInt();
        }
        // These ints are read without a presence byte, which matches writeToParcel writing them as
        // plain ints.
        paymentsId = in.readInt();
        parentId = in.readInt();
        createdByOrgId = in.readInt();
        consultingOrgId = in.readInt();
        createdByOrgName = in.readString();
        consultingOrgName = in.readString();
        consultationtypeId = in.readInt();
        // Nested objects come last, each loaded with its own class's loader. Their order must
        // match the writeParcelable calls at the end of writeToParcel.
        user = in.readParcelable(User.class.getClassLoader());
        usertype = in.readParcelable(User_usertype.class.getClassLoader());
        schedule = in.readParcelable(Schedule.class.getClassLoader());
        patient = in.readParcelable(Patient.class.getClassLoader());
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        organisation = in.readParcelable(Organisation.class.getClassLoader());
    }

    public static final Creator<Appointments> CREATOR = new Creator<Appointments>() {
        @Override
        public Appointments createFromParcel(Parcel in) {
            return new Appointments(in);
        }

        @Override
        public Appointments[] newArray(int size) {
            return new Appointments[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getConsultationtypeId() {
        return consultationtypeId;
    }

    public int getConsultingOrgId() {
        return consultingOrgId;
    }

    public String getConsultingOrgName() {
        return consultingOrgName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public int getCreatedByOrgId() {
        return createdByOrgId;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public Integer getCreatedByTypeId() {
        return createdByTypeId;
    }

    /**
     * Reformats the stored date string from the yyyy-MM-dd pattern into the dd-MM-yyyy pattern. If
     * parsing fails, the stack trace is printed and the placeholder "-" is returned instead.
     */
    public String getDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // This starting value is only a holder and never reaches the output. A successful parse
        // replaces it, and a failed parse leaves textView as "-".
        Date date1 = new Date();
        String textView = "-";
        try {
            date1 = dateFormat.parse(date);

            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            textView = dateFormat2.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return textView;
    }

    public String getDateAndTime() {
        // Joins the raw date and time with a single space and no reformatting. Through string
        // concatenation, a null field appears as the text "null".
        return this.date + " " + this.time;
    }

    public Integer getDelay() {
        return delay;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public Integer getDoctorsId() {
        return doctorsId;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getMailSent() {
        return isMailSent;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public int getParentId() {
        return parentId;
    }

    public Patient getPatient() {
        return patient;
    }

    public Integer getPatientsId() {
        return patientsId;
    }

    public Boolean getPaymentDone() {
        return isPaymentDone;
    }

    public Integer getPaymentsId() {
        return paymentsId;
    }

    public Boolean getReschedulable() {
        return reschedulable;
    }

    public Boolean getRescheduled() {
        return isRescheduled;
    }

    public String getRescheduledDate() {
        return rescheduledDate;
    }

    public String getRescheduledReason() {
        return rescheduledReason;
    }

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Integer getSchedulesId() {
        return schedulesId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Parses the schedule's combined date-time string with the pattern yyyy-MM-dd HH:mm:ss. If
     * parsing fails, it returns the current time created just above.
     */
    public Date getTime() {
        // Each call builds its own formatter. SimpleDateFormat instances are not thread-safe, so
        // sharing one would need synchronization.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date1 = new Date();
        try {
            date1 = dateFormat.parse(schedule.getDateAndTime());


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    public String getTimeString() {
        return this.time;
    }

    /**
     * Converts the 24-hour time string to a 12-hour clock with an AM/PM marker and drops the
     * seconds; for example, "14:30:00" becomes "02:30 PM". A null time, or one that fails to
     * parse, yields an empty string. Locale.ENGLISH keeps the AM/PM marker in English whatever the
     * device language.
     */
    public String getTimedisplay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date date1 = new Date();
        String s = "";
        try {
            if (this.time != null) {
                date1 = dateFormat.parse(this.time);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                s = dateFormat2.format(date1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return s;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public User_usertype getUsertype() {
        return usertype;
    }

    public boolean isFromKiosk() {
        return isFromKiosk;
    }

    @Override
    public int compareTo(@NonNull Appointments o) {

        // Orders in ascending time: it returns -1 when this schedule is earlier, 1 when it is
        // later, and 0 when the two match to the millisecond. For example, a 09:00 slot compared
        // with a 10:30 slot on the same day gives -1. getTime parses again on every call, so one
        // comparison may parse each schedule twice.
        if (this.getTime().before(o.getTime())) {
            return -1;
        }
        if (this.getTime().after(o.getTime())) {
            return 1;
        }
        return 0;
    }

    public void setConsultationtypeId(int consultationtypeId) {
        this.consultationtypeId = consultationtypeId;
    }

    public void setConsultingOrgId(int consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public void setConsultingOrgName(String consultingOrgName) {
        this.consultingOrgName = consultingOrgName;
    }

    public void setCreatedByOrgId(int createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPaymentsId(Integer paymentsId) {
        this.paymentsId = paymentsId;
    }

    public void setReschedulable(Boolean reschedulable) {
        this.reschedulable = reschedulable;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout must mirror the Parcel constructor field for field. Adding a field means
        // inserting its write here and its read there at the same position.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(appUrl);
        // Encodes a nullable Boolean as 0 for null, 1 for true and 2 for false. The reader turns
        // any non-zero value other than 1 into false.
        dest.writeByte((byte) (isPaymentDone == null ? 0 : isPaymentDone ? 1 : 2));
        dest.writeString(status);
        dest.writeByte((byte) (isMailSent == null ? 0 : isMailSent ? 1 : 2));
        dest.writeByte((byte) (reschedulable == null ? 0 : reschedulable ? 1 : 2));
        dest.writeString(rescheduledDate);
        dest.writeString(rescheduledTime);
        dest.writeByte((byte) (isRescheduled == null ? 0 : isRescheduled ? 1 : 2));
        dest.writeString(rescheduledReason);
        dest.writeString(date);
        dest.writeString(time);
        if (delay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(delay);
        }
        dest.writeByte((byte) (isFromKiosk ? 1 : 0));
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (schedulesId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schedulesId);
        }
        if (organisationsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(organisationsId);
        }
        if (createdById == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createdById);
        }
        if (createdByTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createdByTypeId);
        }
        if (patientsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(patientsId);
        }
        if (doctorsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorsId);
        }
        // Null becomes 0 here with no presence byte, so the reader cannot tell a null paymentsId
        // from a real 0.
        dest.writeInt(paymentsId == null ? 0 : paymentsId);
        dest.writeInt(parentId);
        dest.writeInt(createdByOrgId);
        dest.writeInt(consultingOrgId);
        dest.writeString(createdByOrgName);
        dest.writeString(consultingOrgName);
        dest.writeInt(consultationtypeId);
        // The flags are passed on to each nested object. A null nested object is written as null
        // and read back as null.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(usertype, flags);
        dest.writeParcelable(schedule, flags);
        dest.writeParcelable(patient, flags);
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(organisation, flags);
    }

    /**
     * Gson matches these fields by their SerializedName keys, and the parcel layout comes from the
     * explicit write and read calls. Declaring the fields after the methods therefore changes
     * neither parsing nor parcelling.
     */
    @SerializedName("appUrl")
    private String appUrl;

    @SerializedName("id")
    private Integer id;

    @SerializedName("isPaymentDone")
    private Boolean isPaymentDone;

    @SerializedName("status")
    private String status;

    @SerializedName("isMailSent")
    private Boolean isMailSent;

    @SerializedName("reschedulable")
    private Boolean reschedulable;

    @SerializedName("rescheduledDate")
    private String rescheduledDate;

    @SerializedName("rescheduledTime")
    private String rescheduledTime;

    @SerializedName("isRescheduled")
    private Boolean isRescheduled;

    @SerializedName("rescheduledReason")
    private String rescheduledReason;

    /**
     * date and time hold the raw strings from JSON. getDate and getTimedisplay reformat them for
     * display, while getDateAndTime and getTimeString return them unchanged.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    @SerializedName("delay")
    private Integer delay;

    @SerializedName("isFromKiosk")
    private boolean isFromKiosk;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("schedulesId")
    private Integer schedulesId;

    @SerializedName("organisationsId")
    private Integer organisationsId;

    @SerializedName("createdById")
    private Integer createdById;

    @SerializedName("createdByTypeId")
    private Integer createdByTypeId;

    @SerializedName("patientsId")
    private Integer patientsId;

    @SerializedName("doctorsId")
    private Integer doctorsId;

    /**
     * Unlike the private boxed fields above, these are public primitives. A JSON value that is
     * missing leaves 0 here rather than null; the two String fields in this group stay null.
     */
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

    @SerializedName("consultationtypeId")
    public int consultationtypeId;

    @SerializedName("user")
    private User user;

    @SerializedName("usertype")
    private User_usertype usertype;

    /**
     * getTime, and so compareTo, read their date and time from this nested schedule, not from the
     * date and time fields above.
     */
    @SerializedName("schedule")
    private Schedule schedule;

    @SerializedName("patient")
    private Patient patient;

    @SerializedName("doctor")
    private Doctor doctor;

    @SerializedName("organisation")
    private Organisation organisation;

}
