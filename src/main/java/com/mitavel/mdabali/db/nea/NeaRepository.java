/*
 * Wraps NeaDao for the UI layer. The constructor opens the shared database and creates the
 * recent-rows LiveData once, so each getNeaList call returns that same instance. Insert hands the
 * write to the database write pool so the caller does not block.
 */
package com.mitavel.mdabali.db.nea;

import static com.mitavel.mdabali.db.AppDatabase.databaseWriteExecutor;
import static com.mitavel.mdabali.db.AppDatabase.getInstance;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class NeaRepository {

    private NeaDao neaDao;
    private LiveData<List<Nea>> neaList;
    public NeaRepository(Application application) {
        AppDatabase db = getInstance(application);
        neaDao = db.neaDao();
        neaList = neaDao.getNeaList();
    }

    public void insert(Nea nea) {
        databaseWriteExecutor.execute(() -> {
            neaDao.insert(nea);
        });
    }

    public LiveData<List<Nea>> getNeaList() {
        return neaList;
    }
}
