/*
 * Carries four strings as JSON fields: an id type and value, an otpValue and a password. They have
 * plain accessors and no validation.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordTwoCredentals {

    @SerializedName("otpValue")
    public String otpValue;

    @SerializedName("idValue")
    public String idValue;

    @SerializedName("idType")
    public String idType;

    @SerializedName("password")
    public String password;

    /**
     * Argument order is idType, idValue, otpValue, password. All four are Strings, so swapping
     * otpValue with password compiles without error and is stored as given.
     */
    public ForgotPasswordTwoCredentals(String idType,String idValue,String otpValue, String password) {
        this.idType =idType;
        this.idValue = idValue;
        this.otpValue = otpValue;
        this.password = password;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getOtpValue() {
        return otpValue;
    }

    public String getPassword() {
        return password;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setOtpValue(String otpValue) {
        this.otpValue = otpValue;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
