package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.util.ArrayList;

/**
 * One page of coupon types from GET /coupontype.
 */
public class PromoCodeType {

    private ArrayList<CouponType> data;

    public ArrayList<CouponType> getData() {
        return data;
    }
}
