/*
 * Holds one organisation record as received in JSON and bound by Gson: each public field is filled
 * from the key named in its @SerializedName annotation, and the same names are used when an
 * instance is serialized back. The getters and setters only read and write those fields, so direct
 * field access and accessor calls see the same values. Besides contact and location details it
 * carries fee, tax and bank-charge figures and company registration identifiers.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so any key absent from the
 * JSON leaves its field at the Java default.
 */
public class AdminOrganisation {
    /**
     * Primitive int: an absent or null "id" leaves 0, which cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("id")
    public int id;
    /**
     * Also primitive, so it defaults to 0 in the same way as id.
     */
    @SerializedName("orgtypesId")
    public int orgtypesId;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("locality")
    public String locality;
    @SerializedName("city")
    public String city;
    @SerializedName("postalCode")
    public String postalCode;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("currency")
    public String currency;
    /**
     * Coordinates arrive as strings and are kept unparsed; callers must convert them, for example
     * Double.parseDouble("9.98") gives 9.98, while a null value throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("contactNumber")
    public String contactNumber;
    @SerializedName("publicEmailId")
    public String publicEmailId;
    @SerializedName("tallatecUrl")
    public String tallatecUrl;
    @SerializedName("website")
    public String website;
    /**
     * Kept as text, not a number, so any numeric comparison or averaging needs a parse first.
     */
    @SerializedName("rating")
    public String rating;
    /**
     * Fee and percent values use boxed Double, so a missing or JSON-null amount stays null instead
     * of becoming 0.0; unboxing such a null, as in double fee = getReschedulableFee(), throws
     * NullPointerException.
     */
    @SerializedName("reschedulableFee")
    public Double reschedulableFee;
    @SerializedName("tallatecFeeType")
    public String tallatecFeeType;
    @SerializedName("tallatecFeeAmount")
    public Double tallatecFeeAmount;
    @SerializedName("gstin")
    public String gstin;
    @SerializedName("taxPercent")
    public Double taxPercent;
    @SerializedName("bankChargePercent")
    public Double bankChargePercent;
    @SerializedName("companyPAN")
    public String companyPAN;
    @SerializedName("nameOnPAN")
    public String nameOnPAN;
    @SerializedName("companyCIN")
    public String companyCIN;
    @SerializedName("profilephotourl")
    public String profilephotourl;
    /**
     * Timestamps stay as raw strings; no date format is enforced here, so parsing and ordering are
     * left to callers.
     */
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;
    /**
     * Bound to the snake_case key feedback_count, unlike the camelCase keys above; as an int, a
     * missing key reads as 0.
     */
    @SerializedName("feedback_count")
    public int feedback_count;

    /**
     * Getters return the field directly; since the fields are also public, a value read here may
     * already have been changed by direct assignment elsewhere.
     */
    public String getAddress() {
        return address;
    }

    public Double getBankChargePercent() {
        return bankChargePercent;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCIN() {
        return companyCIN;
    }

    public String getCompanyPAN() {
        return companyPAN;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public int getFeedback_count() {
        return feedback_count;
    }

    public String getGstin() {
        return gstin;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocality() {
        return locality;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameOnPAN() {
        return nameOnPAN;
    }

    public int getOrgtypesId() {
        return orgtypesId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getPublicEmailId() {
        return publicEmailId;
    }

    public Double getTallatecFeeAmount() {
        return tallatecFeeAmount;
    }

    public String getTallatecFeeType() {
        return tallatecFeeType;
    }

    public String getTallatecUrl() {
        return tallatecUrl;
    }

    public String getRating() {
        return rating;
    }

    public Double getReschedulableFee() {
        return reschedulableFee;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters store whatever they are given with no checks; a null String or Double is then left
     * out when a default Gson instance serializes the object.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankChargePercent(Double bankChargePercent) {
        this.bankChargePercent = bankChargePercent;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyCIN(String companyCIN) {
        this.companyCIN = companyCIN;
    }

    public void setCompanyPAN(String companyPAN) {
        this.companyPAN = companyPAN;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFeedback_count(int feedback_count) {
        this.feedback_count = feedback_count;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOnPAN(String nameOnPAN) {
        this.nameOnPAN = nameOnPAN;
    }

    public void setOrgtypesId(int orgtypesId) {
        this.orgtypesId = orgtypesId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public void setPublicEmailId(String publicEmailId) {
        this.publicEmailId = publicEmailId;
    }

    public void setTallatecFeeAmount(Double tallatecFeeAmount) {
        this.tallatecFeeAmount = tallatecFeeAmount;
    }

    public void setTallatecFeeType(String tallatecFeeType) {
        this.tallatecFeeType = tallatecFeeType;
    }

    public void setTallatecUrl(String tallatecUrl) {
        this.tallatecUrl = tallatecUrl;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReschedulableFee(Double reschedulableFee) {
        this.reschedulableFee = reschedulableFee;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
