/*
 * Wraps one page of HealthRecordTypeKey entries with total, limit and skip counts, each field
 * mapped from its JSON key through Gson annotations, with an empty and a full constructor.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthRecordTypeKeyResponse implements Serializable {

	@SerializedName("total")
	@Expose
	private Integer total;
	@SerializedName("limit")
	@Expose
	private Integer limit;
	@SerializedName("skip")
	@Expose
	private Integer skip;
	/**
	 * Null after the no-argument constructor and when "data" is absent, so callers must null-check
	 * before iterating.
	 */
	@SerializedName("data")
	@Expose
	private List<HealthRecordTypeKey> data = null;
	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
	 * changes.
	 */
	private final static long serialVersionUID = 1899134374699168170L;

	public HealthRecordTypeKeyResponse() {
	}

	/**
	 * Stores the given list by reference, not a copy.
	 */
	public HealthRecordTypeKeyResponse(Integer total, Integer limit, Integer skip, List<HealthRecordTypeKey> data) {
		super();
		this.total = total;
		this.limit = limit;
		this.skip = skip;
		this.data = data;
	}

	public List<HealthRecordTypeKey> getData() {
		return data;
	}

	public Integer getLimit() {
		return limit;
	}

	public Integer getSkip() {
		return skip;
	}

	public Integer getTotal() {
		return total;
	}

	public void setData(List<HealthRecordTypeKey> data) {
		this.data = data;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}
