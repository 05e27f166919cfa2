/*
 * Holds one checkup record decoded from JSON. Each field takes the value under the key named in
 * its @SerializedName, and the getters and setters only read and write those fields, with no
 * checks. Gson can fill an instance through the no-argument constructor, while the full
 * constructor builds the same record by hand. Nothing here ties the fields to one another, so
 * values such as status, date and time stay exactly as they were received.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if every field's runtime value is itself
 * serializable. That matters most for the two Object-typed fields, whose runtime type is set by
 * whatever was decoded into them.
 */
public class CheckupPostResponse implements Serializable
{

    /**
     * The Boolean fields are boxed, so a key that is missing or sent as null leaves the field
     * null. Unboxing, as in boolean b = getIsPaymentDone(), then throws NullPointerException;
     * Boolean.TRUE.equals(getIsPaymentDone()) treats null as false instead.
     */
    @SerializedName("isPaymentDone")
    @Expose
    private Boolean isPaymentDone;
    @SerializedName("isMailSent")
    @Expose
    private Boolean isMailSent;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("isHealthrecordsAdded")
    @Expose
    private Boolean isHealthrecordsAdded;
    /**
     * The Integer fields follow the same rule: an absent key leaves null rather than 0, so check
     * for null before any arithmetic or unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    /**
     * date and time are kept as raw strings and never parsed here, so their format is whatever the
     * JSON carried.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("createdByOrgId")
    @Expose
    private Integer createdByOrgId;
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("pickupAddress")
    @Expose
    private String pickupAddress;
    /**
     * pincode is a String, and Gson's string adapter also accepts a JSON number, so both 123456
     * and "123456" arrive as the text "123456".
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("isParentAddress")
    @Expose
    private Boolean isParentAddress;
    @SerializedName("isSampleCollectedAtHome")
    @Expose
    private Boolean isSampleCollectedAtHome;
    /**
     * The two timestamps are also stored as unparsed strings.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Both Object-typed fields take their runtime type from the JSON token: null stays null, text
     * becomes a String, a number becomes a Double (12 arrives as 12.0) and an object becomes a
     * map. Check the type before casting.
     */
    @SerializedName("createdByOrgName")
    @Expose
    private Object createdByOrgName;
    @SerializedName("paymentsId")
    @Expose
    private Object paymentsId;
    /**
     * Keeping this value fixed lets instances serialized before a change to the class still be
     * read after it.
     */
    private final static long serialVersionUID = 6445214612192199973L;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CheckupPostResponse() {
    }

    /**
     * Stores all 23 arguments as given, with no null checks. Many neighbouring parameters share
     * the type Integer or String, so a positional mix-up compiles without error.
     */
    public CheckupPostResponse(Boolean isPaymentDone, Boolean isMailSent, String notes, Boolean isHealthrecordsAdded, Integer id, String status, Integer packageId, String date, Integer organisationsId, Integer createdById, Integer patientsId, String time, String platform, Integer createdByOrgId, Integer parentId, String pickupAddress, String pincode, Boolean isParentAddress, Boolean isSampleCollectedAtHome, String updatedAt, String createdAt, Object createdByOrgName, Object paymentsId) {
        super();
        this.isPaymentDone = isPaymentDone;
        this.isMailSent = isMailSent;
        this.notes = notes;
        this.isHealthrecordsAdded = isHealthrecordsAdded;
        this.id = id;
        this.status = status;
        this.packageId = packageId;
        this.date = date;
        this.organisationsId = organisationsId;
        this.createdById = createdById;
        this.patientsId = patientsId;
        this.time = time;
        this.platform = platform;
        this.createdByOrgId = createdByOrgId;
        this.parentId = parentId;
        this.pickupAddress = pickupAddress;
        this.pincode = pincode;
        this.isParentAddress = isParentAddress;
        this.isSampleCollectedAtHome = isSampleCollectedAtHome;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.createdByOrgName = createdByOrgName;
        this.paymentsId = paymentsId;
    }

    public Boolean getIsPaymentDone() {
        return isPaymentDone;
    }

    public void setIsPaymentDone(Boolean isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

    public Boolean getIsMailSent() {
        return isMailSent;
    }

    public void setIsMailSent(Boolean isMailSent) {
        this.isMailSent = isMailSent;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getIsHealthrecordsAdded() {
        return isHealthrecordsAdded;
    }

    public void setIsHealthrecordsAdded(Boolean isHealthrecordsAdded) {
        this.isHealthrecordsAdded = isHealthrecordsAdded;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public Integer getPatientsId() {
        return patientsId;
    }

    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public Boolean getIsParentAddress() {
        return isParentAddress;
    }

    public void setIsParentAddress(Boolean isParentAddress) {
        this.isParentAddress = isParentAddress;
    }

    public Boolean getIsSampleCollectedAtHome() {
        return isSampleCollectedAtHome;
    }

    public void setIsSampleCollectedAtHome(Boolean isSampleCollectedAtHome) {
        this.isSampleCollectedAtHome = isSampleCollectedAtHome;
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

    public Object getCreatedByOrgName() {
        return createdByOrgName;
    }

    public void setCreatedByOrgName(Object createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    public Object getPaymentsId() {
        return paymentsId;
    }

    public void setPaymentsId(Object paymentsId) {
        this.paymentsId = paymentsId;
    }

}
