/*
 * Describes one key that belongs to a health record type: a label, a list of Keyunits giving keys,
 * units and values, timestamps, and the owning type both as an id and as a nested
 * HealthRecordType, all mapped from JSON through Gson annotations.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthRecordTypeKey implements Serializable {

	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("label")
	@Expose
	private String label;
	/**
	 * Starts as null and stays null unless set or filled from "keysUnits", so callers must check
	 * before iterating.
	 */
	@SerializedName("keysUnits")
	@Expose
	private List<Keyunits> keysUnits = null;
	@SerializedName("createdAt")
	@Expose
	private String createdAt;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	/**
	 * healthrectypeId and the nested healthrectype are kept separately; nothing here checks that
	 * the id matches healthrectype.getId().
	 */
	@SerializedName("healthrectypeId")
	@Expose
	private Integer healthrectypeId;
	@SerializedName("healthrectype")
	@Expose
	private HealthRecordType healthrectype;
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
	 * changes.
	 */
	private final static long serialVersionUID = -5923967220482787772L;

	public HealthRecordTypeKey() {
	}

	/**
	 * Stores the list and the nested type by reference, so later changes to either by the caller
	 * show up here.
	 */
	public HealthRecordTypeKey(Integer id, String label, List<Keyunits> keysUnits, String createdAt, String updatedAt, Integer healthrectypeId, HealthRecordType healthrectype) {
		super();
		this.id = id;
		this.label = label;
		this.keysUnits = keysUnits;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.healthrectypeId = healthrectypeId;
		this.healthrectype = healthrectype;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public HealthRecordType getHealthrectype() {
		return healthrectype;
	}

	public Integer getHealthrectypeId() {
		return healthrectypeId;
	}

	public Integer getId() {
		return id;
	}

	public List<Keyunits> getKeysUnits() {
		return keysUnits;
	}

	public String getLabel() {
		return label;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setHealthrectype(HealthRecordType healthrectype) {
		this.healthrectype = healthrectype;
	}

	public void setHealthrectypeId(Integer healthrectypeId) {
		this.healthrectypeId = healthrectypeId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setKeysUnits(List<Keyunits> keysUnits) {
		this.keysUnits = keysUnits;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}
}
