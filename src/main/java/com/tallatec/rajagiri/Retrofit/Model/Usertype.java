package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "usertype" relation embedded in a schedule. Nothing reads its fields, so none are mapped.
 */
public class Usertype implements Parcelable {

    public static final Creator<Usertype> CREATOR = new Creator<Usertype>() {
        @Override
        public Usertype createFromParcel(Parcel in) {
            return new Usertype();
        }

        @Override
        public Usertype[] newArray(int size) {
            return new Usertype[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
