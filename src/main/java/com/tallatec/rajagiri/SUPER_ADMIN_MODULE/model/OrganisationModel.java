package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import java.util.ArrayList;

/**
 * One page of organisations from GET /organisations.
 */
public class OrganisationModel {

    private ArrayList<OrganisationData> data;

    public ArrayList<OrganisationData> getData() {
        return data;
    }
}
