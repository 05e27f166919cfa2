/*
 * Holds one appointment as returned by the server, filled by Gson from the keys in the
 * @SerializedName annotations. Every field has a getter and a setter. Boolean getters are named
 * isX, and their setters drop the is. Beyond copying values, no method computes or checks
 * anything, so any conversion of ids, flags or text happens in callers.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no declared constructor, so Gson uses the implicit no-arg one. A key absent from the
 * JSON leaves an int at 0, a boolean at false and a String at null. Those results cannot be told
 * apart from the server actually sending 0, false or null.
 */
public class AppointmentResponse {
    @SerializedName("appUrl")
    @Expose
    private String appUrl;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("createdById")
    @Expose
    private int createdById;

    @SerializedName("createdByTypeId")
    @Expose
    private int createdByTypeId;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("delay")
    @Expose
    private int delay;

    @SerializedName("doctorsId")
    @Expose
    private int doctorsId;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("isFromKiosk")
    @Expose
    private boolean isFromKiosk;

    @SerializedName("isMailSent")
    @Expose
    private boolean isMailSent;

    @SerializedName("isPaymentDone")
    @Expose
    private boolean isPaymentDone;

    /**
     * The key isPrescriptionsadded, with a lower-case a, must match the JSON exactly, because Gson
     * compares keys case-sensitively.
     */
    @SerializedName("isPrescriptionsadded")
    @Expose
    private boolean isPrescriptionsadded;

    @SerializedName("isRescheduled")
    @Expose
    private boolean isRescheduled;

    @SerializedName("organisationsId")
    @Expose
    private int organisationsId;

    @SerializedName("patientsId")
    @Expose
    private int patientsId;

    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * Unlike its neighbours, this field and its key lack the is prefix. Its getter is still
     * isReschedulable and its setter is setReschedulable.
     */
    @SerializedName("reschedulable")
    @Expose
    private boolean reschedulable;

    /**
     * rescheduledDate, rescheduledTime and rescheduledReason are read from keys of their own,
     * separate from date and time. So one response can carry both the booked and the rescheduled
     * slot.
     */
    @SerializedName("rescheduledDate")
    @Expose
    private String rescheduledDate;

    @SerializedName("rescheduledReason")
    @Expose
    private String rescheduledReason;

    @SerializedName("rescheduledTime")
    @Expose
    private String rescheduledTime;

    /**
     * schedulesId, doctorsId, patientsId and organisationsId are plain ints. An id of 0 may mean
     * the key was missing rather than a real record.
     */
    @SerializedName("schedulesId")
    @Expose
    private int schedulesId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * createdAt and updatedAt are kept as strings in whatever format arrives. Nothing here parses
     * or compares them.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    public String getAppUrl() {
        return appUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedById() {
        return createdById;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public String getDate() {
        return date;
    }

    public int getDelay() {
        return delay;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public int getId() {
        return id;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public String getPlatform() {
        return platform;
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

    public int getSchedulesId() {
        return schedulesId;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * This getter is named like the field, isFromKiosk(). Its setter, setFromKiosk, assigns the
     * field without this, which works because the parameter is named fromKiosk.
     */
    public boolean isFromKiosk() {
        return isFromKiosk;
    }

    public boolean isMailSent() {
        return isMailSent;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public boolean isPrescriptionsadded() {
        return isPrescriptionsadded;
    }

    public boolean isReschedulable() {
        return reschedulable;
    }

    public boolean isRescheduled() {
        return isRescheduled;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setFromKiosk(boolean fromKiosk) {
        isFromKiosk = fromKiosk;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMailSent(boolean mailSent) {
        isMailSent = mailSent;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrescriptionsadded(boolean prescriptionsadded) {
        isPrescriptionsadded = prescriptionsadded;
    }

    public void setReschedulable(boolean reschedulable) {
        this.reschedulable = reschedulable;
    }

    /**
     * The parameter is named rescheduled, so the unqualified isRescheduled on the left refers to
     * the field.
     */
    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public void setRescheduledReason(String rescheduledReason) {
        this.rescheduledReason = rescheduledReason;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public void setSchedulesId(int schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
