/*
 * Screen callbacks for gold and silver prices: the price list with its CurrentDate, or an invalid
 * response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface IGoldsilverView extends IBaseView{
    void onSuccessGoldSilverList(List<GoldSilver> goldSilverList, CurrentDate currentDate);
    void onInvalidResponseFromGoldSilver(MessageAndStatus messageAndStatus);

}
