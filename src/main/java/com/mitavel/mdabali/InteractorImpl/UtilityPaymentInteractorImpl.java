package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.AsyncTask.UtilityPaymentAsyncTask;
import com.mitavel.mdabali.Interactor.UtilityPaymentInteractor;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnUtilityPaymentFinishedListener;

/**
 * Serialises the parameters to JSON for logging before starting the payment task; only the latest
 * task is tracked.
 */
public class UtilityPaymentInteractorImpl implements UtilityPaymentInteractor {

    UtilityPaymentAsyncTask utilityPaymentAsyncTask;
    @Override
    public void requestForDataFromUtilityPayment(UtilityParameters parameters, OnUtilityPaymentFinishedListener listener) {
        Gson gson = new Gson();
        String parametersToJson = gson.toJson(parameters);
        // This logs the full request parameters at error level on every call.
        Log.e("sdafsdaf", parametersToJson);
        utilityPaymentAsyncTask = new UtilityPaymentAsyncTask(parameters,listener);
        utilityPaymentAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        if(utilityPaymentAsyncTask!=null)
        {
            // A task still PENDING is not cancelled here, since only the RUNNING status is
            // checked.
            if(utilityPaymentAsyncTask.getStatus()==AsyncTask.Status.RUNNING)
            {
                utilityPaymentAsyncTask.cancel(true);
            }
        }
    }
}
