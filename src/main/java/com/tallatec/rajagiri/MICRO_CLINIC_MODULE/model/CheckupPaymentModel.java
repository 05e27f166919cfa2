/*
 * Holds one checkup payment record as plain fields: payment type, amount, date and time, the ids
 * of the organisation, user, patient, checkup and package it belongs to, and optionally the full
 * nested organisation, user, patient, checkup and package objects. No method computes anything;
 * each getter returns its field and each setter replaces it, so the object only carries what its
 * creator or a mapper put into it. Lists of these records arrive wrapped in
 * CheckupPaymentResponse.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Retrofit.Model.Organisation;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.User;

import java.io.Serializable;

public class CheckupPaymentModel implements Serializable {
    /**
     * Every field is a boxed type or a String, so any of them is null until set; unboxing
     * getAmount() or an id getter into an int throws NullPointerException in that case, so callers
     * must null-check first.
     */
    private Integer id;
    private String paymentType;
    /**
     * These ids sit beside the nested organisation, user, patient and checkup objects, and nothing
     * here keeps the two in step, so an id can be set while its object is null or points
     * elsewhere.
     */
    private Integer organisationsId;
    private Integer usersId;
    private Integer patientsId;
    private Integer checkupId;
    /**
     * date, time, createdAt and updatedAt stay raw strings with no parsing or format check, so
     * callers must parse them themselves.
     */
    private String date;
    private String time;
    /**
     * An Integer, so only whole amounts can be stored here.
     */
    private Integer amount;
    private Integer packageId;
    private String paymentDetails;
    private String createdAt;
    private String updatedAt;
    private Integer razorpaytableId;
    /**
     * createdByOrgId and createdByOrgName are independent; setting one leaves the other unchanged.
     */
    private Integer createdByOrgId;
    private String createdByOrgName;
    /**
     * Stored as given, with no check that it is a well-formed URL.
     */
    private String gatewayUrl;
    /**
     * For Java serialization of this object to succeed, each nested type must itself be
     * Serializable, or writing it throws NotSerializableException.
     */
    private Organisation organisation;
    private User user;
    private Patient patient;
    private Checkup checkup;
    private Packages packages;

    /**
     * Getters hand back the stored reference, so changing a nested object obtained here also
     * changes this model.
     */
    public Integer getAmount() {
        return amount;
    }

    public Checkup getCheckup() {
        return checkup;
    }

    public Integer getCheckupId() {
        return checkupId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    public String getDate() {
        return date;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public Integer getId() {
        return id;
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public Packages getPackages() {
        return packages;
    }

    public Patient getPatient() {
        return patient;
    }

    public Integer getPatientsId() {
        return patientsId;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Integer getRazorpaytableId() {
        return razorpaytableId;
    }

    public String getTime() {
        return time;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public Integer getUsersId() {
        return usersId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCheckup(Checkup checkup) {
        this.checkup = checkup;
    }

    public void setCheckupId(Integer checkupId) {
        this.checkupId = checkupId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPackages(Packages packages) {
        this.packages = packages;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRazorpaytableId(Integer razorpaytableId) {
        this.razorpaytableId = razorpaytableId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsersId(Integer usersId) {
        this.usersId = usersId;
    }

}
