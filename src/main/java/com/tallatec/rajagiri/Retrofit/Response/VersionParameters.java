/*
 * Carries platform, firebaseToken, device id, app version and patient id as one Gson body; values
 * are fixed by the constructor, and the private fields have no accessors, so only Gson reads them.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionParameters {

    @Expose
    @SerializedName("platform")
    private String platform;
    @Expose
    @SerializedName("firebaseToken")
    private String firebaseToken;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * A String here, so Gson writes the patient id as JSON text, while SymptomsCredentals writes
     * the same key as a number.
     */
    @Expose
    @SerializedName("patientsId")
    private String patientsId;

    public VersionParameters(String platform, String firebaseToken, String deviceId, String appVersion, String patientsId) {
        this.platform = platform;
        this.firebaseToken = firebaseToken;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.patientsId = patientsId;
    }
}
