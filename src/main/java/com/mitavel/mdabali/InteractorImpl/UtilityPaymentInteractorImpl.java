/*
 * Runs a utility payment on a background AsyncTask that takes the payment parameters and the
 * completion listener, with a way to cancel it mid-run.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.UtilityPaymentAsyncTask;
import com.mitavel.mdabali.Interactor.UtilityPaymentInteractor;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnUtilityPaymentFinishedListener;

/**
 * Starts the payment task; only the latest task is tracked.
 */
public class UtilityPaymentInteractorImpl implements UtilityPaymentInteractor {

    UtilityPaymentAsyncTask utilityPaymentAsyncTask;
    @Override
    public void requestForDataFromUtilityPayment(UtilityParameters parameters, OnUtilityPaymentFinishedListener listener) {
        // Overwrites any earlier task reference; that task keeps running, but stopRequest can no
        // longer reach it.
        utilityPaymentAsyncTask = new UtilityPaymentAsyncTask(parameters,listener);
        // A given AsyncTask can be executed only once, so each call builds a fresh one.
        utilityPaymentAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        if(utilityPaymentAsyncTask!=null)
        {
            if(utilityPaymentAsyncTask.getStatus()==AsyncTask.Status.RUNNING)
            {
                utilityPaymentAsyncTask.cancel(true);
            }
        }
    }
}
