/*
 * Contract for submitting a fund transfer input and delivering the result to the listener;
 * stopRequest cancels it.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.FundTransferInput;
import com.mitavel.mdabali.TaskFinishedListener.OnFundTransferFinishedListener;

public interface FundTransferInteractor extends BaseInteractor {
    void requestDataFromFundTransfer(FundTransferInput fundTransferInput,OnFundTransferFinishedListener listener);
}
