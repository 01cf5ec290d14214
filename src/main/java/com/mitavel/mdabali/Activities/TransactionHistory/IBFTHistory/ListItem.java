/*
 * Abstract base for list rows, tagged by getType as date, general or total.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

public abstract class ListItem {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;
    public static final int TYPE_TOTAL = 2;

    public abstract int getType();
}
