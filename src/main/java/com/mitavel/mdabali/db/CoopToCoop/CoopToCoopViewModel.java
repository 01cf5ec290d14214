/*
 * AndroidViewModel that gives screens the recent CoopToCoop list and an insert action. Both pass
 * straight through to its own CoopToCoopRepo.
 */
package com.mitavel.mdabali.db.CoopToCoop;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class CoopToCoopViewModel extends AndroidViewModel {
    private CoopToCoopRepo coopToCoopRepo;
    private LiveData<List<CoopToCoop>> coopToCoopListLiveData;

    public CoopToCoopViewModel(@NonNull Application application) {
        super(application);
        coopToCoopRepo = new CoopToCoopRepo(application);
        // Kept in a field so every observer shares one LiveData instance for as long as this
        // ViewModel lives.
        this.coopToCoopListLiveData = coopToCoopRepo.getCoopToCoopList();
    }

    public void insert(CoopToCoop coopToCoop){
        coopToCoopRepo.insert(coopToCoop);
    }

    public LiveData<List<CoopToCoop>> getCoopToCoopList() {
        return coopToCoopListLiveData;
    }
}
