/*
 * Maps a JSON object describing an organisation (identity, address and location, tax and company
 * registration codes, contact details, fee and charge settings, rating and timestamps) onto public
 * String fields through Gson's @SerializedName. It also lets that record be packed into and
 * rebuilt from an Android Parcel. Gson fills the fields by key name, while Parcel transport
 * depends only on position: writeToParcel writes all fields in a fixed sequence and the protected
 * constructor, called by CREATOR, reads them back in that same sequence. Getters and setters
 * simply expose the public fields without checks.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Orgfee_organisation implements Parcelable{

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    /**
     * latitude and longitude stay as text until a caller parses them; null or non-numeric values
     * make Double.parseDouble throw.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("locality")
    public String locality;

    /**
     * gstin, companyCIN, companyPAN and nameOnPAN are stored as received, with no format or length
     * validation anywhere in this class.
     */
    @SerializedName("gstin")
    public String gstin;

    @SerializedName("city")
    public String city;

    /**
     * postalCode and contactNumber as Strings keep leading zeros and characters such as a plus
     * sign, which a numeric type would lose.
     */
    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("countryName")
    public String countryName;

    /**
     * currency is raw text and is not combined with any amount field here; formatting money is
     * left to callers.
     */
    @SerializedName("currency")
    public String currency;

    @SerializedName("contactNumber")
    public String contactNumber;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("publicEmailId")
    public String publicEmailId;

    @SerializedName("website")
    public String website;

    @SerializedName("companyCIN")
    public String companyCIN;

    @SerializedName("companyPAN")
    public String companyPAN;

    @SerializedName("nameOnPAN")
    public String nameOnPAN;

    @SerializedName("profilephotourl")
    public String profilephotourl;

    /**
     * tallatecFeeType, tallatecFeeAmount, taxPercent and bankChargePercent are all kept as text. Any
     * amount or percentage arithmetic has to parse them first and must handle null or non-numeric
     * values, since nothing in this class checks them.
     */
    @SerializedName("tallatecFeeType")
    public String tallatecFeeType;

    @SerializedName("tallatecFeeAmount")
    public String tallatecFeeAmount;

    @SerializedName("taxPercent")
    public String taxPercent;

    @SerializedName("bankChargePercent")
    public String bankChargePercent;

    @SerializedName("tallatecUrl")
    public String tallatecUrl;

    /**
     * rating and feedback_count are text, so sorting or averaging must parse them first, or
     * numbers will compare character by character.
     */
    @SerializedName("rating")
    public String rating;

    @SerializedName("feedback_count")
    public String feedback_count;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * orgtypesId is only a stored value; nothing here resolves it to another object.
     */
    @SerializedName("orgtypesId")
    public String orgtypesId;



    /**
     * Reads all fields in exactly the order writeToParcel writes them. Because every value is a
     * String, a mismatch does not fail; it silently shifts data, such as a tax percentage landing
     * in the bank charge field.
     */
    protected Orgfee_organisation(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        locality = in.readString();
        gstin = in.readString();
        city = in.readString();
        postalCode = in.readString();
        countryName = in.readString();
        currency = in.readString();
        contactNumber = in.readString();
        countryCode = in.readString();
        publicEmailId = in.readString();
        website = in.readString();
        companyCIN = in.readString();
        companyPAN = in.readString();
        nameOnPAN = in.readString();
        profilephotourl = in.readString();
        // The fee and charge fields follow profilephotourl in both methods; inserting a field
        // between them on one side only would misalign every value after it.
        tallatecFeeType = in.readString();
        tallatecFeeAmount = in.readString();
        taxPercent = in.readString();
        bankChargePercent = in.readString();
        tallatecUrl = in.readString();
        rating = in.readString();
        feedback_count = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        orgtypesId = in.readString();
    }

    /**
     * CREATOR must stay public, static, final and named exactly CREATOR, since Android looks it up
     * by that name to unpack this class.
     */
    public static final Creator<Orgfee_organisation> CREATOR = new Creator<Orgfee_organisation>() {
        @Override
        public Orgfee_organisation createFromParcel(Parcel in) {
            return new Orgfee_organisation(in);
        }

        @Override
        public Orgfee_organisation[] newArray(int size) {
            // The returned array holds only nulls until the framework fills it.
            return new Orgfee_organisation[size];
        }
    };

    /**
     * Getters hand back the stored String unchanged, including null when the JSON lacked the key
     * or a setter stored null.
     */
    public String getAddress() {
        return address;
    }

    public String getBankChargePercent() {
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

    public String getFeedback_count() {
        return feedback_count;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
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

    public String getOrgtypesId() {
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

    public String getTallatecFeeAmount() {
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

    public String getTaxPercent() {
        return taxPercent;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters store any value, null included, without checking it, and the new value is what a
     * later writeToParcel sends.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankChargePercent(String bankChargePercent) {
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

    public void setFeedback_count(String feedback_count) {
        this.feedback_count = feedback_count;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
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

    public void setOrgtypesId(String orgtypesId) {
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

    public void setTallatecFeeAmount(String tallatecFeeAmount) {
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

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Returns zero because the record contains no file descriptors, only Strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the same fixed sequence of writeString calls runs every time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null as a marker, so fields left unset by Gson come back as null
        // after the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(locality);
        dest.writeString(gstin);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(countryName);
        dest.writeString(currency);
        dest.writeString(contactNumber);
        dest.writeString(countryCode);
        dest.writeString(publicEmailId);
        dest.writeString(website);
        dest.writeString(companyCIN);
        dest.writeString(companyPAN);
        dest.writeString(nameOnPAN);
        dest.writeString(profilephotourl);
        // These four values leave as text, exactly as stored, so the receiving side still has to
        // parse them before any arithmetic.
        dest.writeString(tallatecFeeType);
        dest.writeString(tallatecFeeAmount);
        dest.writeString(taxPercent);
        dest.writeString(bankChargePercent);
        dest.writeString(tallatecUrl);
        dest.writeString(rating);
        dest.writeString(feedback_count);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(orgtypesId);
    }
}
