/*
 * Holds bank-account details tied to an organisation id: an account number, a second re-entered
 * account number, a beneficiary name and a branch IFSC code. It also keeps a record id and created
 * and updated timestamps as strings. Every setter stores its argument as given, and every getter
 * returns it unchanged. Implementing Serializable lets an instance be written whole with Java
 * serialization, for example into an Android Bundle.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

import java.io.Serializable;

public class BankInfoModel implements Serializable {
    /**
     * Kept as a String, so leading zeros in an account number survive and a long number cannot
     * overflow.
     */
    private String bankAccountNumber;
    /**
     * Stored separately from bankAccountNumber. Nothing in this class compares the two, so a
     * mismatch is kept as is.
     */
    private String reEnterBankAccountNumber;
    private String beneficiaryName;
    private String branchIfscCode;
    private int organisationsId;
    private String createdAt;
    private int id;
    private String updatedAt;

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setReEnterBankAccountNumber(String reEnterBankAccountNumber)
    {
        this.reEnterBankAccountNumber = reEnterBankAccountNumber;
    }

    public String getReEnterBankAccountNumber() {
        return reEnterBankAccountNumber;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBranchIfscCode(String branchIfscCode) {
        this.branchIfscCode = branchIfscCode;
    }

    public String getBranchIfscCode() {
        return branchIfscCode;
    }

    public void setOrganisationsId(int organisationsId) {
        this.organisationsId = organisationsId;
    }

    public int getOrganisationsId() {
        return organisationsId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
