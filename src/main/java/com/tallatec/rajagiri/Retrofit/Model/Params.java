/*
 * Gson fills this holder from a home tile's JSON. The getters only return what was parsed, and
 * with no setters the values come from deserialization alone. Being Serializable, a whole instance
 * can go into an Intent or Bundle extra. A caller tells which kind of tile it has by checking
 * which fields are non-null.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a home tile opens. Which fields are set depends on the tile type: a web page url, a
 * department (specializationsId), a poll department (featureId), a doctor (id, name, photo,
 * description, specialization name and organisationsId) or a checkup package (packageId).
 */
public class Params implements Serializable {

    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Ids are Integer rather than int, so a key missing from the tile's JSON reads back as null
     * instead of 0, which keeps an absent id apart from id 0.
     */
    @SerializedName("specializationsId")
    @Expose
    private Integer specializationsId;
    @SerializedName("featureId")
    @Expose
    private Integer featureId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("initials")
    @Expose
    private String initials;
    /**
     * The doctor's name arrives in two separate parts, and either may be null when the JSON omits
     * it.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("descriptions")
    @Expose
    private String descriptions;
    @SerializedName("profilephotourl")
    @Expose
    private String profilephotourl;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    /**
     * Set only for package tiles, and null for every other tile kind.
     */
    @SerializedName("packageId")
    @Expose
    private Integer packageId;

    public String getUrl() {
        return url;
    }

    public Integer getSpecializationsId() {
        return specializationsId;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public Integer getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getProfilephotourl() {
        return profilephotourl;
    }

    public String getSpecialization() {
        return specialization;
    }

    public Integer getOrganisationsId() {
        return organisationsId;
    }

    public Integer getPackageId() {
        return packageId;
    }
}
