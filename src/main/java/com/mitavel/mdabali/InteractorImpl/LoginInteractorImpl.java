/*
 * Runs a login for the user as an AsyncTask that reports to the listener. The task is kept so that
 * stopRequest can abort it mid-run.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.LoginAsyncTask;
import com.mitavel.mdabali.Interactor.LoginInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnLoginFinishedListener;

public class LoginInteractorImpl implements LoginInteractor {
    LoginAsyncTask loginAsyncTask;

    @Override
    public void requestForLogin(User user, OnLoginFinishedListener listener) {
        // A new task is made each time because an AsyncTask executes only once. Starting a second
        // login drops the reference to the first.
        loginAsyncTask = new LoginAsyncTask(user, listener);
        loginAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        if (loginAsyncTask != null && loginAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginAsyncTask.cancel(true);
        }
    }
}
