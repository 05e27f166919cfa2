/*
 * Holds one record that ties a doctor, a patient and organisations to a schedule slot, with date,
 * time, duration, payment and rescheduling flags, plus details of who created it. It is a plain
 * Serializable holder: the getters come first and the setters after, with the organisationsId pair
 * placed at the top. No method reads or changes any field but its own.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to read
 * back with InvalidClassException.
 */
public class ResponseModel implements Serializable {
    /**
     * activitytype and type are two separate strings, read and written independently of each
     * other.
     */
    private String activitytype;
    private int consultationtypeid;
    private int consultingOrgId;
    private String createdAt;
    private int createdByOrgId;
    private String createdByOrgName;
    private int createdByTypeId;
    /**
     * date and time are separate raw strings; combining or comparing them needs the caller to
     * parse them.
     */
    private String date;
    /**
     * Each related party appears twice, as a display string (doctor, patient, organisation,
     * createdByOrgName) and as an int id. The setters change these independently, so keeping a
     * name and its id consistent is up to the caller.
     */
    private String doctor;
    private int doctorsId;
    /**
     * Int fields such as duration and the ids read 0 until set, the same as an explicit 0.
     */
    private int duration;
    private int id;
    /**
     * Both flags start false. Their accessors, isPaymentDone/setPaymentDone and
     * isRescheduled/setRescheduled, give the bean property names paymentDone and rescheduled, not
     * the field names.
     */
    private boolean isPaymentDone;
    private boolean isRescheduled;
    private String notes;
    private String organisation;
    private int organisationsId;
    private String patient;
    private int patientsId;
    private String platform;
    private int schedulesId;
    private String time;
    private String type;
    private String updatedAt;

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public String getActivitytype() {
        return activitytype;
    }

    public int getConsultationtypeid() {
        return consultationtypeid;
    }

    public int getConsultingOrgId() {
        return consultingOrgId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedByOrgId() {
        return createdByOrgId;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public int getCreatedByTypeId() {
        return createdByTypeId;
    }

    public String getDate() {
        return date;
    }

    public String getDoctor() {
        return doctor;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public boolean isRescheduled() {
        return isRescheduled;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrganisation() {
        return organisation;
    }

    public String getPatient() {
        return patient;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getSchedulesId() {
        return schedulesId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    // Setter Methods

    public void setActivitytype(String activitytype) {
        this.activitytype = activitytype;
    }

    public void setConsultationtypeid(int consultationtypeid) {
        this.consultationtypeid = consultationtypeid;
    }

    public void setConsultingOrgId(int consultingOrgId) {
        this.consultingOrgId = consultingOrgId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedByOrgId(int createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public void setCreatedByTypeId(int createdByTypeId) {
        this.createdByTypeId = createdByTypeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setRescheduled(boolean rescheduled) {
        isRescheduled = rescheduled;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSchedulesId(int schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
