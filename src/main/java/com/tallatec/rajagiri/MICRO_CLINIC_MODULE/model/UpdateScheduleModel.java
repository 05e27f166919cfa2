/*
 * Serializable holder for one schedule slot: date and time as strings, a duration, ids tying the
 * slot to a doctor, a consultation type, an organisation fee and an organisation, creator ids, a
 * vacancy flag, and creation and update timestamps as strings. Every field is read and written
 * only through its paired getter and setter, with no validation or conversion, so the format of
 * the date, time and timestamp strings is whatever the caller supplies.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance travel as an Intent or Bundle extra; every field
 * is a primitive or a String, so nothing else needs to be serializable.
 */
public class UpdateScheduleModel implements Serializable {
    private int id;
    private String date;
    private String time;
    private int duration;
    private int doctorsId;
    private int consultationTypeId;
    private int orgFeesId;
    private int organisationsId;
    private int createdById;
    private int createdByTypeId;
    /**
     * Bean-style introspection reads this flag through isVacant() and setVacant(), which name the
     * property vacant rather than isVacant.
     */
    private boolean isVacant;
    private String createdAt;
    private String updatedAt;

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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public int getConsultationTypeId() {
        return consultationTypeId;
    }

    public void setConsultationTypeId(int consultationTypeId) {
        this.consultationTypeId = consultationTypeId;
    }

    public int getOrgFeesId() {
        return orgFeesId;
    }

    public void setOrgFeesId(int orgFeesId) {
        this.orgFeesId = orgFeesId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public int getCreatedById() {
        return createdById;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public boolean isVacant() {
        return isVacant;
    }

    public void setVacant(boolean vacant) {
        isVacant = vacant;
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
}
