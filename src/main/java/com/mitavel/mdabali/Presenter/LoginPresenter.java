/*
 * Starts a login request for the given user and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface LoginPresenter extends BasePresenter {
    public void postDataForLogin(User user);
}
