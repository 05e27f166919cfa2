/*
 * Holds a fee record as Gson maps it from JSON: eight strings, including the doctor, organisation
 * and fee type ids, and the nested Orgfee_doctor, Orgfee_organisation and Orgfee_feetype objects.
 * An instance comes from JSON, from the all-arguments constructor, or from a Parcel through
 * CREATOR. writeToParcel writes the strings and then the three nested objects, and the Parcel
 * constructor reads them back in that exact order, so both must change together.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Orgfee implements Parcelable {
	/**
	 * amount is text and must be parsed, with a null check, before any calculation.
	 */
	@SerializedName("amount")
	public String amount;

	@SerializedName("createdAt")
	public String createdAt;

	/**
	 * deleted is kept as text exactly as received, and nothing in this class interprets it.
	 */
	@SerializedName("deleted")
	public String deleted;

	/**
	 * Each nested type must itself be Parcelable, because writeParcelable accepts only Parcelable.
	 * Its id string arrives separately, and nothing here keeps the id and the object in step.
	 */
	@SerializedName("doctor")
	public Orgfee_doctor doctor;

	@SerializedName("doctorsId")
	public String doctorsId;

	@SerializedName("id")
	public String id;

	@SerializedName("organisation")
	public Orgfee_organisation organisation;

	@SerializedName("organisationsId")
	public String organisationsId;

	@SerializedName("updatedAt")
	public String updatedAt;

	@SerializedName("feeTypeId")
	public String feeTypeId;

	@SerializedName("feetype")
	public Orgfee_feetype feetype;

	public String getAmount(){
		return amount;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDeleted(){
		return deleted;
	}

	public Orgfee_doctor getDoctor(){
		return doctor;
	}

	public String getDoctorsId(){
		return doctorsId;
	}

	public String getId(){
		return id;
	}

	public Orgfee_organisation getOrganisation(){
		return organisation;
	}

	public String getOrganisationsId(){
		return organisationsId;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setDoctor(Orgfee_doctor doctor) {
		this.doctor = doctor;
	}

	public void setDoctorsId(String doctorsId) {
		this.doctorsId = doctorsId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrganisation(Orgfee_organisation organisation) {
		this.organisation = organisation;
	}

	public void setOrganisationsId(String organisationsId) {
		this.organisationsId = organisationsId;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Orgfee_feetype getFeetype() {
		return feetype;
	}

	public void setFeetype(Orgfee_feetype feetype) {
		this.feetype = feetype;
	}

	public String getFeeTypeId() {
		return feeTypeId;
	}

	public void setFeeTypeId(String feeTypeId) {
		this.feeTypeId = feeTypeId;
	}

	/**
	 * Sets every field from its argument, with no null checks. The class declares no no-argument
	 * constructor, so Gson has none to run when it builds instances from JSON.
	 */
	public Orgfee(String id, String amount, String deleted, String createdAt, String updatedAt, String doctorsId, String organisationsId, String feeTypeId, Orgfee_doctor doctor, Orgfee_organisation organisation, Orgfee_feetype feetype) {
		this.id = id;
		this.amount = amount;
		this.deleted = deleted;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.doctorsId = doctorsId;
		this.organisationsId = organisationsId;
		this.feeTypeId = feeTypeId;
		this.doctor = doctor;
		this.organisation = organisation;
		this.feetype = feetype;
	}

	/**
	 * Reads the eight strings, then doctor, organisation and feetype, matching writeToParcel
	 * position for position.
	 */
	protected Orgfee(Parcel in) {
		id = in.readString();
		amount = in.readString();
		deleted = in.readString();
		createdAt = in.readString();
		updatedAt = in.readString();
		doctorsId = in.readString();
		organisationsId = in.readString();
		feeTypeId = in.readString();
		// The class loaders let the Parcel reach each nested class's CREATOR. A null object that
		// was written reads back as null.
		doctor = in.readParcelable(Orgfee_doctor.class.getClassLoader());
		organisation = in.readParcelable(Orgfee_organisation.class.getClassLoader());
		feetype = in.readParcelable(Orgfee_feetype.class.getClassLoader());
	}

	/**
	 * New fields must be written here and read in the Parcel constructor at the same position, or
	 * every later value shifts into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(amount);
		dest.writeString(deleted);
		dest.writeString(createdAt);
		dest.writeString(updatedAt);
		dest.writeString(doctorsId);
		dest.writeString(organisationsId);
		dest.writeString(feeTypeId);
		// flags is passed on unchanged to each nested object's own writeToParcel.
		dest.writeParcelable(doctor, flags);
		dest.writeParcelable(organisation, flags);
		dest.writeParcelable(feetype, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this public static final field by the name CREATOR when unparcelling,
	 * including inside a containing class that uses readParcelable.
	 */
	public static final Creator<Orgfee> CREATOR = new Creator<Orgfee>() {
		@Override
		public Orgfee createFromParcel(Parcel in) {
			return new Orgfee(in);
		}

		@Override
		public Orgfee[] newArray(int size) {
			return new Orgfee[size];
		}
	};
}
