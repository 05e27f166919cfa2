/*
 * Describes one doctor entry: public fields that Gson maps from JSON keys, plus two transient
 * fields that only local code sets. Three constructors fill different subsets: the first includes
 * symptomsId, the second doctorName, and the third the department and selection flag. Any field a
 * constructor skips keeps its default, null or 0. The two Formatted getters turn the stored
 * yyyy-MM-dd start and end strings into d/MM/yyyy text, returning an empty string when parsing
 * fails.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Has no no-argument constructor, so Gson creates instances without running any constructor and
 * sets only the fields present in the JSON. The class does not implement Serializable.
 */
public class DoctorsListResponse {

    @SerializedName("symptomsId")
    public String symptomsId;
    @SerializedName("city")
    public String city;
    @SerializedName("name")
    public String name;
    @SerializedName("location")
    public String location;
    @SerializedName("startdate")
    public String startdate;
    @SerializedName("enddate")
    public String enddate;
    @SerializedName("consult")
    public String consult;
    /**
     * rating, orgfeelow and orgfeehigh are ints: a missing key leaves 0, and a fractional value
     * such as 4.5 makes Gson fail the parse rather than round it.
     */
    @SerializedName("rating")
    public int rating;
    @SerializedName("gender")
    public String gender;
    @SerializedName("orgfeelow")
    public int orgfeelow;
    @SerializedName("orgfeehigh")
    public int orgfeehigh;
    @SerializedName("spec")
    public String spec;
    @SerializedName("doctorName")
    public String doctorName;

    /**
     * transient keeps this field out of both Java serialization and Gson's JSON. It holds only
     * what the third constructor or setSelecteDepartment stored.
     */
    private transient String selecteDepartment;
    /**
     * Boxed and transient, with no setter, so it is null unless the third constructor autoboxed
     * its boolean argument into it.
     */
    public transient Boolean isMaleAndFemaleSelected;

    /**
     * Sets symptomsId but leaves doctorName null. In the argument list, spec comes before
     * orgfeehigh.
     */
    public DoctorsListResponse(String symptomsId, String city, String name, String location, String startdate, String enddate, String consult, int rating, String gender, int orgfeelow, String spec, int orgfeehigh) {
        this.symptomsId = symptomsId;
        this.city = city;
        this.name = name;
        this.location = location;
        this.startdate = startdate;
        this.enddate = enddate;
        this.consult = consult;
        this.rating = rating;
        this.gender = gender;
        this.orgfeelow = orgfeelow;
        this.spec = spec;
        this.orgfeehigh = orgfeehigh;
    }

    /**
     * Leaves symptomsId null and takes doctorName as its last argument.
     */
    public DoctorsListResponse(String city, String name, String location, String startdate, String enddate, String consult, int rating, String gender, int orgfeelow, String spec, int orgfeehigh, String doctorName) {
        this.city = city;
        this.name = name;
        this.location = location;
        this.startdate = startdate;
        this.enddate = enddate;
        this.consult = consult;
        this.rating = rating;
        this.gender = gender;
        this.orgfeelow = orgfeelow;
        this.spec = spec;
        this.orgfeehigh = orgfeehigh;
        this.doctorName = doctorName;
    }

    /**
     * Leaves both symptomsId and doctorName null. selecteDepartment sits between spec and
     * orgfeehigh, so the argument order differs from the other constructors.
     */
    public DoctorsListResponse(String city, String name, String location, String startdate, String enddate, String consult, int rating, String gender, int orgfeelow, String spec, String selecteDepartment, int orgfeehigh, boolean isMaleAndFemaleSelected) {
        this.city = city;
        this.name = name;
        this.location = location;
        this.startdate = startdate;
        this.enddate = enddate;
        this.consult = consult;
        this.rating = rating;
        this.gender = gender;
        this.orgfeelow = orgfeelow;
        this.spec = spec;
        this.selecteDepartment = selecteDepartment;
        this.orgfeehigh = orgfeehigh;
        this.isMaleAndFemaleSelected = isMaleAndFemaleSelected;
    }

    public String getCity() {
        return city;
    }

    public String getConsult() {
        return consult;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEnddate() {
        return enddate;
    }

    /**
     * Parses enddate with yyyy-MM-dd and reprints it as d/MM/yyyy, so day 05 of month 03 becomes
     * 5/03 followed by the year: the day loses its leading zero but the month keeps it. Parsing is
     * lenient and needs only a matching prefix, so trailing text after the day is ignored and
     * month 13 rolls into January of the next year.
     */
    public String getEnddateFormatted() {
        // Both formatters are made per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormatNormal = new SimpleDateFormat("d/MM/yyyy", Locale.ENGLISH);

        String output = "";
        try {
            output = dateFormatNormal.format(dateFormatISO.parse(enddate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getOrgfeehigh() {
        return orgfeehigh;
    }

    public int getOrgfeelow() {
        return orgfeelow;
    }

    public int getRating() {
        return rating;
    }

    public String getSelecteDepartment() {
        return selecteDepartment;
    }

    public String getSpec() {
        return spec;
    }

    public String getStartdate() {
        return startdate;
    }

    /**
     * Applies the same conversion as getEnddateFormatted to startdate. The patterns are written
     * separately in each method, so changing one does not change the other.
     */
    public String getStartdateFormatted() {
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateFormatNormal = new SimpleDateFormat("d/MM/yyyy", Locale.ENGLISH);

        String output = "";
        try {
            output = dateFormatNormal.format(dateFormatISO.parse(startdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    public String getSymptomsId() {
        return symptomsId;
    }

    public void setConsult(String consult) {
        this.consult = consult;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setOrgfeehigh(int orgfeehigh) {
        this.orgfeehigh = orgfeehigh;
    }

    public void setOrgfeelow(int orgfeelow) {
        this.orgfeelow = orgfeelow;
    }

    public void setSelecteDepartment(String selecteDepartment) {
        this.selecteDepartment = selecteDepartment;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setSymptomsId(String symptomsId) {
        this.symptomsId = symptomsId;
    }
}
