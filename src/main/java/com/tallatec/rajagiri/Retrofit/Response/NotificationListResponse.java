/*
 * Gson reads the reply's "data" array into a list of notifications.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.NotificationData;

import java.util.List;

/**
 * The notifications from GET /mynotifications.
 */
public class NotificationListResponse {

    /**
     * Null rather than empty when the reply lacks "data", so a caller must check it before reading
     * its size.
     */
    @SerializedName("data")
    @Expose
    private List<NotificationData> data = null;

    public List<NotificationData> getData() {
        return data;
    }
}
