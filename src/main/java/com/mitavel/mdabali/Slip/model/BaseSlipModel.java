package com.mitavel.mdabali.Slip.model;

/**
 * One labelled line of a confirmation dialog or slip, e.g. ("Amount", "500"). Lists of these are
 * passed between screens as Gson JSON, so the field names are its keys.
 */
public class BaseSlipModel {

    /**
     * These names are the JSON keys passed between screens. Renaming them breaks readers that
     * expect key and value.
     */
    private String key;
    private String value;

    public BaseSlipModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
