/*
 * Wraps the kyc_information DAO from the shared AppDatabase. Writes are handed to
 * AppDatabase.databaseWriteExecutor, so they run off the calling thread and return before the
 * write finishes. Reads return the DAO's LiveData directly.
 */
package com.mitavel.mdabali.db.kyc.kycinformation;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

public class KycInformationRepo {

    private LiveData<KycInformation> kycInformationLiveData;
    private KycInformationDao kycInformationDao;


    public KycInformationRepo(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        this.kycInformationDao = db.kycInformationDao();

    }

    public void insert(KycInformation kycInformation){
        AppDatabase.databaseWriteExecutor.execute(()-> kycInformationDao.insert(kycInformation));

    }

    public LiveData<KycInformation> getKycInformationLiveData(){
        return kycInformationLiveData;
    }

    /**
     * With isLatest true, takes the newest row for the key regardless of is_updated; with false,
     * takes the newest row whose is_updated is false.
     */
    public LiveData<KycInformation> getKycInformationByKey(String key, boolean isLatest){
        if(isLatest) return kycInformationDao.getKycInformationByKeyLatest(key);
        else return kycInformationDao.getKycInformationByKey(key, false);
    }

    public void clearTable(){
        AppDatabase.databaseWriteExecutor.execute(()-> kycInformationDao.clearTable());

    }


}
