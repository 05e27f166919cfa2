/*
 * Holds one payment record that Gson fills from JSON through SerializedName keys. Amounts are
 * floats, linked record ids are ints, and dates and a gateway URL are strings. Nested objects
 * carry the Razorpaytable entry, doctor, organisation, patient and appointment. It implements
 * Serializable rather than Parcelable, so it moves through Java serialization, which writes each
 * non-transient field. The getters and setters only read and assign the public fields and compute
 * nothing.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Model.Doctor;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies a public no-argument one. No serialVersionUID is
 * declared either, so Java computes one from the class's shape, and adding, removing or retyping a
 * field makes earlier serialized instances unreadable.
 */
public class PaymentDataModel implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("date")
    public String date;

    @SerializedName("paymentType")
    public String paymentType;

    @SerializedName("paymentdetails")
    public String paymentdetails;

    /**
     * The five float fields from consultationAmount to amount are stored exactly as received.
     * Nothing here checks that amount equals the others added together, and a missing key leaves
     * 0.0.
     */
    @SerializedName("consultationAmount")
    public float consultationAmount;

    @SerializedName("quickDrFee")
    public float quickDrFee;

    @SerializedName("tax")
    public float tax;

    @SerializedName("bankCharge")
    public float bankCharge;

    @SerializedName("amount")
    public float amount;

    /**
     * These ids and the nested objects below are filled independently. razorpaytableId is never
     * compared with the razorpaytable object, nor appointmentsId with appointment.
     */
    @SerializedName("razorpaytableId")
    public int razorpaytableId;

    @SerializedName("doctorsId")
    public int doctorsId;

    @SerializedName("organisationsId")
    public int organisationsId;

    @SerializedName("patientsId")
    public int patientsId;

    @SerializedName("appointmentsId")
    public int appointmentsId;

    @SerializedName("gatewayUrl")
    public String gatewayUrl;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("razorpaytable")
    public Razorpaytable razorpaytable;

    @SerializedName("doctor")
    public Doctor doctor;

    @SerializedName("organisation")
    public Organisation organisation;

    @SerializedName("patient")
    public Patient patient;

    @SerializedName("appointment")
    public Appointments appointment;

    /**
     * Returns the stored Appointments object itself. This and the other accessors hand over
     * references without copying, so a nested object is shared with the caller.
     */
    public Appointments getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointments appointment) {
        this.appointment = appointment;
    }

    /**
     * Returned exactly as received; nothing here checks that it is a well-formed URL.
     */
    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentdetails() {
        return paymentdetails;
    }

    public void setPaymentdetails(String paymentdetails) {
        this.paymentdetails = paymentdetails;
    }

    /**
     * Returns 0.0 when the JSON lacked this key or gave null for it, so callers cannot tell a zero
     * fee from a missing one.
     */
    public float getConsultationAmount() {
        return consultationAmount;
    }

    public void setConsultationAmount(float consultationAmount) {
        this.consultationAmount = consultationAmount;
    }

    public float getQuickDrFee() {
        return quickDrFee;
    }

    public void setQuickDrFee(float quickDrFee) {
        this.quickDrFee = quickDrFee;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public float getBankCharge() {
        return bankCharge;
    }

    public void setBankCharge(float bankCharge) {
        this.bankCharge = bankCharge;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Stores only this value; it neither recomputes amount from the other fee fields nor updates
     * them.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getRazorpaytableId() {
        return razorpaytableId;
    }

    public void setRazorpaytableId(int razorpaytableId) {
        this.razorpaytableId = razorpaytableId;
    }

    public int getDoctorsId() {
        return doctorsId;
    }

    public void setDoctorsId(int doctorsId) {
        this.doctorsId = doctorsId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public int getPatientsId() {
        return patientsId;
    }

    public void setPatientsId(int patientsId) {
        this.patientsId = patientsId;
    }

    public int getAppointmentsId() {
        return appointmentsId;
    }

    public void setAppointmentsId(int appointmentsId) {
        this.appointmentsId = appointmentsId;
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

    public Razorpaytable getRazorpaytable() {
        return razorpaytable;
    }

    public void setRazorpaytable(Razorpaytable razorpaytable) {
        this.razorpaytable = razorpaytable;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }
}
