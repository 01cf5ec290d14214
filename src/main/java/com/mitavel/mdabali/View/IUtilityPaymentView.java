/*
 * Screen callbacks for a utility payment, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IUtilityPaymentView extends IBaseView {
    void onSuccessUtilityPayment(MessageAndStatus messageAndStatus);
    void onInvalidResponseUtilityPayment(MessageAndStatus messageAndStatus);
}
