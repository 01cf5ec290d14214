/*
 * Contract for fetching a user's branch list, with the result handed back through the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnBranchListFinishedListener;

public interface BranchListInteractor extends BaseInteractor {

    void requestForBranchList(User user, OnBranchListFinishedListener listener);
}
