/*
 * Connects the PIN change screen to an interactor it creates itself. postDataForChangePin shows
 * progress under CHANGE_PIN, then passes the parameters to the interactor with this presenter as
 * the listener. The interactor answers through onSuccessChangePin, onInvalidResponseFromChangePin
 * or onServerNetworkIssue, and each of these dismisses progress before handing the result to the
 * view.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.ChangePinInteractor;
import com.mitavel.mdabali.InteractorImpl.ChangePinInteractorImpl;
import com.mitavel.mdabali.Pojo.ChangePinParameters;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Presenter.ChangePinPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnChangePinFinishedListener;
import com.mitavel.mdabali.View.IChangePinView;

public class ChangePinPresenterImpl implements ChangePinPresenter,OnChangePinFinishedListener {

    IChangePinView iChangePinView;
    ChangePinInteractor changePinInteractor;

    public ChangePinPresenterImpl(IChangePinView iChangePinView){
        this.iChangePinView=iChangePinView;
        changePinInteractor = new ChangePinInteractorImpl();
    }

    @Override
    public void postDataForChangePin(ChangePinParameters changePinParameters) {
        iChangePinView.showProgress(GlobalServiceCase.CHANGE_PIN);
        // Passing this makes the presenter the callback target for the request.
        changePinInteractor.requestForDataFromChangePin(changePinParameters, this);
    }

    @Override
    public void onSuccessChangePin(MessageAndStatus messageAndStatus) {
        iChangePinView.dismissProgress(GlobalServiceCase.CHANGE_PIN);
        iChangePinView.onSuccessChangePin(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromChangePin(MessageAndStatus messageAndStatus) {
        iChangePinView.dismissProgress(GlobalServiceCase.CHANGE_PIN);
        iChangePinView.onInvalidResponseFromChangePin(messageAndStatus);

    }

    @Override
    public void onScreenPause() {
        // Pausing hides the progress and stops the request together, so the screen is not left
        // with a spinner for a request it has abandoned.
        iChangePinView.dismissProgress(GlobalServiceCase.CHANGE_PIN);
        changePinInteractor.stopRequest();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iChangePinView.dismissProgress(GlobalServiceCase.CHANGE_PIN);
        // Only the CHANGE_PIN case goes to the view; the incoming message is dropped.
        iChangePinView.onServerNetworkIssue(GlobalServiceCase.CHANGE_PIN);
    }
}
