/*
 * Connects the login screen to an interactor it creates itself. postDataForLogin shows progress
 * under USER_LOGIN, then hands the user and this presenter to the interactor. On success the view
 * gets both the MessageAndStatus and a RegisterReturn; an invalid login or a network issue is
 * forwarded instead. Each callback, and onScreenPause, first dismisses the USER_LOGIN progress.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.LoginInteractor;
import com.mitavel.mdabali.InteractorImpl.LoginInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Presenter.LoginPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnLoginFinishedListener;
import com.mitavel.mdabali.View.ILoginView;

public class LoginPresenterImpl implements LoginPresenter,OnLoginFinishedListener {

    ILoginView iLoginView;
    LoginInteractor loginInteractor;

    public LoginPresenterImpl(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
        loginInteractor = new LoginInteractorImpl();
    }

    @Override
    public void onSuccessLogin(MessageAndStatus messageAndStatus, RegisterReturn registerReturn) {
        iLoginView.dismissProgress(GlobalServiceCase.USER_LOGIN);
        // Both objects pass through unchanged and in the order received.
        iLoginView.onSuccessLogin(messageAndStatus, registerReturn);
    }

    @Override
    public void onInvalidLogin(MessageAndStatus messageAndStatus) {
        iLoginView.dismissProgress(GlobalServiceCase.USER_LOGIN);
        iLoginView.onInvalidLogin(messageAndStatus);
    }

    @Override
    public void postDataForLogin(User user) {
        iLoginView.showProgress(GlobalServiceCase.USER_LOGIN);
        loginInteractor.requestForLogin(user, this);

    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iLoginView.dismissProgress(GlobalServiceCase.USER_LOGIN);
        // Only USER_LOGIN reaches the view; the received message is not passed on.
        iLoginView.onServerNetworkIssue(GlobalServiceCase.USER_LOGIN);
    }

    @Override
    public void onScreenPause() {
        iLoginView.dismissProgress(GlobalServiceCase.USER_LOGIN);
        // Pausing hides progress, then stops the login request.
        loginInteractor.stopRequest();
    }
}
