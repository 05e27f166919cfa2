/*
 * Holds one page of links between an organisation and its patients, with total, limit and skip
 * counts and a list of Data entries, each giving a registration number, the organisation and
 * patient ids and the nested Patient.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.tallatec.rajagiri.Retrofit.Model.Patient;

import java.io.Serializable;
import java.util.ArrayList;

public class OrgPatientDetailsModel implements Serializable {
	/**
	 * Primitive ints, so they read 0 when never set.
	 */
	private int total;
	private int limit;
	private int skip;
	private ArrayList<Data> data;

	public ArrayList<Data> getData() {
		return data;
	}

	public int getLimit() {
		return limit;
	}

	public int getSkip() {
		return skip;
	}

	public int getTotal() {
		return total;
	}

	public void setData(ArrayList<Data> data) {
		this.data = data;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setSkip(int skip) {
		this.skip = skip;
	}

	public void setTotal(int total) {
		this.total = total;
	}


	/**
	 * An inner, non-static class, so each Data holds a hidden reference to its enclosing
	 * OrgPatientDetailsModel, and serializing a Data also writes that outer object.
	 */
	public class Data implements Serializable {
		private int id;
		private String registrationNumber;
		private int organisationsId;
		/**
		 * patientsId and the nested patient are stored separately, and nothing here keeps them in
		 * step.
		 */
		private int patientsId;
		private Patient patient;
		private String createdAt;
		private String updatedAt;

		public String getCreatedAt() {
			return createdAt;
		}

		public int getId() {
			return id;
		}

		public int getOrganisationsId() {
			return organisationsId;
		}

		public Patient getPatient() {
			return patient;
		}

		public int getPatientsId() {
			return patientsId;
		}

		public String getRegistrationNumber() {
			return registrationNumber;
		}

		public String getUpdatedAt() {
			return updatedAt;
		}

		public void setCreatedAt(String createdAt) {
			this.createdAt = createdAt;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setOrganisationsId(int organisationsId) {
			this.organisationsId = organisationsId;
		}

		public void setPatient(Patient patient) {
			this.patient = patient;
		}

		public void setPatientsId(int patientsId) {
			this.patientsId = patientsId;
		}

		public void setRegistrationNumber(String registrationNumber) {
			this.registrationNumber = registrationNumber;
		}

		public void setUpdatedAt(String updatedAt) {
			this.updatedAt = updatedAt;
		}
	}
}
