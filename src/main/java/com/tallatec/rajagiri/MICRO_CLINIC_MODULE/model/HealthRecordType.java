/*
 * Describes one health record type with id, name, timestamps and a content type id, mapped from
 * JSON through Gson annotations, plus a local selection flag that is not part of that mapping.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HealthRecordType implements Serializable {

	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("healthRecType")
	@Expose
	private String healthRecType;
	@SerializedName("createdAt")
	@Expose
	private String createdAt;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	@SerializedName("healthreccontenttypeId")
	@Expose
	private Integer healthreccontenttypeId;
	private boolean isSelected;
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
	 * changes, which a computed default would not.
	 */
	private static final long serialVersionUID = 1189230698708348026L;

	/**
	 * The no-argument constructor leaves every field null and isSelected false.
	 */
	public HealthRecordType() {
	}

	/**
	 * Sets the five mapped fields only; isSelected stays false.
	 */
	public HealthRecordType(Integer id, String healthRecType, String createdAt, String updatedAt, Integer healthreccontenttypeId) {
		super();
		this.id = id;
		this.healthRecType = healthRecType;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.healthreccontenttypeId = healthreccontenttypeId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getHealthRecType() {
		return healthRecType;
	}

	public Integer getHealthreccontenttypeId() {
		return healthreccontenttypeId;
	}

	public Integer getId() {
		return id;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setHealthRecType(String healthRecType) {
		this.healthRecType = healthRecType;
	}

	public void setHealthreccontenttypeId(Integer healthreccontenttypeId) {
		this.healthreccontenttypeId = healthreccontenttypeId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}
}
