/*
 * Screen callbacks for user registration: RegisterReturn on success, status on invalid.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface IRegisterUserView extends IBaseView{
    void onSuccessRegisterUser(RegisterReturn registerReturn);
    void onInvalidRegisterUser(MessageAndStatus messageAndStatus);

}
