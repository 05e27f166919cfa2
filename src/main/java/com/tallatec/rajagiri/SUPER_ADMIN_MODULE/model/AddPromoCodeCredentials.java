/*
 * Holds the input for adding a promo code: the code text, coupon type, offer type, organisation,
 * discount, usage limit, validity date and three flags. One constructor call fills every field,
 * and plain getters and setters let callers read or change any field afterwards. The class is
 * Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.io.Serializable;

public class AddPromoCodeCredentials implements Serializable{

    private String couponCode;
    private int couponTypeId;
    private int discount;
    private int offerTypeId;
    private int organisationsId;
    private int usagelimit;
    /**
     * validTill is kept as raw text, and no date format is checked or enforced here.
     */
    private String validTill;
    private boolean isActive;
    /**
     * isNoLimit and usagelimit are stored independently, and nothing in this class ties one to the
     * other.
     */
    private boolean isNoLimit;
    private boolean isRenewed;

    /**
     * The parameter order differs from the field order: offerTypeId, organisationsId and isRenewed
     * come before discount, and validTill comes before usagelimit. Because several neighbouring
     * parameters are ints or booleans, two swapped arguments still compile and land in the wrong
     * fields.
     */
    public AddPromoCodeCredentials(String couponCode, int couponTypeId, int offerTypeId, int organisationsId, boolean isRenewed, int discount, String validTill, int usagelimit, boolean isNoLimit, boolean isActive) {
        this.couponCode = couponCode;
        this.couponTypeId = couponTypeId;
        this.offerTypeId = offerTypeId;
        this.organisationsId = organisationsId;
        this.isRenewed = isRenewed;
        this.discount = discount;
        this.validTill = validTill;
        this.usagelimit = usagelimit;
        this.isNoLimit = isNoLimit;
        this.isActive = isActive;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponTypeId() {
        return couponTypeId;
    }

    public int getDiscount() {
        return discount;
    }

    public int getOfferTypeId() {
        return offerTypeId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public int getUsagelimit() {
        return usagelimit;
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * For the boolean fields the accessors follow the JavaBeans boolean form (isActive/setActive),
     * so the property names are active, noLimit and renewed.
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

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setNoLimit(boolean noLimit) {
        isNoLimit = noLimit;
    }

    public void setOfferTypeId(int offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    public void setUsagelimit(int usagelimit) {
        this.usagelimit = usagelimit;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
