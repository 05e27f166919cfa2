/*
 * Poll record mapped from JSON by Gson and made Parcelable so it can be passed between Android
 * components. Besides plain id and text fields, it holds nested objects for the English text, the
 * Malayalam text, an answer key, images and a specialization. writeToParcel and the Parcel
 * constructor move the twelve fields through a Parcel in one shared order.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Poll implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;
    /**
     * Nested objects that Gson builds from JSON sub-objects; a missing key leaves the field null.
     */
    @SerializedName("pollEnglish")
    @Expose
    private PollEnglish pollEnglish;
    @SerializedName("pollMalayalam")
    @Expose
    private PollMalayalam pollMalayalam;
    @SerializedName("answerKey")
    @Expose
    private AnswerKey answerKey;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("pollImages")
    @Expose
    private PollImages pollImages;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("specialization")
    @Expose
    private Specialization specialization;

    /**
     * Reads the twelve values in the order writeToParcel writes them; a mismatch shifts every
     * later value and usually ends in ClassCastException.
     */
    protected Poll(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        specializationsId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue uses the given class loader to resolve the nested type that writeValue
        // recorded, so a nested class must be a type Parcel can marshal, such as Parcelable or
        // Serializable.
        pollEnglish = (PollEnglish) in.readValue(PollEnglish.class.getClassLoader());
        pollMalayalam = (PollMalayalam) in.readValue(PollMalayalam.class.getClassLoader());
        answerKey = (AnswerKey) in.readValue(AnswerKey.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        pollImages = (PollImages) in.readValue(PollImages.class.getClassLoader());
        icon = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        specialization = (Specialization) in.readValue(Specialization.class.getClassLoader());
    }

    /**
     * Factory that Android finds by the exact field name CREATOR; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<Poll> CREATOR = new Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel in) {
            return new Poll(in);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };

    /**
     * No-argument constructor for Gson and for callers that fill the object through setters; every
     * field starts as null.
     */
    public Poll() {
    }

    /**
     * Stores each argument as given with no copying, so any nested object passed in stays shared
     * with the caller.
     */
    public Poll(Integer id, Integer specializationsId, PollEnglish pollEnglish, PollMalayalam pollMalayalam, AnswerKey answerKey, String title, String description, PollImages pollImages, String icon, String createdAt, String updatedAt, Specialization specialization) {
        super();
        this.id = id;
        this.specializationsId = specializationsId;
        this.pollEnglish = pollEnglish;
        this.pollMalayalam = pollMalayalam;
        this.answerKey = answerKey;
        this.title = title;
        this.description = description;
        this.pollImages = pollImages;
        this.icon = icon;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.specialization = specialization;
    }

    /**
     * Nested getters return the stored objects themselves, so a caller that changes them also
     * changes this Poll.
     */
    public AnswerKey getAnswerKey() {
        return answerKey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public PollEnglish getPollEnglish() {
        return pollEnglish;
    }

    public PollImages getPollImages() {
        return pollImages;
    }

    public PollMalayalam getPollMalayalam() {
        return pollMalayalam;
    }

    public Specialization getSpecialization() {
        return specialization;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAnswerKey(AnswerKey answerKey) {
        this.answerKey = answerKey;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPollEnglish(PollEnglish pollEnglish) {
        this.pollEnglish = pollEnglish;
    }

    public void setPollImages(PollImages pollImages) {
        this.pollImages = pollImages;
    }

    public void setPollMalayalam(PollMalayalam pollMalayalam) {
        this.pollMalayalam = pollMalayalam;
    }

    public void setSpecialization(Specialization specialization) {
        this.specialization = specialization;
    }

    public void setSpecializationsId(Integer specializationsId) {
        this.specializationsId = specializationsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with a type tag, nulls included, in the order the Parcel constructor reads
     * them; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(specializationsId);
        // Each nested object is written by writeValue, which throws a RuntimeException if its
        // runtime type is one Parcel cannot marshal.
        dest.writeValue(pollEnglish);
        dest.writeValue(pollMalayalam);
        dest.writeValue(answerKey);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(pollImages);
        dest.writeValue(icon);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(specialization);
    }
}
