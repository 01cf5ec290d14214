/*
 * Gives UI code lifecycle-scoped access to KycInformation through a single KycInformationRepo
 * created from the application, and forwards inserts, lookups and table clears to it.
 */
package com.mitavel.mdabali.db.kyc.kycinformation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class KycInformationViewModel extends AndroidViewModel {

    private final KycInformationRepo kycInformationRepo;
    private LiveData<KycInformation> kycInformationLiveData = new MutableLiveData<>();

    public KycInformationViewModel(@NonNull Application application) {
        super(application);
        kycInformationRepo = new KycInformationRepo(application);
    }

    /**
     * Each call returns a new LiveData bound to these arguments; it keeps updating as the table
     * changes, so a new call is only needed for a different key or flag.
     */
    public LiveData<KycInformation> getKycInformationByKey(String key, boolean isLatest){
        return kycInformationRepo.getKycInformationByKey(key, isLatest);
    }

    public void insert(KycInformation kycInformation){
      kycInformationRepo.insert(kycInformation);
    }

    public LiveData<KycInformation> getKycSetupLiveData(){
        return kycInformationLiveData;
    }

    public void clearTable(){
        kycInformationRepo.clearTable();
    }

}
