package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;

/**
 * One organisation record from /organisations, passed between screens as a Serializable extra.
 */
public class OrganisationData extends Checkup_Organisation {
}
