/*
 * Gives UI code the nea data through a NeaRepository made for each ViewModel. The recent-rows
 * LiveData is taken once at construction and returned by getNeaList, while insert passes straight
 * to the repository's background write.
 */
package com.mitavel.mdabali.db.nea;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NeaViewModel extends AndroidViewModel {
    private NeaRepository neaRepository;
    private LiveData<List<ETellerCodeModel>> eTellerCodeLiveData;
    private LiveData<List<Nea>> neaList;

    public NeaViewModel(@NonNull @NotNull Application application) {
        super(application);
        neaRepository = new NeaRepository(application);
        neaList = neaRepository.getNeaList();
    }

    public void insert(Nea nea) {
        neaRepository.insert(nea);
    }

    public LiveData<List<Nea>> getNeaList() {
        return neaList;
    }
}
