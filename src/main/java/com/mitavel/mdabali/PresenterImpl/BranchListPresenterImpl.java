/*
 * Connects a branch-list screen to its interactor. postDataForBranchList shows progress under the
 * BRANCH_LIST case, then hands the user and this presenter to the interactor, which reports back
 * through one of the three listener methods. Each callback dismisses the progress before it
 * forwards the outcome to the view. onScreenPause dismisses progress and stops the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.BranchListInteractor;
import com.mitavel.mdabali.InteractorImpl.BranchListInteractorImpl;
import com.mitavel.mdabali.Pojo.BranchInfo;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.Presenter.BranchListPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnBranchListFinishedListener;
import com.mitavel.mdabali.View.IbranchListView;

import java.util.List;

public class BranchListPresenterImpl implements BranchListPresenter,OnBranchListFinishedListener {

    IbranchListView ibranchListView;
    BranchListInteractor branchListInteractor;

    public BranchListPresenterImpl(IbranchListView ibranchListView) {
        this.ibranchListView = ibranchListView;
        // The presenter creates its own interactor rather than receiving one, so only this
        // presenter holds it and can stop its request.
        branchListInteractor = new BranchListInteractorImpl();
    }

    @Override
    public void onSuccessBranchList(List<BranchInfo> branchList) {
        ibranchListView.dismissProgress(GlobalServiceCase.BRANCH_LIST);
        ibranchListView.onSuccessBranchList(branchList);
    }

    @Override
    public void onInvalidResponseFromBranchList(MessageAndStatus messageAndStatus) {
        ibranchListView.dismissProgress(GlobalServiceCase.BRANCH_LIST);
        ibranchListView.onInvalidResponseFromBranchList(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        ibranchListView.dismissProgress(GlobalServiceCase.BRANCH_LIST);
        // Only the service case reaches the view; the message received here is not passed on.
        ibranchListView.onServerNetworkIssue(GlobalServiceCase.BRANCH_LIST);
    }

    @Override
    public void onScreenPause() {
        ibranchListView.dismissProgress(GlobalServiceCase.BRANCH_LIST);
        branchListInteractor.stopRequest();

    }

    @Override
    public void postDataForBranchList(User user) {
        ibranchListView.showProgress(GlobalServiceCase.BRANCH_LIST);
        // Progress is shown before the request starts, so a callback that comes back quickly still
        // finds a progress indicator to dismiss.
        branchListInteractor.requestForBranchList(user,this);
    }
}
