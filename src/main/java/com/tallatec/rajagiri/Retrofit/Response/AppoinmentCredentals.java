/*
 * Models an appointment as a JSON body that Gson builds from its fields. Every field is a boxed
 * type or a String, so unset values stay null, and Gson's default settings leave null fields out
 * of the output. The single-argument constructor therefore yields a body containing only "status",
 * while the long constructor fills the full booking. Each field carries @Expose, so the same
 * fields are written whether or not Gson is set to exclude fields without that annotation.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AppoinmentCredentals {
    @SerializedName("createdByOrgName")
    @Expose
    private String createdByOrgName;
    @SerializedName("createdByOrgId")
    @Expose
    private String createdByOrgId;
    @SerializedName("consultingOrgId")
    @Expose
    private String consultingOrgId;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("parentId")
    @Expose
    private String parentId;
    @SerializedName("consultationtypeId")
    @Expose
    private String consultationtypeId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    @SerializedName("createdByTypeId")
    @Expose
    private Integer createdByTypeId;
    @SerializedName("doctorsId")
    @Expose
    private Integer doctorsId;
    @SerializedName("schedulesId")
    @Expose
    private Integer schedulesId;
    @SerializedName("isPaymentDone")
    @Expose
    private Boolean isPaymentDone;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isMailSent")
    @Expose
    private Boolean isMailSent;
    @SerializedName("patientsId")
    @Expose
    private String patientsId;
    @SerializedName("appUrl")
    @Expose
    private String appUrl;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AppoinmentCredentals() {
    }

    /**
     * Sets only status and leaves every other field null; with Gson's defaults the body then
     * reduces to {"status": ...}, which suits a status-only update.
     */
    public AppoinmentCredentals(String status) {
        // Calls Object's constructor and has no effect on the fields.
        super();
        this.status = status;
    }

    /**
     * The parameter order differs from the field order: it runs organisationsId, appUrl,
     * isPaymentDone, status, isMailSent, patientsId, doctorsId, schedulesId, createdById,
     * createdByTypeId, date, time, platform, parentId, createdByOrgId, consultationtypeId,
     * createdByOrgName, consultingOrgId. Many neighbouring parameters are Strings, so a swapped
     * argument still compiles, and only the values in the resulting JSON reveal the mistake.
     */
    public AppoinmentCredentals(Integer organisationsId, String appUrl, Boolean isPaymentDone, String status, Boolean isMailSent, String patientsId, Integer doctorsId, Integer schedulesId, Integer createdById, Integer createdByTypeId, String date, String time, String platform, String parentId, String createdByOrgId, String consultationtypeId, String createdByOrgName, String consultingOrgId) {
        super();
        this.createdByOrgName = createdByOrgName;
        this.createdByOrgId = createdByOrgId;
        this.consultingOrgId = consultingOrgId;
        this.platform = platform;
        this.parentId = parentId;
        this.consultationtypeId = consultationtypeId;
        this.date = date;
        this.time = time;
        this.organisationsId = organisationsId;
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.doctorsId = doctorsId;
        this.schedulesId = schedulesId;
        this.isPaymentDone = isPaymentDone;
        this.status = status;
        this.isMailSent = isMailSent;
        this.patientsId = patientsId;
        this.appUrl = appUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getConsultationtypeId() {
        return consultationtypeId;
    }

    public String getConsultingOrgId() {
        return consultingOrgId;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public String getCreatedByOrgId() {
        return createdByOrgId;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public Integer getCreatedByTypeId() {
        return createdByTypeId;
    }

    public String getDate() {
        return date;
    }

    public Integer getDoctorsId() {
        return doctorsId;
    }

    public Boolean getIsMailSent() {
        return isMailSent;
    }

    public Boolean getIsPaymentDone() {
        return isPaymentDone;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPatientsId() {
        return patientsId;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getSchedulesId() {
        return schedulesId;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setConsultationtypeId(String consultationtypeId) {
        this.consultationtypeId = consultationtypeId;
    }

    public void setConsultingOrgId(String consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public void setCreatedByOrgId(String createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public void setCreatedByTypeId(Integer createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctorsId(Integer doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setIsMailSent(Boolean isMailSent) {
        this.isMailSent = isMailSent;
    }

    public void setIsPaymentDone(Boolean isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPatientsId(String patientsId) {
        this.patientsId = patientsId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSchedulesId(Integer schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
