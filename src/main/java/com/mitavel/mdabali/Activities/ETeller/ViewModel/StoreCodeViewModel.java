/*
 * Saves new payment request codes and e-teller codes by passing each model unchanged to a
 * repository the ViewModel creates from the application.
 */
package com.mitavel.mdabali.Activities.ETeller.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentReqCodeRepository;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel;

public class StoreCodeViewModel extends AndroidViewModel {

    private PaymentReqCodeRepository paymentReqCodeRepository;

    public StoreCodeViewModel(@NonNull Application application) {
        super(application);
        // This is a separate repository instance from the one in CodeListViewModel, so a list
        // refresh after an insert depends on how the repository shares its data.
        paymentReqCodeRepository = new PaymentReqCodeRepository(application);
    }

    public void insert(PaymentRequestCodeModel paymentReqCodesModel){
        paymentReqCodeRepository.insert(paymentReqCodesModel);
    }

    public void insertETellerCode(ETellerCodeModel eTellerCodesModel){
        paymentReqCodeRepository.insertETellerCode(eTellerCodesModel);
    }
}
