/*
 * Mutable record of one PIN entry: the PIN number, the date it was obtained, a type, an amount and
 * a number, all held as strings. Every value has a setter, so a record can be edited after
 * construction.
 */
package com.mitavel.mdabali.Pojo;

public class PinHistory {
    String pinno;
    String pingetdate;
    String type;
    String amount;
    String number;

    /**
     * Parameters are assigned to fields in declaration order, with number last.
     */
    public PinHistory(String pinno, String pingetdate, String type, String amount, String number) {
        this.pinno = pinno;
        this.pingetdate = pingetdate;
        this.type = type;
        this.amount = amount;
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Writes the number field, which is the field getNumber returns.
     */
    public void setMobileNumber(String number) {
        this.number = number;
    }

    public String getPinno() {
        return pinno;
    }

    public void setPinno(String pinno) {
        this.pinno = pinno;
    }

    public void setPingetdate(String pingetdate) {
        this.pingetdate = pingetdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getPingetdate() {
        return pingetdate;
    }
}
