/*
 * Connects a pin history screen to its interactor. postDataForPinHistory shows the PIN_HISTORY
 * progress and starts the request with this object as the listener, so the interactor reports back
 * through the three outcome methods. Each of those, and onScreenPause, first hides the same
 * PIN_HISTORY progress, so every show and dismiss use one key.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.PinHistoryInteractor;
import com.mitavel.mdabali.InteractorImpl.PinHistoryInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.PinHistory;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Presenter.PinHistoryPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnPinHistoryFinishedListener;
import com.mitavel.mdabali.View.IPinHistoryView;

import java.util.List;

public class PinHistoryPresenterImpl implements PinHistoryPresenter, OnPinHistoryFinishedListener {
    IPinHistoryView iPinHistoryView;
    /**
     * One interactor per presenter, built in the constructor; requests and stopRequest both go to
     * this same instance.
     */
    PinHistoryInteractor pinHistoryInteractor;
    public PinHistoryPresenterImpl(IPinHistoryView iPinHistoryView) {
        this.iPinHistoryView = iPinHistoryView;
        this.pinHistoryInteractor = new PinHistoryInteractorImpl();
    }

    @Override
    public void onSuccessPinHistory(List<PinHistory> pinHistoryList) {
        iPinHistoryView.dismissProgress(GlobalServiceCase.PIN_HISTORY);
        iPinHistoryView.onSuccessPinHistory(pinHistoryList);
    }

    @Override
    public void onInvalidResponseFromPinHistory(MessageAndStatus messageAndStatus) {
        iPinHistoryView.dismissProgress(GlobalServiceCase.PIN_HISTORY);
        iPinHistoryView.onInvalidResponseFromPinHistory(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iPinHistoryView.dismissProgress(GlobalServiceCase.PIN_HISTORY);
        // Only the case key is forwarded; the MessageAndStatus argument is dropped.
        iPinHistoryView.onServerNetworkIssue(GlobalServiceCase.PIN_HISTORY);
    }

    @Override
    public void postDataForPinHistory(User user) {
        iPinHistoryView.showProgress(GlobalServiceCase.PIN_HISTORY);
        pinHistoryInteractor.requestForPinHistory(user,this);
    }

    @Override
    public void onScreenPause() {
        // Progress is hidden here directly rather than left to a callback from the request being
        // stopped.
        iPinHistoryView.dismissProgress(GlobalServiceCase.PIN_HISTORY);
        pinHistoryInteractor.stopRequest();
    }
}
