/*
 * Maps one organisation type, with id, type name and two timestamps, all as strings. Its Parcel
 * constructor and writeToParcel use the same four-field order: id, orgTypes, createdAt, updatedAt.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Organisation type nested inside Organisation and parcelled together with it through
 * writeParcelable; nested in Checkup_Organisation too, and serialized with it.
 */
public class Organisation_orgtype implements Parcelable, Serializable {
	/**
	 * Java serialization stores these four instance fields and skips the static CREATOR,
	 * independent of the Parcel order.
	 */
	@SerializedName("createdAt")
	public String createdAt;

	@SerializedName("id")
	public String id;

	@SerializedName("orgTypes")
	public String orgTypes;

	@SerializedName("updatedAt")
	public String updatedAt;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public String getOrgTypes(){
		return orgTypes;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrgTypes(String orgTypes) {
		this.orgTypes = orgTypes;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * Must mirror the order in writeToParcel. Swapping two reads would silently exchange the
	 * values of those fields.
	 */
	protected Organisation_orgtype(Parcel in) {
		id = in.readString();
		orgTypes = in.readString();
		createdAt = in.readString();
		updatedAt = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(orgTypes);
		dest.writeString(createdAt);
		dest.writeString(updatedAt);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks this field up by name when Organisation reads its nested orgtype with
	 * readParcelable.
	 */
	public static final Creator<Organisation_orgtype> CREATOR = new Creator<Organisation_orgtype>() {
		@Override
		public Organisation_orgtype createFromParcel(Parcel in) {
			return new Organisation_orgtype(in);
		}

		@Override
		public Organisation_orgtype[] newArray(int size) {
			return new Organisation_orgtype[size];
		}
	};
}
