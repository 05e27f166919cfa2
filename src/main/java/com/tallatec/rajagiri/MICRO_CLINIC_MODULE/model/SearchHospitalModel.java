package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;

/**
 * One organisation from GET /organisationlist/{search}.
 */
public class SearchHospitalModel extends Checkup_Organisation {
}
