/*
 * Callback for reporting a chosen department, either as a plain name or as a full
 * DepartmentResponse.
 */
package com.tallatec.rajagiri;

import com.tallatec.rajagiri.Retrofit.Response.DepartmentResponse;

public interface OnDepartmentSelected {

    void onDepartmentSelected(String department);

    void onDepartmentSelected(DepartmentResponse department);
}
