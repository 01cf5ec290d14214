/*
 * Starts an online recharge with top-up parameters and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.TopUpParameters;

public interface RechargeOnlinePresenter extends BasePresenter {
    public void postDataForRechargeOnline(TopUpParameters topUpOnLineParameters);
}
