/*
 * Holds a field type read by Gson; the adapter compares its name against "DropDown", "FreeText"
 * and "NumericText" to choose a row layout and input type.
 */
package com.mitavel.mdabali.Activities.School.Model;

import com.google.gson.annotations.SerializedName;

public class FieldType {

    /**
     * Typed as Object so Gson accepts any JSON value here, giving null, a String, a Double or a
     * map depending on what arrives.
     */
    @SerializedName("createdDate")
    private Object createdDate;

    @SerializedName("lastModifiedDate")
    private Object lastModifiedDate;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public void setLastModifiedDate(Object lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Object getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Every value is quoted, including the int id.
        return
                "FieldType{" +
                        "createdDate = '" + createdDate + '\'' +
                        ",lastModifiedDate = '" + lastModifiedDate + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
