/*
 * Contract for requesting forex data; the listener is the only input.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.TaskFinishedListener.OnForexTaskFinishedListener;

public interface ForexInteractor extends BaseInteractor {

    void requestForForex(OnForexTaskFinishedListener listener);
}
