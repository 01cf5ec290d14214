/*
 * Contract for an online recharge built from top-up parameters, with the result delivered to the
 * listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnRechargeOnlineFinishedListener;

public interface RechargeOnlineInteractor extends BaseInteractor {
    void requestDataFromRechargeOnline(TopUpParameters topUpParameters, OnRechargeOnlineFinishedListener listener);
}
