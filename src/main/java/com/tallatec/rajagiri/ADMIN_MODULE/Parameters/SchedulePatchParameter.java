/*
 * Sends only the isVacant flag. Gson reads the private field by reflection, so no getter is
 * needed.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchedulePatchParameter {

    @Expose
    @SerializedName("isVacant")
    private boolean isVacant;

    public SchedulePatchParameter(boolean isVacant) {
        this.isVacant = isVacant;
    }
}
