/*
 * One object serves both directions of the login call. The constructor fills the three outgoing
 * fields, and Gson fills the token when it parses the reply.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of POST /authentication: strategy, email and password go out, accessToken
 * comes back.
 */
public class LoginCredentals {

    @SerializedName("strategy")
    @Expose
    private String strategy;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * The constructor never sets this field, so it is null on the way out and holds a value only
     * after a reply is parsed.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    /**
     * Positional String arguments: swapping email and password still compiles.
     */
    public LoginCredentals(String strategy, String email, String password) {
        this.strategy = strategy;
        this.email = email;
        this.password = password;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
