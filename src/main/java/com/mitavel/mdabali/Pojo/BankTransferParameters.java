/*
 * Mutable holder for one bank transfer's details: a bank name, a receiver account number, a
 * receiver name and an int spinner position. The constructor sets all four, and each can later be
 * replaced through its setter.
 */
package com.mitavel.mdabali.Pojo;

public class BankTransferParameters {
    String Bankname;
    String ReceiverAccountNumber;
    String ReceiverName;
    int BankSpinnerPos;

    /**
     * Parameter order is bank name, receiver name, then account number, which differs from the
     * field order, so swapping the two middle strings stores them in the wrong fields without any
     * error.
     */
    public BankTransferParameters(String bankname, String receiverName, String receiverAccountNumber, int bankSpinnerPos) {
        this.Bankname = bankname;
        this.ReceiverAccountNumber = receiverAccountNumber;
        this.ReceiverName = receiverName;
        this.BankSpinnerPos = bankSpinnerPos;
    }

    public int getBankSpinnerPos() {
        return BankSpinnerPos;
    }

    public void setBankSpinnerPos(int bankSpinnerPos) {
        this.BankSpinnerPos = bankSpinnerPos;
    }

    public String getBankname() {
        return Bankname;
    }

    public void setBankname(String bankname) {
        this.Bankname = bankname;
    }

    public String getReceiverAccountNumber() {
        return ReceiverAccountNumber;
    }

    public void setReceiverAccountNumber(String receiverAccountNumber) {
        this.ReceiverAccountNumber = receiverAccountNumber;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        this.ReceiverName = receiverName;
    }

}
