/*
 * Exposes kyc_mandatory_fields rows to UI code for the lifetime of a ViewModel and delegates every
 * operation to a single KycMandatoryFieldsRepo built from the application.
 */
package com.mitavel.mdabali.db.kyc.kycmandatoryfields;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;

import java.util.List;

public class KycMandatoryFieldsViewModel extends AndroidViewModel {

    private final KycMandatoryFieldsRepo kycMandatoryFieldsRepo;
    private LiveData<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemLiveData = new MutableLiveData<>();


    public KycMandatoryFieldsViewModel(@NonNull Application application) {
        super(application);
        kycMandatoryFieldsRepo = new KycMandatoryFieldsRepo(application);
    }

    /**
     * Returns before the rows are written.
     */
    public void insert(List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList){
        kycMandatoryFieldsRepo.insert(kycMandatoryFieldsDataItemList);
    }

    /**
     * Each call returns a new LiveData for the given group and subGroup; it holds an empty list
     * when nothing matches and refreshes after inserts or clearTable.
     */
    public LiveData<List<KycMandatoryFieldsDataItem>> getKycMandatoryFieldsByKey(String group, String subGroup){
        return  kycMandatoryFieldsRepo.getKycMandatoryFieldsByKey(group, subGroup);
    }

    public void clearTable(){
        kycMandatoryFieldsRepo.clearTable();
    }
}
