/*
 * Fetches the sub-products for a product and account code and relays them to the sub-product view.
 * postDataForSubProduct shows the SUB_PRODUCT_LIST progress and passes productId, accCode and this
 * presenter, as listener, to the interactor. The success, invalid-response and network-issue
 * callbacks each hide that progress before forwarding. onScreenPause hides the progress and stops
 * the request.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.SubProductInteractor;
import com.mitavel.mdabali.InteractorImpl.SubProductInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.Presenter.SubProductPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnSubProductListFinishedListener;
import com.mitavel.mdabali.View.ISubProductView;

import java.util.List;

public class SubProductPresenterImpl implements SubProductPresenter, OnSubProductListFinishedListener {
    ISubProductView iSubProductView;
    /**
     * One interactor per presenter, created in the constructor and used for both requests and
     * stops.
     */
    SubProductInteractor subProductInteractor;
    public SubProductPresenterImpl(ISubProductView iSubProductView) {
        this.iSubProductView = iSubProductView;
        this.subProductInteractor = new SubProductInteractorImpl();
    }

    @Override
    public void postDataForSubProduct(int productId, String accCode) {
        iSubProductView.showProgress(GlobalServiceCase.SUB_PRODUCT_LIST);
        // productId and accCode are passed through as given, with no checks in this presenter.
        subProductInteractor.requestForDataFromSubProduct(productId,accCode,this);
    }

    @Override
    public void onSuccessProductList(List<SubProduct> subProducts) {
        iSubProductView.dismissProgress(GlobalServiceCase.SUB_PRODUCT_LIST);
        iSubProductView.onSuccessProductList(subProducts);
    }

    @Override
    public void onInvalidResponseProductList(MessageAndStatus messageAndStatus) {
        iSubProductView.dismissProgress(GlobalServiceCase.SUB_PRODUCT_LIST);
        iSubProductView.onInvalidResponseProductList(messageAndStatus);
    }

    @Override
    public void onScreenPause() {
        iSubProductView.dismissProgress(GlobalServiceCase.SUB_PRODUCT_LIST);
        subProductInteractor.stopRequest();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iSubProductView.dismissProgress(GlobalServiceCase.SUB_PRODUCT_LIST);
        // Only the SUB_PRODUCT_LIST key is forwarded; messageAndStatus is dropped.
        iSubProductView.onServerNetworkIssue(GlobalServiceCase.SUB_PRODUCT_LIST);
    }
}
