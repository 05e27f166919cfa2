/*
 * Holds one organisation record as Gson maps it from JSON: every scalar is a String, and the
 * organisation type is a nested Organisation_orgtype. Besides plain getters and setters, it
 * implements Parcelable so a record can travel in an Android Parcel or Bundle. writeToParcel
 * writes the thirty string fields and then the nested type, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Writer and reader share no keys, only
 * positions, so the two lists must always change together.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the fields by reflection using the SerializedName keys below, so each key must match
 * the JSON name exactly. A key that does not match leaves its field null and raises no error.
 */
public class Organisation implements Parcelable {
	/**
	 * Every scalar here is held as text, including latitude, longitude, the percent and fee
	 * fields, rating and feedback_count. A caller must parse them before any arithmetic and must
	 * handle null when the JSON omitted the key.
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

	@SerializedName("orgtypesId")
	public String orgtypesId;

	@SerializedName("reschedulableFee")
	public String reschedulableFee;

	/**
	 * Arrives as a nested object, while orgtypesId above arrives as a separate key. Nothing in
	 * this class keeps the two consistent.
	 */
	@SerializedName("orgtype")
	public Organisation_orgtype orgtype;

	/**
	 * Getters return the stored field unchanged, with no defaults, trimming or parsing, so any of
	 * them may return null.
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
	 * Setters replace the field without validation. A change made after the object was written to
	 * a Parcel does not reach the copy already written.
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

	/**
	 * Returns the held instance itself, so edits made through it change this record.
	 */
	public Organisation_orgtype getOrgtype() {
		return orgtype;
	}

	public void setOrgtype(Organisation_orgtype orgtype) {
		this.orgtype = orgtype;
	}

	public String getReschedulableFee() {
		return reschedulableFee;
	}

	public void setReschedulableFee(String reschedulableFee) {
		this.reschedulableFee = reschedulableFee;
	}

	/**
	 * This is the only constructor of the class, and CREATOR.createFromParcel uses it. It must
	 * read in exactly the order writeToParcel writes. Out-of-order string reads do not fail; they
	 * just put values in the wrong fields, so swapping the first two reads would set id to the
	 * name. Since there is no no-argument constructor, Gson has none to run when it builds
	 * instances from JSON.
	 */
	protected Organisation(Parcel in) {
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
		reschedulableFee = in.readString();
		// Read last because it was written last. The class loader lets the Parcel create an
		// Organisation_orgtype through that class's CREATOR, and a null orgtype that was written
		// comes back as null.
		orgtype = in.readParcelable(Organisation_orgtype.class.getClassLoader());
	}

	/**
	 * Writes the thirty strings, then the nested type. Any new field must be added both here and
	 * in the Parcel constructor, at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
		dest.writeString(reschedulableFee);
		// flags is passed on unchanged to the nested type's own writeToParcel.
		dest.writeParcelable(orgtype, flags);
	}

	/**
	 * Returning 0 declares that the parcelled data carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this public static final field by the name CREATOR when unparcelling, so
	 * renaming it breaks reading. newArray only allocates an empty array of the requested size.
	 */
	public static final Creator<Organisation> CREATOR = new Creator<Organisation>() {
		@Override
		public Organisation createFromParcel(Parcel in) {
			return new Organisation(in);
		}

		@Override
		public Organisation[] newArray(int size) {
			return new Organisation[size];
		}
	};
}
