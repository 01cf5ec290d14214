/*
 * Starts a gold and silver data AsyncTask for the listener and stores it so that stopRequest can
 * cancel it while it runs.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.GoldSilverAsynTAsk;
import com.mitavel.mdabali.Interactor.GoldSilverInteractor;
import com.mitavel.mdabali.TaskFinishedListener.OnGoldSilverFinishListener;

public class GoldSilverInteractorImpl implements GoldSilverInteractor {
    GoldSilverAsynTAsk goldSilverAsynTAsk;
    @Override
    public void requestForGoldSilver(OnGoldSilverFinishListener listener) {
        goldSilverAsynTAsk = new GoldSilverAsynTAsk(listener);
        goldSilverAsynTAsk.execute();
    }

    @Override
    public void stopRequest() {
        // The guard skips a null reference and any task that has not started or has already
        // completed.
        if (goldSilverAsynTAsk != null && goldSilverAsynTAsk.getStatus()== AsyncTask.Status.RUNNING){
            goldSilverAsynTAsk.cancel(true);
        }
    }
}
