/*
 * Holds one page of doctor entries: count, limit and skip as ints and a list of Data, each entry
 * giving a doctor's name, gender, rating, specialisation, consultation type, organisation and fee
 * figures. The outer object only stores the list; each Data is a plain holder with no derived
 * values, so any fee total or display text is built by callers from these raw fields.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DoctorSectionModel implements Serializable {

	/**
	 * Named count, where the sibling page models use total; the int fields read 0 when never set.
	 */
	private int count;
	private int limit;
	private int skip;
	/**
	 * Null until set, so callers must check before iterating.
	 */
	private ArrayList<Data> data;


	public int getCount() {
		return count;
	}

	public int getLimit() {
		return limit;
	}

	public int getSkip() {
		return skip;
	}

	public ArrayList<Data> getData() {
		return data;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setSkip(int skip) {
		this.skip = skip;
	}

	public void setData(ArrayList<Data> data) {
		this.data = data;
	}


	/**
	 * An inner, non-static class, so each Data keeps a hidden reference to its enclosing
	 * DoctorSectionModel and serializing a Data also writes that enclosing object.
	 */
	public class Data implements Serializable {
		private int id;
		private String firstName;
		private String lastName;
		private String initials;
		/**
		 * An int, so a fractional rating cannot be held; like every primitive here it reads 0 when
		 * absent, which can't be told apart from a real zero.
		 */
		private int rating;
		private String gender;
		private String countryCode;
		/**
		 * amount and taxPercent are ints and bankChargePercent is a float; nothing here combines
		 * them, so any tax or charge on amount is computed elsewhere.
		 */
		private int amount;
		private int taxPercent;
		private float bankChargePercent;
		/**
		 * tallatecFeeAmount and tallatecFeeType are a pair, but the type is free text with no
		 * check, and neither field changes the other.
		 */
		private int tallatecFeeAmount;
		private String tallatecFeeType;
		private int organisationsId;
		/**
		 * A float, so part-years of experience can be stored.
		 */
		private float experience;
		private int specializationsId;
		private String specialization;
		private int consultationTypeId;
		private String consultationType;
		/**
		 * The underscore name is kept as is, unlike the camelCase fields around it.
		 */
		private int feedback_count;
		private String nationality;
		private String descriptions;
		private String orgname;
		private String type;
		/**
		 * The field keeps its is prefix, while the accessors are named isVerifiedByAdmin and
		 * setVerifiedByAdmin, so field-based mapping and bean-style property naming see different
		 * names.
		 */
		private boolean isVerifiedByAdmin;


		public int getAmount() {
			return amount;
		}

		public float getBankChargePercent() {
			return bankChargePercent;
		}

		public String getConsultationType() {
			return consultationType;
		}

		public int getConsultationTypeId() {
			return consultationTypeId;
		}

		public String getCountryCode() {
			return countryCode;
		}

		public String getDescriptions() {
			return descriptions;
		}

		public float getExperience() {
			return experience;
		}

		public int getFeedback_count() {
			return feedback_count;
		}

		public String getFirstName() {
			return firstName;
		}

		public String getGender() {
			return gender;
		}

		public int getId() {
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

		public int getOrganisationsId() {
			return organisationsId;
		}

		public String getOrgname() {
			return orgname;
		}

		public int getTallatecFeeAmount() {
			return tallatecFeeAmount;
		}

		public String getTallatecFeeType() {
			return tallatecFeeType;
		}

		public int getRating() {
			return rating;
		}

		public String getSpecialization() {
			return specialization;
		}

		public int getSpecializationsId() {
			return specializationsId;
		}

		public int getTaxPercent() {
			return taxPercent;
		}

		public String getType() {
			return type;
		}

		public boolean isVerifiedByAdmin() {
			return isVerifiedByAdmin;
		}

		public void setAmount(int amount) {
			this.amount = amount;
		}

		public void setBankChargePercent(float bankChargePercent) {
			this.bankChargePercent = bankChargePercent;
		}

		public void setConsultationType(String consultationType) {
			this.consultationType = consultationType;
		}

		public void setConsultationTypeId(int consultationTypeId) {
			this.consultationTypeId = consultationTypeId;
		}

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}

		public void setDescriptions(String descriptions) {
			this.descriptions = descriptions;
		}

		public void setExperience(float experience) {
			this.experience = experience;
		}

		public void setFeedback_count(int feedback_count) {
			this.feedback_count = feedback_count;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setInitials(String initials) {
			this.initials = initials;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setNationality(String nationality) {
			this.nationality = nationality;
		}

		public void setOrganisationsId(int organisationsId) {
			this.organisationsId = organisationsId;
		}

		public void setOrgname(String orgname) {
			this.orgname = orgname;
		}

		public void setTallatecFeeAmount(int tallatecFeeAmount) {
			this.tallatecFeeAmount = tallatecFeeAmount;
		}

		public void setTallatecFeeType(String tallatecFeeType) {
			this.tallatecFeeType = tallatecFeeType;
		}

		public void setRating(int rating) {
			this.rating = rating;
		}

		public void setSpecialization(String specialization) {
			this.specialization = specialization;
		}

		public void setSpecializationsId(int specializationsId) {
			this.specializationsId = specializationsId;
		}

		public void setTaxPercent(int taxPercent) {
			this.taxPercent = taxPercent;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setVerifiedByAdmin(boolean verifiedByAdmin) {
			isVerifiedByAdmin = verifiedByAdmin;
		}
	}


}
