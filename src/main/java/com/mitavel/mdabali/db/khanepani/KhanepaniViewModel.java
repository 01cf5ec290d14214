/*
 * Gives screens a lifecycle-aware holder for khanepani data. Each instance builds one
 * KhanepaniRepository, caches that repository's LiveData list, and forwards inserts to the
 * repository's background write.
 */
package com.mitavel.mdabali.db.khanepani;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;

import java.util.List;

public class KhanepaniViewModel extends AndroidViewModel {

    private KhanepaniRepository khanepaniRepository;
    private LiveData<List<Khanepani>> khanepaniLiveDataList;
    private LiveData<List<ETellerCodeModel>> eTellerCodeLiveData;

    public KhanepaniViewModel(@NonNull Application application) {
        super(application);
        khanepaniRepository = new KhanepaniRepository(application);
        khanepaniLiveDataList = khanepaniRepository.getKhanepaniList();
    }

    public void insert(Khanepani khanepani) {
        khanepaniRepository.insert(khanepani);
    }

    /**
     * Returns the same LiveData object on every call, so observers attached again later get the
     * current three newest rows from the existing query.
     */
    public LiveData<List<Khanepani>> getKhanepaniList() {
        return khanepaniLiveDataList;
    }

}
