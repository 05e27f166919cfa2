/*
 * A write-only request body. The constructor sets all fourteen fields, and Gson turns them into
 * JSON under the keys given. It has no getters, so nothing reads the values back in code.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /requestappointments, an on-demand appointment request.
 */
public class OnDemandRequestParams {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("consultationtypeId")
    @Expose
    private String consultationtypeId;
    @SerializedName("patientsId")
    @Expose
    private String patientsId;
    /**
     * doctorsId, organisationsId, createdByOrgId and parentId are primitive int, so they are
     * always written, and 0 is sent when a caller has no value. The other ids are Strings and can
     * be null.
     */
    @SerializedName("doctorsId")
    @Expose
    private int doctorsId;
    /**
     * Approval goes out as text, not as a boolean.
     */
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("organisationsId")
    @Expose
    private int organisationsId;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("createdByOrgId")
    @Expose
    private int createdByOrgId;
    @SerializedName("createdByOrgName")
    @Expose
    private String createdByOrgName;
    @SerializedName("parentId")
    @Expose
    private int parentId;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("consultingOrgId")
    @Expose
    private String consultingOrgId;

    /**
     * All parameters are positional, and eight of them are Strings in a row. Swapping two of them,
     * such as date and time or patientsId and consultingOrgId, compiles silently and sends the
     * wrong values.
     */
    public OnDemandRequestParams(String date, String time, String duration, String consultationtypeId,
                                 String patientsId, int doctorsId, String isApproved, int organisationsId,
                                 String platform, int createdByOrgId, String createdByOrgName, int parentId,
                                 String notes, String consultingOrgId) {
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.consultationtypeId = consultationtypeId;
        this.patientsId = patientsId;
        this.doctorsId = doctorsId;
        this.isApproved = isApproved;
        this.organisationsId = organisationsId;
        this.platform = platform;
        this.createdByOrgId = createdByOrgId;
        this.createdByOrgName = createdByOrgName;
        this.parentId = parentId;
        this.notes = notes;
        this.consultingOrgId = consultingOrgId;
    }
}
