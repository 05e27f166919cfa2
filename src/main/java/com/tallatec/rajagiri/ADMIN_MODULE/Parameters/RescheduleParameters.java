/*
 * Gathers a schedule change as public fields for Gson. It holds the current date, time and
 * duration alongside newDate, newTime and newDuration, plus the doctor, organisation, patient and
 * platform it concerns. The constructor sets every field and checks nothing, so old and new values
 * go out exactly as given.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class RescheduleParameters {

    @SerializedName("consultationtypeId")
    public int consultationtypeId;

    @SerializedName("date")
    public String date;

    @SerializedName("doctorsId")
    public int doctorsId;

    @SerializedName("duration")
    public int duration;

    /**
     * This is a String, not a boolean, so it serializes as a JSON string such as "true" rather
     * than the literal true. The caller chooses the text.
     */
    @SerializedName("isApproved")
    public String isApproved;

    @SerializedName("isScheduleChanged")
    public boolean isScheduleChanged;

    @SerializedName("newDate")
    public String newDate;

    @SerializedName("newDuration")
    public int newDuration;

    @SerializedName("newTime")
    public String newTime;

    @SerializedName("organisationsId")
    public int organisationsId;

    @SerializedName("patientsId")
    public int patientsId;

    @SerializedName("rescheduledReason")
    public String rescheduledReason;

    @SerializedName("time")
    public String time;

    @SerializedName("platform")
    public String platform;

    /**
     * newDate, newDuration and newTime sit between isScheduleChanged and organisationsId in the
     * parameter list. duration and newDuration are both int, as are organisationsId and
     * patientsId, so mixing either pair up compiles without error.
     */
    public RescheduleParameters(int consultationtypeId, String date, int doctorsId, int duration,
                                String isApproved, boolean isScheduleChanged, String newDate,
                                int newDuration, String newTime, int organisationsId, int patientsId,
                                String rescheduledReason, String time, String platform) {
        this.consultationtypeId = consultationtypeId;
        this.date = date;
        this.doctorsId = doctorsId;
        this.duration = duration;
        this.isApproved = isApproved;
        this.isScheduleChanged = isScheduleChanged;
        this.newDate = newDate;
        this.newDuration = newDuration;
        this.newTime = newTime;
        this.organisationsId = organisationsId;
        this.patientsId = patientsId;
        this.rescheduledReason = rescheduledReason;
        this.time = time;
        this.platform = platform;
    }
}
