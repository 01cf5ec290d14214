/*
 * Row model for a Room table that stores a coop string, a receiver name, a receiver account number
 * and a spinner position, plus an auto-assigned uid and a tranId. The constructor takes only the
 * four user-facing values, so uid and tranId stay 0 until they are set. IcftDao_Impl uses this: it
 * rebuilds each row read from a cursor with the constructor and then fills uid and tranId through
 * their setters. Column names given here must match the names the DAO uses in its SQL.
 */
package com.mitavel.mdabali.db.Icft;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Icft {
    /**
     * A uid of 0 is sent as NULL on insert, so SQLite picks the key. The insert returns nothing,
     * so this object still holds 0 after it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    private int uid;
    /**
     * This field is not set by the constructor, so a new Icft is inserted with tranId 0 unless
     * setTranId is called first.
     */
    @ColumnInfo(name = "tran_Id")
    private int tranId;
    @ColumnInfo(name = "coop")
    private String coop;

    @ColumnInfo(name = "receiver_Name")
    private String receiverName;
    @ColumnInfo(name = "receiver_AccountNum")
    private String receiverAccountNumber;
    /**
     * Saved and read back as a plain int, so the row returns the same position that was stored.
     */
    @ColumnInfo(name = "spinner_pos")
    private int spinnerPos;



    public Icft(String coop, String receiverName, String receiverAccountNumber, int spinnerPos) {

        this.coop = coop;
        this.receiverName = receiverName;
        this.receiverAccountNumber = receiverAccountNumber;
        this.spinnerPos = spinnerPos;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public String getCoop() {
        return coop;
    }

    public void setCoop(String coop) {
        this.coop = coop;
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
     * String fields are quoted, so a null coop prints as coop='null'.
     */
    @NonNull
    @Override
    public String toString() {
        return "Icft{" +
                "uid=" + uid +
                ", tranId=" + tranId +
                ", coop='" + coop + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverAccountNumber='" + receiverAccountNumber + '\'' +
                ", spinnerPos=" + spinnerPos +
                '}';
    }
}
