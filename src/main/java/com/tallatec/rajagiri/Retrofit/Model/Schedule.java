/*
 * Carries one schedule slot from JSON, with date and time strings, a duration, a vacancy flag,
 * several id references and four nested objects, and lets it travel inside an Android Parcel. Gson
 * fills the annotated fields. writeToParcel and the protected Parcel constructor must handle the
 * same fields in the same order, because a Parcel holds no field names and any mismatch shifts
 * every later read. getDateAndTime joins the two strings, and getDateMilli and
 * getFormattedDateAndTime both parse that joined text with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Schedule implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild a Schedule from a Parcel;
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isVacant")
    @Expose
    private Boolean isVacant;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("doctorsId")
    @Expose
    private Integer doctorsId;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    @SerializedName("createdByTypeId")
    @Expose
    private Integer createdByTypeId;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("orgFeesId")
    @Expose
    private Integer orgFeesId;
    @SerializedName("consultationTypeId")
    @Expose
    private Integer consultationTypeId;
    /**
     * These nested types must be Parcelable, because they go through writeParcelable and
     * readParcelable.
     */
    @SerializedName("usertype")
    @Expose
    private Usertype usertype;
    @SerializedName("organisation")
    @Expose
    private Organisation organisation;
    @SerializedName("orgfee")
    @Expose
    private Orgfee orgfee;
    @SerializedName("consultationtype")
    @Expose
    private Consultationtype consultationtype;

    /**
     * For each nullable Integer, a 0 byte means null and no int follows; any other byte means an
     * int follows.
     */
    protected Schedule(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // One byte carries three states: 0 becomes null, 1 becomes true, and any other value, as
        // written here 2, becomes false.
        byte tmpIsVacant = in.readByte();
        isVacant = tmpIsVacant == 0 ? null : tmpIsVacant == 1;
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readInt();
        }
        date = in.readString();
        time = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            doctorsId = null;
        } else {
            doctorsId = in.readInt();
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
            organisationsId = null;
        } else {
            organisationsId = in.readInt();
        }
        if (in.readByte() == 0) {
            orgFeesId = null;
        } else {
            orgFeesId = in.readInt();
        }
        if (in.readByte() == 0) {
            consultationTypeId = null;
        } else {
            consultationTypeId = in.readInt();
        }
        // Each nested object is read with its own class loader so that its Creator can be found; a
        // null written by writeParcelable comes back as null.
        usertype = in.readParcelable(Usertype.class.getClassLoader());
        organisation = in.readParcelable(Organisation.class.getClassLoader());
        orgfee = in.readParcelable(Orgfee.class.getClassLoader());
        consultationtype = in.readParcelable(Consultationtype.class.getClassLoader());
    }

    public Integer getConsultationTypeId() {
        return consultationTypeId;
    }

    public Consultationtype getConsultationtype() {
        return consultationtype;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public Integer getCreatedByTypeId() {
        return createdByTypeId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Joins with a single space; a null date or time becomes the text "null", which then fails to
     * parse in the two methods below.
     */
    public String getDateAndTime() {
        return date + " " + time;
    }

    /**
     * Parses the joined text in the device's default time zone and returns epoch milliseconds. If
     * parsing fails, for example when time is "14:30" without seconds, the exception is printed
     * and the time of the call is returned, because convertedDate starts as new Date(). A new
     * SimpleDateFormat is built on each call, so no formatter is shared between threads.
     */
    public long getDateMilli() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        Date convertedDate = new Date();
        try {
            convertedDate = sdf.parse(getDateAndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long longTime = convertedDate.getTime();

        return longTime;
    }

    public Integer getDoctorsId() {
        return doctorsId;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Reparses the same text and reformats it as day-month-year, five spaces, then a 12-hour clock
     * with AM or PM; a time of "14:30:00" prints as "02:30 PM". Any parse failure returns "-".
     */
    public String getFormattedDateAndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        Date convertedDate = new Date();
        try {
            convertedDate = sdf.parse(getDateAndTime());
            sdf = new SimpleDateFormat("dd-MM-yyyy     hh:mm a", Locale.ENGLISH);
            return sdf.format(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "-";
        }

    }

    public Integer getId() {
        return id;
    }

    public Integer getOrgFeesId() {
        return orgFeesId;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public Integer getOrganisationsId() {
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

    public Usertype getUsertype() {
        return usertype;
    }

    /**
     * Returns null when the JSON had no isVacant value, so unboxing to boolean needs a null check
     * first.
     */
    public Boolean getVacant() {
        return isVacant;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a 1 byte before each non-null Integer and a lone 0 byte for null, matching the
        // checks in the constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isVacant == null ? 0 : isVacant ? 1 : 2));
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(duration);
        }
        // writeString accepts null and readString returns it as null, so the strings need no
        // presence byte.
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (doctorsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorsId);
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
        if (organisationsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(organisationsId);
        }
        if (orgFeesId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orgFeesId);
        }
        if (consultationTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(consultationTypeId);
        }
        dest.writeParcelable(usertype, flags);
        dest.writeParcelable(organisation, flags);
        dest.writeParcelable(orgfee, flags);
        dest.writeParcelable(consultationtype, flags);
    }
}
