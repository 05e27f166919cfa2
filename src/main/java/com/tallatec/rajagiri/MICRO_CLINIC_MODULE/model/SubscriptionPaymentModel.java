/*
 * Holds one subscription payment record: an amount, date and time strings, a gatewayUrl,
 * paymentType and type strings, and links by id to an organisation, a subscription and a
 * razorpaytable row. The organisation appears both as a nested OrganisationData object and as
 * organisationsId. The getters are grouped before the setters, and none of them reads another
 * field.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;

import java.io.Serializable;

/**
 * Serializable, so OrganisationData must also be serializable, or writing an instance with a
 * non-null organisation throws NotSerializableException.
 */
public class SubscriptionPaymentModel implements Serializable {
    /**
     * amount is an int and is 0 until set; no currency or unit is kept alongside it in this class.
     */
    private int amount;
    private String createdAt;
    private String date;
    private String gatewayUrl;
    private int id;
    /**
     * setOrganisation does not touch organisationsId, and setOrganisationsId does not touch this
     * object, so the two can disagree unless the caller sets both.
     */
    private OrganisationData organisation;
    private int organisationsId;
    private String paymentType;
    private int razorpaytableId;
    private int subscriptionsId;
    private String time;
    private String type;
    private String updatedAt;

    // Getter Methods

    public int getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public int getId() {
        return id;
    }

    public OrganisationData getOrganisation() {
        return organisation;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getRazorpaytableId() {
        return razorpaytableId;
    }

    public int getSubscriptionsId() {
        return subscriptionsId;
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

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrganisation(OrganisationData organisationObject) {
        this.organisation = organisationObject;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRazorpaytableId(int razorpaytableId) {
        this.razorpaytableId = razorpaytableId;
    }

    public void setSubscriptionsId(int subscriptionsId) {
        this.subscriptionsId = subscriptionsId;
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
