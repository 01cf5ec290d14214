/*
 * Carries one response record as a history list entry; getType returns 2, which sets it apart from
 * DateItemList (0) and GeneralItem (1).
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

public class AmountItem extends ListItem{
    IBFTResponse.Data amountListItem;

    public IBFTResponse.Data getDataItemListItem() {
        return amountListItem;
    }

    public void setDataItemListItem(IBFTResponse.Data dataItem) {
        this.amountListItem = dataItem;
    }

    @Override
    public int getType() {
        return 2;
    }
}
