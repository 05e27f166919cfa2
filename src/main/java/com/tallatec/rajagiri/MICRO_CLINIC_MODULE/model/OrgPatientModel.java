/*
 * Holds one page of patient records for an organisation together with paging counters, using only
 * plain getters and setters. The outer object keeps the record list in data and the counters
 * limit, skip, total and UpdatedCount as text, while each list element is a nested Data record.
 * Nothing checks that the list size agrees with limit, or that skip plus the list size stays
 * within total.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Unlike its Data elements, this wrapper does not implement Serializable, so Java serialization of
 * the wrapper itself throws NotSerializableException.
 */
public class OrgPatientModel {
    /**
     * Null until setData runs; getData returns this same list, not a copy, so a caller that adds
     * or removes entries changes the model.
     */
    private ArrayList<Data> data;
    /**
     * The paging values are strings and are null when unset; arithmetic on them needs a parse, and
     * Integer.parseInt throws NumberFormatException on null or on text such as 10.0.
     */
    private String limit;
    private String skip;
    private String total;
    /**
     * The setter assigns this field without this. because its parameter, updatedCount, differs
     * from it only in case.
     */
    private String UpdatedCount;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUpdatedCount() {
        return UpdatedCount;
    }

    public void setUpdatedCount(String updatedCount) {
        UpdatedCount = updatedCount;
    }

    public static class Data implements Serializable {
        private String address;
        private String bloodGroup;
        private String countryCode;
        /**
         * createdAt, dob and updatedAt stay raw strings with no format check, so sorting or age
         * arithmetic needs the caller to parse them first.
         */
        private String createdAt;
        private String dob;
        private String firstName;
        private String gender;
        /**
         * The int ids read 0 until set, which cannot be told apart from a real id of 0.
         */
        private int id;
        /**
         * The accessors are isVerified and setVerified, so bean introspection names this property
         * verified while the field is named isVerified. Code that works by field name and code
         * that works by property name therefore see different names.
         */
        private boolean isVerified;
        private String lastName;
        private String nationality;
        private int organisationsId;
        private int patientsId;
        private String primaryContact;
        private String primaryEmail;
        private String profilephotourl;
        private String registrationNumber;
        private String updatedAt;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public void setBloodGroup(String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isVerified() {
            return isVerified;
        }

        public void setVerified(boolean verified) {
            isVerified = verified;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getOrganisationsId() {
            return organisationsId;
        }

        public void setOrganisationsId(int organisationsId) {
            this.organisationsId = organisationsId;
        }

        public int getPatientsId() {
            return patientsId;
        }

        public void setPatientsId(int patientsId) {
            this.patientsId = patientsId;
        }

        public String getPrimaryContact() {
            return primaryContact;
        }

        public void setPrimaryContact(String primaryContact) {
            this.primaryContact = primaryContact;
        }

        public String getPrimaryEmail() {
            return primaryEmail;
        }

        public void setPrimaryEmail(String primaryEmail) {
            this.primaryEmail = primaryEmail;
        }

        public String getProfilephotourl() {
            return profilephotourl;
        }

        public void setProfilephotourl(String profilephotourl) {
            this.profilephotourl = profilephotourl;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
