/*
 * Holds one patient record received as JSON, with every key mapped by @SerializedName onto a
 * public field that also has a getter and a setter. Despite the name, an instance holds a single
 * record and no collection. Apart from id, which is an int, every value is a String, including
 * flags, coordinates and usersId, so callers convert them where a number or boolean is needed.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Response;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, Gson uses the implicit no-arg one, and a missing key leaves id at
 * 0 and every String field null. Because the fields are public, code can bypass the setters, and
 * both routes change the same value.
 */
public class PatientList {


    /**
     * address arrives as one free-text string, with no separate parts.
     */
    @SerializedName("address")
    public String address;
    @SerializedName("bloodGroup")
    public String bloodGroup;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("createdAt")
    public String createdAt;
    /**
     * dob is text as received; nothing here parses it into a date.
     */
    @SerializedName("dob")
    public String dob;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("gender")
    public String gender;
    /**
     * id is the only primitive field, so it is never null, and a record without an id key reads as
     * 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("initials")
    public String initials;
    /**
     * isInternational, isPrimaryDetailsUpdated and isVerified are Strings, and Gson turns a JSON
     * boolean into the text "true" or "false". Test them with a string comparison such as
     * "true".equals(getIsVerified()), which also tolerates null.
     */
    @SerializedName("isInternational")
    public String isInternational;
    @SerializedName("isPrimaryDetailsUpdated")
    public String isPrimaryDetailsUpdated;
    @SerializedName("isVerified")
    public String isVerified;
    @SerializedName("lastName")
    public String lastName;
    /**
     * latitude and longitude arrive as text. Double.parseDouble on them throws
     * NullPointerException when the key was missing and NumberFormatException on non-numeric text.
     */
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("nationality")
    public String nationality;
    /**
     * primaryContact and countryCode are separate keys; nothing here joins them into one number.
     */
    @SerializedName("primaryContact")
    public String primaryContact;
    @SerializedName("primaryEmail")
    public String primaryEmail;
    @SerializedName("profilephotourl")
    public String profilephotourl;
    /**
     * This is kept as text, so leading zeros in a string value survive unchanged.
     */
    @SerializedName("registrationNumber")
    public String registrationNumber;
    @SerializedName("residentCountry")
    public String residentCountry;
    @SerializedName("updatedAt")
    public String updatedAt;
    /**
     * Each updated key, from updatedDob to updatedPrimaryEmail, sits beside a base key of the same
     * name without the prefix. This class stores both side by side and neither merges nor compares
     * them.
     */
    @SerializedName("updatedDob")
    public String updatedDob;
    @SerializedName("updatedFirstName")
    public String updatedFirstName;
    @SerializedName("updatedGender")
    public String updatedGender;
    @SerializedName("updatedInitials")
    public String updatedInitials;
    @SerializedName("updatedLastName")
    public String updatedLastName;
    @SerializedName("updatedPrimaryContact")
    public String updatedPrimaryContact;
    @SerializedName("updatedPrimaryEmail")
    public String updatedPrimaryEmail;
    /**
     * usersId is a String while id is an int, so comparing it with a numeric id needs a conversion
     * first.
     */
    @SerializedName("usersId")
    public String usersId;

    public String getAddress() {
        return address;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDob() {
        return dob;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getIsInternational() {
        return isInternational;
    }

    public String getIsPrimaryDetailsUpdated() {
        return isPrimaryDetailsUpdated;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getResidentCountry() {
        return residentCountry;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedDob() {
        return updatedDob;
    }

    public String getUpdatedFirstName() {
        return updatedFirstName;
    }

    public String getUpdatedGender() {
        return updatedGender;
    }

    public String getUpdatedInitials() {
        return updatedInitials;
    }

    public String getUpdatedLastName() {
        return updatedLastName;
    }

    public String getUpdatedPrimaryContact() {
        return updatedPrimaryContact;
    }

    public String getUpdatedPrimaryEmail() {
        return updatedPrimaryEmail;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setIsInternational(String isInternational) {
        this.isInternational = isInternational;
    }

    public void setIsPrimaryDetailsUpdated(String isPrimaryDetailsUpdated) {
        this.isPrimaryDetailsUpdated = isPrimaryDetailsUpdated;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setResidentCountry(String residentCountry) {
        this.residentCountry = residentCountry;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedDob(String updatedDob) {
        this.updatedDob = updatedDob;
    }

    public void setUpdatedFirstName(String updatedFirstName) {
        this.updatedFirstName = updatedFirstName;
    }

    public void setUpdatedGender(String updatedGender) {
        this.updatedGender = updatedGender;
    }

    public void setUpdatedInitials(String updatedInitials) {
        this.updatedInitials = updatedInitials;
    }

    public void setUpdatedLastName(String updatedLastName) {
        this.updatedLastName = updatedLastName;
    }

    public void setUpdatedPrimaryContact(String updatedPrimaryContact) {
        this.updatedPrimaryContact = updatedPrimaryContact;
    }

    public void setUpdatedPrimaryEmail(String updatedPrimaryEmail) {
        this.updatedPrimaryEmail = updatedPrimaryEmail;
    }

    /**
     * This takes a String to match the field, so a numeric id has to be converted, for example
     * with String.valueOf, before calling.
     */
    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }
}
