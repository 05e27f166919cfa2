package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.util.ArrayList;

/**
 * One page of offer types from GET /offertype.
 */
public class OfferTypeData {

    private ArrayList<OfferType> data;

    public ArrayList<OfferType> getData() {
        return data;
    }
}
