/*
 * Sends a utility payment request and relays its outcome to a view. Posting shows the view's
 * progress indicator for the UTILITY_PAYMENT case, then passes the parameters to an interactor
 * created in the constructor, with this presenter as its listener. Each of the three result
 * callbacks first dismisses that same progress indicator and then forwards to the matching view
 * method. Pausing the screen dismisses the progress and asks the interactor to stop its request.
 */
package com.mitavel.mdabali.PresenterImpl;

import android.util.Log;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.UtilityPaymentInteractor;
import com.mitavel.mdabali.InteractorImpl.UtilityPaymentInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.Presenter.UtilityPaymentPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnUtilityPaymentFinishedListener;
import com.mitavel.mdabali.View.IUtilityPaymentView;

public class UtilityPaymentPresenterImpl implements UtilityPaymentPresenter, OnUtilityPaymentFinishedListener {

    IUtilityPaymentView iUtilityPaymentView;
    UtilityPaymentInteractor utilityPaymentInteractor;

    public UtilityPaymentPresenterImpl(IUtilityPaymentView iUtilityPaymentView) {
        this.iUtilityPaymentView = iUtilityPaymentView;
        utilityPaymentInteractor = new UtilityPaymentInteractorImpl();
    }

    @Override
    public void PostDataForUtilityPayment(UtilityParameters parameters) {
        Log.e("sdafsadf", "sdfasadf");
        iUtilityPaymentView.showProgress(GlobalServiceCase.UTILITY_PAYMENT);
        // Passing this as the listener routes the interactor's results back to the three callbacks
        // below.
        utilityPaymentInteractor.requestForDataFromUtilityPayment(parameters, this);
    }

    @Override
    public void onSuccessUtilityPayment(MessageAndStatus messageAndStatus) {
        iUtilityPaymentView.dismissProgress(GlobalServiceCase.UTILITY_PAYMENT);
        iUtilityPaymentView.onSuccessUtilityPayment(messageAndStatus);
    }

    @Override
    public void onInvalidResponseUtilityPayment(MessageAndStatus messageAndStatus) {
        iUtilityPaymentView.dismissProgress(GlobalServiceCase.UTILITY_PAYMENT);
        iUtilityPaymentView.onInvalidResponseUtilityPayment(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iUtilityPaymentView.dismissProgress(GlobalServiceCase.UTILITY_PAYMENT);
        // Only the service case reaches the view on a network issue; the received messageAndStatus
        // is not forwarded.
        iUtilityPaymentView.onServerNetworkIssue(GlobalServiceCase.UTILITY_PAYMENT);
    }

    @Override
    public void onScreenPause() {
        iUtilityPaymentView.dismissProgress(GlobalServiceCase.UTILITY_PAYMENT);
        // Progress is dismissed before stopping, so the view is cleared even if no result callback
        // arrives after the stop.
        utilityPaymentInteractor.stopRequest();
    }
}
