/*
 * Screen callbacks for forex rates: the rate list with its CurrentDate, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.Forex;
import com.mitavel.mdabali.Pojo.MessageAndStatus;

import java.util.List;

public interface IForexView extends IBaseView{
    void onSuccessForexList(List<Forex> forexList, CurrentDate currentDate);
    void onInvalidResponseFromForex(MessageAndStatus messageAndStatus);
}
