/*
 * Single-method callback that receives the PatientList entry that was clicked.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces;

import com.tallatec.rajagiri.ADMIN_MODULE.Response.PatientList;

public interface PatientSearchClickListener {
    void onItemClick(PatientList patientList);
}
