/*
 * Declares the Room queries for two tables, payment request codes and e-teller codes. It covers
 * plain inserts that abort on a duplicate primary key, single-row deletes by code, and whole-table
 * reads returned as LiveData that update when the table changes.
 */
package com.mitavel.mdabali.Activities.ETeller.Data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PaymentReqCodeDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(PaymentRequestCodeModel order);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertETellerCode(ETellerCodeModel eTellerCodeModel);

    /**
     * Deleting a code that isn't present removes nothing and raises no error.
     */
    @Query("DELETE FROM payment_request_codes_table WHERE payment_request_code = :paymentRequestCode")
    void deleteSingle(String paymentRequestCode);

    @Query("DELETE FROM e_teller_codes_table WHERE e_teller_code = :eTellerCode")
    void deleteSingleETellerCode(String eTellerCode);

    @Query("SELECT * FROM payment_request_codes_table")
    LiveData<List<PaymentRequestCodeModel>> getPaymentRequestCodes();

    @Query("SELECT * FROM e_teller_codes_table")
    LiveData<List<ETellerCodeModel>> getETellerCodes();
}
