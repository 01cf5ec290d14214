/*
 * Drives the forex screen. postDataForForex takes no input: it shows progress under FOREX and asks
 * the interactor to fetch, with this presenter as the listener. A success delivers the forex list
 * together with a CurrentDate, and both go to the view unchanged; an invalid response or a network
 * issue is reported to the view instead. Each callback, and onScreenPause, first dismisses the
 * FOREX progress.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.ForexInteractor;
import com.mitavel.mdabali.InteractorImpl.ForexInteractorImpl;
import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.Forex;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Presenter.ForexPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnForexTaskFinishedListener;
import com.mitavel.mdabali.View.IForexView;

import java.util.List;

public class ForexPresenterImpl implements ForexPresenter,OnForexTaskFinishedListener {

    IForexView iForexView;
    ForexInteractor forexInteractor;

    public ForexPresenterImpl(IForexView iForexView) {
        this.iForexView=iForexView;
        forexInteractor = new ForexInteractorImpl();
    }

    @Override
    public void onSuccessForexList(List<Forex> forexList, CurrentDate currentDate) {
        iForexView.dismissProgress(GlobalServiceCase.FOREX);
        // The list and its CurrentDate are forwarded together in the order they arrive.
        iForexView.onSuccessForexList(forexList, currentDate);
    }

    @Override
    public void onInvalidResponseFromForex(MessageAndStatus messageAndStatus) {
        iForexView.dismissProgress(GlobalServiceCase.FOREX);
        iForexView.onInvalidResponseFromForex(messageAndStatus);
    }

    @Override
    public void onScreenPause() {
        iForexView.dismissProgress(GlobalServiceCase.FOREX);
        // The request is stopped after the progress is hidden, so pausing cleans up both the UI
        // state and the pending request.
        forexInteractor.stopRequest();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iForexView.dismissProgress(GlobalServiceCase.FOREX);
        // The view gets only the FOREX case and not the received message.
        iForexView.onServerNetworkIssue(GlobalServiceCase.FOREX);
    }

    @Override
    public void postDataForForex()
    {
        iForexView.showProgress(GlobalServiceCase.FOREX);
        forexInteractor.requestForForex(this);
    }
}
