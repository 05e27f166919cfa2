/*
 * Carries one poll response as Gson decodes it and lets it travel between Android components as a
 * Parcelable. CREATOR rebuilds instances through the protected Parcel constructor. That
 * constructor must read values in exactly the order writeToParcel writes them: id, pollId,
 * parentId, score, result, createdAt, updatedAt, then the nested poll.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPoll implements Parcelable
{

	public static final Creator<MyPoll> CREATOR = new Creator<MyPoll>() {
		@Override
		public MyPoll createFromParcel(Parcel in) {
			return new MyPoll(in);
		}

		@Override
		public MyPoll[] newArray(int size) {
			return new MyPoll[size];
		}
	};
	/**
	 * Fields are boxed, so an absent JSON key stays null; writeValue records a null marker and
	 * readValue returns null, so nulls survive the round trip, but unboxing getScore() or getId()
	 * into a primitive throws when null.
	 */
	@SerializedName("poll")
	@Expose
	private Poll poll;
	@SerializedName("pollId")
	@Expose
	private Integer pollId;
	@SerializedName("score")
	@Expose
	private Float score;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	@SerializedName("createdAt")
	@Expose
	private String createdAt;
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("parentId")
	@Expose
	private Integer parentId;
	@SerializedName("result")
	@Expose
	private String result;

	public MyPoll() {
	}

	/**
	 * with all args constructor
	 */
	public MyPoll(Integer id, Integer pollId, Integer parentId, Float score, String result, String createdAt, String updatedAt, Poll poll) {
		// Argument order here matches the parcel order, not the field declaration order.
		this.id = id;
		this.pollId = pollId;
		this.parentId = parentId;
		this.score = score;
		this.result = result;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.poll = poll;
	}

	/**
	 * Reads are positional: swapping two reads of the same type, such as createdAt and updatedAt,
	 * would not fail but would silently exchange their values.
	 */
	protected MyPoll(Parcel in) {
		id = (Integer) in.readValue((Integer.class.getClassLoader()));
		pollId = (Integer) in.readValue((Integer.class.getClassLoader()));
		parentId = (Integer) in.readValue((Integer.class.getClassLoader()));
		score = (Float) in.readValue((Float.class.getClassLoader()));
		result = (String) in.readValue((String.class.getClassLoader()));
		createdAt = (String) in.readValue((String.class.getClassLoader()));
		updatedAt = (String) in.readValue((String.class.getClassLoader()));
		// Poll's class loader lets readValue find its creator; writeToParcel can only marshal poll
		// if Poll is a type Parcel supports, such as a Parcelable, otherwise writeValue throws.
		poll = (Poll) in.readValue(Poll.class.getClassLoader());
	}

	public Poll getPoll() {
		return poll;
	}

	public void setPoll(Poll poll) {
		this.poll = poll;
	}

	public Integer getPollId() {
		return pollId;
	}

	public void setPollId(Integer pollId) {
		this.pollId = pollId;
	}

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}


	/**
	 * 0 means no file descriptors are flattened into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		dest.writeValue(pollId);
		dest.writeValue(parentId);
		dest.writeValue(score);
		dest.writeValue(result);
		dest.writeValue(createdAt);
		dest.writeValue(updatedAt);
		dest.writeValue(poll);
	}
}
