/*
 * Sends top-up parameters for an online recharge and relays the result to the recharge view.
 * postDataForRechargeOnline logs the parameters, shows progress under the RECHARGE_ONINE key and
 * starts the interactor with this presenter as listener. The success, invalid-response and
 * network-issue callbacks each hide the same progress and then forward to the view. onScreenPause
 * hides the progress and stops the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import android.util.Log;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.RechargeOnlineInteractor;
import com.mitavel.mdabali.InteractorImpl.RechargeOnlineInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Presenter.RechargeOnlinePresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnRechargeOnlineFinishedListener;
import com.mitavel.mdabali.View.IRechargeOnlineView;

public class RechargeOnlinePresenterImpl implements RechargeOnlinePresenter, OnRechargeOnlineFinishedListener {
    IRechargeOnlineView iRechargeOnlineView;
    /**
     * One interactor per presenter, created in the constructor and used for both requests and
     * stops.
     */
    RechargeOnlineInteractor rechargeOnlineInteractor;
    public RechargeOnlinePresenterImpl(IRechargeOnlineView iRechargeOnlineView) {
        this.iRechargeOnlineView = iRechargeOnlineView;
        this.rechargeOnlineInteractor = new RechargeOnlineInteractorImpl();
    }

    @Override
    public void postDataForRechargeOnline(TopUpParameters topUpParameters)
    {
        // String.valueOf turns a null topUpParameters into the text "null" instead of throwing, so
        // this log call does not fail on null input.
        Log.d("Params",String.valueOf(topUpParameters));
        iRechargeOnlineView.showProgress(GlobalServiceCase.RECHARGE_ONINE);
        rechargeOnlineInteractor.requestDataFromRechargeOnline(topUpParameters,this);
    }

    @Override
        public void onSuccessRechargeOnline(MessageAndStatus messageAndStatus) {
        iRechargeOnlineView.dismissProgress(GlobalServiceCase.RECHARGE_ONINE);
        iRechargeOnlineView.onSuccessRechargeOnline(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromRechargeOnline(MessageAndStatus messageAndStatus) {
        iRechargeOnlineView.dismissProgress(GlobalServiceCase.RECHARGE_ONINE);
        iRechargeOnlineView.onInvalidResponseFromRechargeOnline(messageAndStatus);
    }

    @Override
    public void onScreenPause() {
        iRechargeOnlineView.dismissProgress(GlobalServiceCase.RECHARGE_ONINE);
        rechargeOnlineInteractor.stopRequest();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iRechargeOnlineView.dismissProgress(GlobalServiceCase.RECHARGE_ONINE);
        // Only the case key is forwarded; messageAndStatus is dropped.
        iRechargeOnlineView.onServerNetworkIssue(GlobalServiceCase.RECHARGE_ONINE);
    }
}
