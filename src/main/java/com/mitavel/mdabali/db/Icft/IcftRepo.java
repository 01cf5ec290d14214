/*
 * Gets the AppDatabase instance, keeps its IcftDao, and fetches the observed LiveData list once,
 * so every caller of getIcftList shares the same instance. Inserts are handed to
 * AppDatabase.databaseWriteExecutor as a lambda that calls the DAO.
 */
package com.mitavel.mdabali.db.Icft;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class IcftRepo {
    private IcftDao icftDao;
    private LiveData<List<Icft>> icftListLiveData;

    public IcftRepo(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        icftDao = db.icftDao();
        icftListLiveData = icftDao.getIcftList();
    }

    public void insert(Icft icft) {
        AppDatabase.databaseWriteExecutor.execute(() -> icftDao.insert(icft));
    }

    public LiveData<List<Icft>> getIcftList() {
        return icftListLiveData;
    }
}
