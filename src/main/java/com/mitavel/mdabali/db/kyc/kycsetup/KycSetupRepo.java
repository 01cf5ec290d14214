package com.mitavel.mdabali.db.kyc.kycsetup;

import static com.mitavel.mdabali.db.AppDatabase.databaseWriteExecutor;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

/**
 * Reads return Room LiveData directly, while inserts and deletes run on the shared database write
 * executor.
 */
public class KycSetupRepo {

    private KycSetupDao kycSetupDao;
    private LiveData<KycSetup> kycSetupLiveData;

    public KycSetupRepo(Application application) {

        AppDatabase db = AppDatabase.getInstance(application);
        kycSetupDao = db.kycSetupDao();

    }

    public void insert(KycSetup kycSetup) {
        // The insert runs asynchronously, so a read issued straight after this call may not yet
        // see the row.
        databaseWriteExecutor.execute(() -> {
            kycSetupDao.insert(kycSetup);
        });
    }

    public LiveData<KycSetup> getKycSetupLiveData() {
        // No assignment to this field appears in this class, so as shown it returns null.
        return kycSetupLiveData;
    }

    public LiveData<KycSetup> getKycSetupByKey(String key) {
        return kycSetupDao.getKycSetupByKey(key);
    }

    public LiveData<List<KycSetup>> getKycSetupByMultipleKey(List<String> key) {
        return kycSetupDao.getKycSetupByMultipleKey(key);
    }

    public void clearTable() {
        // Waits for the delete, so that inserts queued after it on the write pool cannot land
        // before it; observers of kyc_setup queries are notified once the delete commits.
        try {
            databaseWriteExecutor.submit(() -> kycSetupDao.clearTable()).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
