/*
 * Holds the values for creating an appointment as a plain object whose public fields Gson writes
 * to JSON, each under the key in its @SerializedName. The one constructor fills every field at
 * once. Nothing here checks or converts a value, so date, time, status, platform and notes go out
 * exactly as the caller's strings.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class AppointmentParameters {

    @SerializedName("appUrl")
    public String appUrl;

    @SerializedName("createdById")
    public int createdById;

    @SerializedName("createdByTypeId")
    public int createdByTypeId;

    @SerializedName("date")
    public String date;

    @SerializedName("doctorsId")
    public int doctorsId;

    @SerializedName("isMailSent")
    public boolean isMailSent;

    @SerializedName("isPaymentDone")
    public boolean isPaymentDone;

    @SerializedName("organisationsId")
    public int organisationsId;

    @SerializedName("patientsId")
    public int patientsId;

    @SerializedName("platform")
    public String platform;

    @SerializedName("schedulesId")
    public int schedulesId;

    @SerializedName("status")
    public String status;

    @SerializedName("time")
    public String time;

    @SerializedName("parentId")
    public int parentId;

    @SerializedName("createdByOrgId")
    public int createdByOrgId;

    /**
     * The key is spelled consultationtypeId with a lower-case t. Gson matches keys
     * case-sensitively, so this spelling is what goes out, and it differs from the
     * consultationTypeId key in ScheduleParameters.
     */
    @SerializedName("consultationtypeId")
    public int consultationtypeId;

    @SerializedName("consultingOrgId")
    public int consultingOrgId;

    @SerializedName("createdByOrgName")
    public String createdByOrgName;

    @SerializedName("notes")
    public String notes;

    /**
     * Arguments come in a different order from the field declarations: createdByOrgName and notes
     * come before consultingOrgId, which is last. Many neighbouring parameters are int, so
     * swapping two of them, say patientsId and schedulesId, still compiles and sends the wrong
     * number under each key.
     */
    public AppointmentParameters(String appUrl, int createdById, int createdByTypeId,
                                 String date, int doctorsId, boolean isMailSent, boolean isPaymentDone,
                                 int organisationsId, int patientsId, String platform, int schedulesId,
                                 String status, String time, int parentId, int createdByOrgId,
                                 int consultationtypeId, String createdByOrgName, String notes,
                                 int consultingOrgId) {
        this.appUrl = appUrl;
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.date = date;
        this.doctorsId = doctorsId;
        this.isMailSent = isMailSent;
        this.isPaymentDone = isPaymentDone;
        this.organisationsId = organisationsId;
        this.patientsId = patientsId;
        this.platform = platform;
        this.schedulesId = schedulesId;
        this.status = status;
        this.time = time;
        this.parentId = parentId;
        this.createdByOrgId = createdByOrgId;
        this.consultationtypeId = consultationtypeId;
        this.consultingOrgId = consultingOrgId;
        this.createdByOrgName = createdByOrgName;
        this.notes = notes;
    }
}
