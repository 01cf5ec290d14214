/*
 * Submits online top-up parameters and relays the response to the top-up view.
 * postDataForTopUpOnlinePresenter shows progress under ONLINE_TOPUP and starts the interactor with
 * this presenter as listener. The success and invalid-response callbacks pass their
 * MessageAndStatus on, while the network-issue callback passes only the case key. All three first
 * hide the ONLINE_TOPUP progress, and onScreenPause hides it and stops the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.TopUpOnlineInteractor;
import com.mitavel.mdabali.InteractorImpl.TopUpOnlineInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Presenter.TopUpOnlinePresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnTopUpOnlineFinishedListener;
import com.mitavel.mdabali.View.ITopupOnlineView;

public class TopUpOnlinePresenterImpl implements TopUpOnlinePresenter, OnTopUpOnlineFinishedListener {
    ITopupOnlineView iTopupOnlineView;
    /**
     * One interactor per presenter, created in the constructor and used for both requests and
     * stops.
     */
    TopUpOnlineInteractor topUpOnlineInteractor;
    public TopUpOnlinePresenterImpl(ITopupOnlineView iTopupOnlineView) {
        this.iTopupOnlineView = iTopupOnlineView;
        this.topUpOnlineInteractor = new TopUpOnlineInteractorImpl();
    }

    @Override
    public void postDataForTopUpOnlinePresenter(TopUpParameters topUpParameters) {
        iTopupOnlineView.showProgress(GlobalServiceCase.ONLINE_TOPUP);
        topUpOnlineInteractor.requestDataFromTopUpOnline(topUpParameters,this);
    }

    @Override
    public void onSuccessTopUpOnline(MessageAndStatus messageAndStatus) {
        iTopupOnlineView.dismissProgress(GlobalServiceCase.ONLINE_TOPUP);
        // Success carries only a MessageAndStatus, which the view receives unchanged once progress
        // is hidden.
        iTopupOnlineView.onSuccessTopUpOnline(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromTopUpOnline(MessageAndStatus messageAndStatus) {
        iTopupOnlineView.dismissProgress(GlobalServiceCase.ONLINE_TOPUP);
        iTopupOnlineView.onInvalidResponseFromTopUpOnline(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iTopupOnlineView.dismissProgress(GlobalServiceCase.ONLINE_TOPUP);
        iTopupOnlineView.onServerNetworkIssue(GlobalServiceCase.ONLINE_TOPUP);
    }

    @Override
    public void onScreenPause() {
        iTopupOnlineView.dismissProgress(GlobalServiceCase.ONLINE_TOPUP);
        topUpOnlineInteractor.stopRequest();
    }
}
