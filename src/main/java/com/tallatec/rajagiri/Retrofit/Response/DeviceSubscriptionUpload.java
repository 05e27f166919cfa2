/*
 * Holds the five values of a device subscription as JSON fields. An instance is built either with
 * every value or with only the active flag. With Gson's default settings only non-null fields are
 * written, so which constructor ran decides which keys appear in the output.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceSubscriptionUpload implements Serializable
{

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("devicetype")
    @Expose
    private String devicetype;
    @SerializedName("usersId")
    @Expose
    private Integer usersId;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("permission")
    @Expose
    private String permission;
    private final static long serialVersionUID = -1082340137964697228L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DeviceSubscriptionUpload() {
    }

    /**
     * Stores all five arguments unchecked; any of them may be null.
     */
    public DeviceSubscriptionUpload(String token, String devicetype, Integer usersId, Boolean isActive, String permission) {
        super();
        this.token = token;
        this.devicetype = devicetype;
        this.usersId = usersId;
        this.isActive = isActive;
        this.permission = permission;
    }

    /**
     * Sets only isActive, leaving token, devicetype, usersId and permission null. With Gson's
     * default settings, which skip nulls, new DeviceSubscriptionUpload(false) serializes to just
     * {"isActive":false}.
     */
    public DeviceSubscriptionUpload(Boolean isActive) {
        super();
        this.isActive = isActive;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public Integer getUsersId() {
        return usersId;
    }

    public void setUsersId(Integer usersId) {
        this.usersId = usersId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

}
