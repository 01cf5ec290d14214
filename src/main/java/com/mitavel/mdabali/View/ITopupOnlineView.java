/*
 * Screen callbacks for an online top-up, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface ITopupOnlineView extends IBaseView {
    void onSuccessTopUpOnline(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromTopUpOnline(MessageAndStatus messageAndStatus);
}
