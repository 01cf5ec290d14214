/*
 * Starts a branch-list request for the given user and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.User;

public interface BranchListPresenter extends BasePresenter {
    public void postDataForBranchList(User user);
}
