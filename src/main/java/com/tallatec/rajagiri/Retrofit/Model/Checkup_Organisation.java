/*
 * Holds one organisation record as it arrives in JSON. Gson maps each key named in @SerializedName
 * onto the matching private field, and the app reads the values back through plain getters. Values
 * pass through unchanged: nothing is parsed, validated or derived, so coordinates and timestamps
 * stay text, fee and percentage figures stay boxed numbers, and keys missing from the JSON leave
 * their fields null. The nested orgtype object can only be read, through its getter. Instances can
 * also be written with Java serialization, which serialVersionUID pins to a fixed stream version.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization walks every non-null field, so writing an instance whose orgtype is set only
 * succeeds if Organisation_orgtype is Serializable as well. Otherwise writeObject throws
 * NotSerializableException. The Object fields are fine when Gson filled them, because Gson only
 * puts String, Double, Boolean, ArrayList or LinkedTreeMap there.
 */
public class Checkup_Organisation implements Serializable{

    /**
     * Changing this value makes instances serialized with the old value fail to read back with
     * InvalidClassException, so leave it alone unless old serialized copies are meant to be
     * rejected.
     */
    private final static long serialVersionUID = -4312452904286634962L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Declared as String, so Gson also accepts a bare JSON number here and stores its text: a
     * payload value of 10.05 becomes "10.05". Callers must parse it before doing arithmetic; the
     * same applies to longitude.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("publicEmailId")
    @Expose
    private String publicEmailId;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("companyCIN")
    @Expose
    private String companyCIN;
    @SerializedName("companyPAN")
    @Expose
    private String companyPAN;
    @SerializedName("nameOnPAN")
    @Expose
    private String nameOnPAN;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    @SerializedName("tallatecFeeType")
    @Expose
    private String tallatecFeeType;
    /**
     * Gson reads Integer fields with nextInt, which accepts 150 or 150.0 but throws, failing the
     * whole parse, for 150.5. A server sending fractional amounts here would need this type
     * widened to Double. The same holds for the other Integer fields.
     */
    @SerializedName("tallatecFeeAmount")
    @Expose
    private Integer tallatecFeeAmount;
    @SerializedName("reschedulableFee")
    @Expose
    private Integer reschedulableFee;
    @SerializedName("taxPercent")
    @Expose
    private Integer taxPercent;
    /**
     * Double accepts both whole and fractional JSON numbers, so 2 arrives as 2.0 and 1.75 as 1.75.
     */
    @SerializedName("bankChargePercent")
    @Expose
    private Double bankChargePercent;
    /**
     * Typed as Object, so the Java type depends on the JSON value Gson sees: a string gives
     * String, a number gives Double, an object gives LinkedTreeMap, an array gives ArrayList, and
     * null or an absent key gives null.
     */
    @SerializedName("tallatecUrl")
    @Expose
    private Object tallatecUrl;
    /**
     * Same Object mapping as tallatecUrl, so a rating of 4 in the JSON is held as the Double 4.0,
     * not an Integer.
     */
    @SerializedName("rating")
    @Expose
    private Object rating;
    /**
     * The JSON key uses an underscore while the field is camel case; the annotation is the only
     * thing linking the two.
     */
    @SerializedName("feedback_count")
    @Expose
    private Integer feedbackCount;
    @SerializedName("subscriptionsId")
    @Expose
    private Integer subscriptionsId;
    @SerializedName("pickupCost")
    @Expose
    private Integer pickupCost;
    /**
     * Boxed Boolean has three states: true, false, and null when the key is absent. Unboxing it in
     * an if statement throws NullPointerException in the null case.
     */
    @SerializedName("isPreferredSampleCollection")
    @Expose
    private Boolean isPreferredSampleCollection;
    @SerializedName("isRenewed")
    @Expose
    private Boolean isRenewed;
    @SerializedName("subscriptionTypeId")
    @Expose
    private Integer subscriptionTypeId;
    @SerializedName("distanceViewCount")
    @Expose
    private Integer distanceViewCount;
    @SerializedName("isDistanceViewPromoted")
    @Expose
    private Boolean isDistanceViewPromoted;
    /**
     * Kept as the raw server string, with no date parsing, so its format is whatever the JSON
     * supplies; the same holds for updatedAt.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("orgtypesId")
    @Expose
    private Integer orgtypesId;
    /**
     * Nothing in this class assigns orgtype. It gets a value only when Gson sets the field from an
     * "orgtype" object in the JSON, and otherwise stays null.
     */
    @SerializedName("orgtype")
    @Expose
    private Organisation_orgtype orgtype;

    /**
     * Gson calls this no-argument constructor to create the instance before it writes the fields.
     * Every field then keeps its null default unless the JSON supplies its key.
     */
    public Checkup_Organisation() {
    }

    /**
     * Takes every field except orgtype, in declaration order. Many neighbouring parameters are
     * Strings, so swapping two arguments still compiles and just stores the values in the wrong
     * fields. Objects built here therefore always have a null orgtype.
     */
    public Checkup_Organisation(Integer id, String name, String address, String latitude, String longitude, String locality, String gstin, String city, String postalCode, String countryName, String currency, String contactNumber, String countryCode, String publicEmailId, String website, String companyCIN, String companyPAN, String nameOnPAN, String profilephotourl, String tallatecFeeType, Integer tallatecFeeAmount, Integer reschedulableFee, Integer taxPercent, Double bankChargePercent, Object tallatecUrl, Object rating, Integer feedbackCount, Integer subscriptionsId, Integer pickupCost, Boolean isPreferredSampleCollection, Boolean isRenewed, Integer subscriptionTypeId, Integer distanceViewCount, Boolean isDistanceViewPromoted, String createdAt, String updatedAt, Integer orgtypesId) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locality = locality;
        this.gstin = gstin;
        this.city = city;
        this.postalCode = postalCode;
        this.countryName = countryName;
        this.currency = currency;
        this.contactNumber = contactNumber;
        this.countryCode = countryCode;
        this.publicEmailId = publicEmailId;
        this.website = website;
        this.companyCIN = companyCIN;
        this.companyPAN = companyPAN;
        this.nameOnPAN = nameOnPAN;
        this.profilephotourl = profilephotourl;
        this.tallatecFeeType = tallatecFeeType;
        this.tallatecFeeAmount = tallatecFeeAmount;
        this.reschedulableFee = reschedulableFee;
        this.taxPercent = taxPercent;
        this.bankChargePercent = bankChargePercent;
        this.tallatecUrl = tallatecUrl;
        this.rating = rating;
        this.feedbackCount = feedbackCount;
        this.subscriptionsId = subscriptionsId;
        this.pickupCost = pickupCost;
        this.isPreferredSampleCollection = isPreferredSampleCollection;
        this.isRenewed = isRenewed;
        this.subscriptionTypeId = subscriptionTypeId;
        this.distanceViewCount = distanceViewCount;
        this.isDistanceViewPromoted = isDistanceViewPromoted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.orgtypesId = orgtypesId;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        // Each getter returns the stored boxed value as is. Assigning the result to a primitive
        // such as int throws NullPointerException when the JSON lacked the key.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @return
     *     The locality
     */
    public String getLocality() {
        return locality;
    }

    /**
     * 
     * @param locality
     *     The locality
     */
    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * 
     * @return
     *     The gstin
     */
    public String getGstin() {
        return gstin;
    }

    /**
     * 
     * @param gstin
     *     The gstin
     */
    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    /**
     * 
     * @return
     *     The city
     */
    public String getCity() {
        return city;
    }

    /**
     * 
     * @param city
     *     The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 
     * @return
     *     The postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * 
     * @param postalCode
     *     The postalCode
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * 
     * @return
     *     The countryName
     */
    public String getCountryName() {
        return countryName;
    }

    /**
     * 
     * @param countryName
     *     The countryName
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The contactNumber
     */
    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * 
     * @param contactNumber
     *     The contactNumber
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 
     * @param countryCode
     *     The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 
     * @return
     *     The publicEmailId
     */
    public String getPublicEmailId() {
        return publicEmailId;
    }

    /**
     * 
     * @param publicEmailId
     *     The publicEmailId
     */
    public void setPublicEmailId(String publicEmailId) {
        this.publicEmailId = publicEmailId;
    }

    /**
     * 
     * @return
     *     The website
     */
    public String getWebsite() {
        return website;
    }

    /**
     * 
     * @param website
     *     The website
     */
    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * 
     * @return
     *     The companyCIN
     */
    public String getCompanyCIN() {
        return companyCIN;
    }

    /**
     * 
     * @param companyCIN
     *     The companyCIN
     */
    public void setCompanyCIN(String companyCIN) {
        this.companyCIN = companyCIN;
    }

    /**
     * 
     * @return
     *     The companyPAN
     */
    public String getCompanyPAN() {
        return companyPAN;
    }

    /**
     * 
     * @param companyPAN
     *     The companyPAN
     */
    public void setCompanyPAN(String companyPAN) {
        this.companyPAN = companyPAN;
    }

    /**
     * 
     * @return
     *     The nameOnPAN
     */
    public String getNameOnPAN() {
        return nameOnPAN;
    }

    /**
     * 
     * @param nameOnPAN
     *     The nameOnPAN
     */
    public void setNameOnPAN(String nameOnPAN) {
        this.nameOnPAN = nameOnPAN;
    }

    /**
     * 
     * @return
     *     The profilephotourl
     */
    public String getProfilephotourl() {
        return profilephotourl;
    }

    /**
     * 
     * @param profilephotourl
     *     The profilephotourl
     */
    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    /**
     * 
     * @return
     *     The tallatecFeeType
     */
    public String getTallatecFeeType() {
        return tallatecFeeType;
    }

    /**
     * 
     * @param tallatecFeeType
     *     The tallatecFeeType
     */
    public void setTallatecFeeType(String tallatecFeeType) {
        this.tallatecFeeType = tallatecFeeType;
    }

    /**
     * 
     * @return
     *     The tallatecFeeAmount
     */
    public Integer getTallatecFeeAmount() {
        return tallatecFeeAmount;
    }

    /**
     * 
     * @param tallatecFeeAmount
     *     The tallatecFeeAmount
     */
    public void setTallatecFeeAmount(Integer tallatecFeeAmount) {
        this.tallatecFeeAmount = tallatecFeeAmount;
    }

    /**
     * 
     * @return
     *     The reschedulableFee
     */
    public Integer getReschedulableFee() {
        return reschedulableFee;
    }

    /**
     * 
     * @param reschedulableFee
     *     The reschedulableFee
     */
    public void setReschedulableFee(Integer reschedulableFee) {
        this.reschedulableFee = reschedulableFee;
    }

    /**
     * 
     * @return
     *     The taxPercent
     */
    public Integer getTaxPercent() {
        return taxPercent;
    }

    /**
     * 
     * @param taxPercent
     *     The taxPercent
     */
    public void setTaxPercent(Integer taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     * 
     * @return
     *     The bankChargePercent
     */
    public Double getBankChargePercent() {
        return bankChargePercent;
    }

    /**
     * 
     * @param bankChargePercent
     *     The bankChargePercent
     */
    public void setBankChargePercent(Double bankChargePercent) {
        this.bankChargePercent = bankChargePercent;
    }

    /**
     * 
     * @return
     *     The tallatecUrl
     */
    public Object getTallatecUrl() {
        // Callers need an instanceof check before casting, since the runtime type follows the JSON
        // value as described on the field.
        return tallatecUrl;
    }

    /**
     * 
     * @param tallatecUrl
     *     The tallatecUrl
     */
    public void setTallatecUrl(Object tallatecUrl) {
        this.tallatecUrl = tallatecUrl;
    }

    /**
     * 
     * @return
     *     The rating
     */
    public Object getRating() {
        // With a JSON rating of 4, casting the result to Integer throws ClassCastException; cast
        // to Number or Double instead.
        return rating;
    }

    /**
     * 
     * @param rating
     *     The rating
     */
    public void setRating(Object rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The feedbackCount
     */
    public Integer getFeedbackCount() {
        return feedbackCount;
    }

    /**
     * 
     * @param feedbackCount
     *     The feedback_count
     */
    public void setFeedbackCount(Integer feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    /**
     * 
     * @return
     *     The subscriptionsId
     */
    public Integer getSubscriptionsId() {
        return subscriptionsId;
    }

    /**
     * 
     * @param subscriptionsId
     *     The subscriptionsId
     */
    public void setSubscriptionsId(Integer subscriptionsId) {
        this.subscriptionsId = subscriptionsId;
    }

    /**
     * 
     * @return
     *     The pickupCost
     */
    public Integer getPickupCost() {
        return pickupCost;
    }

    /**
     * 
     * @param pickupCost
     *     The pickupCost
     */
    public void setPickupCost(Integer pickupCost) {
        this.pickupCost = pickupCost;
    }

    /**
     * 
     * @return
     *     The isPreferredSampleCollection
     */
    public Boolean getIsPreferredSampleCollection() {
        // Boolean.TRUE.equals(getIsPreferredSampleCollection()) treats a null result as false
        // without risking an unboxing exception.
        return isPreferredSampleCollection;
    }

    /**
     * 
     * @param isPreferredSampleCollection
     *     The isPreferredSampleCollection
     */
    public void setIsPreferredSampleCollection(Boolean isPreferredSampleCollection) {
        this.isPreferredSampleCollection = isPreferredSampleCollection;
    }

    /**
     * 
     * @return
     *     The isRenewed
     */
    public Boolean getIsRenewed() {
        return isRenewed;
    }

    /**
     * 
     * @param isRenewed
     *     The isRenewed
     */
    public void setIsRenewed(Boolean isRenewed) {
        this.isRenewed = isRenewed;
    }

    /**
     * 
     * @return
     *     The subscriptionTypeId
     */
    public Integer getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    /**
     * 
     * @param subscriptionTypeId
     *     The subscriptionTypeId
     */
    public void setSubscriptionTypeId(Integer subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    /**
     * 
     * @return
     *     The distanceViewCount
     */
    public Integer getDistanceViewCount() {
        return distanceViewCount;
    }

    /**
     * 
     * @param distanceViewCount
     *     The distanceViewCount
     */
    public void setDistanceViewCount(Integer distanceViewCount) {
        this.distanceViewCount = distanceViewCount;
    }

    /**
     * 
     * @return
     *     The isDistanceViewPromoted
     */
    public Boolean getIsDistanceViewPromoted() {
        return isDistanceViewPromoted;
    }

    /**
     * 
     * @param isDistanceViewPromoted
     *     The isDistanceViewPromoted
     */
    public void setIsDistanceViewPromoted(Boolean isDistanceViewPromoted) {
        this.isDistanceViewPromoted = isDistanceViewPromoted;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The orgtypesId
     */
    public Integer getOrgtypesId() {
        return orgtypesId;
    }

    /**
     * 
     * @param orgtypesId
     *     The orgtypesId
     */
    public void setOrgtypesId(Integer orgtypesId) {
        this.orgtypesId = orgtypesId;
    }

    /**
     * Returns null both when the JSON had no "orgtype" object and for any instance built by either
     * constructor, so check before dereferencing.
     */
    public Organisation_orgtype getOrgtype() {
        return orgtype;
    }

}
