package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.ADMIN_MODULE.Response.AdminUserResponse;

/**
 * The staff page of GET /staffs?usersId=, read for the micro clinic user's own profile.
 */
public class ProfileModel extends AdminUserResponse {
}
