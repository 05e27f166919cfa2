/*
 * Describes one tile from JSON: its place in the ordering, a type id and a type string, a title,
 * an icon, a background image, a default flag and a nested Params object. Gson fills it through
 * the no-argument constructor and the annotated fields, while the full constructor and the setters
 * allow building one by hand.
 */
package com.tallatec.rajagiri.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tileinfo implements Serializable {

    /**
     * Keeps previously serialized tiles readable after the class changes; changing it makes those
     * bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7898257089567261640L;

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("tilestypeId")
    @Expose
    private Integer tilestypeId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Java serialization writes this nested object too, so serializing a tile with a non-null
     * params throws NotSerializableException unless Params is Serializable.
     */
    @SerializedName("params")
    @Expose
    private Params params;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;

    /**
     * No args constructor for use in serialization
     *
     */
    public Tileinfo() {
    }

    /**
     * Stores all eight arguments as given, nulls included; nothing here compares orderId with
     * other tiles.
     */
    public Tileinfo(Integer orderId, Integer tilestypeId, String title, Params params, String icon, String type, Boolean isDefault, String backgroundImage) {
        super();
        this.orderId = orderId;
        this.tilestypeId = tilestypeId;
        this.title = title;
        this.params = params;
        this.icon = icon;
        this.type = type;
        this.isDefault = isDefault;
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Params getParams() {
        return params;
    }

    public Integer getTilestypeId() {
        return tilestypeId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the given Params object by reference, so later changes to it show through getParams.
     */
    public void setParams(Params params) {
        this.params = params;
    }

    public void setTilestypeId(Integer tilestypeId) {
        this.tilestypeId = tilestypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
