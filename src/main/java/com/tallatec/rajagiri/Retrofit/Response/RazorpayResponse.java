/*
 * Holds one invoice-style payment record that Gson fills from a JSON response, with each public
 * field bound to a JSON key by @SerializedName, so the key text and not the Java name decides what
 * is read. Every scalar is typed String, customer_details is a nested CustomerDetails object, and
 * notes and line_items stay as raw JSON trees. The getters and setters only read and write those
 * same public fields, so code may use either route and sees the same state, and nothing here
 * validates, converts or computes a value.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.tallatec.rajagiri.Retrofit.Model.CustomerDetails;

/**
 * Only the implicit no-argument constructor exists, so any key missing from the response leaves
 * its field null rather than empty.
 */
public class RazorpayResponse {
    /**
     * id and the other *_id fields are plain text that Gson leaves null when the key is absent or
     * sent as JSON null, so a caller must null-check one before passing it on to another request.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("entity")
    public String entity;
    @SerializedName("receipt")
    public String receipt;
    @SerializedName("invoice_number")
    public String invoice_number;
    @SerializedName("order_id")
    public String order_id;
    @SerializedName("customer_id")
    public String customer_id;
    /**
     * Parsed as a nested object through CustomerDetails' own field mappings, so it is null when
     * the response omits the key.
     */
    @SerializedName("customer_details")
    public CustomerDetails customer_details;
    @SerializedName("payment_id")
    public String payment_id;
    /**
     * status, sms_status and email_status are stored exactly as sent, with no mapping to
     * constants, so any test on them is a string comparison done by the caller.
     */
    @SerializedName("status")
    public String status;
    /**
     * expire_by and the other time fields are Strings; Gson's String reading accepts a JSON number
     * and keeps its text, so a value 1500 is stored as "1500" and must be parsed before any time
     * arithmetic.
     */
    @SerializedName("expire_by")
    public String expire_by;
    @SerializedName("issued_at")
    public String issued_at;
    @SerializedName("paid_at")
    public String paid_at;
    @SerializedName("cancelled_at")
    public String cancelled_at;
    @SerializedName("expired_at")
    public String expired_at;
    @SerializedName("sms_status")
    public String sms_status;
    @SerializedName("email_status")
    public String email_status;
    @SerializedName("date")
    public String date;
    @SerializedName("terms")
    public String terms;
    /**
     * Gson also turns a JSON boolean into text for a String field, so true is stored as "true" and
     * a check must compare strings, not booleans.
     */
    @SerializedName("partial_payment")
    public String partial_payment;
    /**
     * The amount fields are text, not numbers: a JSON 25000 is read as "25000", so any sum or
     * comparison, such as amount_paid against amount, needs parsing first, and a JSON object or
     * array under one of these keys makes Gson fail the whole parse.
     */
    @SerializedName("gross_amount")
    public String gross_amount;
    @SerializedName("tax_amount")
    public String tax_amount;
    @SerializedName("taxable_amount")
    public String taxable_amount;
    @SerializedName("amount")
    public String amount;
    @SerializedName("amount_paid")
    public String amount_paid;
    @SerializedName("amount_due")
    public String amount_due;
    @SerializedName("currency")
    public String currency;
    @SerializedName("description")
    public String description;
    /**
     * notes (an object, or an empty array) and line_items (an array) are kept as the JSON they
     * arrive as.
     */
    @SerializedName("notes")
    public JsonElement notes;
    @SerializedName("comment")
    public String comment;
    @SerializedName("short_url")
    public String short_url;
    @SerializedName("view_less")
    public String view_less;
    @SerializedName("billing_start")
    public String billing_start;
    @SerializedName("billing_end")
    public String billing_end;
    @SerializedName("type")
    public String type;
    @SerializedName("group_taxes_discounts")
    public String group_taxes_discounts;
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("user_id")
    public String user_id;
    /**
     * May be null when the key is absent, so check for null before calling isJsonArray and
     * getAsJsonArray on it.
     */
    @SerializedName("line_items")
    public JsonElement line_items;

    /**
     * Each getter from here on returns its field directly, with no copy, default or conversion, so
     * a null field comes back as null.
     */
    public String getAmount() {
        return amount;
    }

    public String getAmount_due() {
        return amount_due;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public String getBilling_end() {
        return billing_end;
    }

    public String getBilling_start() {
        return billing_start;
    }

    public String getCancelled_at() {
        return cancelled_at;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCurrency() {
        return currency;
    }

    public CustomerDetails getCustomer_details() {
        return customer_details;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail_status() {
        return email_status;
    }

    public String getEntity() {
        return entity;
    }

    public String getExpire_by() {
        return expire_by;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public String getGross_amount() {
        return gross_amount;
    }

    public String getGroup_taxes_discounts() {
        return group_taxes_discounts;
    }

    public String getId() {
        return id;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public String getIssued_at() {
        return issued_at;
    }

    /**
     * The live JsonElement is handed out, so a caller that adds to the returned tree also changes
     * the tree this object holds.
     */
    public JsonElement getLine_items() {
        return line_items;
    }

    public JsonElement getNotes() {
        return notes;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public String getPartial_payment() {
        return partial_payment;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getSms_status() {
        return sms_status;
    }

    public String getStatus() {
        return status;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getTaxable_amount() {
        return taxable_amount;
    }

    public String getTerms() {
        return terms;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getView_less() {
        return view_less;
    }

    /**
     * Each setter stores the given reference as is, null included; Gson writes fields directly
     * while parsing and does not call these, so logic added to a setter would not run on parsed
     * data.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_due(String amount_due) {
        this.amount_due = amount_due;
    }

    public void setAmount_paid(String amount_paid) {
        this.amount_paid = amount_paid;
    }

    public void setBilling_end(String billing_end) {
        this.billing_end = billing_end;
    }

    public void setBilling_start(String billing_start) {
        this.billing_start = billing_start;
    }

    public void setCancelled_at(String cancelled_at) {
        this.cancelled_at = cancelled_at;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer_details(CustomerDetails customer_details) {
        this.customer_details = customer_details;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail_status(String email_status) {
        this.email_status = email_status;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setExpire_by(String expire_by) {
        this.expire_by = expire_by;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setGross_amount(String gross_amount) {
        this.gross_amount = gross_amount;
    }

    public void setGroup_taxes_discounts(String group_taxes_discounts) {
        this.group_taxes_discounts = group_taxes_discounts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setIssued_at(String issued_at) {
        this.issued_at = issued_at;
    }

    /**
     * Nothing checks that the new value is an array, so any JsonElement replaces line_items
     * unchanged.
     */
    public void setLine_items(JsonElement line_items) {
        this.line_items = line_items;
    }

    public void setNotes(JsonElement notes) {
        this.notes = notes;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setPartial_payment(String partial_payment) {
        this.partial_payment = partial_payment;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setSms_status(String sms_status) {
        this.sms_status = sms_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTaxable_amount(String taxable_amount) {
        this.taxable_amount = taxable_amount;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setView_less(String view_less) {
        this.view_less = view_less;
    }
}
