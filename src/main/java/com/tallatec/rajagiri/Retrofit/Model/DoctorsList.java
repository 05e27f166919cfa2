/*
 * Holds one doctor record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Gson copies each JSON key named in a @SerializedName annotation into its field;
 * @Expose only matters if the Gson instance is built to exclude fields without it. To parcel the
 * record, writeToParcel writes every field in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR is how the platform reaches that constructor. The
 * getters and setters just read and replace fields, with no checks or conversion.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields use boxed types, so a key that is missing from the JSON, or sent as null, stays null
 * instead of becoming 0 or false.
 */
public class DoctorsList implements Parcelable {
    /**
     * Leaves every field null; a Gson instance can call this before it assigns the fields it finds
     * in the JSON.
     */
    public DoctorsList() {
    }

    /**
     * Server-side key of the doctor; null when the response omits "id".
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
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
    /**
     * Float, so a fractional value such as 2.5 is kept rather than truncated.
     */
    @SerializedName("experience")
    @Expose
    private Float experience;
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
    @SerializedName("isSchedulesThisWeek")
    @Expose
    private Boolean isSchedulesThisWeek;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("usersId")
    @Expose
    private Integer usersId;
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;
    /**
     * The JSON key is snake_case ("feedback_count") while the field is camelCase, so the
     * annotation is what links the two; renaming the field without keeping the annotation would
     * leave it null.
     */
    @SerializedName("feedback_count")
    @Expose
    private Integer feedbackCount;
    @SerializedName("consultationTypeId")
    @Expose
    private Integer consultationTypeId;
    /**
     * Money values in this class are Double and are stored exactly as parsed, with no rounding or
     * currency handling.
     */
    @SerializedName("feeAmount")
    @Expose
    private Double feeAmount;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private Integer orgid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    /**
     * Stored as the raw string from the response; nothing in this class interprets it.
     */
    @SerializedName("tallatecFeeType")
    @Expose
    private String tallatecFeeType;
    @SerializedName("tallatecFeeAmount")
    @Expose
    private Double tallatecFeeAmount;
    @SerializedName("taxPercent")
    @Expose
    private Double taxPercent;
    @SerializedName("bankChargePercent")
    @Expose
    private Double bankChargePercent;
    @SerializedName("reschedulableFee")
    @Expose
    private Double reschedulableFee;

    /**
     * Must read fields in exactly the order writeToParcel writes them, because a Parcel has no
     * field names, only a sequence of tagged values. readValue restores the type tag that
     * writeValue stored, so a null written on one side comes back as null here. If the order
     * drifts, a cast fails. For example, reading a String slot into (Integer) throws
     * ClassCastException, and a new field added to only one side shifts every value after it.
     */
    protected DoctorsList(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        initials = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        bloodGroup = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        nationality = (String) in.readValue(String.class.getClassLoader());
        // The (Float) cast matches writeValue(experience), which tags a Float; switching either
        // side to Double would break this cast.
        experience = (Float) in.readValue(Float.class.getClassLoader());
        descriptions = (String) in.readValue(String.class.getClassLoader());
        registrationNumber = (String) in.readValue(String.class.getClassLoader());
        isVerifiedByAdmin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        profilephotourl = (String) in.readValue(String.class.getClassLoader());
        isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSchedulesThisWeek = (Boolean) in.readValue(Boolean.class.getClassLoader());
        countryCode = (String) in.readValue(String.class.getClassLoader());
        rating = (Integer) in.readValue(Integer.class.getClassLoader());
        usersId = (Integer) in.readValue(Integer.class.getClassLoader());
        specializationsId = (Integer) in.readValue(Integer.class.getClassLoader());
        feedbackCount = (Integer) in.readValue(Integer.class.getClassLoader());
        consultationTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        feeAmount = (Double) in.readValue(Double.class.getClassLoader());
        specialization = (String) in.readValue(String.class.getClassLoader());
        orgname = (String) in.readValue(String.class.getClassLoader());
        orgid = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        organisationsId = (Integer) in.readValue(Integer.class.getClassLoader());
        tallatecFeeType = (String) in.readValue(String.class.getClassLoader());
        tallatecFeeAmount = (Double) in.readValue(Double.class.getClassLoader());
        taxPercent = (Double) in.readValue(Double.class.getClassLoader());
        bankChargePercent = (Double) in.readValue(Double.class.getClassLoader());
        reschedulableFee = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Assigns each parameter to the field with the same name, in declaration order, without
     * validation; nulls are accepted for every argument.
     */
    public DoctorsList(Integer id, String initials, String firstName, String lastName, String bloodGroup, String gender, String dob, String nationality, Float experience, String descriptions, String registrationNumber, Boolean isVerifiedByAdmin, String profilephotourl, Boolean isVerified, Boolean isSchedulesThisWeek, String countryCode, Integer rating, Integer usersId, Integer specializationsId, Integer feedbackCount, Integer consultationTypeId, Double feeAmount, String specialization, String orgname, Integer orgid, String type, Integer organisationsId, String tallatecFeeType, Double tallatecFeeAmount, Double taxPercent, Double bankChargePercent, Double reschedulableFee) {
        this.id = id;
        this.initials = initials;
        this.firstName = firstName;
        this.lastName = lastName;
        this.bloodGroup = bloodGroup;
        this.gender = gender;
        this.dob = dob;
        this.nationality = nationality;
        this.experience = experience;
        this.descriptions = descriptions;
        this.registrationNumber = registrationNumber;
        this.isVerifiedByAdmin = isVerifiedByAdmin;
        this.profilephotourl = profilephotourl;
        this.isVerified = isVerified;
        this.isSchedulesThisWeek = isSchedulesThisWeek;
        this.countryCode = countryCode;
        this.rating = rating;
        this.usersId = usersId;
        this.specializationsId = specializationsId;
        this.feedbackCount = feedbackCount;
        this.consultationTypeId = consultationTypeId;
        this.feeAmount = feeAmount;
        this.specialization = specialization;
        this.orgname = orgname;
        this.orgid = orgid;
        this.type = type;
        this.organisationsId = organisationsId;
        this.tallatecFeeType = tallatecFeeType;
        this.tallatecFeeAmount = tallatecFeeAmount;
        this.taxPercent = taxPercent;
        this.bankChargePercent = bankChargePercent;
        this.reschedulableFee = reschedulableFee;
    }

    /**
     * Returns the boxed value, which may be null; a caller that unboxes it, as in int x = getId(),
     * throws NullPointerException when the JSON had no "id".
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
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

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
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

    public Float getExperience() {
        return experience;
    }

    public void setExperience(Float experience) {
        this.experience = experience;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    /**
     * A null return means the flag was absent, which is different from false; callers testing with
     * if (getIsVerifiedByAdmin()) throw on null.
     */
    public Boolean getIsVerifiedByAdmin() {
        return isVerifiedByAdmin;
    }

    public void setIsVerifiedByAdmin(Boolean isVerifiedByAdmin) {
        this.isVerifiedByAdmin = isVerifiedByAdmin;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Same three-way result as the other Boolean getters: true, false or null.
     */
    public Boolean getIsSchedulesThisWeek() {
        return isSchedulesThisWeek;
    }

    public void setIsSchedulesThisWeek(Boolean isSchedulesThisWeek) {
        this.isSchedulesThisWeek = isSchedulesThisWeek;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Integer, so a fractional rating such as 4.5 in the JSON would not fit this field.
     */
    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getUsersId() {
        return usersId;
    }

    public void setUsersId(Integer usersId) {
        this.usersId = usersId;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public void setSpecializationsId(Integer specializationsId) {
        this.specializationsId = specializationsId;
    }

    public Integer getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(Integer feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public Integer getConsultationTypeId() {
        return consultationTypeId;
    }

    public void setConsultationTypeId(Integer consultationTypeId) {
        this.consultationTypeId = consultationTypeId;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public Integer getOrgid() {
        return orgid;
    }

    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    public String getTallatecFeeType() {
        return tallatecFeeType;
    }

    public void setTallatecFeeType(String tallatecFeeType) {
        this.tallatecFeeType = tallatecFeeType;
    }

    public Double getTallatecFeeAmount() {
        return tallatecFeeAmount;
    }

    public void setTallatecFeeAmount(Double tallatecFeeAmount) {
        this.tallatecFeeAmount = tallatecFeeAmount;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Double getBankChargePercent() {
        return bankChargePercent;
    }

    public void setBankChargePercent(Double bankChargePercent) {
        this.bankChargePercent = bankChargePercent;
    }

    public Double getReschedulableFee() {
        return reschedulableFee;
    }

    public void setReschedulableFee(Double reschedulableFee) {
        this.reschedulableFee = reschedulableFee;
    }

    /**
     * Returns 0 because no field is a file descriptor, so there is no special content to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields with writeValue, which writes a type tag before each value and a null tag
     * for null, so boxed nulls survive the trip. The flags argument is ignored. The order here is
     * the contract with the Parcel constructor: to add a field, append it at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(initials);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(bloodGroup);
        dest.writeValue(gender);
        dest.writeValue(dob);
        dest.writeValue(nationality);
        dest.writeValue(experience);
        dest.writeValue(descriptions);
        dest.writeValue(registrationNumber);
        dest.writeValue(isVerifiedByAdmin);
        dest.writeValue(profilephotourl);
        dest.writeValue(isVerified);
        dest.writeValue(isSchedulesThisWeek);
        dest.writeValue(countryCode);
        dest.writeValue(rating);
        dest.writeValue(usersId);
        dest.writeValue(specializationsId);
        dest.writeValue(feedbackCount);
        dest.writeValue(consultationTypeId);
        dest.writeValue(feeAmount);
        dest.writeValue(specialization);
        dest.writeValue(orgname);
        dest.writeValue(orgid);
        dest.writeValue(type);
        dest.writeValue(organisationsId);
        dest.writeValue(tallatecFeeType);
        dest.writeValue(tallatecFeeAmount);
        dest.writeValue(taxPercent);
        dest.writeValue(bankChargePercent);
        dest.writeValue(reschedulableFee);
    }

    /**
     * The platform finds this through the exact public static final name CREATOR; createFromParcel
     * delegates to the protected constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<DoctorsList> CREATOR = new Creator<DoctorsList>() {
        @Override
        public DoctorsList createFromParcel(Parcel in) {
            return new DoctorsList(in);
        }

        @Override
        public DoctorsList[] newArray(int size) {
            return new DoctorsList[size];
        }
    };

}
