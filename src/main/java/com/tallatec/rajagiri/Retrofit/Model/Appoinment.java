package com.tallatec.rajagiri.Retrofit.Model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A schedule slot (GET /schedules) or an org fee (GET /orgfees) as read through AppoinmentResponse.
 * The slot fields and embedded relations are those of AppointmentSingle; an org fee adds amount.
 * Being an AppointmentSingle, a slot can be handed on to the screens that read one (SelectOrganisation,
 * ResheduleActivity); its parcel writes AppointmentSingle's fields first, then amount.
 */
public class Appoinment extends AppointmentSingle {

    @SerializedName("amount")
    public String amount;

    protected Appoinment(Parcel in) {
        super(in);
        amount = in.readString();
    }

    public static final Creator<Appoinment> CREATOR = new Creator<Appoinment>() {
        @Override
        public Appoinment createFromParcel(Parcel in) {
            return new Appoinment(in);
        }

        @Override
        public Appoinment[] newArray(int size) {
            return new Appoinment[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(amount);
    }
}
