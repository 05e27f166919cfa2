package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;

/**
 * The "usertype" relation embedded in a user or an appointment: the same record as Usertype.
 */
public class User_usertype extends Usertype {

    public static final Creator<User_usertype> CREATOR = new Creator<User_usertype>() {
        @Override
        public User_usertype createFromParcel(Parcel in) {
            return new User_usertype();
        }

        @Override
        public User_usertype[] newArray(int size) {
            return new User_usertype[size];
        }
    };
}
