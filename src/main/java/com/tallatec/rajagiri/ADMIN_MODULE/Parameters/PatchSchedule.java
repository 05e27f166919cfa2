/*
 * Carries a single schedule id as a request body, so new PatchSchedule(42) serializes to
 * {"schedulesId":42}.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class PatchSchedule {
    @SerializedName("schedulesId")
    public int schedulesId;

    public PatchSchedule(int schedulesId) {
        this.schedulesId = schedulesId;
    }
}
