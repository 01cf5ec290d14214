/*
 * Mutable carrier for a PIN change request, bundling mobile number, IMEI, old PIN, new PIN and
 * cooperative id as strings. The constructor sets every field and each can be replaced through its
 * setter; nothing is validated, so empty or null values pass through unchanged.
 */
package com.mitavel.mdabali.Pojo;

public class ChangePinParameters {
    String mobileno;
    String IMEI;
    String oldpin;
    String newpin;
    String cooperativeId;

    /**
     * Arguments map one-to-one onto same-named fields, and oldpin comes before newpin, so swapping
     * them reverses the change.
     */
    public ChangePinParameters(String mobileno, String IMEI, String oldpin, String newpin,String cooperativeId) {
        this.mobileno = mobileno;
        this.IMEI = IMEI;
        this.oldpin = oldpin;
        this.newpin = newpin;
        this.cooperativeId = cooperativeId;
    }

    public String getCooperativeId() {
        return cooperativeId;
    }

    public void setCooperativeId(String cooperativeId) {
        this.cooperativeId = cooperativeId;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getOldpin() {
        return oldpin;
    }

    public void setOldpin(String oldpin) {
        this.oldpin = oldpin;
    }

    public String getNewpin() {
        return newpin;
    }

    public void setNewpin(String newpin) {
        this.newpin = newpin;
    }

}
