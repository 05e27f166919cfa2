package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import android.os.Parcel;

import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataAdmin;

/**
 * One staff record as returned by PATCH /staffs?usersId=.
 */
public class ProfileUpdateModel extends DataAdmin {

    /**
     * DataAdmin's only constructor; Gson allocates instances without calling it.
     */
    public ProfileUpdateModel(Parcel in) {
        super(in);
    }
}
