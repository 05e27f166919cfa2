/*
 * Holds one appointment record as Gson maps it from JSON, and turns its date and time strings into
 * display text, epoch milliseconds and Date values. getDateAndTime joins the date and time fields,
 * and several SimpleDateFormat-based methods parse that text. compareTo orders records by the Date
 * from getTimes, so a list of them sorts by appointment time. Parcelable support writes each
 * instance field in a fixed order in writeToParcel, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. getConsultationType maps a numeric type id to one
 * of two label constants.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A Gson model that is also Comparable by appointment time and Parcelable. Its date and time
 * fields must stay in the formats the parsing methods expect, or those methods fall back to their
 * defaults.
 */
public class AppointmentData implements Comparable<AppointmentData>, Parcelable {

    /**
     * Leaves every field null. Gson can build the object through this constructor and then fill
     * the annotated fields by reflection.
     */
    public AppointmentData() {
    }

    /**
     * Each SerializedName gives the JSON key for the field below it. Expose marks the field for
     * inclusion when the Gson instance is set to honour only exposed fields.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("appUrl")
    @Expose
    private String appUrl;
    @SerializedName("isPaymentDone")
    @Expose
    private Boolean isPaymentDone;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isMailSent")
    @Expose
    private Boolean isMailSent;
    /**
     * Expected in yyyy-MM-dd form. getDates parses it alone, and getDateAndTime joins it with time
     * for the full timestamp parsers.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("schedulesId")
    @Expose
    private Integer schedulesId;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    @SerializedName("createdByTypeId")
    @Expose
    private Integer createdByTypeId;
    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("doctorsId")
    @Expose
    private Integer doctorsId;
    @SerializedName("delay")
    @Expose
    private Integer delay;
    @SerializedName("isFromKiosk")
    @Expose
    private Boolean isFromKiosk;
    /**
     * Expected in HH:mm:ss form, a 24-hour clock. getTimedisplay parses it alone, and
     * getDateAndTime appends it after date.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("isRescheduled")
    @Expose
    private Boolean isRescheduled;
    @SerializedName("reschedulable")
    @Expose
    private Boolean reschedulable;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value. The same holds for
     * meetingid and for the elements of oldDate and oldTime.
     */
    @SerializedName("rescheduledReason")
    @Expose
    private Object rescheduledReason;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("isPrescriptionsadded")
    @Expose
    private Boolean isPrescriptionsadded;
    @SerializedName("meetingid")
    @Expose
    private Object meetingid;
    @SerializedName("createdByOrgId")
    @Expose
    private Integer createdByOrgId;
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("consultationtypeId")
    @Expose
    private Integer consultationtypeId;
    @SerializedName("paymentsId")
    @Expose
    private Integer paymentsId;
    @SerializedName("createdByOrgName")
    @Expose
    private String createdByOrgName;
    /**
     * Starts as null and stays null unless JSON or the constructor supplies a list. After a round
     * trip through a Parcel it is always a new ArrayList, never null.
     */
    @SerializedName("oldDate")
    @Expose
    private List<Object> oldDate = null;
    @SerializedName("oldTime")
    @Expose
    private List<Object> oldTime = null;
    @SerializedName("consultingOrgId")
    @Expose
    private Integer consultingOrgId;
    @SerializedName("consultingOrgName")
    @Expose
    private String consultingOrgName;
    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("isInternational")
    @Expose
    private Boolean isInternational;
    @SerializedName("isParent")
    @Expose
    private Boolean isParent;
    @SerializedName("residentCountry")
    @Expose
    private String residentCountry;
    @SerializedName("relationShip")
    @Expose
    private String relationShip;
    @SerializedName("docinitials")
    @Expose
    private String docinitials;
    @SerializedName("docfirstName")
    @Expose
    private String docfirstName;
    @SerializedName("doclastName")
    @Expose
    private String doclastName;
    @SerializedName("docDescriptions")
    @Expose
    private String docDescriptions;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("docprofilephotourl")
    @Expose
    private String docprofilephotourl;
    @SerializedName("gatewayUrl")
    @Expose
    private String gatewayUrl;


    /**
     * The two labels getConsultationType can return besides the empty string.
     */
    public static final String WalkinAppointment = "Walk-in Appointment";
    public static final String videoConsultation = "Video Consultation";

    /**
     * Assigns every field from its parameter, in the same order that writeToParcel writes them.
     */
    public AppointmentData(Integer id, String appUrl, Boolean isPaymentDone, String status, Boolean isMailSent,
                           String date, String createdAt, String updatedAt, Integer schedulesId, Integer organisationsId,
                           Integer createdById, Integer createdByTypeId, Integer patientsId, Integer doctorsId, Integer delay,
                           Boolean isFromKiosk, String time, Boolean isRescheduled, Boolean reschedulable, Object rescheduledReason,
                           String platform, Boolean isPrescriptionsadded, Object meetingid, Integer createdByOrgId, Integer parentId,
                           String notes, Integer consultationtypeId, Integer paymentsId, String createdByOrgName, List<Object> oldDate,
                           List<Object> oldTime, Integer consultingOrgId, String consultingOrgName, String initials, String firstName,
                           String lastName, String address, Boolean isInternational, Boolean isParent, String residentCountry,
                           String relationShip, String docinitials, String docfirstName, String doclastName, String docDescriptions,
                           String specialization, String docprofilephotourl, String gatewayUrl) {
        this.id = id;
        this.appUrl = appUrl;
        this.isPaymentDone = isPaymentDone;
        this.status = status;
        this.isMailSent = isMailSent;
        this.date = date;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.schedulesId = schedulesId;
        this.organisationsId = organisationsId;
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.patientsId = patientsId;
        this.doctorsId = doctorsId;
        this.delay = delay;
        this.isFromKiosk = isFromKiosk;
        this.time = time;
        this.isRescheduled = isRescheduled;
        this.reschedulable = reschedulable;
        this.rescheduledReason = rescheduledReason;
        this.platform = platform;
        this.isPrescriptionsadded = isPrescriptionsadded;
        this.meetingid = meetingid;
        this.createdByOrgId = createdByOrgId;
        this.parentId = parentId;
        this.notes = notes;
        this.consultationtypeId = consultationtypeId;
        this.paymentsId = paymentsId;
        this.createdByOrgName = createdByOrgName;
        this.oldDate = oldDate;
        this.oldTime = oldTime;
        this.consultingOrgId = consultingOrgId;
        this.consultingOrgName = consultingOrgName;
        this.initials = initials;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.isInternational = isInternational;
        this.isParent = isParent;
        this.residentCountry = residentCountry;
        this.relationShip = relationShip;
        this.docinitials = docinitials;
        this.docfirstName = docfirstName;
        this.doclastName = doclastName;
        this.docDescriptions = docDescriptions;
        this.specialization = specialization;
        this.docprofilephotourl = docprofilephotourl;
        this.gatewayUrl = gatewayUrl;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }


    public Integer getPaymentsId() {
        return paymentsId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public Boolean getIsPaymentDone() {
        return isPaymentDone;
    }

    public void setIsPaymentDone(Boolean isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getIsMailSent() {
        return isMailSent;
    }

    public void setIsMailSent(Boolean isMailSent) {
        this.isMailSent = isMailSent;
    }

    /**
     * Joins the two strings with one space, for example a yyyy-MM-dd date and 14:30:00. A null
     * field becomes the literal text null, which the parsing methods then fail to read.
     */
    public String getDateAndTime() {

        return date + " " + time;
    }

    /**
     * Returns the appointment as epoch milliseconds. If getDateAndTime does not match the pattern,
     * the ParseException is only printed and the method returns the time of the call.
     */
    public long getDateMilli() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // This fallback value is what survives a ParseException, so callers cannot tell a parse
        // failure from a real timestamp.
        Date date = new Date();
        try {
            date = format.parse(getDateAndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * Reformats the combined timestamp for display. For example, a time of 14:30:00 comes out as
     * 02:30 PM after the date in dd-MM-yyyy order.
     */
    public String getFormattedDateAndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Returned unchanged when parsing fails, including when date or time is null.
        String formattedTime = "-";
        try {
            Date date = format.parse(getDateAndTime());
            // The hh field with the a marker gives a 12-hour clock. Hour 0 prints as 12 AM, and
            // hour 12 prints as 12 PM.
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
            formattedTime = format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    /**
     * Turns the time field alone into 12-hour display text. For example, 09:05:00 becomes 09:05 AM
     * and 21:05:00 becomes 09:05 PM.
     */
    public String getTimedisplay() {
        // "HH" is the 0-23 hour field, the same as the "HH" used in getDateMilli, so the two
        // methods read the same time alike.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        // Stays empty when time is null or cannot be parsed, so callers get an empty string
        // instead of an exception.
        String formattedTime = "";

        try {
            // Parsing is skipped for a null time, so nothing is printed in that case and the empty
            // string is returned.
            if (time != null) {
                date = format.parse(time);
                SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                formattedTime = format1.format(date);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedTime;
    }

    /**
     * This is the value compareTo sorts by. It uses the pattern "yyyy-MM-dd H:mm:ss", a 0-23 hour
     * field like the "HH" pattern of getDateMilli.
     */
    public Date getTimes() {
        // The single H accepts one- or two-digit hours, so both 9:05:00 and 09:05:00 parse.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.ENGLISH);
        // Kept when parsing fails. An unreadable record then compares as the moment getTimes was
        // called.
        Date date = new Date();
        try {
            date = format.parse(getDateAndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Returns midnight of the appointment day in the default time zone, with the time field
     * ignored. If parsing fails, the method returns the full current date and time.
     */
    public Date getDates() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = new Date();
        try {
            date = format.parse(this.date);

            // The date is formatted to dd-MM-yyyy and parsed back. Both steps use whole days only,
            // so the result is the same midnight that the first parse produced.
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            String formatedDate = format1.format(date);
            format1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            date = format1.parse(formatedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Changing date changes what getDates, getTimes, getDateMilli and compareTo return, because
     * each of them parses this field again on every call.
     */
    public void setDate(String date) {
        this.date = date;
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

    public Integer getSchedulesId() {
        return schedulesId;
    }

    public void setSchedulesId(Integer schedulesId) {
        this.schedulesId = schedulesId;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public Integer getCreatedByTypeId() {
        return createdByTypeId;
    }

    public void setCreatedByTypeId(Integer createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public Integer getPatientsId() {
        return patientsId;
    }

    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    public Integer getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(Integer doctorsId) {
        this.doctorsId = doctorsId;
    }

    public Integer getDelay() {
        return delay;
    }

    public void setDelay(Integer delay) {
        this.delay = delay;
    }

    public Boolean getIsFromKiosk() {
        return isFromKiosk;
    }

    public void setIsFromKiosk(Boolean isFromKiosk) {
        this.isFromKiosk = isFromKiosk;
    }

    public String getTime() {
        return time;
    }

    /**
     * Changing time changes the sort order in compareTo and all display text, because none of the
     * parsed values are cached.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public Boolean getIsRescheduled() {
        return isRescheduled;
    }

    public void setIsRescheduled(Boolean isRescheduled) {
        this.isRescheduled = isRescheduled;
    }

    public Boolean getReschedulable() {
        return reschedulable;
    }

    public void setReschedulable(Boolean reschedulable) {
        this.reschedulable = reschedulable;
    }

    public Object getRescheduledReason() {
        return rescheduledReason;
    }

    public void setRescheduledReason(Object rescheduledReason) {
        this.rescheduledReason = rescheduledReason;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Boolean getIsPrescriptionsadded() {
        return isPrescriptionsadded;
    }

    public void setIsPrescriptionsadded(Boolean isPrescriptionsadded) {
        this.isPrescriptionsadded = isPrescriptionsadded;
    }

    public Object getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(Object meetingid) {
        this.meetingid = meetingid;
    }

    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the raw id. To get a label, pass this value to getConsultationType, which reads its
     * argument rather than this field.
     */
    public Integer getConsultationtypeId() {
        return consultationtypeId;
    }

    public void setConsultationtypeId(Integer consultationtypeId) {
        this.consultationtypeId = consultationtypeId;
    }

    /**
     * Maps a consultation type id to a label. The ids 3, 4 and 9 give videoConsultation; 1, 2 and
     * 10 give WalkinAppointment. Any other id, and null, fall through to the empty string.
     */
    public String getConsultationType(Integer id) {
        // The null branch does nothing, so control reaches the final return. Because of this, a
        // null id never reaches the comparisons below, which would otherwise unbox it.
        if (id == null) {
        } else if (id == 3) {
            return videoConsultation;
        } else if (id == 1) {
            return WalkinAppointment;
        } else if (id == 4) {

            return videoConsultation;
        } else if (id == 2) {
            return WalkinAppointment;
        } else if (id == 9) {
            return videoConsultation;
        } else if (id == 10) {
            return WalkinAppointment;
        }


        // Reached for null and for every id not listed above.
        return "";
    }

    public void setPaymentsId(Integer paymentsId) {
        this.paymentsId = paymentsId;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public List<Object> getOldDate() {
        return oldDate;
    }

    public void setOldDate(List<Object> oldDate) {
        this.oldDate = oldDate;
    }

    public List<Object> getOldTime() {
        return oldTime;
    }

    public void setOldTime(List<Object> oldTime) {
        this.oldTime = oldTime;
    }

    public Integer getConsultingOrgId() {
        return consultingOrgId;
    }

    public void setConsultingOrgId(Integer consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public String getConsultingOrgName() {
        return consultingOrgName;
    }

    public void setConsultingOrgName(String consultingOrgName) {
        this.consultingOrgName = consultingOrgName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Boolean getIsInternational() {
        return isInternational;
    }

    public void setIsInternational(Boolean isInternational) {
        this.isInternational = isInternational;
    }

    public Boolean getIsParent() {
        return isParent;
    }

    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public String getResidentCountry() {
        return residentCountry;
    }

    public void setResidentCountry(String residentCountry) {
        this.residentCountry = residentCountry;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    /**
     * Orders records by the Date from getTimes: earlier sorts first, later sorts after, and the
     * same instant gives 0. A record whose timestamp cannot be parsed takes the current time, so
     * it sorts among records near the present.
     */
    @Override
    public int compareTo(@NonNull AppointmentData data) {
        // getTimes is called again in each comparison, so both records' strings are parsed on
        // every call. With before and after combined, each record may be parsed twice.
        if (this.getTimes().before(data.getTimes())) {
            return -1;
        } else if (this.getTimes().after(data.getTimes())) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getDoclastName() {
        return doclastName;
    }

    public void setDoclastName(String doclastName) {
        this.doclastName = doclastName;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getDocprofilephotourl() {
        return docprofilephotourl;
    }

    public void setDocprofilephotourl(String docprofilephotourl) {
        this.docprofilephotourl = docprofilephotourl;
    }

    public String getDocinitials() {
        return docinitials;
    }

    public void setDocinitials(String docinitials) {
        this.docinitials = docinitials;
    }

    public String getDocfirstName() {
        return docfirstName;
    }

    public void setDocfirstName(String docfirstName) {
        this.docfirstName = docfirstName;
    }

    public String getDocDescriptions() {
        return docDescriptions;
    }

    public void setDocDescriptions(String docDescriptions) {
        this.docDescriptions = docDescriptions;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order, and the Parcel constructor must read them in exactly
     * that order. When a field is added, removed or moved, change both methods together, or every
     * value after it is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets null and boxed Integer and
        // Boolean values come back as the same values.
        dest.writeValue(this.id);
        dest.writeValue(this.appUrl);
        dest.writeValue(this.isPaymentDone);
        dest.writeValue(this.status);
        dest.writeValue(this.isMailSent);
        dest.writeValue(this.date);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.updatedAt);
        dest.writeValue(this.schedulesId);
        dest.writeValue(this.organisationsId);
        dest.writeValue(this.createdById);
        dest.writeValue(this.createdByTypeId);
        dest.writeValue(this.patientsId);
        dest.writeValue(this.doctorsId);
        dest.writeValue(this.delay);
        dest.writeValue(this.isFromKiosk);
        dest.writeValue(this.time);
        dest.writeValue(this.isRescheduled);
        dest.writeValue(this.reschedulable);
        dest.writeValue(this.rescheduledReason);
        dest.writeValue(this.platform);
        dest.writeValue(this.isPrescriptionsadded);
        dest.writeValue(this.meetingid);
        dest.writeValue(this.createdByOrgId);
        dest.writeValue(this.parentId);
        dest.writeValue(this.notes);
        dest.writeValue(this.consultationtypeId);
        dest.writeValue(this.paymentsId);
        dest.writeValue(this.createdByOrgName);
        // The two lists are written with writeList, so the constructor must read them with
        // readList in the same place in the order.
        dest.writeList(this.oldDate);
        dest.writeList(this.oldTime);
        dest.writeValue(this.consultingOrgId);
        dest.writeValue(this.consultingOrgName);
        dest.writeValue(this.initials);
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.address);
        dest.writeValue(this.isInternational);
        dest.writeValue(this.isParent);
        dest.writeValue(this.residentCountry);
        dest.writeValue(this.relationShip);
        dest.writeValue(this.docinitials);
        dest.writeValue(this.docfirstName);
        dest.writeValue(this.doclastName);
        dest.writeValue(this.docDescriptions);
        dest.writeValue(this.specialization);
        dest.writeValue(this.docprofilephotourl);
        dest.writeValue(this.gatewayUrl);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Each cast assumes the value
     * found at that position has the expected type.
     */
    protected AppointmentData(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appUrl = (String) in.readValue(String.class.getClassLoader());
        this.isPaymentDone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.isMailSent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.date = (String) in.readValue(String.class.getClassLoader());
        this.createdAt = (String) in.readValue(String.class.getClassLoader());
        this.updatedAt = (String) in.readValue(String.class.getClassLoader());
        this.schedulesId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.organisationsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdById = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdByTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.patientsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.doctorsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.delay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFromKiosk = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.time = (String) in.readValue(String.class.getClassLoader());
        this.isRescheduled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reschedulable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read without a cast, because the field is an Object and keeps whatever type was written.
        this.rescheduledReason = in.readValue(Object.class.getClassLoader());
        this.platform = (String) in.readValue(String.class.getClassLoader());
        this.isPrescriptionsadded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.meetingid = in.readValue(Object.class.getClassLoader());
        this.createdByOrgId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = (String) in.readValue(String.class.getClassLoader());
        this.consultationtypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdByOrgName = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so a new ArrayList is created first for oldDate and
        // again for oldTime.
        this.oldDate = new ArrayList<Object>();
        in.readList(this.oldDate, Object.class.getClassLoader());
        this.oldTime = new ArrayList<Object>();
        in.readList(this.oldTime, Object.class.getClassLoader());
        this.consultingOrgId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consultingOrgName = (String) in.readValue(String.class.getClassLoader());
        this.initials = (String) in.readValue(String.class.getClassLoader());
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = (String) in.readValue(String.class.getClassLoader());
        this.address = (String) in.readValue(String.class.getClassLoader());
        this.isInternational = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isParent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.residentCountry = (String) in.readValue(String.class.getClassLoader());
        this.relationShip = (String) in.readValue(String.class.getClassLoader());
        this.docinitials = (String) in.readValue(String.class.getClassLoader());
        this.docfirstName = (String) in.readValue(String.class.getClassLoader());
        this.doclastName = (String) in.readValue(String.class.getClassLoader());
        this.docDescriptions = (String) in.readValue(String.class.getClassLoader());
        this.specialization = (String) in.readValue(String.class.getClassLoader());
        this.docprofilephotourl = (String) in.readValue(String.class.getClassLoader());
        this.gatewayUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this factory through a public static field named CREATOR when it rebuilds an
     * object from a Parcel.
     */
    public static final Parcelable.Creator<AppointmentData> CREATOR = new Parcelable.Creator<AppointmentData>() {
        @Override
        public AppointmentData createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads the fields in
            // writeToParcel order.
            return new AppointmentData(source);
        }

        @Override
        public AppointmentData[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Android fills the slots
            // when it reads an array of these objects.
            return new AppointmentData[size];
        }
    };
}
