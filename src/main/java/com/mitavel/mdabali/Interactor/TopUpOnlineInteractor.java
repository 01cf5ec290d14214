/*
 * Contract for an online top-up built from top-up parameters, with the result delivered to the
 * listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnTopUpOnlineFinishedListener;

public interface TopUpOnlineInteractor extends BaseInteractor {

    void requestDataFromTopUpOnline(TopUpParameters topUpParameters, OnTopUpOnlineFinishedListener listener);
}
