/*
 * A write-only request body whose six fields are set once by the constructor and serialised by
 * Gson. No getters exist.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /users, the new patient account.
 */
public class SignupCredentals {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("cellphone")
    @Expose
    private String cellphone;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("permissions")
    @Expose
    private String permissions;
    /**
     * Primitive int, so the user type is always sent, and 0 is sent if the caller passes nothing
     * meaningful.
     */
    @SerializedName("usertypeId")
    @Expose
    private int usertypeId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    /**
     * Four String parameters come first, in a row. Their order must match the fields, or the
     * email, cellphone and password end up under the wrong keys.
     */
    public SignupCredentals(String email, String cellphone, String password, String permissions,
                            int usertypeId, String countryCode) {
        this.email = email;
        this.cellphone = cellphone;
        this.password = password;
        this.permissions = permissions;
        this.usertypeId = usertypeId;
        this.countryCode = countryCode;
    }
}
