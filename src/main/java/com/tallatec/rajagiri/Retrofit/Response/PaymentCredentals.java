/*
 * Carries the payment details for a consultation, which Gson writes under the key names given in
 * each annotation. The fifteen-argument constructor fills every field except id, which stays 0
 * until setId is called. The amounts and coupon fields are boxed so they can be null. The three
 * entity ids and createdByOrgId are primitive ints.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class PaymentCredentals{
    /**
     * Arguments are positional and several share a type, such as the three Floats before tax and
     * the three ints in a row, so swapping two still compiles. createdByOrgId is an Integer
     * parameter that is unboxed into an int field, so passing null throws NullPointerException
     * here.
     */
    public PaymentCredentals(String paymentType, Float bankCharge, Float quickDrFee, Float amount, String tax, String gatewayUrl, String patientsId, int appointmentsId, int doctorsId, int organisationsId, Integer createdByOrgId, Float consultationAmount, Integer couponId, Boolean isCouponApplied, Float dicountedPrice){
        this.paymentType = paymentType;
        this.bankCharge = bankCharge;
        this.quickDrFee = quickDrFee;
        this.amount = amount;
        this.tax = tax;
        this.gatewayUrl = gatewayUrl;
        this.patientsId = patientsId;
        this.appointmentsId = appointmentsId;
        this.doctorsId = doctorsId;
        this.organisationsId = organisationsId;
        this.createdByOrgId = createdByOrgId;
        this.consultationAmount = consultationAmount;
        this.couponId = couponId;
        this.isCouponApplied = isCouponApplied;
        this.dicountedPrice = dicountedPrice;
    }

    /**
     * The constructor does not set id, so a fresh object carries 0 here. Gson writes that 0
     * because a primitive is never null.
     */
    @SerializedName("id")
    public int id;
    public int getId(){
        return id;
    }

    public void setId(int id){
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
     * bankCharge is a boxed Float, like quickDrFee, amount and consultationAmount. When one of
     * them is null, Gson's default settings leave the key out instead of sending 0.
     */
    @SerializedName("bankCharge")
    public Float bankCharge;
    public Float getBankCharge(){
        return bankCharge;
    }

    public void setBankCharge(Float bankCharge){
        this.bankCharge = bankCharge;
    }

    @SerializedName("quickDrFee")
    public Float quickDrFee;
    public Float getQuickDrFee(){
        return quickDrFee;
    }

    public void setQuickDrFee(Float quickDrFee){
        this.quickDrFee = quickDrFee;
    }

    @SerializedName("amount")
    public Float amount;
    public Float getAmount(){
        return amount;
    }

    public void setAmount(Float amount){
        this.amount = amount;
    }

    /**
     * tax travels as text while the other money values are Floats.
     */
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


    @SerializedName("patientsId")
    public String patientsId;
    public String getPatientsId(){
        return patientsId;
    }

    public void setPatientsId(String patientsId){
        this.patientsId = patientsId;
    }

    @SerializedName("appointmentsId")
    public int appointmentsId;
    public int getAppointmentsId(){
        return appointmentsId;
    }

    public void setAppointmentsId(int appointmentsId){
        this.appointmentsId = appointmentsId;
    }

    @SerializedName("doctorsId")
    public int doctorsId;
    public int getDoctorsId(){
        return doctorsId;
    }

    public void setDoctorsId(int doctorsId){
        this.doctorsId = doctorsId;
    }

    @SerializedName("organisationsId")
    public int organisationsId;
    public int getOrganisationsId(){
        return organisationsId;
    }

    public void setOrganisationsId(int organisationsId){
        this.organisationsId = organisationsId;
    }

    /**
     * This is a primitive field behind boxed accessors. The getter never returns null, and
     * setCreatedByOrgId(null) throws NullPointerException when unboxing.
     */
    @SerializedName("createdByOrgId")
    public int createdByOrgId;
    public Integer getCreatedByOrgId(){
        return createdByOrgId;
    }

    public void setCreatedByOrgId(Integer createdByOrgId){
        this.createdByOrgId = createdByOrgId;
    }

    @SerializedName("consultationAmount")
    public Float consultationAmount;
    public Float getConsultationAmount(){
        return consultationAmount;
    }

    public void setConsultationAmount(Float consultationAmount){
        this.consultationAmount = consultationAmount;
    }

    @SerializedName("couponId")
    public Integer couponId;

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    /**
     * The getter and setter drop the "is" prefix, but the JSON key keeps it as "isCouponApplied".
     */
    @SerializedName("isCouponApplied")
    public Boolean isCouponApplied;

    public Boolean getCouponApplied() {
        return isCouponApplied;
    }

    public void setCouponApplied(Boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    /**
     * The JSON key is spelled "dicountedPrice" to match the field. Change both together, or the
     * value goes out under a different key.
     */
    @SerializedName("dicountedPrice")
    public Float dicountedPrice;

    public Float getDicountedPrice() {
        return dicountedPrice;
    }

    public void setDicountedPrice(Float dicountedPrice) {
        this.dicountedPrice = dicountedPrice;
    }

}
