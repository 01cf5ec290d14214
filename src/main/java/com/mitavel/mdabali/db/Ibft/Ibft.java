/*
 * Room entity holding one record of bank, receiver name, receiver account number and a spinner
 * position, with one row per insert.
 */
package com.mitavel.mdabali.db.Ibft;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Ibft {

    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * The constructor does not set this, so it stays 0 unless setTranId is called before insert.
     * Unlike uid, it is stored as given, 0 included.
     */
    @ColumnInfo(name = "tran_Id")
    private int tranId;
    @ColumnInfo(name = "bank")
    private String bank;
    @ColumnInfo(name = "receiver_Name")
    private String receiverName;
    @ColumnInfo(name = "receiver_AccountNum")
    private String receiverAccountNumber;
    @ColumnInfo(name = "spinner_pos")
    private int spinnerPos;

    /**
     * Rows read from the database are rebuilt through this constructor, and setUid and setTranId
     * are called afterwards, so those setters must stay.
     */
    public Ibft(String bank, String receiverName, String receiverAccountNumber,int spinnerPos) {
        this.bank = bank;
        this.receiverName = receiverName;
        this.receiverAccountNumber = receiverAccountNumber;
        this.spinnerPos = spinnerPos;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAccountNumber() {
        return receiverAccountNumber;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setReceiverAccountNumber(String receiverAccountNumber) {
        this.receiverAccountNumber = receiverAccountNumber;
    }

    public int getSpinnerPos() {
        return spinnerPos;
    }

    public void setSpinnerPos(int spinnerPos) {
        this.spinnerPos = spinnerPos;
    }

    /**
     * Prints tranId and the other fields but not uid.
     */
    @Override
    public String toString() {
        return "Ibft{" +
                ", tranId=" + tranId +
                ", bank='" + bank + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverAccountNumber='" + receiverAccountNumber + '\'' +
                ", spinnerPos=" + spinnerPos +
                '}';
    }
}
