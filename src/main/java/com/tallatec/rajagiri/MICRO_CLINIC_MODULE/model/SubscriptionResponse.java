/*
 * Holds one organisation's subscription state: flags for active, deleted, payment done, promotions
 * over and renewed, a renewalDate, the usage counters ODcreditsUsed and totalViewsUsed, and links
 * to a payment, an organisation and a subscription type. The type is kept both as
 * subscriptionTypeId and as a nested SubscriptionModel, and the organisation both as
 * organisationsId and as OrganisationData. Every setter writes only its own field, so the caller
 * keeps each pair in step.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;

import java.io.Serializable;

/**
 * Java serialization also walks the nested organisation and subscriptiontype objects, so both of
 * their types must be serializable; SubscriptionModel is, and a null reference is written without
 * error.
 */
public class SubscriptionResponse implements Serializable {
    private int id;
    private String createdAt;
    /**
     * The usage counters are ints that start at 0; nothing here bounds them against the ODcredits
     * or totalViews of the nested subscriptiontype.
     */
    private int ODcreditsUsed;
    /**
     * The five flags start false. Accessors such as isActive/setActive give the bean property
     * names active, deleted, paymentDone, promotionsOver and renewed.
     */
    private boolean isActive;
    private boolean isDeleted;
    private boolean isPaymentDone;
    private boolean isPromotionsOver;
    private boolean isRenewed;
    private OrganisationData organisation;
    private int organisationsId;
    private int paymentsId;
    /**
     * renewalDate is a raw string, so any comparison against a due date needs the caller to parse
     * it first.
     */
    private String renewalDate;
    private int subscriptionTypeId;
    private SubscriptionModel subscriptiontype;
    private int totalViewsUsed;
    private String updatedAt;


    // Getter Methods

    public int getId() {
        return id;
    }

    public int getODcreditsUsed() {
        return ODcreditsUsed;
    }

    public OrganisationData getOrganisation() {
        return organisation;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public int getPaymentsId() {
        return paymentsId;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public int getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public SubscriptionModel getSubscriptiontype() {
        return subscriptiontype;
    }

    public int getTotalViewsUsed() {
        return totalViewsUsed;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public boolean isPromotionsOver() {
        return isPromotionsOver;
    }

    public boolean isRenewed() {
        return isRenewed;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    // Setter Methods

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setODcreditsUsed(int ODcreditsUsed) {
        this.ODcreditsUsed = ODcreditsUsed;
    }

    public void setOrganisation(OrganisationData organisation) {
        this.organisation = organisation;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPaymentsId(int paymentsId) {
        this.paymentsId = paymentsId;
    }

    public void setPromotionsOver(boolean promotionsOver) {
        isPromotionsOver = promotionsOver;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    public void setSubscriptionTypeId(int subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public void setSubscriptiontype(SubscriptionModel subscriptiontype) {
        this.subscriptiontype = subscriptiontype;
    }

    public void setTotalViewsUsed(int totalViewsUsed) {
        this.totalViewsUsed = totalViewsUsed;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
