/*
 * Starts a PIN history request for the given user and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface PinHistoryPresenter extends BasePresenter {
    public void postDataForPinHistory(User user);
}
