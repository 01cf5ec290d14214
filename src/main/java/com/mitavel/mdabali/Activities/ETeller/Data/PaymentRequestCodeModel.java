/*
 * Holds one row of payment_request_codes_table. Room reads and writes the eight private fields
 * through the getters and setters by column name, and the DAO's reader rebuilds rows through the
 * eight-argument constructor. It has the same columns as ETellerCodeModel except transaction_type,
 * and all values, including amount and the dates, are stored as text.
 */
package com.mitavel.mdabali.Activities.ETeller.Data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "payment_request_codes_table")
public class PaymentRequestCodeModel {
    /**
     * The code is the caller-supplied key, not generated, so inserting an existing code aborts the
     * insert rather than replacing the row.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    private String payment_request_code;
    private String beneficiary_name;
    private String beneficiary_num;
    private String date;
    private String amount;
    private String acc_num;
    /**
     * Kept as a string alongside expiry_date; nothing in this class relates the two values.
     */
    private String expiry_days;
    private String expiry_date;

    /**
     * Parameter order must match the order in which the DAO reader passes column values, since
     * they are matched only by position.
     */
    public PaymentRequestCodeModel(@NonNull String payment_request_code, String beneficiary_name, String beneficiary_num, String date, String amount, String acc_num, String expiry_days, String expiry_date) {
        this.payment_request_code = payment_request_code;
        this.beneficiary_name = beneficiary_name;
        this.beneficiary_num = beneficiary_num;
        this.date = date;
        this.amount = amount;
        this.acc_num = acc_num;
        this.expiry_days = expiry_days;
        this.expiry_date = expiry_date;
    }

    @NonNull
    public String getPayment_request_code() {
        return payment_request_code;
    }

    public void setPayment_request_code(@NonNull String payment_request_code) {
        this.payment_request_code = payment_request_code;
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
}
