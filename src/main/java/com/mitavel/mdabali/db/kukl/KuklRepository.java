/*
 * Connects KuklViewModel to KuklDao. It fetches the DAO and its live list once in the constructor,
 * returns that same LiveData on reads, and queues inserts on AppDatabase.databaseWriteExecutor.
 */
package com.mitavel.mdabali.db.kukl;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class KuklRepository {

    private KuklDao kuklDao;
    private LiveData<List<Kukl>> kuklList;

    public KuklRepository(Application application) {
        AppDatabase database = AppDatabase.getInstance(application);
        kuklDao = database.kuklDao();
        kuklList = kuklDao.getKuklList();
    }

    public void insert(Kukl kukl) {
        // Returns immediately. The new row appears through the LiveData once committed, and an
        // insert failure is thrown on the executor thread, not to this caller.
        AppDatabase.databaseWriteExecutor.execute(() -> {
            kuklDao.insert(kukl);
        });
    }

    public LiveData<List<Kukl>> getKuklList() {
        return kuklList;
    }
}
