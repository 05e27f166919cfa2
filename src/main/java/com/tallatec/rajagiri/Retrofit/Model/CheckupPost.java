/*
 * Carries the fields written out as JSON to create a checkup, each under its @SerializedName key.
 * Gson's default settings leave out any field still null, so only the values given to the
 * constructor or setters appear in the output. Unlike Checkup, it has no id, timestamps, flags for
 * mail, payment or health records, or nested objects. Two keys, createdById and parentId, are held
 * as String, so they are written as JSON strings, for example "parentId":"7" rather than 7.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckupPost implements Serializable{

    /**
     * This class has its own fixed value, separate from Checkup's, so serialized data of one class
     * never reads as the other.
     */
    private final static long serialVersionUID = -2198734616237946038L;

    /**
     * Sent exactly as set; nothing here restricts it to particular status values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    /**
     * Date and time are sent as the strings the caller built; no format is checked or applied
     * here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    /**
     * A String here, unlike the Integer in Checkup, so a numeric id must be converted, e.g.
     * String.valueOf(12) gives "12", which is written as "createdById":"12".
     */
    @SerializedName("createdById")
    @Expose
    private String createdById;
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
    /**
     * A String, like createdById; leaving it null drops the parentId key from the written JSON
     * under Gson's default settings.
     */
    @SerializedName("parentId")
    @Expose
    private String parentId;
    /**
     * The address fields and the two flags are sent independently; no rule here requires
     * pickupAddress or pincode when isSampleCollectedAtHome is true.
     */
    @SerializedName("pickupAddress")
    @Expose
    private String pickupAddress;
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
     * No args constructor for use in serialization
     */
    public CheckupPost() {
    }

    /**
     * The parameter order differs from Checkup's constructor, and createdById and parentId take
     * Strings here, so a call ported from Checkup needs reordering and conversion. All values are
     * stored as given, and any left null are omitted from the JSON.
     */
    public CheckupPost(String status, Integer packageId, String date, Integer organisationsId, String createdById,
            Integer patientsId, String time, String platform, Integer createdByOrgId, String parentId,
            String pickupAddress, String pincode, Boolean isParentAddress, Boolean isSampleCollectedAtHome) {
        super();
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
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The packageId
     */
    public Integer getPackageId() {
        return packageId;
    }

    /**
     *
     * @param packageId
     * The packageId
     */
    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @param date
     * The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     *
     * @return
     * The organisationsId
     */
    public Integer getOrganisationsId() {
        return organisationsId;
    }

    /**
     *
     * @param organisationsId
     * The organisationsId
     */
    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    /**
     *
     * @return
     * The createdById
     */
    public String getCreatedById() {
        return createdById;
    }

    /**
     *
     * @param createdById
     * The createdById
     */
    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    /**
     *
     * @return
     * The patientsId
     */
    public Integer getPatientsId() {
        return patientsId;
    }

    /**
     *
     * @param patientsId
     * The patientsId
     */
    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    /**
     *
     * @return
     * The time
     */
    public String getTime() {
        return time;
    }

    /**
     *
     * @param time
     * The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     *
     * @return
     * The platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     *
     * @param platform
     * The platform
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     *
     * @return
     * The createdByOrgId
     */
    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    /**
     *
     * @param createdByOrgId
     * The createdByOrgId
     */
    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    /**
     *
     * @return
     * The parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     * The parentId
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     * The pickupAddress
     */
    public String getPickupAddress() {
        return pickupAddress;
    }

    /**
     *
     * @param pickupAddress
     * The pickupAddress
     */
    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    /**
     *
     * @return
     * The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     *
     * @param pincode
     * The pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     *
     * @return
     * The isParentAddress
     */
    public Boolean getIsParentAddress() {
        return isParentAddress;
    }

    /**
     *
     * @param isParentAddress
     * The isParentAddress
     */
    public void setIsParentAddress(Boolean isParentAddress) {
        this.isParentAddress = isParentAddress;
    }

    /**
     *
     * @return
     * The isSampleCollectedAtHome
     */
    public Boolean getIsSampleCollectedAtHome() {
        // Returns null when the flag was never set, which unboxing in a condition would turn into
        // a NullPointerException.
        return isSampleCollectedAtHome;
    }

    /**
     *
     * @param isSampleCollectedAtHome
     * The isSampleCollectedAtHome
     */
    public void setIsSampleCollectedAtHome(Boolean isSampleCollectedAtHome) {
        this.isSampleCollectedAtHome = isSampleCollectedAtHome;
    }

}
