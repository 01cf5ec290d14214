/*
 * Contract for sending mobile banking parameters and delivering the response to the listener;
 * stopRequest is inherited for cancelling.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.MobileBankingParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnMobileBankingFinishedListener;

public interface MobileBankingInteractor extends BaseInteractor {
    void requestForDataFromMobileBanking(MobileBankingParameters mobileBankingParameters, OnMobileBankingFinishedListener listener);
}
