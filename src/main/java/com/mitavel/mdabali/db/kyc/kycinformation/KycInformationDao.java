/*
 * Declares the Room queries for the kyc_information table: a single-row insert, a full delete, a
 * watch over all rows, and two lookups that each return the row with the highest uid for a name,
 * one of them also filtering on is_updated.
 */
package com.mitavel.mdabali.db.kyc.kycinformation;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface KycInformationDao {

    @Insert
    void insert(KycInformation kycInformation);

    @Query("DELETE from kyc_information")
    void clearTable();

    @Query("SELECT * FROM kyc_information")
    LiveData<List<KycInformation>> getKycInformation();

    @Query("SELECT * FROM kyc_information WHERE name = :key AND is_updated = :isUpdated ORDER BY uid DESC LIMIT 1 ")
    LiveData<KycInformation> getKycInformationByKey(String key, boolean isUpdated);

    @Query("SELECT * FROM kyc_information WHERE name = :key ORDER BY uid DESC LIMIT 1 ")
    LiveData<KycInformation> getKycInformationByKeyLatest(String key);
}
