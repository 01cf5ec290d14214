/*
 * Connects KycMandatoryFieldsViewModel to the DAO of the shared AppDatabase. Inserts and table
 * clears are queued on AppDatabase.databaseWriteExecutor and return at once, so a read issued
 * right after may not see the change yet. Lookups return the DAO's LiveData, which reports the
 * change when it commits.
 */
package com.mitavel.mdabali.db.kyc.kycmandatoryfields;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;

import java.util.List;

public class KycMandatoryFieldsRepo {

    private LiveData<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemLiveData;
    private KycMandatoryFieldsDao kycMandatoryFieldsDao;


    public KycMandatoryFieldsRepo(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        this.kycMandatoryFieldsDao = db.kycMandatoryFieldsDao();

    }

    public void insert(List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList){
        AppDatabase.databaseWriteExecutor.execute(()-> kycMandatoryFieldsDao.insert(kycMandatoryFieldsDataItemList));
    }

    public void clearTable(){
        AppDatabase.databaseWriteExecutor.execute(()-> kycMandatoryFieldsDao.clearTable());

    }

    public LiveData<List<KycMandatoryFieldsDataItem>> getKycMandatoryFieldsByKey(String group, String subGroup){
        return kycMandatoryFieldsDao.getKycMandatoryFieldsByKey(group, subGroup);
    }
}
