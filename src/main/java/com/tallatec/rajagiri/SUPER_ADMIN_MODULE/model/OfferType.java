/*
 * Serializable bean for one offer type record: a numeric id, its name text, and created and
 * updated timestamps kept as strings. With no explicit constructor, each field starts as null or 0
 * until a setter runs.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.io.Serializable;

public class OfferType implements Serializable {

    private String createdAt;
    private int id;
    private String offerType;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
