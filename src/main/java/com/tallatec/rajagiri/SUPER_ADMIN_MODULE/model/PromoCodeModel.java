/*
 * Serializable bean for a stored promo code. It carries the same fields as
 * AddPromoCodeCredentials, plus an id, created and updated timestamp strings, and the linked
 * OfferType and CouponType objects alongside their numeric ids. Only the default constructor
 * exists, so fields stay null, 0 or false until set.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.io.Serializable;

public class PromoCodeModel implements Serializable {
    private String couponCode;
    private int couponTypeId;
    /**
     * createdAt and updatedAt are stored as plain text; no parsing or validation happens in this
     * class.
     */
    private String createdAt;
    private int discount;
    private int id;
    private int offerTypeId;
    /**
     * offertype is public and also reachable through getOffertype/setOffertype, so it can be read
     * or replaced either way. offerTypeId is a separate int, and nothing here keeps it equal to
     * offertype.getId().
     */
    public OfferType offertype;
    private int organisationsId;
    private String updatedAt;
    private int usagelimit;
    private String validTill;
    private boolean isActive;
    private boolean isNoLimit;
    private boolean isRenewed;
    /**
     * Like offertype, coupontype is public, and nothing here keeps it in step with couponTypeId.
     */
    public CouponType coupontype;

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponTypeId() {
        return couponTypeId;
    }

    public CouponType getCoupontype() {
        return coupontype;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public int getOfferTypeId() {
        return offerTypeId;
    }

    public OfferType getOffertype() {
        return offertype;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUsagelimit() {
        return usagelimit;
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * The boolean accessors drop the field's "is" in the setter names (setActive, setNoLimit,
     * setRenewed), giving the bean properties active, noLimit and renewed.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isNoLimit() {
        return isNoLimit;
    }

    public boolean isRenewed() {
        return isRenewed;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponTypeId(int couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    public void setCoupontype(CouponType coupontype) {
        this.coupontype = coupontype;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNoLimit(boolean noLimit) {
        isNoLimit = noLimit;
    }

    public void setOfferTypeId(int offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public void setOffertype(OfferType offertype) {
        this.offertype = offertype;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsagelimit(int usagelimit) {
        this.usagelimit = usagelimit;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
