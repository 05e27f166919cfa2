package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of PATCH /coupons/{id}: marks the coupon used or, when it is removed again, unused.
 */
public class PatchPromoCredential {

    @SerializedName("used")
    @Expose
    private Boolean used;

    public PatchPromoCredential(Boolean used) {
        this.used = used;
    }
}
