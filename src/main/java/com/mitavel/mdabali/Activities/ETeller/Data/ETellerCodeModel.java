/*
 * Holds one row of e_teller_codes_table as a plain object. Room maps each private field to the
 * column of the same name through the getters and setters, and the DAO's reader rebuilds rows
 * through the nine-argument constructor in field order. Every column, including the amount and
 * both date values, is kept as text.
 */
package com.mitavel.mdabali.Activities.ETeller.Data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "e_teller_codes_table")
public class ETellerCodeModel {

    /**
     * The code is supplied by the caller rather than assigned by the database, so inserting a
     * second row with the same code hits the DAO's ABORT conflict rule and the insert fails.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    private String e_teller_code;
    private String beneficiary_name;
    private String beneficiary_num;
    private String date;
    private String amount;
    private String acc_num;
    private String expiry_days;
    private String expiry_date;
    /**
     * Only this entity has transaction_type; it is the ninth column in the insert and the ninth
     * constructor argument.
     */
    private String transaction_type;

    /**
     * Argument order matters: the DAO's read path passes column values positionally in this order,
     * so reordering parameters would silently swap fields.
     */
    public ETellerCodeModel(@NonNull String e_teller_code, String beneficiary_name, String beneficiary_num, String date, String amount, String acc_num, String expiry_days, String expiry_date, String transaction_type) {
        this.e_teller_code = e_teller_code;
        this.beneficiary_name = beneficiary_name;
        this.beneficiary_num = beneficiary_num;
        this.date = date;
        this.amount = amount;
        this.acc_num = acc_num;
        this.expiry_days = expiry_days;
        this.expiry_date = expiry_date;
        this.transaction_type = transaction_type;
    }

    @NonNull
    public String getE_teller_code() {
        return e_teller_code;
    }

    public void setE_teller_code(@NonNull String e_teller_code) {
        this.e_teller_code = e_teller_code;
    }

    public String getBeneficiary_name() {
        return beneficiary_name;
    }

    public void setBeneficiary_name(String beneficiary_name) {
        this.beneficiary_name = beneficiary_name;
    }

    public String getBeneficiary_num() {
        return beneficiary_num;
    }

    public void setBeneficiary_num(String beneficiary_num) {
        this.beneficiary_num = beneficiary_num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public void setAcc_num(String acc_num) {
        this.acc_num = acc_num;
    }

    public String getExpiry_days() {
        return expiry_days;
    }

    public void setExpiry_days(String expiry_days) {
        this.expiry_days = expiry_days;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }
}
