/*
 * Carries only a status string and a payment flag, read or written by Gson under the keys status
 * and isPaymentDone. With Gson's default settings a null field is left out, so new
 * CheckupStatus("x", null) is written as {"status":"x"}.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckupStatus implements Serializable{

    private final static long serialVersionUID = 2689196201250642805L;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed, so a missing key in incoming JSON shows up as null rather than false.
     */
    @SerializedName("isPaymentDone")
    @Expose
    private Boolean isPaymentDone;

    /**
     * No args constructor for use in serialization
     */
    public CheckupStatus() {
    }

    public CheckupStatus(String status, Boolean isPaymentDone) {
        super();
        this.status = status;
        this.isPaymentDone = isPaymentDone;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The isPaymentDone
     */
    public Boolean getIsPaymentDone() {
        return isPaymentDone;
    }

    /**
     *
     * @param isPaymentDone
     * The isPaymentDone
     */
    public void setIsPaymentDone(Boolean isPaymentDone) {
        this.isPaymentDone = isPaymentDone;
    }

}
