/*
 * Callbacks for a sub-product list result: on success they receive the SubProduct list, otherwise
 * the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;

import java.util.List;

public interface OnSubProductListFinishedListener extends BaseTaskFinishedListener{
    void onSuccessProductList(List<SubProduct> newsEvents);
    void onInvalidResponseProductList(MessageAndStatus messageAndStatus);
}
