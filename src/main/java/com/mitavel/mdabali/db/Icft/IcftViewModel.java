/*
 * AndroidViewModel that builds its own IcftRepo from the Application. insert forwards to the
 * repo's executor-based insert. getIcftList returns the single LiveData fetched in the
 * constructor, which Room refreshes after writes to the table.
 */
package com.mitavel.mdabali.db.Icft;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class IcftViewModel extends AndroidViewModel {
    private IcftRepo icftRepo;
    private LiveData<List<Icft>> icftListLiveData;

    public IcftViewModel(@NonNull Application application) {
        super(application);
        icftRepo = new IcftRepo(application);
        icftListLiveData = icftRepo.getIcftList();
    }

    public void insert(Icft icft) {
        icftRepo.insert(icft);
    }

    public LiveData<List<Icft>> getIcftList() {
        return icftListLiveData;
    }
}
