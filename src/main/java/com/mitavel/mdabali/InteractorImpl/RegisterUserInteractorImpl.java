/*
 * Registers a user through an AsyncTask that reports to the listener. The latest task is stored so
 * that stopRequest can cancel it while it is running.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.RegisterUserAsyncTask;
import com.mitavel.mdabali.Interactor.RegisterUserInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnRegisterUserFinishedListener;

public class RegisterUserInteractorImpl  implements RegisterUserInteractor {
    RegisterUserAsyncTask registerUserAsyncTask;
    @Override
    public void requestForDataFromRegisterUser(User user, OnRegisterUserFinishedListener listener) {
        // A new task is made each call since an AsyncTask executes once. Starting another
        // registration drops the reference to the earlier one.
        registerUserAsyncTask  = new RegisterUserAsyncTask(user,listener);
        registerUserAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // Skips a null field and any task that is not RUNNING, so the call is harmless when
        // nothing is in flight.
        if(registerUserAsyncTask!=null && registerUserAsyncTask.getStatus() == AsyncTask.Status.RUNNING){
            registerUserAsyncTask.cancel(true);
        }
    }
}
