/*
 * Mutable sub-product entry holding an id, a name and a value, all strings. The two constructors
 * differ only in whether the value is supplied, and each field has its own setter.
 */
package com.mitavel.mdabali.Pojo;

public class SubProduct {

    String subproductid;
    String subproductname;
    String subproductValue;

    public String getSubproductValue() {
        return subproductValue;
    }

    public void setSubproductValue(String subproductValue) {
        this.subproductValue = subproductValue;
    }

    public String getSubproductid() {
        return subproductid;
    }

    public void setSubproductid(String subproductid) {
        this.subproductid = subproductid;
    }

    public String getSubproductname() {
        return subproductname;
    }

    public void setSubproductname(String subproductname) {
        this.subproductname = subproductname;
    }


    /**
     * Sets all three fields, taking id first, then name, then value.
     */
    public SubProduct(String subproductid, String subproductname,String subproductValue) {
        this.subproductid = subproductid;
        this.subproductname = subproductname;
        this.subproductValue = subproductValue;
    }

    /**
     * Leaves subproductValue null, so getSubproductValue returns null until setSubproductValue is
     * called.
     */
    public SubProduct(String subproductid, String subproductname) {
        this.subproductid = subproductid;
        this.subproductname = subproductname;
    }
}
