/*
 * Starts a transaction history request for the given user and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface TransHistoryPresenter extends BasePresenter {
    public void postDataForTransactionHistory(User user);
}
