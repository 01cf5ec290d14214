/*
 * Loads news for the chosen tab index through an AsyncTask that receives the listener, tab index
 * and Context. The task is kept so that stopRequest can cancel it while running.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.content.Context;
import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.NewsEventAsynTask;
import com.mitavel.mdabali.Interactor.NewsInteractor;
import com.mitavel.mdabali.TaskFinishedListener.OnNewsTaskFinishedListener;

public class NewsInteractorImpl implements NewsInteractor {
    NewsEventAsynTask newsEventAsynTask;
    Context context;

    @Override
    public void requestForNews(OnNewsTaskFinishedListener listener, int whichTabItem, Context context) {
        this.context = context;
        // A new task is made on every call because an AsyncTask instance cannot be re-executed,
        // and this overwrites the previous reference.
        newsEventAsynTask = new NewsEventAsynTask(listener, whichTabItem, context);
        newsEventAsynTask.execute();
    }

    @Override
    public void stopRequest() {
        // Cancels only while RUNNING. A null field means no request has been made yet.
        if (newsEventAsynTask != null && newsEventAsynTask.getStatus() == AsyncTask.Status.RUNNING) {
            newsEventAsynTask.cancel(true);
        }
    }
}
