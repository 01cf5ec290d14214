/*
 * Holds one image string read from JSON.
 */
package com.mitavel.mdabali.Pojo;

import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Gson maps the JSON key "image" onto this field.
     */
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
