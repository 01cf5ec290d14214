/*
 * Screen callbacks for the branch list: the BranchInfo entries, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.BranchInfo;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface IbranchListView extends IBaseView {
    void onSuccessBranchList(List<BranchInfo> branchList);
    void onInvalidResponseFromBranchList(MessageAndStatus messageAndStatus);
}
