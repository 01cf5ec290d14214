/*
 * Orders outbound flights by ascending total fare with Double.compare, so a fare of 120.5 sorts
 * before 300.0.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;

import java.util.Comparator;

public class PriceComparator implements Comparator<OutboundItem>{

    public int compare(OutboundItem left, OutboundItem right) {

        return Double.compare(left.getFareTotal(),right.getFareTotal());
    }
}
