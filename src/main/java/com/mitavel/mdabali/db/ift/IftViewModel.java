/*
 * Extends IbftViewModel, so super(application) runs that class's constructor before this one
 * builds an IftRepo. insert forwards to the repo. getIftList returns the LiveData captured once in
 * the constructor, which Room refreshes after writes.
 */
package com.mitavel.mdabali.db.ift;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.Ibft.IbftViewModel;

import java.util.List;

public class IftViewModel extends IbftViewModel {
    private IftRepo iftRepo;
    private LiveData<List<Ift>> iftListLiveData;

    public IftViewModel(@NonNull Application application) {
        super(application);
            iftRepo = new IftRepo(application);
            iftListLiveData = iftRepo.getIftList();
    }
    public void insert(Ift ift) {
        iftRepo.insert(ift);
    }

    public LiveData<List<Ift>> getIftList() {
            return iftListLiveData;
    }
}
