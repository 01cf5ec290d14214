/*
 * Screen callbacks for re-registration: success gives RegisterReturn with status, failure gives
 * status only.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface IReRegisterView extends IBaseView {
    void onSuccessReRegister(RegisterReturn registerReturn, MessageAndStatus messageAndStatus) ;
    void onInvalidResponseForReRegister(MessageAndStatus messageAndStatus);

}
