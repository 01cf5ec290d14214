/*
 * Wraps the two-table DAO for callers. The constructor obtains the DAO from AppDatabase and
 * fetches both LiveData lists once, and writes are handed to AppDatabase.databaseWriteExecutor as
 * lambdas. Because the LiveData objects are created in the constructor, every caller of the
 * getters gets the same two instances.
 */
package com.mitavel.mdabali.Activities.ETeller.Data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mitavel.mdabali.db.AppDatabase;

import java.util.List;

public class PaymentReqCodeRepository {
    private PaymentReqCodeDao paymentReqCodeDao;
    private LiveData<List<PaymentRequestCodeModel>> paymentReqCodeLiveData;
    private LiveData<List<ETellerCodeModel>> eTellerCodeLiveData;

    public PaymentReqCodeRepository(Application application) {
        AppDatabase database = AppDatabase.getInstance(application);
        paymentReqCodeDao = database.paymentReqCodeDao();
        paymentReqCodeLiveData = paymentReqCodeDao.getPaymentRequestCodes();
        eTellerCodeLiveData = paymentReqCodeDao.getETellerCodes();
    }

    public void insert(PaymentRequestCodeModel paymentRequestCodeModelss) {
        // execute returns nothing, so a failed insert, such as a duplicate code rejected by the
        // ABORT rule, is not reported back to the caller of this method.
        AppDatabase.databaseWriteExecutor.execute(() -> paymentReqCodeDao.insert(paymentRequestCodeModelss));
    }

    public void deleteSingle(String paymentRequestCode) {
        AppDatabase.databaseWriteExecutor.execute(() -> paymentReqCodeDao.deleteSingle(paymentRequestCode));
    }

    public LiveData<List<PaymentRequestCodeModel>> getPaymentReqCodeLiveData() {
        return paymentReqCodeLiveData;
    }

    public void insertETellerCode(ETellerCodeModel eTellerCodeModel) {
        AppDatabase.databaseWriteExecutor.execute(() -> paymentReqCodeDao.insertETellerCode(eTellerCodeModel));
    }

    public void deleteSingleETellerCode(String eTellerCode) {
        AppDatabase.databaseWriteExecutor.execute(() -> paymentReqCodeDao.deleteSingleETellerCode(eTellerCode));
    }

    public LiveData<List<ETellerCodeModel>> geteTellerCodeLiveData() {
        return eTellerCodeLiveData;
    }
}
