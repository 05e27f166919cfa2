/*
 * Holds one notification message as Gson decodes it, with a nested Payload, and moves it between
 * Android components as a Parcelable. The Parcel constructor reads payload, notification,
 * mynotificationsId, title and type in the order writeToParcel writes them. Any new field must
 * therefore be added at the same position in both.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable
{

	public static final Creator<Notification> CREATOR = new Creator<Notification>() {
		@Override
		public Notification createFromParcel(Parcel in) {
			return new Notification(in);
		}

		@Override
		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};
	@SerializedName("payload")
	@Expose
	private Payload payload;
	@SerializedName("notification")
	@Expose
	private String notification;
	@SerializedName("mynotificationsId")
	@Expose
	private Integer mynotificationsId;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("type")
	@Expose
	private String type;

	public Notification() {
	}

	/**
	 * with all args constructor
	 */
	public Notification(Payload payload, String notification, String title, Integer mynotificationsId, String type) {
		// Parameter order differs from the parcel order: title is the third argument and
		// mynotificationsId the fourth, so new Notification(p, "body", "Hi", 7, "chat") sets title
		// to "Hi" and the id to 7.
		this.payload = payload;
		this.notification = notification;
		this.mynotificationsId = mynotificationsId;
		this.title = title;
		this.type = type;
	}

	protected Notification(Parcel in) {
		// Payload is read first, using its own class loader so its creator can be found; it must
		// be a type Parcel.writeValue can marshal, since writeToParcel passes it there.
		payload = (Payload) in.readValue(Payload.class.getClassLoader());
		notification = (String) in.readValue((String.class.getClassLoader()));
		mynotificationsId = (Integer) in.readValue((Integer.class.getClassLoader()));
		title = (String) in.readValue((String.class.getClassLoader()));
		type = (String) in.readValue((String.class.getClassLoader()));
	}

	public Payload getPayload() {
		return payload;
	}

	public void setPayload(Payload payload) {
		this.payload = payload;
	}

	public String getNotification() {
		return notification;
	}

	public void setNotification(String notification) {
		this.notification = notification;
	}

	public Integer getMynotificationsId() {
		return mynotificationsId;
	}

	public void setMynotificationsId(Integer mynotificationsId) {
		this.mynotificationsId = mynotificationsId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(payload);
		dest.writeValue(notification);
		dest.writeValue(mynotificationsId);
		dest.writeValue(title);
		dest.writeValue(type);
	}

}
