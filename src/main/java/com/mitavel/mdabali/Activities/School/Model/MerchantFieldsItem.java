/*
 * Describes one form field read by Gson: its order, key name, id, type, label, validation text,
 * flags and drop-down options. The adapter uses id as the key for entered values, fieldType's name
 * to choose the row, and merchantFieldsOptions to fill the spinner. Each SerializedName ties a
 * field to its exact JSON key.
 */
package com.mitavel.mdabali.Activities.School.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantFieldsItem {

    @SerializedName("orderId")
    private int orderId;

    @SerializedName("keyName")
    private String keyName;

    /**
     * Booleans stay false when their key is absent from the JSON.
     */
    @SerializedName("active")
    private boolean active;

    /**
     * An absent id leaves 0, and the adapter would then store that field's value under "0".
     */
    @SerializedName("id")
    private int id;

    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("validations")
    private String validations;

    @SerializedName("fieldType")
    private FieldType fieldType;

    @SerializedName("fieldText")
    private String fieldText;

    @SerializedName("required")
    private boolean required;

    /**
     * Read by the adapter only for "DropDown" fields, where it is cast to ArrayList.
     */
    @SerializedName("merchantFieldsOptions")
    private List<MerchantFieldsOptionsItem> merchantFieldsOptions;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setValidations(String validations) {
        this.validations = validations;
    }

    public String getValidations() {
        return validations;
    }

    public void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public void setFieldText(String fieldText) {
        this.fieldText = fieldText;
    }

    public String getFieldText() {
        return fieldText;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    public void setMerchantFieldsOptions(List<MerchantFieldsOptionsItem> merchantFieldsOptions) {
        this.merchantFieldsOptions = merchantFieldsOptions;
    }

    public List<MerchantFieldsOptionsItem> getMerchantFieldsOptions() {
        return merchantFieldsOptions;
    }

    @Override
    public String toString() {
        // Nests FieldType's toString and the list's toString, which prints each option.
        return
                "MerchantFieldsItem{" +
                        "orderId = '" + orderId + '\'' +
                        ",keyName = '" + keyName + '\'' +
                        ",active = '" + active + '\'' +
                        ",id = '" + id + '\'' +
                        ",validations = '" + validations + '\'' +
                        ",fieldType = '" + fieldType + '\'' +
                        ",fieldText = '" + fieldText + '\'' +
                        ",required = '" + required + '\'' +
                        ",merchantFieldsOptions = '" + merchantFieldsOptions + '\'' +
                        "}";
    }
}
