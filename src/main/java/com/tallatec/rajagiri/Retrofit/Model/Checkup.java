/*
 * Holds one checkup record as Gson reads it from JSON. Gson reads and writes the fields directly,
 * using the key in each @SerializedName, so the getters and setters play no part in parsing.
 * @Expose keeps a field in play when the Gson instance is set to skip fields without that
 * annotation. The package, organisation, user, patient and payment objects are filled in the same
 * pass from their own nested JSON objects. Every field is a boxed or reference type, so a key that
 * is absent or null in the JSON leaves the field null, not 0 or false.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Checkup implements Serializable{

    /**
     * Kept fixed so that data serialized by one build of this class still reads in another;
     * changing the value makes earlier serialized Checkup data fail with InvalidClassException.
     */
    private final static long serialVersionUID = -3895795894165632839L;
    /**
     * Stored as the raw string from the JSON; nothing here checks it against a set of allowed
     * values, so callers comparing it see exactly what was received.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Only the numeric reference; the full package object, when the JSON nests one, lands in
     * _package, and nothing here checks that the two agree.
     */
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    /**
     * A null here means the key was missing, and unboxing null in a condition such as if
     * (getIsPaymentDone()) throws NullPointerException; Boolean.TRUE.equals(getIsPaymentDone())
     * treats null as false.
     */
    @SerializedName("isPaymentDone")
    @Expose
    private Boolean isPaymentDone;
    @SerializedName("isMailSent")
    @Expose
    private Boolean isMailSent;
    /**
     * Date and time arrive as separate strings and are kept unparsed, so their format is whatever
     * the JSON carried and any parsing or validation falls to the caller.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The numeric reference to the organisation, kept apart from the nested organisation object;
     * either can be null without the other.
     */
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    /**
     * The numeric reference to the patient, kept apart from the nested patient object; both are
     * filled independently from their own keys.
     */
    @SerializedName("patientsId")
    @Expose
    private Integer patientsId;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * createdAt and updatedAt are also kept as unparsed strings, so ordering records by them
     * compares text, not time.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Stays null on an instance built with the no-args constructor until Gson or setId fills it,
     * so code that keys on the id must allow for null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The id and the name of the creating organisation come from separate keys and are not
     * cross-checked here.
     */
    @SerializedName("createdByOrgId")
    @Expose
    private Integer createdByOrgId;
    @SerializedName("createdByOrgName")
    @Expose
    private String createdByOrgName;
    /**
     * Read as a JSON number into an Integer, whereas CheckupPost sends the same key as a String.
     */
    @SerializedName("parentId")
    @Expose
    private Integer parentId;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * The numeric payment reference; payment details, when present, come separately in
     * checkuppayment.
     */
    @SerializedName("paymentsId")
    @Expose
    private Integer paymentsId;
    @SerializedName("isHealthrecordsAdded")
    @Expose
    private Boolean isHealthrecordsAdded;
    /**
     * Nothing here ties this flag to pickupAddress, pincode or isParentAddress; any combination
     * the JSON holds is kept as is.
     */
    @SerializedName("isSampleCollectedAtHome")
    @Expose
    private Boolean isSampleCollectedAtHome;
    @SerializedName("pickupAddress")
    @Expose
    private String pickupAddress;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("isParentAddress")
    @Expose
    private Boolean isParentAddress;
    @SerializedName("package")
    @Expose
    private Checkup_Package _package;
    @SerializedName("organisation")
    @Expose
    private Checkup_Organisation organisation;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("patient")
    @Expose
    private Patient patient;
    @SerializedName("checkuppayment")
    @Expose
    private Checkuppayment checkuppayment;

    /**
     * No args constructor for use in serialization
     */
    public Checkup() {
    }

    /**
     * The id comes first here, and createdAt and updatedAt come after isParentAddress, which
     * differs from the field order, so positional arguments must follow this parameter list. Every
     * value, including the nested objects, is stored by reference as given, with no null check.
     */
    public Checkup(Integer id, String status, Integer packageId, Boolean isPaymentDone, Boolean isMailSent, String date,
            Integer organisationsId, Integer createdById, Integer patientsId, String time, String platform,
            Integer createdByOrgId, String createdByOrgName, Integer parentId, String notes, Integer paymentsId,
            Boolean isHealthrecordsAdded, Boolean isSampleCollectedAtHome, String pickupAddress, String pincode,
            Boolean isParentAddress, String createdAt, String updatedAt, Checkup_Package cp,
            Checkup_Organisation organisation, User user, Patient patient, Checkuppayment checkuppayment) {
        super();
        this.id = id;
        this.status = status;
        this.packageId = packageId;
        this.isPaymentDone = isPaymentDone;
        this.isMailSent = isMailSent;
        this.date = date;
        this.organisationsId = organisationsId;
        this.createdById = createdById;
        this.patientsId = patientsId;
        this.time = time;
        this.platform = platform;
        this.createdByOrgId = createdByOrgId;
        this.createdByOrgName = createdByOrgName;
        this.parentId = parentId;
        this.notes = notes;
        this.paymentsId = paymentsId;
        this.isHealthrecordsAdded = isHealthrecordsAdded;
        this.isSampleCollectedAtHome = isSampleCollectedAtHome;
        this.pickupAddress = pickupAddress;
        this.pincode = pincode;
        this.isParentAddress = isParentAddress;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // The parameter cp is the package object and is stored in _package.
        this._package = cp;
        this.organisation = organisation;
        this.user = user;
        this.patient = patient;
        this.checkuppayment = checkuppayment;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The packageId
     */
    public Integer getPackageId() {
        return packageId;
    }

    /**
     *
     * @param packageId
     * The packageId
     */
    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    /**
     *
     * @return
     * The isPaymentDone
     */
    public Boolean getIsPaymentDone() {
        return isPaymentDone;
    }

    /**
     *
     * @param isPaymentDone
     * The isPaymentDone
     */
    public void setIsPaymentDone(Boolean isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

    /**
     *
     * @return
     * The isMailSent
     */
    public Boolean getIsMailSent() {
        return isMailSent;
    }

    /**
     *
     * @param isMailSent
     * The isMailSent
     */
    public void setIsMailSent(Boolean isMailSent) {
        this.isMailSent = isMailSent;
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @param date
     * The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     *
     * @return
     * The organisationsId
     */
    public Integer getOrganisationsId() {
        return organisationsId;
    }

    /**
     *
     * @param organisationsId
     * The organisationsId
     */
    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    /**
     *
     * @return
     * The createdById
     */
    public Integer getCreatedById() {
        return createdById;
    }

    /**
     *
     * @param createdById
     * The createdById
     */
    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    /**
     *
     * @return
     * The patientsId
     */
    public Integer getPatientsId() {
        return patientsId;
    }

    /**
     *
     * @param patientsId
     * The patientsId
     */
    public void setPatientsId(Integer patientsId) {
        this.patientsId = patientsId;
    }

    /**
     *
     * @return
     * The time
     */
    public String getTime() {
        return time;
    }

    /**
     *
     * @param time
     * The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     *
     * @return
     * The platform
     */
    public String getPlatform() {
        return platform;
    }

    /**
     *
     * @param platform
     * The platform
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     *
     * @return
     * The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     * The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     *
     * @return
     * The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param updatedAt
     * The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The createdByOrgId
     */
    public Integer getCreatedByOrgId() {
        return createdByOrgId;
    }

    /**
     *
     * @param createdByOrgId
     * The createdByOrgId
     */
    public void setCreatedByOrgId(Integer createdByOrgId) {
        this.createdByOrgId = createdByOrgId;
    }

    /**
     *
     * @return
     * The createdByOrgName
     */
    public String getCreatedByOrgName() {
        return createdByOrgName;
    }

    /**
     *
     * @param createdByOrgName
     * The createdByOrgName
     */
    public void setCreatedByOrgName(String createdByOrgName) {
        this.createdByOrgName = createdByOrgName;
    }

    /**
     *
     * @return
     * The parentId
     */
    public Integer getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     * The parentId
     */
    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     * The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     *
     * @param notes
     * The notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     *
     * @return
     * The paymentsId
     */
    public Integer getPaymentsId() {
        return paymentsId;
    }

    /**
     *
     * @param paymentsId
     * The paymentsId
     */
    public void setPaymentsId(Integer paymentsId) {
        this.paymentsId = paymentsId;
    }

    /**
     * Returns null, not false, when the JSON lacked the isHealthrecordsAdded key.
     */
    public Boolean getIsHealthrecordsAdded() {
        return isHealthrecordsAdded;
    }

    /**
     *
     * @param isHealthrecordsAdded
     * The isHealthrecordsAdded
     */
    public void setIsHealthrecordsAdded(Boolean isHealthrecordsAdded) {
        this.isHealthrecordsAdded = isHealthrecordsAdded;
    }

    /**
     *
     * @return
     * The isSampleCollectedAtHome
     */
    public Boolean getIsSampleCollectedAtHome() {
        return isSampleCollectedAtHome;
    }

    /**
     *
     * @param isSampleCollectedAtHome
     * The isSampleCollectedAtHome
     */
    public void setIsSampleCollectedAtHome(Boolean isSampleCollectedAtHome) {
        this.isSampleCollectedAtHome = isSampleCollectedAtHome;
    }

    /**
     *
     * @return
     * The pickupAddress
     */
    public String getPickupAddress() {
        return pickupAddress;
    }

    /**
     *
     * @param pickupAddress
     * The pickupAddress
     */
    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    /**
     *
     * @return
     * The pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     *
     * @param pincode
     * The pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Returns null, not false, when the JSON lacked the isParentAddress key.
     */
    public Boolean getIsParentAddress() {
        return isParentAddress;
    }

    /**
     *
     * @param isParentAddress
     * The isParentAddress
     */
    public void setIsParentAddress(Boolean isParentAddress) {
        this.isParentAddress = isParentAddress;
    }

    /**
     *
     * @return
     * The _package
     */
    public Checkup_Package getPackage() {
        // Named after the JSON key rather than the field. Gson bypasses it, so renaming it does
        // not affect parsing.
        return _package;
    }

    /**
     *
     * @param cp
     * The _package
     */
    public void setPackage(Checkup_Package cp) {
        this._package = cp;
    }

    /**
     *
     * @return
     * The organisation
     */
    public Checkup_Organisation getOrganisation() {
        return organisation;
    }

    /**
     *
     * @param organisation
     * The organisation
     */
    public void setOrganisation(Checkup_Organisation organisation) {
        this.organisation = organisation;
    }

    /**
     *
     * @return
     * The user
     */
    public User getUser() {
        // Returns the stored User object itself, so changes made through it show up in this
        // Checkup.
        return user;
    }

    /**
     *
     * @param user
     * The user
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     *
     * @return
     * The patient
     */
    public Patient getPatient() {
        // Returns the stored Patient object itself, not a copy, so changes made through it show up
        // in this Checkup.
        return patient;
    }

    /**
     *
     * @param patient
     * The patient
     */
    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    /**
     *
     * @return
     * The checkuppayment
     */
    public Checkuppayment getCheckuppayment() {
        return checkuppayment;
    }

    /**
     *
     * @param checkuppayment
     * The checkuppayment
     */
    public void setCheckuppayment(Checkuppayment checkuppayment) {
        // Replaces only the nested payment object; paymentsId and isPaymentDone are left as they
        // were.
        this.checkuppayment = checkuppayment;
    }
}
