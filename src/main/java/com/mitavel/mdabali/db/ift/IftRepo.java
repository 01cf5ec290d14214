/*
 * Gets the AppDatabase instance, keeps its IftDao, and fetches the observed LiveData list once, so
 * all callers of getIftList share one instance. insert passes a lambda that calls the DAO to
 * AppDatabase.databaseWriteExecutor.
 */
package com.mitavel.mdabali.db.ift;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class IftRepo {
    private IftDao iftDao;
    private LiveData<List<Ift>> iftListLiveData;

    public IftRepo(Application application) {
            AppDatabase db = AppDatabase.getInstance(application);
            iftDao = db.iftDao();
            iftListLiveData = iftDao.getIftList();
    }

    public void insert(Ift ift) {
        AppDatabase.databaseWriteExecutor.execute(() -> iftDao.insert(ift));
    }

    public LiveData<List<Ift>> getIftList() {
            return iftListLiveData;
    }
}
