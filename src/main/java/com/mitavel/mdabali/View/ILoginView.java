/*
 * Screen callbacks for login: success gives status plus RegisterReturn, failure gives status only.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface ILoginView extends IBaseView{
    void onSuccessLogin(MessageAndStatus messageAndStatus, RegisterReturn registerReturn) ;
    void onInvalidLogin(MessageAndStatus messageAndStatus);
}
