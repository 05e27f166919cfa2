/*
 * Carries three strings, idType, idValue and userType, each written under its own JSON key. Values
 * are stored without any checks.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordOneCredentals {

    @SerializedName("idValue")
    public String idValue;

    @SerializedName("userType")
    public String userType;

    @SerializedName("idType")
    public String idType;

    /**
     * Takes idType first, then idValue, then userType, which differs from the field declaration
     * order, so positional callers should follow this parameter list.
     */
    public ForgotPasswordOneCredentals(String idType,String idValue, String userType) {
        this.idType =idType;
        this.idValue = idValue;
        this.userType = userType;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getUserType() {
        return userType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
