/*
 * Carries one fee type record: its id, fee type text and created and updated timestamps as plain
 * strings.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

public class ConsultationData implements Serializable {

	private String feetype;
	private String createdAt;
	private String updatedAt;
	/**
	 * A primitive int, so it reads 0 when never set, unlike the Integer ids elsewhere that stay
	 * null.
	 */
	private int id;


	public void setFeetype(String feetype){
		this.feetype = feetype;
	}

	public String getFeetype(){
		return feetype;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}


}
