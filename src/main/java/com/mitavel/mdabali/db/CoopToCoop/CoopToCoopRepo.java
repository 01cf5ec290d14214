/*
 * Hands the UI the shared CoopToCoop list LiveData and runs inserts on the database write
 * executor, so callers on the main thread can insert.
 */
package com.mitavel.mdabali.db.CoopToCoop;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class CoopToCoopRepo {

    private CoopToCoopDao coopToCoopDao;
    private LiveData<List<CoopToCoop>> coopToCoopListLiveData;

    public CoopToCoopRepo(Application application) {
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        coopToCoopDao = appDatabase.coopToCoopDao();
        // Fetched once here. Every getCoopToCoopList call returns this same LiveData object.
        this.coopToCoopListLiveData = coopToCoopDao.getCoopToCoopList();
    }

    public void insert(CoopToCoop coopToCoop){
        AppDatabase.databaseWriteExecutor.execute(() -> {
            coopToCoopDao.insert(coopToCoop);
        });
    }

    public LiveData<List<CoopToCoop>> getCoopToCoopList() {
        return coopToCoopListLiveData;
    }
}
