/*
 * Holds a doctor profile that Gson fills from JSON through the @SerializedName keys, and carries
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * visit the fields in the same order. Each nullable Integer travels as a presence byte followed by
 * the int, and each Boolean travels as a single byte meaning null, true or false. The nested
 * specialization object is neither written to nor read from the parcel, so a copy rebuilt through
 * CREATOR has it null. The class has only getters, so values come from Gson or from a parcel.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doctor implements Parcelable {

    /**
     * Filled only from JSON; the parcel round trip leaves it out.
     */
    @SerializedName("specialization")
    @Expose
    private Specialization specialization;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("primaryEmail")
    @Expose
    private String primaryEmail;
    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("primaryContact")
    @Expose
    private String primaryContact;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("descriptions")
    @Expose
    private String descriptions;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    @SerializedName("isVerifiedByAdmin")
    @Expose
    private Boolean isVerifiedByAdmin;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    /**
     * The JSON key "feedback_count" maps onto this camelCase field.
     */
    @SerializedName("feedback_count")
    @Expose
    private Integer feedbackCount;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("usersId")
    @Expose
    private Integer usersId;
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;

    /**
     * Mirrors writeToParcel step for step, so any field added, removed or moved there must change
     * here at the same position, or every later read gets the wrong bytes.
     */
    protected Doctor(Parcel in) {
        // A presence byte of 0 means id was null and no int follows; any other value means the
        // next four bytes are the int.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        primaryEmail = in.readString();
        initials = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        primaryContact = in.readString();
        bloodGroup = in.readString();
        gender = in.readString();
        dob = in.readString();
        nationality = in.readString();
        experience = in.readString();
        descriptions = in.readString();
        registrationNumber = in.readString();
        // Byte 0 means null, 1 means true, and any other value means false; for example,
        // writeToParcel encodes false as 2, and 2 == 1 is false, so it reads back as false.
        byte tmpIsVerifiedByAdmin = in.readByte();
        isVerifiedByAdmin = tmpIsVerifiedByAdmin == 0 ? null : tmpIsVerifiedByAdmin == 1;
        profilephotourl = in.readString();
        byte tmpIsVerified = in.readByte();
        isVerified = tmpIsVerified == 0 ? null : tmpIsVerified == 1;
        countryCode = in.readString();
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readInt();
        }
        if (in.readByte() == 0) {
            feedbackCount = null;
        } else {
            feedbackCount = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            usersId = null;
        } else {
            usersId = in.readInt();
        }
        if (in.readByte() == 0) {
            specializationsId = null;
        } else {
            specializationsId = in.readInt();
        }
    }

    /**
     * The Android framework uses this to rebuild Doctor objects and arrays from a parcel;
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    public String getBloodGroup() {
        return bloodGroup;
    }

    public Object getCountryCode() {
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

    public Integer getFeedbackCount() {
        return feedbackCount;
    }

    public String getFirstName() {
        return firstName;
    }
    /**
     * Joins initials, first name and last name with single spaces, so "Dr", "A" and "B" give "Dr A
     * B". String concatenation turns a null part into the text "null", e.g. "null A B" when
     * initials are missing.
     */
    public String getFullName(){
        return initials+" "+firstName+" "+lastName;
    }
    public String getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getLastName() {
        return lastName;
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

    public Integer getRating() {
        return rating;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public Specialization getSpecialization() {
        return specialization;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUsersId() {
        return usersId;
    }

    /**
     * Returns the stored Boolean, which is null when the JSON or the parcel carried no value, so
     * unboxing it directly can throw.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    public Boolean getVerifiedByAdmin() {
        return isVerifiedByAdmin;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them, with a marker byte
     * in front of every nullable Integer and Boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer becomes the single byte 0 with no int after it, which is why the reader
        // checks the byte before calling readInt.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(primaryEmail);
        dest.writeString(initials);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(primaryContact);
        dest.writeString(bloodGroup);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(nationality);
        dest.writeString(experience);
        dest.writeString(descriptions);
        dest.writeString(registrationNumber);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, matching the decode in
        // the constructor.
        dest.writeByte((byte) (isVerifiedByAdmin == null ? 0 : isVerifiedByAdmin ? 1 : 2));
        dest.writeString(profilephotourl);
        dest.writeByte((byte) (isVerified == null ? 0 : isVerified ? 1 : 2));
        dest.writeString(countryCode);
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rating);
        }
        if (feedbackCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(feedbackCount);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (usersId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(usersId);
        }
        // Last value in the stream; the constructor's final read must match it.
        if (specializationsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(specializationsId);
        }
    }
}
