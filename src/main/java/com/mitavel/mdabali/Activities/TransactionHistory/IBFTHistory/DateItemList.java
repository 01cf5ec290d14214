/*
 * List entry holding a payment date string; getType returns 0, unlike the record entries, which
 * return 1 and 2.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

public class DateItemList extends ListItem {
    private String PAYMENT_DATE;

    public String getPAYMENT_DATE() {
        return PAYMENT_DATE;
    }

    public void setPAYMENT_DATE(String PAYMENT_DATE) {
        this.PAYMENT_DATE = PAYMENT_DATE;
    }

    @Override
    public int getType() {
        return 0;
    }
}
