/*
 * Supplies the shared Ibft list LiveData and queues inserts on the database write executor, so
 * they run on a pool thread, not the caller's.
 */
package com.mitavel.mdabali.db.Ibft;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class IbftRepo {

    private IbftDao ibftDao;
    private LiveData<List<Ibft>> ibftListLiveData;

    public IbftRepo(Application application) {
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        ibftDao = appDatabase.ibftDao();
        // Built once here. Later getIbftList calls return this same object.
        this.ibftListLiveData=ibftDao.getIbftList();
    }

    public void insert(Ibft ibft){
        AppDatabase.databaseWriteExecutor.execute(() -> {
            ibftDao.insert(ibft);
        });
    }

    public LiveData<List<Ibft>> getIbftList() {
        return ibftListLiveData;
    }
}
