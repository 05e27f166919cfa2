/*
 * Describes a schedule slot for a request body as public fields that Gson writes under their
 * @SerializedName keys. The constructor fills all ten fields at once.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class ScheduleParameters {

    public ScheduleParameters(int id, int createdById, int createdByTypeId, String date, int doctorsId, int duration, boolean isVacant, int orgFeesId, int organisationsId, String time) {
        this.id = id;
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.date = date;
        this.doctorsId = doctorsId;
        this.duration = duration;
        this.isVacant = isVacant;
        this.orgFeesId = orgFeesId;
        this.organisationsId = organisationsId;
        this.time = time;
    }

    /**
     * The field is named id but serializes under consultationTypeId. So the value passed as the
     * constructor's first argument goes out as consultationTypeId.
     */
    @SerializedName("consultationTypeId")
    public int id;

    @SerializedName("createdById")
    public int createdById;

    @SerializedName("createdByTypeId")
    public int createdByTypeId;

    @SerializedName("date")
    public String date;

    @SerializedName("doctorsId")
    public int doctorsId;

    @SerializedName("duration")
    public int duration;

    @SerializedName("isVacant")
    public boolean isVacant;

    @SerializedName("orgFeesId")
    public int orgFeesId;

    @SerializedName("organisationsId")
    public int organisationsId;

    @SerializedName("time")
    public String time;

}
