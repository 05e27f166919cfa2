package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.HealthRecordPassport;

import java.util.Map;

/**
 * One health record from /healthrecordsnew or /healthrecordlist (both bare arrays).
 */
public class HealthRecordsResponse extends HealthRecordPassport {

    @SerializedName("orgname")
    @Expose
    private String orgname;

    /**
     * The recorded values by name; null for records that are only a file.
     */
    @SerializedName("healthRecord")
    @Expose
    private Map<String, Object> healthRecord;

    public String getOrgname() {
        return orgname;
    }

    public Map<String, Object> getHealthRecord() {
        return healthRecord;
    }
}
