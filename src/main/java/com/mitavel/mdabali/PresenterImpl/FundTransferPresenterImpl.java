/*
 * Connects the fund transfer screen to an interactor it creates itself.
 * postDataForFundTransferPresenter shows progress under FUND_TRANSFER, then passes the input, with
 * this presenter as the listener, to the interactor. The interactor reports success, an invalid
 * response or a network issue through the listener methods, and each of them dismisses progress
 * before it forwards the outcome to the view. onScreenPause dismisses progress and stops the
 * request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.FundTransferInteractor;
import com.mitavel.mdabali.InteractorImpl.FundTransferInteractorImpl;
import com.mitavel.mdabali.Pojo.FundTransferInput;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Presenter.FundTransferPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnFundTransferFinishedListener;
import com.mitavel.mdabali.View.IFundTransferView;

public class FundTransferPresenterImpl implements FundTransferPresenter,OnFundTransferFinishedListener {

    IFundTransferView iFundTransferView;
    FundTransferInteractor fundTransferInteractor;

    public FundTransferPresenterImpl(IFundTransferView iFundTransferView) {
        this.iFundTransferView=iFundTransferView;
        fundTransferInteractor = new FundTransferInteractorImpl();
    }

    @Override
    public void postDataForFundTransferPresenter(FundTransferInput fundTransferParameters) {
        iFundTransferView.showProgress(GlobalServiceCase.FUND_TRANSFER);
        // The input object goes through unchanged; this class does no checking of its fields.
        fundTransferInteractor.requestDataFromFundTransfer(fundTransferParameters, this);
    }

    @Override
    public void onSuccessFundTransfer(MessageAndStatus messageAndStatus) {
        iFundTransferView.dismissProgress(GlobalServiceCase.FUND_TRANSFER);
        // Both success and invalid responses carry a MessageAndStatus, which goes to the view
        // untouched.
        iFundTransferView.onSuccessFundTransfer(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromFundTransfer(MessageAndStatus messageAndStatus) {
        iFundTransferView.dismissProgress(GlobalServiceCase.FUND_TRANSFER);
        iFundTransferView.onInvalidResponseFromFundTransfer(messageAndStatus);
    }

    @Override
    public void onScreenPause() {
        iFundTransferView.dismissProgress(GlobalServiceCase.FUND_TRANSFER);
        fundTransferInteractor.stopRequest();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iFundTransferView.dismissProgress(GlobalServiceCase.FUND_TRANSFER);
        // Only the FUND_TRANSFER case reaches the view; the received message is not forwarded.
        iFundTransferView.onServerNetworkIssue(GlobalServiceCase.FUND_TRANSFER);
    }
}
