/*
 * Starts a utility payment with the given parameters and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.UtilityParameters;

public interface UtilityPaymentPresenter extends BasePresenter {
    public void PostDataForUtilityPayment(UtilityParameters utilityPaymentParameters);
}
