/*
 * Submits a user suggestion and relays the result to the suggestion view.
 * postDataForPostSuggestion shows the POST_SUGGESTION progress and passes the input to the
 * interactor, with this presenter as listener. The success, invalid-response and network-issue
 * callbacks each hide that progress and then pass their MessageAndStatus to the view.
 * onScreenPause hides the progress and stops the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.PostSuggestionInteractor;
import com.mitavel.mdabali.InteractorImpl.PostSuggestionInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SuggestionInput;
import com.mitavel.mdabali.Presenter.PostSuggestionPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnPostSuggestionFinishedListener;
import com.mitavel.mdabali.View.IPostSuggestionView;

public class PostSuggestionPresenterImpl implements PostSuggestionPresenter, OnPostSuggestionFinishedListener {
    IPostSuggestionView iPostSuggestionView;
    /**
     * One interactor per presenter, created in the constructor; both the request and stopRequest
     * go to this instance.
     */
    PostSuggestionInteractor postSuggestionInteractor;
    public PostSuggestionPresenterImpl(IPostSuggestionView iPostSuggestionView) {
        this.iPostSuggestionView = iPostSuggestionView;
        this.postSuggestionInteractor = new PostSuggestionInteractorImpl();
    }

    @Override
    public void postDataForPostSuggestion(SuggestionInput suggestionInput) {
        iPostSuggestionView.showProgress(GlobalServiceCase.POST_SUGGESTION);
        // Passing this makes the callbacks below the route by which the outcome returns.
        postSuggestionInteractor.requestForDataFromPostSuggestion(suggestionInput,this);
    }

    @Override
    public void onSuccessPostSuggestion(MessageAndStatus messageAndStatus) {
        iPostSuggestionView.dismissProgress(GlobalServiceCase.POST_SUGGESTION);
        // Success carries a MessageAndStatus rather than data, and the view gets it unchanged.
        iPostSuggestionView.onSuccessPostSuggestion(messageAndStatus);
    }

    @Override
    public void onInvalidResponseFromPostSuggestion(MessageAndStatus messageAndStatus) {
        iPostSuggestionView.dismissProgress(GlobalServiceCase.POST_SUGGESTION);
        iPostSuggestionView.onInvalidResponseFromPostSuggestion(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iPostSuggestionView.dismissProgress(GlobalServiceCase.POST_SUGGESTION);
        iPostSuggestionView.onInvalidResponseFromPostSuggestion(messageAndStatus);
    }

    @Override
    public void onScreenPause() {
        iPostSuggestionView.dismissProgress(GlobalServiceCase.POST_SUGGESTION);
        postSuggestionInteractor.stopRequest();
    }
}
