/*
 * Holds an appointment record with its payment and mail flags as Gson reads it from JSON. Unlike
 * AppoinmentCredentals, almost every field is a String, including ids and the yes/no flags, and
 * only id is a primitive int. A single all-fields constructor exists for building instances in
 * code; Gson fills the public fields directly.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AppoinmentPayment {

    @SerializedName("delay")
    public String delay;

    @SerializedName("id")
    public int id;

    @SerializedName("organisationsId")
    public String organisationsId;

    @SerializedName("appUrl")
    public String appUrl;

    @SerializedName("isPaymentDone")
    public String isPaymentDone;

    @SerializedName("status")
    public String status;

    @SerializedName("isMailSent")
    public String isMailSent;

    @SerializedName("patientsId")
    public String patientsId;

    @SerializedName("doctorsId")
    public String doctorsId;

    @SerializedName("schedulesId")
    public String schedulesId;

    @SerializedName("createdById")
    public String createdById;

    @SerializedName("createdByTypeId")
    public String createdByTypeId;

    @SerializedName("date")
    public String date;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("createdAt")
    public String createdAt;

    /**
     * Takes fifteen arguments in the same order as the field declarations, from delay through
     * createdAt. Because all but id are Strings, a misplaced argument still compiles and goes
     * unnoticed.
     */
    public AppoinmentPayment(String delay, int id, String organisationsId, String appUrl, String isPaymentDone, String status, String isMailSent, String patientsId, String doctorsId, String schedulesId, String createdById, String createdByTypeId, String date, String updatedAt, String createdAt) {
        this.delay = delay;
        this.id = id;
        this.organisationsId = organisationsId;
        this.appUrl = appUrl;
        this.isPaymentDone = isPaymentDone;
        this.status = status;
        this.isMailSent = isMailSent;
        this.patientsId = patientsId;
        this.doctorsId = doctorsId;
        this.schedulesId = schedulesId;
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.date = date;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }

    public String getAppUrl() {
        return appUrl;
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

    public String getDelay() {
        return delay;
    }

    public String getDoctorsId() {
        return doctorsId;
    }

    public int getId() {
        return id;
    }

    public String getIsMailSent() {
        return isMailSent;
    }

    public String getIsPaymentDone() {
        return isPaymentDone;
    }

    public String getOrganisationsId() {
        return organisationsId;
    }

    public String getPatientsId() {
        return patientsId;
    }

    public String getSchedulesId() {
        return schedulesId;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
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

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setDoctorsId(String doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMailSent(String isMailSent) {
        this.isMailSent = isMailSent;
    }

    public void setIsPaymentDone(String isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

    public void setOrganisationsId(String organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPatientsId(String patientsId) {
        this.patientsId = patientsId;
    }

    public void setSchedulesId(String schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
