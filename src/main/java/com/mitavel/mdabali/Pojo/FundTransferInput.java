/*
 * Serializable request data for a fund transfer: beneficiary account, requesting number, access
 * code, amount, service type, IMEI, PIN and cooperative id, plus an optional shop id and
 * description. Three constructors fill progressively more of these fields. Every field except
 * description can be replaced by a setter afterwards. Amount is a string and is never checked or
 * parsed here.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class FundTransferInput implements Serializable {

    String beneficaryAccount;
    String requestedNumber;
    String access_code;
    String amount;
    String serviceType;
    String imei;
    String pin;
    String cooperativeID;
    String shop_id;

    /**
     * Returns null for objects built with the eight- or nine-argument constructors, because only
     * the ten-argument form sets description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * There is no setter, so description can only be supplied through the ten-argument
     * constructor.
     */
    String description;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Sets all ten fields. Argument order follows the field declarations, with shop_id before
     * description.
     */
    public FundTransferInput(String beneficaryAccount, String requestedNumber, String access_code, String amount, String serviceType, String imei, String pin, String cooperativeID,String shop_id,String description) {
        this.beneficaryAccount = beneficaryAccount;
        this.requestedNumber = requestedNumber;
        this.access_code = access_code;
        this.amount = amount;
        this.serviceType = serviceType;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
        this.shop_id = shop_id;
        this.description = description;
    }

    /**
     * Leaves shop_id and description null. shop_id can still be filled later with setShop_id;
     * description cannot.
     */
    public FundTransferInput(String beneficaryAccount, String requestedNumber, String access_code, String amount, String serviceType, String imei, String pin, String cooperativeID) {
        this.beneficaryAccount = beneficaryAccount;
        this.requestedNumber = requestedNumber;
        this.access_code = access_code;
        this.amount = amount;
        this.serviceType = serviceType;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
    }

    /**
     * Same as the eight-argument form plus shop_id, so only description stays null.
     */
    public FundTransferInput(String beneficaryAccount, String requestedNumber, String access_code, String amount, String serviceType, String imei, String pin, String cooperativeID , String shop_id) {
        this.beneficaryAccount = beneficaryAccount;
        this.requestedNumber = requestedNumber;
        this.access_code = access_code;
        this.amount = amount;
        this.serviceType = serviceType;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
        this.shop_id = shop_id;
    }

    public String getBeneficaryAccount() {
        return beneficaryAccount;
    }

    public void setBeneficaryAccount(String beneficaryAccount) {
        this.beneficaryAccount = beneficaryAccount;
    }

    public String getRequestedNumber() {
        return requestedNumber;
    }

    public void setRequestedNumber(String requestedNumber) {
        this.requestedNumber = requestedNumber;
    }

    public String getAccess_code() {
        return access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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
