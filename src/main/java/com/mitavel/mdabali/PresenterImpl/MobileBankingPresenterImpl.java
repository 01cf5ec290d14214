/*
 * Connects the mobile banking screen to an interactor it creates itself. postDataForMobileBanking
 * shows progress under MOBILE_BANKING, then passes the parameters to the interactor with this
 * presenter as the listener. The interactor answers through onSuccessMobileBanking,
 * onInvalidResponseMobileBanking or onServerNetworkIssue, and each of these dismisses progress
 * before it forwards the result to the view. onScreenPause dismisses progress and stops the
 * request.
 */
package com.mitavel.mdabali.PresenterImpl;

import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.MobileBankingInteractor;
import com.mitavel.mdabali.InteractorImpl.MobileBankingInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.MobileBankingParameters;
import com.mitavel.mdabali.Presenter.MobileBankingPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnMobileBankingFinishedListener;
import com.mitavel.mdabali.View.IMobileBankingView;

public class MobileBankingPresenterImpl implements MobileBankingPresenter,OnMobileBankingFinishedListener {

    IMobileBankingView iMobileBankingView;
    MobileBankingInteractor mobileBankingInteractor;

    public MobileBankingPresenterImpl(IMobileBankingView iMobileBankingView) {
        this.iMobileBankingView=iMobileBankingView;
        mobileBankingInteractor = new MobileBankingInteractorImpl();
    }

    @Override
    public void postDataForMobileBanking(MobileBankingParameters mobileBankingParameters) {
        iMobileBankingView.showProgress(GlobalServiceCase.MOBILE_BANKING);
        // Passing this makes the presenter receive the outcome of the request.
        mobileBankingInteractor.requestForDataFromMobileBanking(mobileBankingParameters, this);
    }

    @Override
    public void onSuccessMobileBanking(MessageAndStatus messageAndStatus) {
        // Serializes the whole result to JSON with Gson and writes it to the error log before the
        // progress is dismissed.
        Log.e("dsfgdsgf",new Gson().toJson(messageAndStatus));
        iMobileBankingView.dismissProgress(GlobalServiceCase.MOBILE_BANKING);
        iMobileBankingView.onSuccessMobileBanking(messageAndStatus);
    }

    @Override
    public void onInvalidResponseMobileBanking(MessageAndStatus messageAndStatus) {
        iMobileBankingView.dismissProgress(GlobalServiceCase.MOBILE_BANKING);
        iMobileBankingView.onInvalidResponseMobileBanking(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iMobileBankingView.dismissProgress(GlobalServiceCase.MOBILE_BANKING);
        // Only the MOBILE_BANKING case reaches the view; the received message is dropped.
        iMobileBankingView.onServerNetworkIssue(GlobalServiceCase.MOBILE_BANKING);
    }

    @Override
    public void onScreenPause() {
        iMobileBankingView.dismissProgress(GlobalServiceCase.MOBILE_BANKING);
        // The request is stopped after the progress is hidden.
        mobileBankingInteractor.stopRequest();
    }
}
