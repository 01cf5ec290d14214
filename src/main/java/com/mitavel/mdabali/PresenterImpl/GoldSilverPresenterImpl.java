/*
 * Drives the gold and silver screen. postDataForGoldSilver takes no input: it shows progress under
 * GOLD_SILVER and asks its own interactor to fetch, with this presenter as the listener. A success
 * delivers the list and a CurrentDate, which go to the view together; an invalid response or a
 * network issue goes to the view instead. Each callback, and onScreenPause, first dismisses the
 * GOLD_SILVER progress.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.GoldSilverInteractor;
import com.mitavel.mdabali.InteractorImpl.GoldSilverInteractorImpl;
import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Presenter.GoldSilverPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnGoldSilverFinishListener;
import com.mitavel.mdabali.View.IGoldsilverView;

import java.util.List;

public class GoldSilverPresenterImpl implements GoldSilverPresenter,OnGoldSilverFinishListener{

    IGoldsilverView iGoldsilverView;
    GoldSilverInteractor goldSilverInteractor;

    public GoldSilverPresenterImpl(IGoldsilverView iGoldsilverView){

        this.iGoldsilverView=iGoldsilverView;
        // The interactor is created here, so only this presenter can start or stop its request.
        goldSilverInteractor = new GoldSilverInteractorImpl();
    }


    @Override
    public void postDataForGoldSilver()
    {

        iGoldsilverView.showProgress(GlobalServiceCase.GOLD_SILVER);
        goldSilverInteractor.requestForGoldSilver(this);

    }

    @Override
    public void onScreenPause() {
        iGoldsilverView.dismissProgress(GlobalServiceCase.GOLD_SILVER);
        goldSilverInteractor.stopRequest();
    }


    @Override
    public void onSuccessGoldsilverList(List<GoldSilver> goldsilverlist, CurrentDate currentDate) {
        iGoldsilverView.dismissProgress(GlobalServiceCase.GOLD_SILVER);
        // The listener method and the view method spell the name differently, but they carry the
        // same list and date.
        iGoldsilverView.onSuccessGoldSilverList(goldsilverlist,currentDate);
    }

    @Override
    public void onInvalidResponseFromGoldsilverList(MessageAndStatus messageAndStatus) {
        iGoldsilverView.dismissProgress(GlobalServiceCase.GOLD_SILVER);
        iGoldsilverView.onInvalidResponseFromGoldSilver(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iGoldsilverView.dismissProgress(GlobalServiceCase.GOLD_SILVER);
        // The view is told only the GOLD_SILVER case; the message received here is dropped.
        iGoldsilverView.onServerNetworkIssue(GlobalServiceCase.GOLD_SILVER);
    }
}
