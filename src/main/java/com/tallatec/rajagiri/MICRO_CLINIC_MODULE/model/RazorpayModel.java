/*
 * Holds a payment record's amounts, currency and symbol, customer id, numeric created_at and date
 * values, an id and a short_url, behind plain accessors with no logic. Because the field names use
 * underscores, the accessors are getAmount_due, setShort_url and so on, and the bean property
 * names keep those underscores.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model;

public class RazorpayModel {
    /**
     * The amounts are int, so they range from -2,147,483,648 to 2,147,483,647; nothing here
     * relates amount, amount_due and amount_paid, and each is set on its own.
     */
    private int amount;
    private int amount_due;
    private int amount_paid;
    /**
     * created_at and date are plain ints with no conversion in this class, and they read 0 when
     * never set.
     */
    private int created_at;
    private String currency;
    private String currency_symbol;
    private String customer_id;
    private int date;
    private String id;
    private String short_url;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount_due() {
        return amount_due;
    }

    public void setAmount_due(int amount_due) {
        this.amount_due = amount_due;
    }

    public int getAmount_paid() {
        return amount_paid;
    }

    public void setAmount_paid(int amount_paid) {
        this.amount_paid = amount_paid;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }
}
