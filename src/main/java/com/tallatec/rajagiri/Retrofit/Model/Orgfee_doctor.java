/*
 * Maps a JSON profile object (name, contact, location, verification, rating and link-id keys) onto
 * public String fields through Gson's @SerializedName, and lets the same record pass between
 * Android components as a Parcelable. A record is filled either by Gson matching JSON keys to
 * fields, or by the Parcel constructor that CREATOR calls when the record is unpacked. It leaves a
 * process boundary through writeToParcel. The constructor and writeToParcel must handle the fields
 * in one identical order, because a Parcel stores values by position, not by name. Getters and
 * setters only read and assign the public fields.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is public and typed as String, so callers can skip the accessors, and any numeric,
 * boolean or date meaning has to be parsed by whoever reads the value.
 */
public class Orgfee_doctor implements Parcelable {


    @SerializedName("id")
    public String id;

    @SerializedName("primaryEmail")
    public String primaryEmail;

    @SerializedName("initials")
    public String initials;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("primaryContact")
    public String primaryContact;

    @SerializedName("bloodGroup")
    public String bloodGroup;

    @SerializedName("gender")
    public String gender;

    /**
     * dob is kept exactly as received, with no date parsing or format check, so any age or date
     * logic must parse it and cope with null.
     */
    @SerializedName("dob")
    public String dob;

    @SerializedName("address")
    public String address;

    @SerializedName("nationality")
    public String nationality;

    /**
     * latitude and longitude are text. Turning them into a position needs something like
     * Double.parseDouble, which throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("experience")
    public String experience;

    @SerializedName("descriptions")
    public String descriptions;

    @SerializedName("registrationNumber")
    public String registrationNumber;

    /**
     * isVerifiedByAdmin and isVerified are Strings, not booleans. A check must compare against
     * whatever text the JSON carries, and calling equals on the field itself fails when the key
     * was missing and the field is null.
     */
    @SerializedName("isVerifiedByAdmin")
    public String isVerifiedByAdmin;

    @SerializedName("profilephotourl")
    public String profilephotourl;

    @SerializedName("isVerified")
    public String isVerified;

    @SerializedName("countryCode")
    public String countryCode;

    /**
     * rating and feedback_count are also text. Averaging or counting needs a parse step that
     * handles null, empty or non-numeric values.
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
     * usersId and specializationsId hold raw values only; nothing in this class resolves them to
     * other objects.
     */
    @SerializedName("usersId")
    public String usersId;

    @SerializedName("specializationsId")
    public String specializationsId;



    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Both methods must be
     * changed together whenever a field is added, removed or moved.
     */
    protected Orgfee_doctor(Parcel in) {
        // If writeToParcel gained a field right after id while this constructor did not,
        // primaryEmail would receive that new value, and every later field would take its
        // neighbour's value. Since all values are Strings, no type error would reveal the shift.
        id = in.readString();
        primaryEmail = in.readString();
        initials = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        primaryContact = in.readString();
        bloodGroup = in.readString();
        gender = in.readString();
        dob = in.readString();
        address = in.readString();
        nationality = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        experience = in.readString();
        descriptions = in.readString();
        registrationNumber = in.readString();
        isVerifiedByAdmin = in.readString();
        profilephotourl = in.readString();
        isVerified = in.readString();
        countryCode = in.readString();
        rating = in.readString();
        feedback_count = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        usersId = in.readString();
        specializationsId = in.readString();
    }

    /**
     * Android requires a public static final field named CREATOR on each Parcelable class; without
     * it, unpacking a record from a Parcel or Intent fails at runtime.
     */
    public static final Creator<Orgfee_doctor> CREATOR = new Creator<Orgfee_doctor>() {
        @Override
        public Orgfee_doctor createFromParcel(Parcel in) {
            return new Orgfee_doctor(in);
        }

        @Override
        public Orgfee_doctor[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them when it unpacks a typed array.
            return new Orgfee_doctor[size];
        }
    };

    /**
     * Accessors return the stored reference unchanged, null included, and do no conversion.
     */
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

    public String getDescriptions() {
        return descriptions;
    }

    public String getDob() {
        return dob;
    }

    public String getExperience() {
        return experience;
    }

    public String getFeedback_count() {
        return feedback_count;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getIsVerifiedByAdmin() {
        return isVerifiedByAdmin;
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

    public String getRating() {
        return rating;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSpecializationsId() {
        return specializationsId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsersId() {
        return usersId;
    }

    /**
     * Setters assign without validation, so null or badly formed text is stored as given and later
     * travels through writeToParcel.
     */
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

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setFeedback_count(String feedback_count) {
        this.feedback_count = feedback_count;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setIsVerifiedByAdmin(String isVerifiedByAdmin) {
        this.isVerifiedByAdmin = isVerifiedByAdmin;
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

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSpecializationsId(String specializationsId) {
        this.specializationsId = specializationsId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    /**
     * Zero tells Android that the parcelled form holds no file descriptors, which is true here
     * because every field is a plain String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every field is written the same way whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it, so a null field comes back as null through the
        // constructor rather than as an empty string.
        dest.writeString(id);
        dest.writeString(primaryEmail);
        dest.writeString(initials);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(primaryContact);
        dest.writeString(bloodGroup);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(address);
        dest.writeString(nationality);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(experience);
        dest.writeString(descriptions);
        dest.writeString(registrationNumber);
        dest.writeString(isVerifiedByAdmin);
        dest.writeString(profilephotourl);
        dest.writeString(isVerified);
        dest.writeString(countryCode);
        dest.writeString(rating);
        dest.writeString(feedback_count);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(usersId);
        dest.writeString(specializationsId);
    }
}
