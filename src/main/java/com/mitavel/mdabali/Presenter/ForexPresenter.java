/*
 * Starts a forex request that takes no input and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

public interface ForexPresenter extends BasePresenter {
    public void postDataForForex();

}
