/*
 * Holds a subscription entry with the same thirteen fields and the same accessor names as
 * SubscriptionModel, and no logic of its own. The two are distinct classes, so an instance of this
 * one cannot stand in for the SubscriptionModel that SubscriptionResponse nests; converting
 * between them means copying each field through its setter.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the runtime computes one from this class's fields and
 * methods. Any change to them makes previously written instances unreadable, and the read fails
 * with InvalidClassException.
 */
public class SubscriptionTypeModel implements Serializable {
    /**
     * Every int field starts at 0 and name starts null, so an instance read before its setters run
     * reports a monthlyCost of 0 and zero counts instead of failing.
     */
    private int between0and50;
    private int between51and100;
    private String createdAt;
    private int distanceForPromotion;
    private int id;
    private int individualViews;
    private int monthlyCost;
    private int moreThan101;
    private String name;
    private int ODcredits;
    private int promotionCount;
    private int totalViews;
    private String updatedAt;


    public int getBetween0and50() {
        return between0and50;
    }

    public void setBetween0and50(int between0and50) {
        this.between0and50 = between0and50;
    }

    public int getBetween51and100() {
        return between51and100;
    }

    public void setBetween51and100(int between51and100) {
        this.between51and100 = between51and100;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getDistanceForPromotion() {
        return distanceForPromotion;
    }

    public void setDistanceForPromotion(int distanceForPromotion) {
        this.distanceForPromotion = distanceForPromotion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndividualViews() {
        return individualViews;
    }

    public void setIndividualViews(int individualViews) {
        this.individualViews = individualViews;
    }

    public int getMonthlyCost() {
        return monthlyCost;
    }

    public void setMonthlyCost(int monthlyCost) {
        this.monthlyCost = monthlyCost;
    }

    public int getMoreThan101() {
        return moreThan101;
    }

    public void setMoreThan101(int moreThan101) {
        this.moreThan101 = moreThan101;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getODcredits() {
        return ODcredits;
    }

    public void setODcredits(int ODcredits) {
        this.ODcredits = ODcredits;
    }

    public int getPromotionCount() {
        return promotionCount;
    }

    public void setPromotionCount(int promotionCount) {
        this.promotionCount = promotionCount;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
