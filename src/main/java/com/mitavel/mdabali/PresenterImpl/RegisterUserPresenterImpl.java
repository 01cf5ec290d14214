/*
 * Registers a new user and reports the outcome to the registration view. postDataForRegisterUser
 * shows progress under REGISTER_USER and hands the User to the interactor, with this presenter as
 * listener. Each outcome callback hides that progress first and then forwards. onScreenPause hides
 * the progress and asks the interactor to stop.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.RegisterUserInteractor;
import com.mitavel.mdabali.InteractorImpl.RegisterUserInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Presenter.RegisterUserPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnRegisterUserFinishedListener;
import com.mitavel.mdabali.View.IRegisterUserView;

public class RegisterUserPresenterImpl implements RegisterUserPresenter, OnRegisterUserFinishedListener {
    IRegisterUserView iRegisterUserView;
    /**
     * Each presenter builds its own interactor in the constructor; all of its requests and stops
     * go to this instance.
     */
    RegisterUserInteractor registerUserInteractor;
    public RegisterUserPresenterImpl(IRegisterUserView iRegisterUserView) {
        this.iRegisterUserView = iRegisterUserView;
        this.registerUserInteractor = new RegisterUserInteractorImpl();
    }

    @Override
    public void postDataForRegisterUser(User user) {
        iRegisterUserView.showProgress(GlobalServiceCase.REGISTER_USER);
        registerUserInteractor.requestForDataFromRegisterUser(user,this);
    }

    @Override
    public void onSuccessRegisterUser(RegisterReturn registerReturn) {
        iRegisterUserView.dismissProgress(GlobalServiceCase.REGISTER_USER);
        // Success delivers a RegisterReturn with no MessageAndStatus, unlike the re-register flow.
        iRegisterUserView.onSuccessRegisterUser(registerReturn);
    }

    @Override
    public void onInvalidRegisterUser(MessageAndStatus messageAndStatus) {
        iRegisterUserView.dismissProgress(GlobalServiceCase.REGISTER_USER);
        iRegisterUserView.onInvalidRegisterUser(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iRegisterUserView.dismissProgress(GlobalServiceCase.REGISTER_USER);
        // The view receives the REGISTER_USER key only; messageAndStatus is not passed on.
        iRegisterUserView.onServerNetworkIssue(GlobalServiceCase.REGISTER_USER);
    }

    @Override
    public void onScreenPause() {
        iRegisterUserView.dismissProgress(GlobalServiceCase.REGISTER_USER);
        registerUserInteractor.stopRequest();
    }
}
