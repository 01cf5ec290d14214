/*
 * Sits between the view model and KhanepaniDao. The constructor fetches the DAO and its live list
 * once, and reads return that same LiveData. Inserts are queued on
 * AppDatabase.databaseWriteExecutor.
 */
package com.mitavel.mdabali.db.khanepani;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class KhanepaniRepository {

    private KhanepaniDao khanepaniDao;
    private LiveData<List<Khanepani>> khanepaniListLiveData;


    public KhanepaniRepository(Application application) {
        AppDatabase database = AppDatabase.getInstance(application);
        khanepaniDao = database.khanepaniDao();
        khanepaniListLiveData = khanepaniDao.getKhanepaniList();
    }

    public void insert(Khanepani khanepani) {
        // Returns at once. Observers see the new row through the LiveData after the write commits,
        // and an insert failure is thrown on the executor thread, not to this caller.
        AppDatabase.databaseWriteExecutor.execute(() -> {
            khanepaniDao.insert(khanepani);
        });
    }

    public LiveData<List<Khanepani>> getKhanepaniList() {
        return khanepaniListLiveData;
    }
}
