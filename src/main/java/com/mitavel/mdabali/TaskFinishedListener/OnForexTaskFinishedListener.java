/*
 * Callbacks for a forex list result: on success they receive the Forex entries with a CurrentDate,
 * otherwise the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.Forex;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface OnForexTaskFinishedListener extends BaseTaskFinishedListener{
    void onSuccessForexList(List<Forex> forexes, CurrentDate currentDate);
    void onInvalidResponseFromForex(MessageAndStatus messageAndStatus);
}
