/*
 * Holds one promotion record decoded from JSON by Gson: the offering organisation, the promoted
 * package, its pricing and discount figures, view counters, status flags, timestamps kept as raw
 * strings and a list of test names. Gson fills an instance through the no-argument constructor and
 * the annotated fields, while the full constructor and the setters let code build or adjust one by
 * hand. The class implements Serializable, so a whole instance, including the tests list, can be
 * written with Java serialization and read back. No method derives one field from another, and
 * every getter returns the stored value unchanged.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Promotion implements Serializable {

    /**
     * Fixed so that serialized instances still deserialize after fields are added or reordered;
     * changing this value makes reading bytes written under the old value throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4167277584832465252L;

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Number fields use boxed Integer and Float, so a key missing from the JSON or sent as null
     * stays null instead of becoming 0; unboxing such a value into an int or float throws
     * NullPointerException.
     */
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("subscriptionsId")
    @Expose
    private Integer subscriptionsId;
    @SerializedName("subscriptionsTypeId")
    @Expose
    private Integer subscriptionsTypeId;
    @SerializedName("viewCount")
    @Expose
    private Integer viewCount;
    /**
     * Boolean flags are boxed as well, so each can be true, false or null when the key is absent.
     */
    @SerializedName("isActivePromotions")
    @Expose
    private Boolean isActivePromotions;
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("orgimageurl")
    @Expose
    private String orgimageurl;
    @SerializedName("isPreferredSampleCollection")
    @Expose
    private Boolean isPreferredSampleCollection;
    @SerializedName("organisationsTotalViewCount")
    @Expose
    private Integer organisationsTotalViewCount;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("packageDescription")
    @Expose
    private String packageDescription;
    /**
     * Prices and discount figures are stored exactly as received; nothing in this class checks
     * that they agree with each other or with isDiscounted.
     */
    @SerializedName("discountPrice")
    @Expose
    private Float discountPrice;
    @SerializedName("originalPrice")
    @Expose
    private Float originalPrice;
    @SerializedName("isDiscounted")
    @Expose
    private Boolean isDiscounted;
    @SerializedName("discountPercentage")
    @Expose
    private Float discountPercentage;
    @SerializedName("discount")
    @Expose
    private Float discount;
    /**
     * Stays null when the JSON has no tests key, so callers must check for null before iterating.
     * Under Java serialization the list object itself must be serializable, which holds for the
     * ArrayList that Gson creates for a List field.
     */
    @SerializedName("tests")
    @Expose
    private List<String> tests = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public Promotion() {
    }

    /**
     * Copies each of the 22 arguments straight into the matching field with no checks, so nulls
     * pass through; the tests list is stored by reference, not copied.
     */
    public Promotion(Integer id, Integer organisationsId, String createdAt, String updatedAt, Integer subscriptionsId, Integer subscriptionsTypeId, Integer viewCount, Boolean isActivePromotions, Integer packageId, Boolean isDeleted, String name, String orgimageurl, Boolean isPreferredSampleCollection, Integer organisationsTotalViewCount, String packageName, String packageDescription, Float discountPrice, Float originalPrice, Boolean isDiscounted, Float discountPercentage, Float discount, List<String> tests) {
        super();
        this.id = id;
        this.organisationsId = organisationsId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.subscriptionsId = subscriptionsId;
        this.subscriptionsTypeId = subscriptionsTypeId;
        this.viewCount = viewCount;
        this.isActivePromotions = isActivePromotions;
        this.packageId = packageId;
        this.isDeleted = isDeleted;
        this.name = name;
        this.orgimageurl = orgimageurl;
        this.isPreferredSampleCollection = isPreferredSampleCollection;
        this.organisationsTotalViewCount = organisationsTotalViewCount;
        this.packageName = packageName;
        this.packageDescription = packageDescription;
        this.discountPrice = discountPrice;
        this.originalPrice = originalPrice;
        this.isDiscounted = isDiscounted;
        this.discountPercentage = discountPercentage;
        this.discount = discount;
        this.tests = tests;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Float getDiscount() {
        return discount;
    }

    public Float getDiscountPercentage() {
        return discountPercentage;
    }

    public Float getDiscountPrice() {
        return discountPrice;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsActivePromotions() {
        return isActivePromotions;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsDiscounted() {
        return isDiscounted;
    }

    public Boolean getIsPreferredSampleCollection() {
        return isPreferredSampleCollection;
    }

    public String getName() {
        return name;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    /**
     * Returns the Integer field under the declared type Object, so a caller needs a cast or an
     * instanceof check to use it as a number, while the matching setter takes an Integer.
     */
    public Object getOrganisationsTotalViewCount() {
        return organisationsTotalViewCount;
    }

    public String getOrgimageurl() {
        return orgimageurl;
    }

    public Float getOriginalPrice() {
        return originalPrice;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getSubscriptionsId() {
        return subscriptionsId;
    }

    public Integer getSubscriptionsTypeId() {
        return subscriptionsTypeId;
    }

    /**
     * Hands back the stored list itself, so adding or removing entries through the result changes
     * this promotion.
     */
    public List<String> getTests() {
        return tests;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * Setters assign without validation and may be called in any order; a setter given null leaves
     * that field null.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(Float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountPrice(Float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActivePromotions(Boolean isActivePromotions) {
        this.isActivePromotions = isActivePromotions;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsDiscounted(Boolean isDiscounted) {
        this.isDiscounted = isDiscounted;
    }

    public void setIsPreferredSampleCollection(Boolean isPreferredSampleCollection) {
        this.isPreferredSampleCollection = isPreferredSampleCollection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public void setOrganisationsTotalViewCount(Integer organisationsTotalViewCount) {
        this.organisationsTotalViewCount = organisationsTotalViewCount;
    }

    public void setOrgimageurl(String orgimageurl) {
        this.orgimageurl = orgimageurl;
    }

    public void setOriginalPrice(Float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubscriptionsId(Integer subscriptionsId) {
        this.subscriptionsId = subscriptionsId;
    }

    public void setSubscriptionsTypeId(Integer subscriptionsTypeId) {
        this.subscriptionsTypeId = subscriptionsTypeId;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setTests(List<String> tests) {
        this.tests = tests;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

}
