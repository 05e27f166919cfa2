/*
 * Holds the values for a Razorpay request along with the ids and short URL read back from a reply,
 * each under the key name in its annotation.
 */
package com.tallatec.rajagiri.Retrofit.Response;

import com.google.gson.annotations.SerializedName;

public class RazorpayCredentals {
    /**
     * Sets only the outgoing values. id, invoice_id and short_url stay null until a reply is
     * decoded or their setters are called.
     */
    public RazorpayCredentals(String type, String amount,String email, String currency,
                              String description, String name, String contact, long expire_by ){
        this.type = type;
        this.amount  =amount;
        this.email = email;
        this.currency = currency;
        this.description = description;
        this.name = name;
        this.contact = contact;
        this.expire_by = expire_by;
    }

    /**
     * The field named id maps to the "order_id" key, while the "id" key goes to invoice_id below.
     * Keep the two annotations paired when renaming.
     */
    @SerializedName("order_id")
    public String id;
    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    @SerializedName("short_url")
    public String short_url;
    public String getShort_url(){
        return short_url;
    }
    public void setShort_url(String short_url){
        this.short_url = short_url;
    }

    @SerializedName("id")
    public String invoice_id;
    public String getInvoice_id(){
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id){
        this.invoice_id = invoice_id;
    }

    @SerializedName("type")
    public String type;
    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type = type;
    }

    @SerializedName("currency")
    public String currency;
    public String getCurrency(){
        return currency;
    }

    public void setCurrency(String currency){
        this.currency = currency;
    }

    @SerializedName("description")
    public String description;
    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description = description;
    }

    /**
     * amount is text here, so the caller fixes its unit and format before passing it in.
     */
    @SerializedName("amount")
    public String amount;
    public String getAmount(){
        return amount;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    /**
     * Gson treats a bracketed key as a plain name: it writes "customer[name]" as one flat key, not
     * as a nested customer object.
     */
    @SerializedName("customer[name]")
    public String name;
    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    @SerializedName("customer[contact]")
    public String contact;
    public String getContact(){
        return contact;
    }

    public void setContact(String contact){
        this.contact = contact;
    }

    @SerializedName("customer[email]")
    public String email;
    public String getEmail(){
        return email;
    }

    public void setEmail(String email){
        this.email = email;
    }

    /**
     * expire_by is a primitive long, so it defaults to 0 and is always serialized, even when never
     * set.
     */
    @SerializedName("expire_by")
    public long expire_by;
    public long getExpire_by(){
        return expire_by;
    }

    public void setExpire_by(long expire_by){
        this.expire_by = expire_by;
    }
}
