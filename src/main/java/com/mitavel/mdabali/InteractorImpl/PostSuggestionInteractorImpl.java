/*
 * Posts a suggestion through an AsyncTask built from the input and listener. The task is stored so
 * that stopRequest can cancel it while it is running.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.PostSuggestionAsyncTask;
import com.mitavel.mdabali.Interactor.PostSuggestionInteractor;
import com.mitavel.mdabali.Pojo.SuggestionInput;
import com.mitavel.mdabali.TaskFinishedListener.OnPostSuggestionFinishedListener;

public class PostSuggestionInteractorImpl implements PostSuggestionInteractor {
    PostSuggestionAsyncTask postSuggestionAsyncTask;

    @Override
    public void requestForDataFromPostSuggestion(SuggestionInput suggestionInput,OnPostSuggestionFinishedListener listener) {
        // A fresh task is made per request since an AsyncTask cannot run twice. The field then
        // points only at this latest one.
        postSuggestionAsyncTask = new PostSuggestionAsyncTask(suggestionInput,listener);
        postSuggestionAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // Only a RUNNING task is cancelled, and true allows its thread to be interrupted. Null,
        // pending or finished tasks are skipped.
        if (postSuggestionAsyncTask != null && postSuggestionAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            postSuggestionAsyncTask.cancel(true);
        }
    }
}
