/*
 * Serializable, mutable request data for a mobile banking call: mobile number, cooperative id,
 * IMEI, PIN, a type string and an access code, plus an optional cheque number. The two
 * constructors differ only in whether cheque_no is set. Each field has a getter and a setter, so
 * any value can be changed after construction.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class MobileBankingParameters implements Serializable {
    String mobileno;
    String cooperativeID;
    String IMEI;
    String pin;
    /**
     * Free-form string; nothing here limits which values are accepted.
     */
    String type;
    String access_code;
    String cheque_no;

    /**
     * Seven-argument form. The cooperative id comes second, before IMEI, and cheque_no comes last.
     */
    public MobileBankingParameters(String mobileno, String cooperativeID, String IMEI, String pin, String type, String access_code, String cheque_no) {
        this.mobileno = mobileno;
        this.cooperativeID = cooperativeID;
        this.IMEI = IMEI;
        this.pin = pin;
        this.type = type;
        this.access_code = access_code;
        this.cheque_no = cheque_no;
    }

    /**
     * Leaves cheque_no null, so getCheque_no returns null until setCheque_no is called.
     */
    public MobileBankingParameters(String mobileno, String cooperativeID, String IMEI, String pin, String type, String access_code) {
        this.mobileno = mobileno;
        this.cooperativeID = cooperativeID;
        this.IMEI = IMEI;
        this.pin = pin;
        this.type = type;
        this.access_code = access_code;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getCooperativeID() {
        return cooperativeID;
    }

    public void setCooperativeID(String cooperativeID) {
        this.cooperativeID = cooperativeID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccess_code() {
        return access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public String getCheque_no() {
        return cheque_no;
    }

    public void setCheque_no(String cheque_no) {
        this.cheque_no = cheque_no;
    }

}
