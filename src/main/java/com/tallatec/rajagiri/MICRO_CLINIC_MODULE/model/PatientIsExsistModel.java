/*
 * Carries the result of a patient existence check: the isExist flag, a message, the searched value
 * and an id, behind plain accessors with no logic.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

public class PatientIsExsistModel {
    /**
     * The accessor pair isExist/setExist gives the bean property the name exist, not isExist.
     */
    private boolean isExist;
    private String message;
    private String searchValue;
    private int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
