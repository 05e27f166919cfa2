/*
 * Holds one health record entry as Gson decodes it from JSON, with each field bound to the key
 * named in its @SerializedName. It is Serializable, so the whole object can go through Java
 * serialization, and every field is a String or an int, both of which serialize as they are.
 * Getters and setters only read and assign fields, with no validation or conversion, so values
 * keep whatever form the server sent.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HealthRecordPassport implements Serializable {

	@SerializedName("firstName")
	@Expose
	private String firstName;

	@SerializedName("initials")
	@Expose
	private String initials;

	@SerializedName("organisationName")
	@Expose
	private String organisationName;

	/**
	 * permissions arrives as one string and is not split or checked here.
	 */
	@SerializedName("permissions")
	@Expose
	private String permissions;

	/**
	 * Numeric ids are primitive int: when the key is absent or null in the JSON, Gson leaves the
	 * default 0, so 0 cannot be told apart from a real id of 0; a fractional value such as 3.5
	 * makes parsing fail.
	 */
	@SerializedName("patientsId")
	@Expose
	private int patientsId;

	/**
	 * createdAt and createdDate below are two separate keys kept as raw strings; nothing here
	 * parses or compares them as dates.
	 */
	@SerializedName("createdAt")
	@Expose
	private String createdAt;

	@SerializedName("createdbyname")
	@Expose
	private String createdbyname;

	@SerializedName("createdbyId")
	@Expose
	private int createdbyId;

	@SerializedName("primaryContact")
	@Expose
	private String primaryContact;

	@SerializedName("fileurl")
	@Expose
	private String fileurl;

	@SerializedName("primaryEmail")
	@Expose
	private String primaryEmail;

	@SerializedName("lastName")
	@Expose
	private String lastName;

	@SerializedName("createdDate")
	@Expose
	private String createdDate;

	@SerializedName("organisationsId")
	@Expose
	private int organisationsId;

	@SerializedName("healthrectypeId")
	@Expose
	private int healthrectypeId;

	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("healthRecType")
	@Expose
	private String healthRecType;

	public String getFirstName() {
		return firstName;
	}

	public String getInitials() {
		return initials;
	}

	public String getOrganisationName() {
		return organisationName;
	}

	public String getPermissions() {
		return permissions;
	}

	public int getPatientsId() {
		return patientsId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreatedbyname() {
		return createdbyname;
	}

	public int getCreatedbyId() {
		return createdbyId;
	}

	public String getPrimaryContact() {
		return primaryContact;
	}

	public String getFileurl() {
		return fileurl;
	}

	public String getPrimaryEmail() {
		return primaryEmail;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public int getOrganisationsId() {
		return organisationsId;
	}

	public int getHealthrectypeId() {
		return healthrectypeId;
	}

	public int getId() {
		return id;
	}

	public String getHealthRecType() {
		return healthRecType;
	}

	/**
	 * Setters assign the value as given, so a null or empty string is stored unchanged.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setInitials(String initials) {
		this.initials = initials;
	}

	public void setOrganisationName(String organisationName) {
		this.organisationName = organisationName;
	}

	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	public void setPatientsId(int patientsId) {
		this.patientsId = patientsId;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedbyname(String createdbyname) {
		this.createdbyname = createdbyname;
	}

	public void setCreatedbyId(int createdbyId) {
		this.createdbyId = createdbyId;
	}

	public void setPrimaryContact(String primaryContact) {
		this.primaryContact = primaryContact;
	}

	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}

	public void setPrimaryEmail(String primaryEmail) {
		this.primaryEmail = primaryEmail;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setOrganisationsId(int organisationsId) {
		this.organisationsId = organisationsId;
	}

	public void setHealthrectypeId(int healthrectypeId) {
		this.healthrectypeId = healthrectypeId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setHealthRecType(String healthRecType) {
		this.healthRecType = healthRecType;
	}
}
