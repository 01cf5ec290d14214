/*
 * Screen callbacks for a fund transfer, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IFundTransferView extends IBaseView{
    void onSuccessFundTransfer(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromFundTransfer(MessageAndStatus messageAndStatus);
}
