package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;

import java.util.Comparator;

/**
 * Orders outbound flights by departure time in its compareTo order.
 */
public class TimeComparator implements Comparator<OutboundItem>{

    public int compare(OutboundItem left, OutboundItem right) {
        return left.getDepartureTime().compareTo(right.getDepartureTime());
    }
}
