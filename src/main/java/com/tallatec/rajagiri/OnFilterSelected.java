/*
 * Callback that hands over the DoctorsListResponse chosen as a filter.
 */
package com.tallatec.rajagiri;

import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;

public interface OnFilterSelected {

    void onFilterSelected(DoctorsListResponse doctorsListResponse);
}
