/*
 * Holds a user's mobile number, pin, imei, cooperativeID, installationId and codes as strings;
 * five constructors set different subsets and leave the rest null, while codes is set only through
 * setCodes.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class User implements Serializable {
    String mobileno;
    String pin;
    String imei;
    String cooperativeID;
    String installationId;
    String codes;


    /**
     * Order is mobileno then imei; the three-argument form keeps that order and appends
     * cooperativeID.
     */
    public User(String mobileno, String imei) {
        this.mobileno = mobileno;
        this.imei = imei;
    }

    public User(String cooperativeID) {
        this.cooperativeID = cooperativeID;
    }

    public User(String mobileno, String imei, String cooperativeID) {
        this.mobileno = mobileno;
        this.imei = imei;
        this.cooperativeID = cooperativeID;
    }

    /**
     * Order changes here: imei comes first and mobileno third, so moving a call from the two- or
     * three-argument form means reordering arguments; all are Strings, so a swap still compiles.
     */
    public User(String imei, String cooperativeID, String mobileno, String pin) {
        this.imei = imei;
        this.cooperativeID = cooperativeID;
        this.mobileno = mobileno;
        this.pin = pin;
    }

    /**
     * Same order as the four-argument form with installationId appended.
     */
    public User(String imei, String cooperativeID, String mobileno, String pin,String installationId) {
        this.imei = imei;
        this.cooperativeID = cooperativeID;
        this.mobileno = mobileno;
        this.pin = pin;
        this.installationId = installationId;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCooperativeID() {
        return cooperativeID;
    }

    public void setCooperativeID(String cooperativeID) {
        this.cooperativeID = cooperativeID;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }
}
