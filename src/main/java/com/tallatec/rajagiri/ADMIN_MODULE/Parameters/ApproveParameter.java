/*
 * Wraps one boolean, so new ApproveParameter(true) serializes through Gson to {"isApproved":true}.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Parameters;

import com.google.gson.annotations.SerializedName;

public class ApproveParameter {

    @SerializedName("isApproved")
    public boolean isApproved;

    public ApproveParameter(boolean isApproved) {
        this.isApproved = isApproved;
    }
}
