package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.io.Serializable;

/**
 * One coupon type record, nested in PromoCodeModel as "coupontype".
 */
public class CouponType implements Serializable {

    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
