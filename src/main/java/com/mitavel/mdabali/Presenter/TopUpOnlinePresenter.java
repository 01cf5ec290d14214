/*
 * Starts an online top-up with the given parameters and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.TopUpParameters;

public interface TopUpOnlinePresenter extends BasePresenter {
    public void postDataForTopUpOnlinePresenter(TopUpParameters topUpOnLineParameters);
}
