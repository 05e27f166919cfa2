/*
 * Wraps a delivered notification in delivery metadata (device, permission and notification types,
 * person, notified flag, timestamps), with a nested Notification that in turn holds a Payload.
 * Gson fills it from JSON, and it crosses Android components as a Parcelable. writeToParcel hands
 * the nested Notification to Parcel.writeValue, which flattens it through
 * Notification.writeToParcel. The whole tree is written in one pass and rebuilt by the matching
 * reads in the Parcel constructor.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData implements Parcelable
{

	public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
		@Override
		public NotificationData createFromParcel(Parcel in) {
			return new NotificationData(in);
		}

		@Override
		public NotificationData[] newArray(int size) {
			return new NotificationData[size];
		}
	};
	@SerializedName("permissionType")
	@Expose
	private String permissionType;
	@SerializedName("personId")
	@Expose
	private Integer personId;
	@SerializedName("notificationType")
	@Expose
	private String notificationType;
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("notification")
	@Expose
	private Notification notification;
	@SerializedName("deviceType")
	@Expose
	private String deviceType;
	/**
	 * isNotified is a Boolean, not a boolean, so a missing key leaves null; code such as if
	 * (data.getIsNotified()) throws a NullPointerException in that case.
	 */
	@SerializedName("isNotified")
	@Expose
	private Boolean isNotified;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	@SerializedName("createdAt")
	@Expose
	private String createdAt;

	public NotificationData() {
	}

	/**
	 * with all args constructor
	 */
	public NotificationData(Integer id, String deviceType, String permissionType, String notificationType, Notification notification, Integer personId, Boolean isNotified, String createdAt, String updatedAt) {
		// Argument order here is the parcel order, which differs from the declaration order of the
		// fields above.
		this.id = id;
		this.deviceType = deviceType;
		this.permissionType = permissionType;
		this.notificationType = notificationType;
		this.notification = notification;
		this.personId = personId;
		this.isNotified = isNotified;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
	}

	/**
	 * Reads mirror writeToParcel one to one: nine values, id first and updatedAt last; reading
	 * fewer or in another order shifts every later value, for example handing deviceType's string
	 * to permissionType.
	 */
	protected NotificationData(Parcel in) {
		id = (Integer) in.readValue((Integer.class.getClassLoader()));
		deviceType = (String) in.readValue((String.class.getClassLoader()));
		permissionType = (String) in.readValue((String.class.getClassLoader()));
		notificationType = (String) in.readValue((String.class.getClassLoader()));
		// Notification's class loader lets readValue locate Notification.CREATOR, which then reads
		// the nested Payload.
		notification = (Notification) in.readValue((Notification.class.getClassLoader()));
		personId = (Integer) in.readValue((Integer.class.getClassLoader()));
		isNotified = (Boolean) in.readValue((Boolean.class.getClassLoader()));
		createdAt = (String) in.readValue((String.class.getClassLoader()));
		updatedAt = (String) in.readValue((String.class.getClassLoader()));
	}

	public Notification getNotification() {
		return notification;
	}

	public void setNotification(Notification notification) {
		this.notification = notification;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getPermissionType() {
		return permissionType;
	}

	public void setPermissionType(String permissionType) {
		this.permissionType = permissionType;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public Integer getPersonId() {
		return personId;
	}

	public void setPersonId(Integer personId) {
		this.personId = personId;
	}

	public Boolean getIsNotified() {
		return isNotified;
	}

	public void setIsNotified(Boolean isNotified) {
		this.isNotified = isNotified;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each value with its type, so null entries and the nested Notification
		// can both be recovered by readValue.
		dest.writeValue(id);
		dest.writeValue(deviceType);
		dest.writeValue(permissionType);
		dest.writeValue(notificationType);
		dest.writeValue(notification);
		dest.writeValue(personId);
		dest.writeValue(isNotified);
		dest.writeValue(createdAt);
		dest.writeValue(updatedAt);
	}

}
