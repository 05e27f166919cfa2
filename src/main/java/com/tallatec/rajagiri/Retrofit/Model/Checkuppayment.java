package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson body for a checkup payment. usersId and parentId are strings while the other ids are
 * integers, so they are written as JSON strings ("12", not 12).
 */
public class Checkuppayment implements Serializable{

    private final static long serialVersionUID = 894326799535173106L;

    /**
     * paymentType is not a constructor parameter. It stays null until setPaymentType is called,
     * and Gson's default settings leave null fields out of the JSON entirely.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("checkupId")
    @Expose
    private Integer checkupId;
    /**
     * date and time are passed through as plain strings. No format is checked here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("usersId")
    @Expose
    private String usersId;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdByOrgId")
    @Expose
    private Integer createdByOrgId;
    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    @SerializedName("parentId")
    @Expose
    private String parentId;
    @SerializedName("gatewayUrl")
    @Expose
    private String gatewayUrl;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Checkuppayment() {
    }

    /**
     * 
     * @param time
     * @param date
     * @param packageId
     * @param parentId
     * @param checkupId
     * @param patientsId
     * @param amount
     * @param gatewayUrl
     * @param createdByOrgId
     * @param usersId
     * @param organisationsId
     */
    public Checkuppayment(Integer amount, Integer checkupId, String date, String time, String usersId, Integer organisationsId, Integer createdByOrgId, Integer patientsId, Integer packageId, String parentId, String gatewayUrl) {
        // Assignments follow the signature order, amount first and gatewayUrl last. The @param
        // list above is in a different order, so go by the signature when calling.
        this.amount = amount;
        this.checkupId = checkupId;
        this.date = date;
        this.time = time;
        this.usersId = usersId;
        this.organisationsId = organisationsId;
        this.createdByOrgId = createdByOrgId;
        this.patientsId = patientsId;
        this.packageId = packageId;
        this.parentId = parentId;
        this.gatewayUrl = gatewayUrl;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @param paymentType
     *     The paymentType
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The checkupId
     */
    public Integer getCheckupId() {
        return checkupId;
    }

    /**
     * 
     * @param checkupId
     *     The checkupId
     */
    public void setCheckupId(Integer checkupId) {
        this.checkupId = checkupId;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The time
     */
    public String getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 
     * @return
     *     The usersId
     */
    public String getUsersId() {
        return usersId;
    }

    /**
     * 
     * @param usersId
     *     The usersId
     */
    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    /**
     * 
     * @return
     *     The organisationsId
     */
    public Integer getOrganisationsId() {
        return organisationsId;
    }

    /**
     * 
     * @param organisationsId
     *     The organisationsId
     */
    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    /**
     * 
     * @return
     *     The createdByOrgId
     */
    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    /**
     * 
     * @param createdByOrgId
     *     The createdByOrgId
     */
    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    /**
     * 
     * @return
     *     The patientsId
     */
    public Integer getPatientsId() {
        return patientsId;
    }

    /**
     * 
     * @param patientsId
     *     The patientsId
     */
    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    /**
     * 
     * @return
     *     The packageId
     */
    public Integer getPackageId() {
        return packageId;
    }

    /**
     * 
     * @param packageId
     *     The packageId
     */
    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    /**
     * 
     * @return
     *     The parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * 
     * @param parentId
     *     The parentId
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * 
     * @return
     *     The gatewayUrl
     */
    public String getGatewayUrl() {
        return gatewayUrl;
    }

    /**
     * 
     * @param gatewayUrl
     *     The gatewayUrl
     */
    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

}
