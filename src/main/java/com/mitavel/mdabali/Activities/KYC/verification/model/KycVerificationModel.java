/*
 * Holds one verification row: a field's key name with its current value and its changed value.
 * Both bottom sheets hand lists of these to KycVerificationAdapter, and TinpusteVerificationModel
 * keeps them for its basic and photo lists.
 */
package com.mitavel.mdabali.Activities.KYC.verification.model;

public class KycVerificationModel {

    private String key_name, current_value, changed_value;

    public KycVerificationModel(String key_name, String current_value, String changed_value) {
        this.key_name = key_name;
        this.current_value = current_value;
        this.changed_value = changed_value;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getCurrent_value() {
        return current_value;
    }

    public void setCurrent_value(String current_value) {
        this.current_value = current_value;
    }

    public String getChanged_value() {
        return changed_value;
    }

    public void setChanged_value(String changed_value) {
        this.changed_value = changed_value;
    }
}
