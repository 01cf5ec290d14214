/*
 * Re-registers a user through ReRegisterUserInteractor and reports back to the re-register view.
 * postDataForRegister shows the RE_REGISTER progress and starts the request with this presenter as
 * listener. The interactor then calls one of the three outcome methods, each of which hides the
 * RE_REGISTER progress before forwarding. onScreenPause hides the progress and stops the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.ReRegisterUserInteractor;
import com.mitavel.mdabali.InteractorImpl.ReRegisterUserInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Presenter.ReRegisterUserPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnReRegisterFinishedListener;
import com.mitavel.mdabali.View.IReRegisterView;

public class ReRegisterUserPresenterImpl implements ReRegisterUserPresenter, OnReRegisterFinishedListener {
    IReRegisterView iReRegisterView;
    /**
     * One interactor per presenter, created in the constructor and used for both requests and
     * stops.
     */
    ReRegisterUserInteractor reRegisterUserInteractor;
    public ReRegisterUserPresenterImpl(IReRegisterView iReRegisterView) {
        this.iReRegisterView = iReRegisterView;
        this.reRegisterUserInteractor = new ReRegisterUserInteractorImpl();
    }

    @Override
    public void postDataForRegister(User user) {
        iReRegisterView.showProgress(GlobalServiceCase.RE_REGISTER);
        reRegisterUserInteractor.requestForDataFromReRegister(user,this);
    }

    @Override
    public void onSuccessReRegister(RegisterReturn registerReturn, MessageAndStatus messageAndStatus) {
        iReRegisterView.dismissProgress(GlobalServiceCase.RE_REGISTER);
        // Both the RegisterReturn and its MessageAndStatus are forwarded together, unchanged.
        iReRegisterView.onSuccessReRegister(registerReturn,messageAndStatus);
    }

    @Override
    public void onInvalidResponseForReRegister(MessageAndStatus messageAndStatus) {
        iReRegisterView.dismissProgress(GlobalServiceCase.RE_REGISTER);
        iReRegisterView.onInvalidResponseForReRegister(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iReRegisterView.dismissProgress(GlobalServiceCase.RE_REGISTER);
        // The view gets only the RE_REGISTER key; the message text is not passed on.
        iReRegisterView.onServerNetworkIssue(GlobalServiceCase.RE_REGISTER);
    }

    @Override
    public void onScreenPause() {
        iReRegisterView.dismissProgress(GlobalServiceCase.RE_REGISTER);
        reRegisterUserInteractor.stopRequest();
    }
}
