/*
 * Exposes top-up data to the UI as an AndroidViewModel. Each instance builds its own repository
 * from the application and caches the repository's LiveData list. Inserts are forwarded to the
 * repository, which runs them on its write executor.
 */
package com.mitavel.mdabali.db.topup;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class TopupViewModel extends AndroidViewModel {

    private TopupRepository topupRepository;
    private LiveData<List<Topup>> topupList;

    public TopupViewModel(Application application) {
        super(application);
        topupRepository = new TopupRepository(application);
        topupList = topupRepository.getTopupList();
    }

    public void insert(Topup contact) {
        topupRepository.insert(contact);
    }

    public LiveData<List<Topup>> getTopupList() {
        return topupList;
    }

}
