/*
 * Holds one row of dashboard activity that Gson reads from JSON, with patient and doctor held as
 * plain strings rather than nested objects. Most accessors pass values straight through. getType
 * is the one exception: it turns the raw type code into a display label. The field types follow
 * the JSON, so patientsId and schedulesId are Strings while doctorsId is an int.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;

public class DashboardResponse  {

    @SerializedName("id")
    private int id;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("platform")
    private String platform;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("type")
    private String type;

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public String getRescheduledDate() {
        return rescheduledDate;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    /**
     * The rescheduled time and date are kept beside date and time and are never merged with them
     * in this class.
     */
    @SerializedName("rescheduledTime")
    private String rescheduledTime;
    @SerializedName("rescheduledDate")
    private String rescheduledDate;
    @SerializedName("activitytype")
    private String activitytype;

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    @SerializedName("patient")
    private String patient;
    @SerializedName("doctor")
    private String doctor;

    public String getIsapproved() {
        return isapproved;
    }

    public void setIsapproved(String isapproved) {
        this.isapproved = isapproved;
    }

    /**
     * isapproved is a String, not a boolean, so callers compare its text themselves; null means
     * the key was absent.
     */
    @SerializedName("isapproved")
    private String isapproved;

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    /**
     * An absent key leaves false, the Java default, because the implicit no-argument constructor
     * sets nothing.
     */
    @SerializedName("isPaymentDone")
    private boolean isPaymentDone;



    @SerializedName("duration")
    private int duration;
    @SerializedName("organisationsId")
    private int organisationsId;
    @SerializedName("createdByTypeId")
    private int createdByTypeId;
    public String getPatientsId() {
        return patientsId;
    }

    public void setPatientsId(String patientsId) {
        this.patientsId = patientsId;
    }

    /**
     * patientsId is a String while doctorsId is an int, so a numeric JSON value lands here as its
     * text; for example, 42 becomes "42".
     */
    @SerializedName("patientsId")
    private String patientsId;
    @SerializedName("doctorsId")
    private int doctorsId;
    @SerializedName("schedulesId")
    private String schedulesId;

    public String getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(String activitytype) {
        this.activitytype = activitytype;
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Maps the raw type to one of two labels, ignoring case. video, OnDemandVideo and
     * OnDemandVideoInternational give "Video Consultation". hospital, OnDemandHospital and
     * OnDemandHospitalInternational give "Walk-in Appointment". For example, "ONDEMANDHOSPITAL"
     * gives "Walk-in Appointment", while "chat" is returned unchanged and null stays null. For
     * those six codes, the raw value cannot be read back through this getter.
     */
    public String getType() {


        // The null test comes first because equalsIgnoreCase is called on type itself and would
        // throw a NullPointerException on null.
        if (type != null) {
            if (type.equalsIgnoreCase("video")) {
                return "Video Consultation";
            } else if (type.equalsIgnoreCase("hospital")) {
                return "Walk-in Appointment";
            } else if (type.equalsIgnoreCase("OnDemandVideo")) {
                return "Video Consultation";
            } else if (type.equalsIgnoreCase("OnDemandHospital")) {
                return "Walk-in Appointment";
            } else if (type.equalsIgnoreCase("OnDemandVideoInternational")) {
                return "Video Consultation";
            } else if (type.equalsIgnoreCase("OnDemandHospitalInternational")) {
                return "Walk-in Appointment";
            } else {
                return type;
            }
        } else {
            return type;
        }

    }

    /**
     * Stores the raw code unchanged; the mapping happens only on read, so setType("video")
     * followed by getType() yields "Video Consultation", not "video".
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public String getSchedulesId() {
        return schedulesId;
    }

    public void setSchedulesId(String schedulesId) {
        this.schedulesId = schedulesId;
    }

}
