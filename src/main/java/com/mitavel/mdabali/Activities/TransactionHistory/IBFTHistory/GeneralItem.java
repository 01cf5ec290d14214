/*
 * Wraps one response record as a list entry; it matches AmountItem except that getType returns 1.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

public class GeneralItem extends ListItem{
    IBFTResponse.Data dataItemListItem;

    public IBFTResponse.Data getDataItemListItem() {
        return dataItemListItem;
    }

    public void setDataItemListItem(IBFTResponse.Data dataItem) {
        this.dataItemListItem = dataItem;
    }

    @Override
    public int getType() {
        return 1;
    }
}
