/*
 * Holds one department entry filled by field reflection. It has only the implicit no-argument
 * constructor and plain accessors, and unlike its neighbours it does not implement Serializable.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentResponse {

    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * numofdoc is a String, and Gson's string adapter also accepts a JSON number, so 7 and "7"
     * both arrive as "7". A caller that needs a count must parse it.
     */
    @SerializedName("numofdoc")
    @Expose
    private String numofdoc;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;

    public Integer getId() {
        return id;
    }

    public String getNumofdoc() {
        return numofdoc;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumofdoc(String numofdoc) {
        this.numofdoc = numofdoc;
    }

    public void setProfilephotourl(String profilephotourl) {
        this.profilephotourl = profilephotourl;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

}
