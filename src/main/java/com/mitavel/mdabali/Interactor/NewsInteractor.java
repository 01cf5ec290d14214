/*
 * Contract for loading news for a given tab index, using a Context and a listener.
 */
package com.mitavel.mdabali.Interactor;

import android.content.Context;

import com.mitavel.mdabali.TaskFinishedListener.OnNewsTaskFinishedListener;

public interface NewsInteractor extends BaseInteractor {

    void  requestForNews(OnNewsTaskFinishedListener listener, int whichTabItem, Context context);

}
