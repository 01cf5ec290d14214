/*
 * Contract for requesting gold and silver data; the listener is the only input.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.TaskFinishedListener.OnGoldSilverFinishListener;

public interface GoldSilverInteractor extends BaseInteractor {
    void requestForGoldSilver(OnGoldSilverFinishListener listener);
}
