/*
 * Starts a sub-product request for a product id and an account prefix; the pause hook is
 * inherited.
 */
package com.mitavel.mdabali.Presenter;

public interface SubProductPresenter extends BasePresenter {
    public void postDataForSubProduct(int productId, String accountPrefix);
}
