/*
 * Wraps the list of poll results that Gson reads from the "data" key. Implementing Serializable
 * with a fixed serialVersionUID lets the object be written with Java serialization. That also
 * requires each PollResultData in the list to be serializable.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.PollResultData;

import java.io.Serializable;
import java.util.List;

public class PollResultResponse implements Serializable {
	
	private static final long serialVersionUID = 2734178816481498982L;
	@SerializedName("data")
	@Expose
	private List<PollResultData> data;

	public PollResultResponse() {
	}

	public PollResultResponse(List<PollResultData> data) {
		super();
		this.data = data;
	}

	public List<PollResultData> getData() {
		return data;
	}

	public void setData(List<PollResultData> data) {
		this.data = data;
	}

}
