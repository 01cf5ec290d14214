/*
 * Callbacks for a branch list result: on success they receive the BranchInfo list, otherwise the
 * invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.BranchInfo;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface OnBranchListFinishedListener extends BaseTaskFinishedListener{
    void onSuccessBranchList(List<BranchInfo> branchInfos);
    void onInvalidResponseFromBranchList(MessageAndStatus messageAndStatus);

}
