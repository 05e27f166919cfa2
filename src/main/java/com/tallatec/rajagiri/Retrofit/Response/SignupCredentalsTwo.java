/*
 * A write-only request body for creating or updating a patient. The constructor sets all nineteen
 * fields, and Gson writes them under the patient record's keys. It has no getters, so the values
 * are never read back in code.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /patients and of PATCH /patients?id=: a patient's details under the patient
 * record's own keys (ProfileUpdateCredentials sends the "updated" ones instead).
 */
public class SignupCredentalsTwo {

    @SerializedName("usersId")
    @Expose
    private String usersId;
    @SerializedName("primaryEmail")
    @Expose
    private String primaryEmail;
    @SerializedName("primaryContact")
    @Expose
    private String primaryContact;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("initials")
    @Expose
    private String initials;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    /**
     * Coordinates travel as text, so the caller formats them before passing them in.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("residentCountry")
    @Expose
    private String residentCountry;
    /**
     * The two flags are Boolean wrappers rather than boolean, so either can be passed as null.
     */
    @SerializedName("isInternational")
    @Expose
    private Boolean isInternational;
    @SerializedName("isParent")
    @Expose
    private Boolean isParent;
    @SerializedName("relationShip")
    @Expose
    private String relationShip;
    /**
     * The parent's id is text here, unlike the int parentId of an on-demand request.
     */
    @SerializedName("parentId")
    @Expose
    private String parentId;

    /**
     * Seventeen of the nineteen parameters are Strings, taken by position. Moving one, for example
     * swapping firstName and lastName, compiles without error and sends the values under the wrong
     * keys.
     */
    public SignupCredentalsTwo(String usersId, String primaryEmail, String primaryContact, String bloodGroup,
                               String initials, String firstName, String lastName, String gender, String dob,
                               String address, String nationality, String latitude, String longitude,
                               String countryCode, String residentCountry, Boolean isInternational,
                               Boolean isParent, String relationShip, String parentId) {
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
    }
}
