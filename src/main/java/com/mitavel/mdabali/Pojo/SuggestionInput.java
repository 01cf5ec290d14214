/*
 * Bundles one suggestion request, namely type, detail text, the requesting number, imei, pin and
 * cooperativeID, set together through the six-argument constructor and changeable through setters.
 * Unlike TopUpParameters and User, it does not implement Serializable, so Java serialization of it
 * throws NotSerializableException.
 */
package com.mitavel.mdabali.Pojo;

public class SuggestionInput {

    String suggestion_type;
    String requestedNumber;
    String suggestion_detail;
    String imei;
    String pin;
    String cooperativeID;

    /**
     * All six parameters are Strings, so the compiler cannot catch swapped arguments; imei comes
     * before pin, and cooperativeID is last, matching the field order.
     */
    public SuggestionInput(String suggestion_type,
                           String requestedNumber,
                           String suggestion_detail,
                           String imei,String pin,String cooperativeID) {
        this.suggestion_type = suggestion_type;
        this.requestedNumber = requestedNumber;
        this.suggestion_detail = suggestion_detail;
        this.imei = imei;
        this.pin = pin;
        this.cooperativeID = cooperativeID;
    }

    public String getSuggestion_type() {
        return suggestion_type;
    }

    public void setSuggestion_type(String suggestion_type) {
        this.suggestion_type = suggestion_type;
    }

    public String getRequestedNumber() {
        return requestedNumber;
    }

    public void setRequestedNumber(String requestedNumber) {
        this.requestedNumber = requestedNumber;
    }

    public String getSuggestion_detail() {
        return suggestion_detail;
    }

    public void setSuggestion_detail(String suggestion_detail) {
        this.suggestion_detail = suggestion_detail;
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
