/*
 * Collects the inputs of one top-up request as strings. Four argument-taking constructors fill
 * different subsets of fields and leave the rest null: the eight- and nine-argument forms carry
 * requestedNumber, imei, pin and cooperativeID, the five-argument form sets networkType instead,
 * and the two-argument form sets only beneficaryNumber and amount. methodType is set only by its
 * setter, and language only by the nine-argument constructor or its setter.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class TopUpParameters implements Serializable {

    /**
     * Null after every constructor; a caller that needs it must call setMethodType.
     */
    String methodType;
    String beneficaryNumber;
    String amount;
    String accountType;
    String serviceType;
    String networkType;
    String requestedNumber;
    String imei;
    String pin;
    String cooperativeID;
    String language;

    /**
     * Argument order is beneficaryNumber, requestedNumber, accountType, amount, serviceType; the
     * five-argument constructor puts amount second instead. All are Strings, so a call such as new
     * TopUpParameters(num, "100", ...) here compiles and stores "100" as requestedNumber.
     */
    public TopUpParameters(String beneficaryNumber,
                           String requestedNumber,
                           String accountType,
                           String amount,
                           String serviceType,
                           String imei,
                           String pin,
                           String cooperativeID) {
        this.beneficaryNumber = beneficaryNumber;
        this.requestedNumber = requestedNumber;
        this.accountType = accountType;
        this.amount = amount;
        this.serviceType = serviceType;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
    }

    /**
     * Same as the eight-argument form with language as the last argument; networkType and
     * methodType stay null.
     */
    public TopUpParameters(String beneficaryNumber,
                           String requestedNumber,
                           String accountType,
                           String amount,
                           String serviceType,
                           String imei,
                           String pin,
                           String cooperativeID,
                           String language) {
        this.beneficaryNumber = beneficaryNumber;
        this.requestedNumber = requestedNumber;
        this.accountType = accountType;
        this.amount = amount;
        this.serviceType = serviceType;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
        this.language = language;
    }

    /**
     * Every field starts null, so all values must come from the setters.
     */
    public TopUpParameters() {

    }

    /**
     * Here amount is the second argument, so new TopUpParameters(num, "100", "type", "svc", "net")
     * stores "100" as amount, unlike the eight-argument form; requestedNumber, imei, pin,
     * cooperativeID and language stay null.
     */
    public TopUpParameters(String beneficaryNumber,
                           String amount,
                           String accountType,
                           String serviceType,
                           String networkType) {
        this.beneficaryNumber = beneficaryNumber;
        this.amount = amount;
        this.accountType = accountType;
        this.serviceType = serviceType;
        this.networkType = networkType;
    }

    /**
     * Only beneficaryNumber and amount are set; accountType, serviceType and every other field
     * stay null.
     */
    public TopUpParameters(String beneficaryNumber, String amount) {
        this.beneficaryNumber = beneficaryNumber;
        this.amount = amount;
    }

    public String getBeneficaryNumber() {
        return beneficaryNumber;
    }

    public void setBeneficaryNumber(String beneficaryNumber) {
        this.beneficaryNumber = beneficaryNumber;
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

    public String getMethodType() {
        return methodType;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public String getCooperativeID() {
        return cooperativeID;
    }

    public void setCooperativeID(String cooperativeID) {
        this.cooperativeID = cooperativeID;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
