/*
 * Starts a mobile banking request as an AsyncTask built from the parameters and listener, and
 * stores it in a field. stopRequest cancels that task only while its status is RUNNING.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.MobileBankingAsyncTask;
import com.mitavel.mdabali.Interactor.MobileBankingInteractor;
import com.mitavel.mdabali.Pojo.MobileBankingParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnMobileBankingFinishedListener;

public class MobileBankingInteractorImpl implements MobileBankingInteractor {
    MobileBankingAsyncTask mobileBankingAsyncTask;

    @Override
    public void requestForDataFromMobileBanking(MobileBankingParameters mobileBankingParameters, OnMobileBankingFinishedListener listener) {
        // Each call replaces the stored task, so only the latest request can be cancelled through
        // stopRequest.
        mobileBankingAsyncTask = new MobileBankingAsyncTask(mobileBankingParameters, listener);
        mobileBankingAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // With true, cancel may interrupt the background thread. Pending or finished tasks are
        // left untouched.
        if (mobileBankingAsyncTask != null && mobileBankingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mobileBankingAsyncTask.cancel(true);
        }
    }
}
