/*
 * Screen callbacks for the sub-product list: SubProduct items, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;

import java.util.List;

public interface ISubProductView extends IBaseView {
    void onSuccessProductList(List<SubProduct> subProduct);
    void onInvalidResponseProductList(MessageAndStatus messageAndStatus);
}
