package com.mitavel.mdabali.db.topup;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A top-up the user made, kept so the screen can offer it again.
 */
@Entity(tableName = "topup")
public class Topup {
    /**
     * Left at 0 before insert, so SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * Kept as text, so a leading zero in the number is not lost.
     */
    @ColumnInfo(name = "beneficiary_number")
    private String beneficiaryNumber;

    @ColumnInfo(name = "amount")
    private String amount;

    /**
     * uid stays 0 until Room assigns it on insert or sets it on read.
     */
    public Topup(String beneficiaryNumber, String amount) {
        this.beneficiaryNumber = beneficiaryNumber;
        this.amount = amount;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBeneficiaryNumber() {
        return beneficiaryNumber;
    }

    public String getAmount() {
        return amount;
    }
}
