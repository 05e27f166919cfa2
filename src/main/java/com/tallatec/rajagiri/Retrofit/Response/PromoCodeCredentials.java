/*
 * Bundles a promo code with the patient, user and platform it is applied for. The private fields
 * have no getters, so the constructor is the only way to set them, and Gson reads them by
 * reflection.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoCodeCredentials implements Serializable{

    public PromoCodeCredentials(String patientsId, String usersId, String promoCode, String platform){
        this.patientsId= patientsId;
        this.usersId = usersId;
        this.promoCode = promoCode;
        this.platform = platform;
    }

    @SerializedName("patientsId")
    private String patientsId;

    @SerializedName("usersId")
    private String usersId;

    @SerializedName("promoCode")
    private String promoCode;

    @SerializedName("platform")
    private String platform;

}
