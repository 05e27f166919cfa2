/*
 * Holds a person's profile record that Gson reads from JSON: name, gender, birth date,
 * nationality, contact, blood group, address, photo URL, related ids, timestamps, and nested user
 * and organisation objects. The fields are public and also have getters and setters that pass
 * values through without checks. The only declared constructor takes a Parcel, so Gson creates
 * instances without calling it and sets each field by reflection from the matching key. Any key
 * missing from the JSON leaves its field at 0 or null.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DataAdmin {

    /**
     * The ids are ints, so a missing or null JSON value leaves 0.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("gender")
    public String gender;
    /**
     * dob is kept as the server's string; no date parsing or validation happens in this class.
     */
    @SerializedName("dob")
    public String dob;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("primaryContact")
    public String primaryContact;
    @SerializedName("bloodGroup")
    public String bloodGroup;
    @SerializedName("address")
    public String address;
    @SerializedName("profilephotourl")
    public String profilephotourl;
    /**
     * usersId sits beside the nested user object below, and setting one does not update the other.
     */
    @SerializedName("usersId")
    public int usersId;
    @SerializedName("organisationsId")
    public int organisationsId;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;
    /**
     * The nested objects are bound to UserAdmin and AdminOrganisation by their keys. An absent or
     * null key leaves the field null, so callers must check it before reading through it.
     */
    @SerializedName("user")
    public UserAdmin user;

    @SerializedName("organisation")
    public AdminOrganisation organisation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public int getUsersId() {
        return usersId;
    }

    public void setUsersId(int usersId) {
        this.usersId = usersId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public UserAdmin getUser() {
        return user;
    }

    public void setUser(UserAdmin user) {
        this.user = user;
    }

    public AdminOrganisation getOrganisation() {
        return organisation;
    }

    public void setOrganisation(AdminOrganisation organisation) {
        this.organisation = organisation;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    /**
     * initials is read from its own JSON key like any other field; nothing here builds it from
     * firstName or lastName.
     */
    @SerializedName("initials")
    public String initials;



    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public DataAdmin createFromParcel(Parcel in) {
            return new DataAdmin(in);
        }

        @Override
        public DataAdmin[] newArray(int size) {
            return new DataAdmin[size];
        }
    };

    public DataAdmin(Parcel in) {

    }



}
