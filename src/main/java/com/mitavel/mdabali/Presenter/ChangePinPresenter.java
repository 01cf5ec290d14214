/*
 * Starts a PIN change with the given parameters and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.ChangePinParameters;

public interface ChangePinPresenter extends BasePresenter {
    public void postDataForChangePin(ChangePinParameters changePinParameters);
}
