/*
 * Sends a register request for the given user and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface ReRegisterUserPresenter extends BasePresenter {

    public void postDataForRegister(User user);
}
