/*
 * Starts a fund transfer with the given input and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.FundTransferInput;

public interface FundTransferPresenter extends BasePresenter {
    public void postDataForFundTransferPresenter(FundTransferInput fundTransferParameters);
}
