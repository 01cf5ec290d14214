/*
 * Screen callbacks for a PIN change, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IChangePinView extends IBaseView {
    void onSuccessChangePin(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromChangePin(MessageAndStatus messageAndStatus);
}
