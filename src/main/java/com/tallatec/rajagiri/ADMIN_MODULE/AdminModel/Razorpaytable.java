/*
 * Holds one record that Gson maps from JSON with snake_case keys. Every value except the int id is
 * kept as a String, including amounts and timestamps. Any key missing from the JSON leaves its
 * field null, or id at 0. The getters and setters only pass values through, with no parsing,
 * checking or conversion, so numeric and date handling happens in the calling code.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.AdminModel;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The class implements no
 * interface.
 */
public class Razorpaytable {
    @SerializedName("id")
    public int id;

    /**
     * razorid is a separate string from the int id above, and the two are not linked anywhere in
     * this class.
     */
    @SerializedName("razorid")
    public String razorid;

    @SerializedName("entity")
    public String entity;

    /**
     * amount, amount_paid and amount_due are text. Gson stores a JSON number given for a String
     * field as its literal text, so 50000 arrives as "50000" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("amount")
    public String amount;

    @SerializedName("amount_paid")
    public String amount_paid;

    @SerializedName("amount_due")
    public String amount_due;

    @SerializedName("currency")
    public String currency;

    @SerializedName("receipt")
    public String receipt;

    /**
     * Also a String, so a JSON true arrives as the text "true", not as a boolean, and comparisons
     * must be on text.
     */
    @SerializedName("partial_payment")
    public String partial_payment;

    /**
     * expire_by, issued_at, expired_at, created_at, the billing fields, paid_at and cancelled_at
     * all hold time values as text. Nothing here parses them or fixes their format.
     */
    @SerializedName("expire_by")
    public String expire_by;

    @SerializedName("issued_at")
    public String issued_at;

    @SerializedName("expired_at")
    public String expired_at;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("date")
    public String date;

    @SerializedName("billing_start")
    public String billing_start;

    @SerializedName("billing_end")
    public String billing_end;

    @SerializedName("type")
    public String type;

    @SerializedName("view_less")
    public String view_less;

    @SerializedName("comment")
    public String comment;

    /**
     * The customer_ fields are copied from the JSON as given, and none is validated here.
     */
    @SerializedName("customer_id")
    public String customer_id;

    @SerializedName("customer_contact")
    public String customer_contact;

    @SerializedName("customer_email")
    public String customer_email;

    @SerializedName("customer_gstin")
    public String customer_gstin;

    @SerializedName("customer_name")
    public String customer_name;

    @SerializedName("order_id")
    public String order_id;

    @SerializedName("payment_id")
    public String payment_id;

    /**
     * status, sms_status and email_status are free text, and no set of allowed values is enforced
     * in this class.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("short_url")
    public String short_url;

    /**
     * tax_amount and gross_amount are text like amount, so the same parsing and null check apply
     * before using them as numbers.
     */
    @SerializedName("tax_amount")
    public String tax_amount;

    @SerializedName("sms_status")
    public String sms_status;

    @SerializedName("email_status")
    public String email_status;

    @SerializedName("group_taxes_discounts")
    public String group_taxes_discounts;

    @SerializedName("terms")
    public String terms;

    @SerializedName("gross_amount")
    public String gross_amount;

    @SerializedName("description")
    public String description;

    @SerializedName("paid_at")
    public String paid_at;

    @SerializedName("cancelled_at")
    public String cancelled_at;

    /**
     * The getter and setter pairs below mirror the fields one to one and keep the snake_case part
     * after get or set, for example getAmount_paid for amount_paid.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRazorid() {
        return razorid;
    }

    public void setRazorid(String razorid) {
        this.razorid = razorid;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    /**
     * Returns the raw text, or null when the key was missing, so a caller needing a number should
     * check for null before parsing.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public void setAmount_paid(String amount_paid) {
        this.amount_paid = amount_paid;
    }

    public String getAmount_due() {
        return amount_due;
    }

    public void setAmount_due(String amount_due) {
        this.amount_due = amount_due;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getPartial_payment() {
        return partial_payment;
    }

    public void setPartial_payment(String partial_payment) {
        this.partial_payment = partial_payment;
    }

    public String getExpire_by() {
        return expire_by;
    }

    public void setExpire_by(String expire_by) {
        this.expire_by = expire_by;
    }

    public String getIssued_at() {
        return issued_at;
    }

    public void setIssued_at(String issued_at) {
        this.issued_at = issued_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBilling_start() {
        return billing_start;
    }

    public void setBilling_start(String billing_start) {
        this.billing_start = billing_start;
    }

    public String getBilling_end() {
        return billing_end;
    }

    public void setBilling_end(String billing_end) {
        this.billing_end = billing_end;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getView_less() {
        return view_less;
    }

    public void setView_less(String view_less) {
        this.view_less = view_less;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public void setCustomer_contact(String customer_contact) {
        this.customer_contact = customer_contact;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getCustomer_gstin() {
        return customer_gstin;
    }

    public void setCustomer_gstin(String customer_gstin) {
        this.customer_gstin = customer_gstin;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public String getSms_status() {
        return sms_status;
    }

    public void setSms_status(String sms_status) {
        this.sms_status = sms_status;
    }

    public String getEmail_status() {
        return email_status;
    }

    public void setEmail_status(String email_status) {
        this.email_status = email_status;
    }

    public String getGroup_taxes_discounts() {
        return group_taxes_discounts;
    }

    public void setGroup_taxes_discounts(String group_taxes_discounts) {
        this.group_taxes_discounts = group_taxes_discounts;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getGross_amount() {
        return gross_amount;
    }

    public void setGross_amount(String gross_amount) {
        this.gross_amount = gross_amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null both when the key was absent and when the JSON gave null, so callers cannot
     * tell those two cases apart here.
     */
    public String getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public String getCancelled_at() {
        return cancelled_at;
    }

    /**
     * Assigns the reference as given, null included, with no format check, like every other setter
     * in this class.
     */
    public void setCancelled_at(String cancelled_at) {
        this.cancelled_at = cancelled_at;
    }
}
