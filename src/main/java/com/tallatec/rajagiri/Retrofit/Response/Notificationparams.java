package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of PATCH /mynotifications/{id}, which marks a notification as seen.
 */
public class Notificationparams {

    @SerializedName("isNotified")
    @Expose
    private Boolean isNotified;

    public Notificationparams(Boolean isNotified) {
        this.isNotified = isNotified;
    }
}
