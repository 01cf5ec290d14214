/*
 * Wraps the top-up DAO for callers. It takes the DAO from the shared AppDatabase instance and
 * requests the live top-three list once, in the constructor. Every caller then gets that same
 * LiveData, while inserts are queued on the database write executor instead of running on the
 * calling thread.
 */
package com.mitavel.mdabali.db.topup;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class TopupRepository {
    private TopupDao topupDao;
    private LiveData<List<Topup>> topupListLiveData;

    public TopupRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        topupDao = db.topUpDao();
        topupListLiveData = topupDao.getTopupList();
    }

    public void insert(Topup topup) {
        AppDatabase.databaseWriteExecutor.execute(() -> topupDao.insert(topup));
    }

    public LiveData<List<Topup>> getTopupList() {
        return topupListLiveData;
    }
}
