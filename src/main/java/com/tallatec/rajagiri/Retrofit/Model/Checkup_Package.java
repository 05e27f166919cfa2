/*
 * Carries one package record decoded by Gson from JSON: prices, discount figures, flags and a list
 * of integers under the "package" key. Each field is filled from its @SerializedName key and read
 * or replaced through a getter and setter pair. No method computes or checks anything, so the
 * stored discount figures are kept exactly as sent even if they disagree with the prices. Keys
 * missing from the JSON leave their fields null.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * For writeObject to succeed, the list in _package must be serializable as well. The ArrayList
 * Gson creates is, but a list handed to the constructor or setPackage has to meet the same
 * condition.
 */
public class Checkup_Package implements Serializable{

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * packages unreadable, failing with InvalidClassException.
     */
    private final static long serialVersionUID = -473528800501452235L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Gson reads this with nextInt, so a JSON price of 499 or 499.0 is accepted, while 499.5
     * aborts the whole parse with a syntax error. discountPrice and discount behave the same way.
     */
    @SerializedName("originalPrice")
    @Expose
    private Integer originalPrice;
    @SerializedName("organisationsId")
    @Expose
    private Integer organisationsId;
    @SerializedName("isPromoted")
    @Expose
    private Boolean isPromoted;
    @SerializedName("discountPrice")
    @Expose
    private Integer discountPrice;
    /**
     * As a Double it takes whole or fractional JSON numbers alike, so 10 arrives as 10.0.
     */
    @SerializedName("discountPercentage")
    @Expose
    private Double discountPercentage;
    /**
     * The leading underscore is needed because package is a Java keyword; the annotation maps it
     * back to the "package" key. The explicit null initializer means the list stays null, not
     * empty, when that key is absent.
     */
    @SerializedName("package")
    @Expose
    private List<Integer> _package = null;
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("createdById")
    @Expose
    private Integer createdById;
    @SerializedName("isDiscounted")
    @Expose
    private Boolean isDiscounted;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Used by Gson to create the instance before filling fields from the JSON; all fields start as
     * null.
     */
    public Checkup_Package() {
    }

    /**
     * Arguments are positional, and several neighbours share a type (Integer, Boolean, String), so
     * reordering them compiles silently and stores values in the wrong fields.
     */
    public Checkup_Package(Integer id, String name, String description, Integer originalPrice, Integer organisationsId, Boolean isPromoted, Integer discountPrice, Double discountPercentage, List<Integer> _package, Integer count, Boolean isActive, Integer createdById, Boolean isDiscounted, Integer discount, Boolean isDeleted, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.originalPrice = originalPrice;
        this.organisationsId = organisationsId;
        this.isPromoted = isPromoted;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        // The caller's list is stored by reference, so later changes the caller makes to that list
        // show up in this object.
        this._package = _package;
        this.count = count;
        this.isActive = isActive;
        this.createdById = createdById;
        this.isDiscounted = isDiscounted;
        this.discount = discount;
        this.isDeleted = isDeleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The originalPrice
     */
    public Integer getOriginalPrice() {
        return originalPrice;
    }

    /**
     * 
     * @param originalPrice
     *     The originalPrice
     */
    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * 
     * @return
     *     The organisationsId
     */
    public Integer getOrganisationsId() {
        return organisationsId;
    }

    /**
     * 
     * @param organisationsId
     *     The organisationsId
     */
    public void setOrganisationsId(Integer organisationsId) {
        this.organisationsId = organisationsId;
    }

    /**
     * 
     * @return
     *     The isPromoted
     */
    public Boolean getIsPromoted() {
        return isPromoted;
    }

    /**
     * 
     * @param isPromoted
     *     The isPromoted
     */
    public void setIsPromoted(Boolean isPromoted) {
        this.isPromoted = isPromoted;
    }

    /**
     * 
     * @return
     *     The discountPrice
     */
    public Integer getDiscountPrice() {
        return discountPrice;
    }

    /**
     * 
     * @param discountPrice
     *     The discountPrice
     */
    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * 
     * @return
     *     The discountPercentage
     */
    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * 
     * @param discountPercentage
     *     The discountPercentage
     */
    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    /**
     * 
     * @return
     *     The _package
     */
    public List<Integer> getPackage() {
        // Returns the stored list itself, which may be null. Adding to or removing from it changes
        // this package's contents.
        return _package;
    }

    /**
     * 
     * @param _package
     *     The package
     */
    public void setPackage(List<Integer> _package) {
        // Replaces the list reference as is, with no copy or null check.
        this._package = _package;
    }

    /**
     * 
     * @return
     *     The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * 
     * @param count
     *     The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The isActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The createdById
     */
    public Integer getCreatedById() {
        return createdById;
    }

    /**
     * 
     * @param createdById
     *     The createdById
     */
    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    /**
     * 
     * @return
     *     The isDiscounted
     */
    public Boolean getIsDiscounted() {
        return isDiscounted;
    }

    /**
     * 
     * @param isDiscounted
     *     The isDiscounted
     */
    public void setIsDiscounted(Boolean isDiscounted) {
        this.isDiscounted = isDiscounted;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public Integer getDiscount() {
        return discount;
    }

    /**
     * 
     * @param discount
     *     The discount
     */
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The isDeleted
     */
    public Boolean getIsDeleted() {
        // Boxed like the other flags, so null means the key was absent; unboxing it directly
        // throws NullPointerException.
        return isDeleted;
    }

    /**
     * 
     * @param isDeleted
     *     The isDeleted
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
