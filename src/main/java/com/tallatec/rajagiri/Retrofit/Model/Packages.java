package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A checkup package as listed by GET /packages: the package record with its organisation and its
 * tests embedded.
 */
public class Packages extends Checkup_Package {

    @SerializedName("organisation")
    @Expose
    private Checkup_Organisation organisation;
    @SerializedName("tests")
    @Expose
    private List<Test> tests = null;

    public Packages() {
    }

    /**
     * A local entry, such as the "All" row of the package filter.
     */
    public Packages(Integer id, String name, String description) {
        setId(id);
        setName(name);
        setDescription(description);
    }

    public Checkup_Organisation getOrganisation() {
        return organisation;
    }

    public List<Test> getTests() {
        return tests;
    }
}
