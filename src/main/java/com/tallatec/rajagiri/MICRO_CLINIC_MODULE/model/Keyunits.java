/*
 * Holds one key, its unit and a value as strings, mapped from JSON through Gson annotations, with
 * constructors for key and unit with or without a value.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Keyunits implements Serializable {

	@SerializedName("keys")
	@Expose
	private String keys;
	@SerializedName("units")
	@Expose
	private String units;
	/**
	 * Starts as an empty string, so getValue returns non-null text unless a setter, the
	 * three-argument constructor or mapping writes null.
	 */
	@SerializedName("value")
	@Expose
	private String value = "";
	private static final long serialVersionUID = 2592009734863062824L;

	public Keyunits() {
	}

	/**
	 * Leaves value as the empty string set above.
	 */
	public Keyunits(String keys, String units) {
		super();
		this.keys = keys;
		this.units = units;
	}

	public Keyunits(String keys, String units, String value) {
		super();
		this.keys = keys;
		this.units = units;
		this.value = value;
	}

	public String getKeys() {
		return keys;
	}

	public String getUnits() {
		return units;
	}

	public String getValue() {
		return value;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
