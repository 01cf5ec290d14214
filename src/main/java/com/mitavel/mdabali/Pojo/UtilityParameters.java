/*
 * Collects the inputs of one utility payment request as strings; the eight-argument constructor
 * fills every field except networkType, the four-argument one fills only ID, accountType, amount
 * and networkType, and the no-argument one leaves every field null for setters to fill.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class UtilityParameters  implements Serializable {

    /**
     * IMEI and ID are upper-case fields, so their getters are getIMEI and getID, and the
     * constructors assign them without this because the lower-case parameters imei and id do not
     * shadow them.
     */
    String IMEI;
    String ID;
    String requestedNumber;
    String accountType;
    String amount;
    String serviceType;
    String pin;
    String cooperativeID;
    String networkType;

    /**
     * imei comes first and pin seventh, after serviceType; all are Strings, so swapped arguments
     * compile unnoticed.
     */
    public UtilityParameters(String imei, String id, String requestedNumber, String accountType,
                             String amount, String serviceType, String pin,String cooperativeID) {
        IMEI = imei;
        ID = id;
        this.requestedNumber = requestedNumber;
        this.accountType = accountType;
        this.amount = amount;
        this.serviceType = serviceType;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
    }

    /**
     * Leaves IMEI, requestedNumber, serviceType, pin and cooperativeID null; networkType is set
     * only here or through setNetworkType.
     */
    public UtilityParameters(String id, String accountType, String amount,String networkType) {
        ID = id;
        this.accountType = accountType;
        this.amount = amount;
        this.networkType = networkType;
    }

    public UtilityParameters() {

    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    public String getRequestedNumber() {
        return requestedNumber;
    }

    public void setRequestedNumber(String requestedNumber) {
        this.requestedNumber = requestedNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getCooperativeID() {
        return cooperativeID;
    }

    public void setCooperativeID(String cooperativeID) {
        this.cooperativeID = cooperativeID;
    }
}
