/*
 * Contract for sending PIN change parameters and reporting the outcome to the listener;
 * cancellation comes from stopRequest.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.ChangePinParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnChangePinFinishedListener;

public interface ChangePinInteractor extends BaseInteractor {

    void requestForDataFromChangePin(ChangePinParameters changePinParameters, OnChangePinFinishedListener listener);
}
