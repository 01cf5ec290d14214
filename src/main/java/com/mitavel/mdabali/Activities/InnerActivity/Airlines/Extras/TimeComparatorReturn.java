/*
 * Orders inbound flights by departure time using that value's own compareTo, the inbound
 * counterpart of TimeComparator.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;

import java.util.Comparator;

public class TimeComparatorReturn implements Comparator<InboundItem>{

    public int compare(InboundItem left, InboundItem right) {
        return left.getDepartureTime().compareTo(right.getDepartureTime());
    }
}
