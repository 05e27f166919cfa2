package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a notification points at. Which fields are set depends on the notification type: an
 * appointment or on-demand request id, a department, a blog or video link, or a doctor.
 */
public class Payload implements Serializable {

    @SerializedName("appointmentsId")
    @Expose
    private Integer appointmentsId;
    @SerializedName("requestappointmentsId")
    @Expose
    private Integer requestappointmentsId;
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("doctorsId")
    @Expose
    private String doctorsId;
    @SerializedName("firstName")
    @Expose
    private String firstName;

    public Integer getAppointmentsId() {
        return appointmentsId;
    }

    public Integer getRequestappointmentsId() {
        return requestappointmentsId;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDoctorsId() {
        return doctorsId;
    }

    public String getFirstName() {
        return firstName;
    }
}
