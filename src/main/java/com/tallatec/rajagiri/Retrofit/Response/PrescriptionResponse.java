/*
 * Holds one prescription record decoded by Gson. It covers patient details, the issuing doctor
 * (both as flat name fields and as a nested Doctor object), the list of Prescription items, and
 * visit text such as diagnosis and symptoms. Only fileurl, createdByOrgName and doctor have
 * setters. Two getters compute their values instead of returning a field: getCreatedAt reformats
 * the stored timestamp, and getFullName builds a display name from the flat doctor name fields.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Doctor;
import com.tallatec.rajagiri.Retrofit.Model.Prescription;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PrescriptionResponse {
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("diagnosis")
    @Expose
    private String diagnosis;
    @SerializedName("docdescriptions")
    @Expose
    private String docdescriptions;
    @SerializedName("doctorsId")
    @Expose
    private Integer doctorsId;
    @SerializedName("fileurl")
    @Expose
    private String fileurl;

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("appointmentsId")
    @Expose
    private Integer appointmentsId;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("isSent")
    @Expose
    private Boolean isSent;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    /**
     * Starts null and stays null when the response has no "prescriptions" key, so callers check it
     * before iterating.
     */
    @SerializedName("prescriptions")
    @Expose
    private ArrayList<Prescription> prescriptions = null;

    @SerializedName("createdByOrgName")
    @Expose
    private String createdByOrgName;

    @SerializedName("doctorFirstName")
    @Expose
    private String doctorFirstName;

    public String getDoctorLastName() {
        return doctorLastName;
    }

    @SerializedName("doctorLastName")
    @Expose
    private String doctorLastName;
    @SerializedName("specialization")
    @Expose
    private String specialization;

    public String getSymptoms() {
        return symptoms;
    }

    @SerializedName("symptoms")
    @Expose
    private String symptoms;

    /**
     * Unlike the other fields, doctor is package-private; Gson still fills it by reflection. The
     * nested object and the flat doctorFirstName and doctorLastName come from different keys and
     * are not kept in step.
     */
    @SerializedName("doctor")
    @Expose
    Doctor doctor;
    @SerializedName("primaryContact")
    @Expose
    private String primaryContact;
    @SerializedName("primaryEmail")
    @Expose
    private String primaryEmail;


    public String getBloodGroup() {
        return bloodGroup;
    }

    /**
     * Turns the raw timestamp into day-month-year by parsing it against a pattern with a literal T
     * and a literal Z, then formatting it as dd-MM-yyyy. Because the Z is quoted, no time-zone
     * shift is applied; both formats use the default zone, so the day, month and year digits come
     * straight from the input text. If the text does not match, the stack trace is printed and the
     * empty string is returned. Fresh formatters are made per call, so no SimpleDateFormat
     * instance is shared between threads.
     */
    public String getCreatedAt() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String formatedDate = "";
        try {
            String inputText = createdAt;
            Date date1 = inputFormat.parse(inputText);
            formatedDate = outputFormat.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDocdescriptions() {
        return docdescriptions;
    }

    public Integer getDoctorsId() {
        return doctorsId;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getGender() {
        return gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getInitials() {
        return initials;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public Integer getPatientsId() {
        return patientsId;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    /**
     * Unlike getCreatedAt, this returns the timestamp unformatted.
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getAppointmentsId() {
        return appointmentsId;
    }

    public Boolean getSent() {
        return isSent;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public String getDoctorFirstName() {
        return doctorFirstName;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    /**
     * Builds the label from the flat name fields, not the nested doctor object; first name A and
     * last name B give "Dr. A B". A null part appears as the word null through string
     * concatenation.
     */
    public String getFullName() {
        return "Dr. " + doctorFirstName + " " + doctorLastName;

    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }
}
