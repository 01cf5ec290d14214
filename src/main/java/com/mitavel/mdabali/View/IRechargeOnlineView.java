/*
 * Screen callbacks for an online recharge, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IRechargeOnlineView extends IBaseView {
    void onSuccessRechargeOnline(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromRechargeOnline(MessageAndStatus messageAndStatus);
}
