/*
 * Carries a profile update that Gson writes as JSON, covering the contact, identity, location and
 * family-link details of a user. The Java field names stay plain while several JSON keys carry an
 * "updated" prefix, so the wire names come only from the annotations. An instance can be built
 * empty and filled through setters, or filled in one call through the twenty-argument constructor.
 * Implementing Serializable lets a built instance be passed on with Java serialization.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileUpdateCredentials implements Serializable{

    /**
     * Leaves every String and the Boolean null and both primitive flags false. Gson therefore
     * still sends isInternational and isParent as false even when they were never set.
     */
    public ProfileUpdateCredentials(){}
    /**
     * All arguments are positional and most are Strings, so a swapped pair, such as latitude with
     * longitude or firstName with lastName, compiles and is sent under the wrong keys. The
     * parameter order matches the order of the assignments below.
     */
    public ProfileUpdateCredentials(String usersId, String primaryEmail, String primaryContact, String bloodGroup,
                                    String initials, String firstName, String lastName, String gender, String dob, String address,
                                    String nationality, String latitude, String longitude, String countryCode, String residentCountry,
                                    boolean isInternational, boolean isParent, String relationShip, String parentId,
                                    Boolean isPrimaryDetailsUpdated) {
        this.usersId = usersId;
        this.primaryEmail = primaryEmail;
        this.primaryContact = primaryContact;
        this.bloodGroup = bloodGroup;
        this.initials = initials;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.dob = dob;
        this.address = address;
        this.nationality = nationality;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.residentCountry = residentCountry;
        this.isInternational = isInternational;
        this.isParent = isParent;
        this.relationShip = relationShip;
        this.parentId = parentId;
        this.isPrimaryDetailsUpdated = isPrimaryDetailsUpdated;
    }

    public String getUsersId() {
        return  usersId;
    }

    public String getPrimaryEmail() {
        return  primaryEmail;
    }

    public String getPrimaryContact() {
        return  primaryContact;
    }

    public String getGender() {
        return  gender;
    }

    public String getInitials() {
        return  initials;
    }

    public String getDob() {
        return  dob;
    }

    public String getBloodGroup() {
        return  bloodGroup;
    }

    public String getAddress() {
        return  address;
    }

    public String getNationality() {
        return  nationality;
    }

    public String getFirstName() {
        return  firstName;
    }

    public String getLastName() {
        return  lastName;
    }

    public String getCountryCode() {
        return  countryCode;
    }

    public String getResidentCountry() {
        return  residentCountry;
    }

    public String getLatitude() {
        return  latitude;
    }

    public String getLongitude() {
        return  longitude;
    }

    /**
     * The getter names for the two primitive flags drop the "is" prefix, while their JSON keys
     * keep it.
     */
    public boolean getInternational() {
        return isInternational;
    }

    public boolean getParent() {
        return isParent;
    }

    public String getRelationShip() {
        return  relationShip;
    }

    public String getParentId() {
        return  parentId;
    }

    /**
     * Returns the boxed value, which is null unless set. Gson's default settings then leave the
     * key out of the JSON instead of sending false.
     */
    public Boolean getPrimaryDetailsUpdated() {
        return  isPrimaryDetailsUpdated;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setResidentCountry(String residentCountry) {

        this.residentCountry = residentCountry;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setInternational(boolean international) {
        isInternational = international;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPrimaryDetailsUpdated(Boolean primaryDetailsUpdated) {
        isPrimaryDetailsUpdated = primaryDetailsUpdated;
    }

    /**
     * From here on, each annotation fixes a JSON key. primaryEmail, initials, firstName, lastName,
     * gender and dob go out as updatedPrimaryEmail, updatedInitials, updatedFirstName,
     * updatedLastName, updatedGender and updatedDob. primaryContact and bloodGroup keep their
     * plain names.
     */
    @SerializedName("usersId")
    public String usersId;

    @SerializedName("updatedPrimaryEmail")
    public String primaryEmail;

    @SerializedName("primaryContact")
    public String primaryContact;

    @SerializedName("bloodGroup")
    public String bloodGroup;

    @SerializedName("updatedInitials")
    public String initials;

    @SerializedName("updatedFirstName")
    public String firstName;

    @SerializedName("updatedLastName")
    public String lastName;

    @SerializedName("updatedGender")
    public String gender;

    @SerializedName("updatedDob")
    public String dob;

    @SerializedName("address")
    public String address;

    @SerializedName("nationality")
    public String nationality;

    /**
     * Coordinates are sent as text rather than numbers, so the caller chooses their decimal
     * format.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("residentCountry")
    public String residentCountry;

    /**
     * Primitive flags are always present in the JSON and default to false.
     */
    @SerializedName("isInternational")
    public boolean isInternational;

    @SerializedName("isParent")
    public boolean isParent;

    @SerializedName("relationShip")
    public String relationShip;

    @SerializedName("parentId")
    public String parentId;

    /**
     * isPrimaryDetailsUpdated is the only private field in this class. Gson reaches it by
     * reflection, and other code uses its public getter and setter.
     */
    @SerializedName("isPrimaryDetailsUpdated")
    private Boolean isPrimaryDetailsUpdated;
}
