/*
 * AndroidViewModel that forwards Ibft inserts to its own IbftRepo and exposes that repository's
 * recent-list LiveData.
 */
package com.mitavel.mdabali.db.Ibft;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class IbftViewModel extends AndroidViewModel {

    private IbftRepo ibftRepo;
    private LiveData<List<Ibft>> ibftListLiveData;

    public IbftViewModel(@NonNull Application application) {
        super(application);
        ibftRepo = new IbftRepo(application);
        // Cached so every observer of this ViewModel shares one LiveData for as long as the
        // ViewModel lives.
        this.ibftListLiveData = ibftRepo.getIbftList();
    }
    public void insert(Ibft ibft){
        ibftRepo.insert(ibft);
    }

    public LiveData<List<Ibft>> getIbftList() {
        return ibftListLiveData;
    }
}
