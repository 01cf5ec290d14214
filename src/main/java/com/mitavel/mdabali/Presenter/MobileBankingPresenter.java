/*
 * Starts a mobile banking request with the given parameters and also inherits the screen pause
 * hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.MobileBankingParameters;

public interface MobileBankingPresenter extends BasePresenter {
    public void postDataForMobileBanking(MobileBankingParameters mobileBankingParameters);
}
