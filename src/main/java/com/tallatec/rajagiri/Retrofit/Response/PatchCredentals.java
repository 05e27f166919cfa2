package com.tallatec.rajagiri.Retrofit.Response;

import com.tallatec.rajagiri.ADMIN_MODULE.Parameters.SchedulePatchParameter;

/**
 * Body of PATCH /schedules/{id}: the slot's isVacant flag, given as text ("true" or "false").
 */
public class PatchCredentals extends SchedulePatchParameter {

    public PatchCredentals(String isVacant) {
        super(Boolean.parseBoolean(isVacant));
    }
}
