/*
 * Links a patient to an organisation through a registration number and holds both nested records,
 * for Gson to fill from JSON or for callers to build directly. The fields are public and carry
 * only @SerializedName, so they can be set without going through the setters.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.SerializedName;

public class OrgPatient{

	@SerializedName("updatedAt")
	public String updatedAt;

	/**
	 * Ids are Strings: Gson reads a JSON number into a String field as its text, so 12 becomes
	 * "12", and callers must compare them as strings.
	 */
	@SerializedName("organisationsId")
	public String organisationsId;

	@SerializedName("organisation")
	public OrganisationOrg organisation;

	@SerializedName("createdAt")
	public String createdAt;

	@SerializedName("patientsId")
	public String patientsId;

	@SerializedName("id")
	public String id;

	@SerializedName("patient")
	public PatientOrg patient;

	@SerializedName("registrationNumber")
	public String registrationNumber;

	/**
	 * This is the only constructor, so Gson, finding no no-argument one, creates instances without
	 * running any constructor, and keys missing from the JSON leave their fields null.
	 */
	public OrgPatient(String id, String registrationNumber, String createdAt, String updatedAt,
					  String organisationsId, String patientsId, OrganisationOrg organisation, PatientOrg patient){
		this.id = id;
		this.registrationNumber = registrationNumber;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.organisationsId = organisationsId;
		this.patientsId = patientsId;
		this.organisation = organisation;
		this.patient = patient;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getOrganisationsId(){
		return organisationsId;
	}

	public OrganisationOrg getOrganisation(){
		return organisation;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getPatientsId(){
		return patientsId;
	}

	public String getId(){
		return id;
	}

	public PatientOrg getPatient(){
		return patient;
	}

	public String getRegistrationNumber(){
		return registrationNumber;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setOrganisationsId(String organisationsId) {
		this.organisationsId = organisationsId;
	}

	public void setOrganisation(OrganisationOrg organisation) {
		this.organisation = organisation;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setPatientsId(String patientsId) {
		this.patientsId = patientsId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPatient(PatientOrg patient) {
		this.patient = patient;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
}
