/*
 * Starts user registration for the given user and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface RegisterUserPresenter extends BasePresenter {
    public void postDataForRegisterUser(User user);
}
