/*
 * Contract for loading a sub-product list from a clicked index and account number.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.TaskFinishedListener.OnSubProductListFinishedListener;

public interface SubProductInteractor extends BaseInteractor {
    void requestForDataFromSubProduct(int whichClicked, String accountNo, OnSubProductListFinishedListener listener);
}
