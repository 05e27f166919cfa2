/*
 * Holds an organisation record mapped by Gson with the same JSON keys as Organisation, minus
 * reschedulableFee and the nested orgtype object; only the orgtypesId string remains. It is a
 * plain bean: Gson or the setters fill the fields and the getters read them back, with no logic or
 * validation. It implements neither Parcelable nor Serializable, so it cannot be put into a Parcel
 * or Bundle as it stands.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor it gets the implicit no-argument one, which Gson can run when it
 * creates instances from JSON.
 */
public class OrganisationOrg{

	/**
	 * Each key must match the server JSON exactly. Gson ignores JSON names that map to no field,
	 * and it leaves a field null when its key is missing.
	 */
	@SerializedName("address")
	public String address;

	@SerializedName("bankChargePercent")
	public String bankChargePercent;

	@SerializedName("city")
	public String city;

	@SerializedName("companyCIN")
	public String companyCIN;

	@SerializedName("companyPAN")
	public String companyPAN;

	@SerializedName("postalCode")
	public String postalCode;

	@SerializedName("contactNumber")
	public String contactNumber;

	@SerializedName("countryCode")
	public String countryCode;

	@SerializedName("countryName")
	public String countryName;

	@SerializedName("createdAt")
	public String createdAt;

	@SerializedName("currency")
	public String currency;

	@SerializedName("feedback_count")
	public String feedback_count;

	@SerializedName("gstin")
	public String gstin;

	@SerializedName("id")
	public String id;

	@SerializedName("latitude")
	public String latitude;

	@SerializedName("locality")
	public String locality;

	@SerializedName("longitude")
	public String longitude;

	@SerializedName("name")
	public String name;

	@SerializedName("nameOnPAN")
	public String nameOnPAN;

	@SerializedName("profilephotourl")
	public String profilephotourl;

	@SerializedName("publicEmailId")
	public String publicEmailId;

	/**
	 * The fee, tax and bank charge values are strings, so they need parsing and a null check
	 * before use in any calculation.
	 */
	@SerializedName("tallatecFeeAmount")
	public String tallatecFeeAmount;

	@SerializedName("tallatecFeeType")
	public String tallatecFeeType;

	@SerializedName("tallatecUrl")
	public String tallatecUrl;

	@SerializedName("rating")
	public String rating;

	@SerializedName("taxPercent")
	public String taxPercent;

	@SerializedName("updatedAt")
	public String updatedAt;

	@SerializedName("website")
	public String website;

	/**
	 * Only the type id is kept. An orgtype object in the same JSON is dropped because no field
	 * maps to it.
	 */
	@SerializedName("orgtypesId")
	public String orgtypesId;

	/**
	 * Getters return values as stored, and return null for any key absent from the JSON.
	 */
	public String getAddress(){
		return address;
	}

	public String getBankChargePercent(){
		return bankChargePercent;
	}

	public String getCity(){
		return city;
	}

	public String getCompanyCIN(){
		return companyCIN;
	}

	public String getCompanyPAN(){
		return companyPAN;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public String getCountryCode(){
		return countryCode;
	}

	public String getCountryName(){
		return countryName;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getCurrency(){
		return currency;
	}

	public String getFeedback_count(){
		return feedback_count;
	}

	public String getGstin(){
		return gstin;
	}

	public String getId(){
		return id;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLocality(){
		return locality;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getName(){
		return name;
	}

	public String getNameOnPAN(){
		return nameOnPAN;
	}

	public String getProfilephotourl(){
		return profilephotourl;
	}

	public String getPublicEmailId(){
		return publicEmailId;
	}

	public String getTallatecFeeAmount(){
		return tallatecFeeAmount;
	}

	public String getTallatecFeeType(){
		return tallatecFeeType;
	}

	public String getTallatecUrl(){
		return tallatecUrl;
	}

	public String getRating(){
		return rating;
	}

	public String getTaxPercent(){
		return taxPercent;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getWebsite(){
		return website;
	}

	public String getOrgtypesId() {
		return orgtypesId;
	}

	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * Setters store the argument unchecked, so null and empty strings are accepted.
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

	public void setOrgtypesId(String orgtypesId) {
		this.orgtypesId = orgtypesId;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
}
