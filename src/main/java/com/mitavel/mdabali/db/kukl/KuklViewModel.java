/*
 * Holds kukl data for screens across their lifecycle. It builds one KuklRepository per instance,
 * caches that repository's LiveData list, and passes inserts through to the repository's
 * background write.
 */
package com.mitavel.mdabali.db.kukl;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;

import java.util.List;

public class KuklViewModel extends AndroidViewModel {

    private KuklRepository kuklRepository;
    private LiveData<List<Kukl>> kuklList;
    private LiveData<List<ETellerCodeModel>> eTellerCodeLiveData;

    public KuklViewModel(@NonNull Application application) {
        super(application);
        kuklRepository = new KuklRepository(application);
        kuklList = kuklRepository.getKuklList();
    }

    public void insert(Kukl kukl) {
        kuklRepository.insert(kukl);
    }

    /**
     * The same LiveData object is returned on every call, so a screen that observes it again gets
     * the current three newest rows.
     */
    public LiveData<List<Kukl>> getKuklList() {
        return kuklList;
    }
}
