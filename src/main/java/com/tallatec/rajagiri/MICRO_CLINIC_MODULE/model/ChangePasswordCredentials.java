/*
 * Request body for a password change, built from three nested classes whose public fields Gson
 * writes under the keys named in @SerializedName.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /authmanagement: {action, value: {user: {email}, oldPassword, password}}.
 */
public class ChangePasswordCredentials {

    @SerializedName("action")
    public String action;

    @SerializedName("value")
    public Value value;

    public ChangePasswordCredentials(String action, Value value) {
        this.action = action;
        this.value = value;
    }

    public static class Value {

        @SerializedName("user")
        public User user;

        @SerializedName("oldPassword")
        public String oldPassword;

        @SerializedName("password")
        public String password;

        public Value(User user, String oldPassword, String password) {
            this.user = user;
            this.oldPassword = oldPassword;
            this.password = password;
        }
    }

    /**
     * Holds only the account email, which identifies whose password changes; oldPassword and
     * password sit beside it in Value.
     */
    public static class User {

        @SerializedName("email")
        public String email;

        public User(String email) {
            this.email = email;
        }
    }
}
