/*
 * Holds a payment record decoded by Gson, with the keys of the payment request plus server-side
 * values such as razorpaytableId and the createdAt and updatedAt stamps. Every field is a String,
 * money and ids included, so callers parse numbers themselves. Gson reads a JSON number into a
 * String field as its text. Any key absent from the response leaves its field null.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse{
    /**
     * id is a String here, unlike the int id in PaymentCredentals, so values cannot move between
     * the two classes without conversion.
     */
    @SerializedName("id")
    public String id;
    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    @SerializedName("paymentType")
    public String paymentType;
    public String getPaymentType(){
        return paymentType;
    }

    public void setPaymentType(String paymentType){
        this.paymentType = paymentType;
    }

    /**
     * Amounts arrive as text; for example, a bankCharge of 12.5 is read as "12.5". Converting with
     * Float.parseFloat fails on null or on non-numeric text.
     */
    @SerializedName("bankCharge")
    public String bankCharge;
    public String getBankCharge(){
        return bankCharge;
    }

    public void setBankCharge(String bankCharge){
        this.bankCharge = bankCharge;
    }

    @SerializedName("quickDrFee")
    public String quickDrFee;
    public String getQuickDrFee(){
        return quickDrFee;
    }

    public void setQuickDrFee(String quickDrFee){
        this.quickDrFee = quickDrFee;
    }

    @SerializedName("amount")
    public String amount;
    public String getAmount(){
        return amount;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    @SerializedName("tax")
    public String tax;
    public String getTax(){
        return tax;
    }

    public void setTax(String tax){
        this.tax = tax;
    }

    @SerializedName("gatewayUrl")
    public String gatewayUrl;
    public String getGatewayUrl(){
        return gatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl){
        this.gatewayUrl = gatewayUrl;
    }

    /**
     * razorpaytableId appears only in this response, not in PaymentCredentals, and is null when
     * the server omits it.
     */
    @SerializedName("razorpaytableId")
    public String razorpaytableId;
    public String getRazorpaytableId(){
        return razorpaytableId;
    }

    public void setRazorpaytableId(String razorpaytableId){
        this.razorpaytableId = razorpaytableId;
    }

    @SerializedName("patientsId")
    public String patientsId;
    public String getPatientsId(){
        return patientsId;
    }

    public void setPatientsId(String patientsId){
        this.patientsId = patientsId;
    }

    @SerializedName("appointmentsId")
    public String appointmentsId;
    public String getAppointmentsId(){
        return appointmentsId;
    }

    public void setAppointmentsId(String appointmentsId){
        this.appointmentsId = appointmentsId;
    }

    @SerializedName("doctorsId")
    public String doctorsId;
    public String getDoctorsId(){
        return doctorsId;
    }

    public void setDoctorsId(String doctorsId){
        this.doctorsId = doctorsId;
    }

    @SerializedName("organisationsId")
    public String organisationsId;
    public String getOrganisationsId(){
        return organisationsId;
    }

    public void setOrganisationsId(String organisationsId){
        this.organisationsId = organisationsId;
    }

    /**
     * Timestamps are stored unparsed; unlike PrescriptionResponse.getCreatedAt, nothing reformats
     * them here.
     */
    @SerializedName("createdAt")
    public String createdAt;
    public String getCreatedAt(){
        return createdAt;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    @SerializedName("updatedAt")
    public String updatedAt;
    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    /**
     * consultationAmount is kept apart from amount, matching the split in PaymentCredentals, and
     * both are text here.
     */
    @SerializedName("consultationAmount")
    public String consultationAmount;
    public String getConsultationAmount(){
        return consultationAmount;
    }

    public void setConsultationAmount(String consultationAmount){
        this.consultationAmount = consultationAmount;
    }

}
