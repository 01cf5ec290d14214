/*
 * Screen callbacks for the mobile banking request, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IMobileBankingView extends IBaseView {
    void onSuccessMobileBanking(MessageAndStatus messageAndStatus);
    void onInvalidResponseMobileBanking(MessageAndStatus messageAndStatus);
}
