/*
 * Holds a device subscription record decoded from JSON: the same five values
 * DeviceSubscriptionUpload carries, plus id, updatedAt and createdAt. The JSON keys match between
 * the two classes, so renaming a shared key in one leaves the other unchanged unless it is edited
 * too. Accessors read and write fields directly, with no validation.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceSubscriptionResponse implements Serializable {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("devicetype")
    @Expose
    private String devicetype;
    @SerializedName("usersId")
    @Expose
    private Integer usersId;
    /**
     * Boxed Boolean, left null when the key is absent, so unboxing it directly can throw
     * NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("permission")
    @Expose
    private String permission;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Both timestamps are stored as the raw strings received and never parsed.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * A fixed value keeps previously serialized instances readable after the class changes.
     */
    private final static long serialVersionUID = -1012718696863369444L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DeviceSubscriptionResponse() {
    }

    /**
     * Takes id first, although the field is declared sixth, then the rest in declaration order.
     * Positional callers must follow this list, since swapping two String arguments such as token
     * and devicetype compiles without error.
     */
    public DeviceSubscriptionResponse(Integer id, String token, String devicetype, Integer usersId, Boolean isActive, String permission, String updatedAt, String createdAt) {
        super();
        this.id = id;
        this.token = token;
        this.devicetype = devicetype;
        this.usersId = usersId;
        this.isActive = isActive;
        this.permission = permission;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
