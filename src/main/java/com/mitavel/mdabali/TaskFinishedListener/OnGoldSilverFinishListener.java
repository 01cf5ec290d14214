/*
 * Callbacks for a gold and silver list result: on success they receive the GoldSilver entries with
 * a CurrentDate, otherwise the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface OnGoldSilverFinishListener extends BaseTaskFinishedListener{
    void onSuccessGoldsilverList(List<GoldSilver> goldSilvers, CurrentDate currentDate);
    void onInvalidResponseFromGoldsilverList(MessageAndStatus messageAndStatus);

}
