/*
 * Declares the Room operations on the kyc_setup table of name/value rows: a single insert, a full
 * wipe, and LiveData reads of every row, of one name, or of a list of names.
 */
package com.mitavel.mdabali.db.kyc.kycsetup;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface KycSetupDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(KycSetup kycSetup);

    @Query("DELETE from kyc_setup")
    void clearTable();

    @Query("SELECT * FROM kyc_setup")
    public LiveData<List<KycSetup>> getKycSetup();

    /**
     * Returns at most one row, and the LiveData holds null when no row has that name.
     */
    @Query("SELECT * FROM kyc_setup WHERE name = :key limit 1")
    public LiveData<KycSetup> getKycSetupByKey(String key);

    @Query("SELECT DISTINCT name , * FROM kyc_setup WHERE name IN (:key) ")
    public LiveData<List<KycSetup>> getKycSetupByMultipleKey(List<String> key);

}
