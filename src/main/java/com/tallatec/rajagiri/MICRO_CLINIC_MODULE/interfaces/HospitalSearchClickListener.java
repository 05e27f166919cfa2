/*
 * Single-method callback that receives the SearchHospitalModel item a user clicked.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SearchHospitalModel;

public interface HospitalSearchClickListener {

    void onItemClick(SearchHospitalModel searchHospitalModel);
}
