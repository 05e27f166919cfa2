/*
 * Holds a rescheduling request as public fields for Gson, filled once by the constructor. The Java
 * names of the new date and time differ from their keys, so the JSON carries plain date and time.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class RescheduleAppointment {

    @SerializedName("createdById")
    public int createdById;

    @SerializedName("createdByTypeId")
    public int createdByTypeId;

    @SerializedName("isRescheduled")
    public boolean isRescheduled;

    @SerializedName("organisationsId")
    public int organisationsId;

    /**
     * Sent under the key date, not rescheduledDate. Likewise rescheduledTime goes out as time.
     */
    @SerializedName("date")
    public String rescheduledDate;

    @SerializedName("rescheduledReason")
    public String rescheduledReason;

    @SerializedName("time")
    public String rescheduledTime;

    public RescheduleAppointment(int createdById, int createdByTypeId, boolean isRescheduled,
                                 int organisationsId, String rescheduledDate, String rescheduledReason,
                                 String rescheduledTime) {
        this.createdById = createdById;
        this.createdByTypeId = createdByTypeId;
        this.isRescheduled = isRescheduled;
        this.organisationsId = organisationsId;
        this.rescheduledDate = rescheduledDate;
        this.rescheduledReason = rescheduledReason;
        this.rescheduledTime = rescheduledTime;
    }
}
