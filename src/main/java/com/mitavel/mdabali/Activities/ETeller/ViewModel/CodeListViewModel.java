/*
 * Gives the code list screen both stored code lists, payment request codes and e-teller codes, as
 * LiveData, and passes single-item deletes to the repository. The repository is built once in the
 * constructor, and both LiveData references are taken from it there. The getters therefore return
 * the same instances for the ViewModel's whole lifetime, so observers keep receiving updates.
 */
package com.mitavel.mdabali.Activities.ETeller.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentReqCodeRepository;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel;

import java.util.List;

public class CodeListViewModel extends AndroidViewModel {

    private PaymentReqCodeRepository paymentReqCodeRepository;

    private LiveData<List<PaymentRequestCodeModel>> paymentReqCodeLiveData;
    private LiveData<List<ETellerCodeModel>> eTellerCodeLiveData;


    public CodeListViewModel(@NonNull Application application) {
        super(application);
        paymentReqCodeRepository = new PaymentReqCodeRepository(application);
        paymentReqCodeLiveData = paymentReqCodeRepository.getPaymentReqCodeLiveData();
        eTellerCodeLiveData = paymentReqCodeRepository.geteTellerCodeLiveData();
    }

    public LiveData<List<PaymentRequestCodeModel>> getPaymentReqCodeLiveData() {
        return paymentReqCodeLiveData;
    }

    public LiveData<List<ETellerCodeModel>> geteTellerCodeLiveData() {
        return eTellerCodeLiveData;
    }

    public void deleteSingle(PaymentRequestCodeModel paymentReqCodesModel) {
        // Deletion is by the payment request code string, not by the model object, so a null model
        // throws NullPointerException here.
        paymentReqCodeRepository.deleteSingle(paymentReqCodesModel.getPayment_request_code());
    }

    public void deleteSingleETellerCode(ETellerCodeModel eTellerCodesModel) {
        // Like deleteSingle, this deletes by the e-teller code string alone.
        paymentReqCodeRepository.deleteSingleETellerCode(eTellerCodesModel.getE_teller_code());
    }

}
