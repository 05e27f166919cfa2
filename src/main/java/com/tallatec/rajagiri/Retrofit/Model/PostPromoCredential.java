package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /couponcheck: the patient and the code typed in.
 */
public class PostPromoCredential {

    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    public PostPromoCredential(Integer patientsId, String couponCode) {
        this.patientsId = patientsId;
        this.couponCode = couponCode;
    }
}
