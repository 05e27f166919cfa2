package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.util.ArrayList;

/**
 * One page of an organisation's promo codes from GET /promocoupons.
 */
public class PromoCodeListData {

    private ArrayList<PromoCodeModel> data;

    public ArrayList<PromoCodeModel> getData() {
        return data;
    }
}
