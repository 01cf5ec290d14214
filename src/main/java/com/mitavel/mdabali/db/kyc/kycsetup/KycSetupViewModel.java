/*
 * Gives UI code KycSetup reads and writes by delegating each call to a KycSetupRepo built with the
 * application, which lives as long as this ViewModel. Reads return the DAO's LiveData directly,
 * insert is queued on the database write pool, and clearTable blocks the caller until the delete
 * has run.
 */
package com.mitavel.mdabali.db.kyc.kycsetup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class KycSetupViewModel extends AndroidViewModel {

    private final KycSetupRepo kycSetupRepo;
    private LiveData<KycSetup> kycSetupLiveData = new MutableLiveData<>();

    public KycSetupViewModel(@NonNull Application application) {
        super(application);
        kycSetupRepo = new KycSetupRepo(application);
    }

    public LiveData<KycSetup> getKycSetupByKey(String key) {
        return kycSetupRepo.getKycSetupByKey(key);
    }

    public LiveData<List<KycSetup>> getKycSetupByMultipleKey(List<String> key) {
        return kycSetupRepo.getKycSetupByMultipleKey(key);
    }

    public void insert(KycSetup kycSetup) {
        kycSetupRepo.insert(kycSetup);
    }

    public LiveData<KycSetup> getKycSetupLiveData() {
        return kycSetupLiveData;
    }

    public void clearTable() {
        kycSetupRepo.clearTable();
    }

}
