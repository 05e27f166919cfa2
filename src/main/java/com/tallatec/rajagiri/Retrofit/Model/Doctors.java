/*
 * Holds a doctor listing record that Gson fills from JSON through the @SerializedName keys,
 * including a nested user object and a nested specialization object, and passes it between Android
 * components as a Parcelable. Every scalar value, numbers and flags included, is kept as a String.
 * As a result, the parcel code writes each one with writeString and needs none of the presence
 * bytes that Doctor uses for its Integer and Boolean fields. The Parcel constructor reads 24
 * strings and then the two nested Parcelables, in the same order writeToParcel writes them. Public
 * fields and setters let callers change any value after parsing.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Doctors implements Parcelable {
    /**
     * Kept as text, while Doctor.getId returns an Integer, so matching the two types means
     * converting one side.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("initials")
    public String initials;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("bloodGroup")
    public String bloodGroup;
    @SerializedName("gender")
    public String gender;
    @SerializedName("dob")
    public String dob;
    @SerializedName("address")
    public String address;
    @SerializedName("nationality")
    public String nationality;
    /**
     * Latitude and longitude are stored as text, so a caller that needs coordinates must parse
     * them and handle null or malformed values.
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
     * Flags such as isVerifiedByAdmin and isVerified are strings here, so a check has to compare
     * the text rather than test a boolean.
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
     * Rating and feedback_count are kept as text, so arithmetic on them needs parsing first.
     */
    @SerializedName("rating")
    public String rating;
    @SerializedName("feedback_count")
    public String feedback_count;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;
    @SerializedName("usersId")
    public String usersId;
    @SerializedName("specializationsId")
    public String specializationsId;
    /**
     * Written with writeParcelable and read with readParcelable, which requires Doctors_user to
     * implement Parcelable itself.
     */
    @SerializedName("user")
    public Doctors_user user;
    /**
     * Travels through the parcel after user and in the same way, which requires
     * Doctors_specialization to implement Parcelable.
     */
    @SerializedName("specialization")
    public Doctors_specialization specialization;

    /**
     * Reads the 24 strings first, then user, then specialization; the order must stay identical to
     * writeToParcel, or each later value lands in the wrong field.
     */
    protected Doctors(Parcel in) {
        id = in.readString();
        initials = in.readString();
        firstName = in.readString();
        lastName = in.readString();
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
        // Passes Doctors_user's own class loader so readParcelable can find that class's CREATOR
        // when it rebuilds the nested object.
        user = in.readParcelable(Doctors_user.class.getClassLoader());
        // Read last, matching the last write in writeToParcel.
        specialization = in.readParcelable(Doctors_specialization.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild Doctors objects and arrays from a parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<Doctors> CREATOR = new Creator<Doctors>() {
        @Override
        public Doctors createFromParcel(Parcel in) {
            return new Doctors(in);
        }

        @Override
        public Doctors[] newArray(int size) {
            return new Doctors[size];
        }
    };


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

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getRating() {
        return rating;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    /**
     * Returns the nested specialization that Gson or the parcel supplied; it is null when the JSON
     * had no "specialization" key.
     */
    public Doctors_specialization getSpecialization() {
        return specialization;
    }

    public String getSpecializationsId() {
        return specializationsId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the nested user object as stored; it is null when the JSON had no "user" key.
     */
    public Doctors_user getUser() {
        return user;
    }

    public String getUsersId() {
        return usersId;
    }


    /**
     * Each setter replaces one field in place, and the change is included the next time
     * writeToParcel runs.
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
    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }
    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }
    /**
     * Swaps the nested specialization object; the new value must also be Parcelable for
     * writeToParcel to work.
     */
    public void setSpecialization(Doctors_specialization specialization) {
        this.specialization = specialization;
    }
    public void setSpecializationsId(String specializationsId) {
        this.specializationsId = specializationsId;
    }
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    /**
     * Swaps the nested user object; writeToParcel later writes whatever this holds.
     */
    public void setUser(Doctors_user user) {
        this.user = user;
    }
    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 24 strings in the same order the constructor reads them, then the two nested
     * objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(initials);
        dest.writeString(firstName);
        dest.writeString(lastName);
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
        // Passes the caller's flags on to the nested objects, so they write under the same
        // conditions as this object.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(specialization, flags);
    }
}
