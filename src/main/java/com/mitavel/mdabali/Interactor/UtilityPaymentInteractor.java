/*
 * Contract for a utility payment built from utility parameters, with the outcome reported to the
 * given listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnUtilityPaymentFinishedListener;

public interface UtilityPaymentInteractor extends BaseInteractor  {

   void requestForDataFromUtilityPayment(UtilityParameters utilityParameters,OnUtilityPaymentFinishedListener listener);
}
