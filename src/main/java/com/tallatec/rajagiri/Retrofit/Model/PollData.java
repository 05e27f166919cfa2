package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A poll offered to a patient by GET /getpolls: the poll with its pollId and header image. Passed
 * to PollActivity in a Parcelable list, so the parcel writes Poll's fields first.
 */
public class PollData extends Poll {

    @SerializedName("pollId")
    @Expose
    private Integer pollId;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;

    public PollData() {
    }

    protected PollData(Parcel in) {
        super(in);
        pollId = (Integer) in.readValue(Integer.class.getClassLoader());
        profilephotourl = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<PollData> CREATOR = new Creator<PollData>() {
        @Override
        public PollData createFromParcel(Parcel in) {
            return new PollData(in);
        }

        @Override
        public PollData[] newArray(int size) {
            return new PollData[size];
        }
    };

    public Integer getPollId() {
        return pollId;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(pollId);
        dest.writeValue(profilephotourl);
    }
}
