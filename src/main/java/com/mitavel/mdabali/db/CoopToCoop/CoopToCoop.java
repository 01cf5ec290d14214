/*
 * Room entity holding one record of coop name and branch, receiver name and account number, bank
 * code and branch code, with one row per insert.
 */
package com.mitavel.mdabali.db.CoopToCoop;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CoopToCoop {
    /**
     * The constructor leaves this at 0. The insert binds it through nullif(?, 0), so 0 becomes
     * NULL and SQLite assigns the next key, for example 4 after rows 1 to 3.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * Each column name here must match the name the DAO reads with getColumnIndexOrThrow. If one
     * is renamed without the other, reads throw.
     */
    @ColumnInfo(name = "coop_Name")
    private String coopName;
    @ColumnInfo(name = "coop_Branch")
    private String coopBranch;
    @ColumnInfo(name = "receiver_Name")
    private String receiverName;
    @ColumnInfo(name = "receiver_AccountNum")
    private String receiverAccountNumber;
    @ColumnInfo(name = "bank_code")
    private String bankCode;
    @ColumnInfo(name = "branch_code")
    private String branchCode;

    /**
     * Rows read from the database are rebuilt through this constructor, and uid is then set with
     * setUid, so both must stay. Any argument may be null, and a null is stored as SQL NULL.
     */
    public CoopToCoop(String coopName, String coopBranch, String receiverName, String receiverAccountNumber, String bankCode, String branchCode) {
        this.coopName = coopName;
        this.coopBranch = coopBranch;
        this.receiverName = receiverName;
        this.receiverAccountNumber = receiverAccountNumber;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCoopName() {
        return coopName;
    }

    public void setCoopName(String coopName) {
        this.coopName = coopName;
    }

    public String getCoopBranch() {
        return coopBranch;
    }

    public void setCoopBranch(String coopBranch) {
        this.coopBranch = coopBranch;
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Each string value is wrapped in single quotes, and a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "CoopToCoop{" +
                "uid=" + uid +
                ", coopName='" + coopName + '\'' +
                ", coopBranch='" + coopBranch + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverAccountNumber='" + receiverAccountNumber + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", branchCode='" + branchCode + '\'' +
                '}';
    }
}
