/*
 * Orders inbound flights by ascending total fare with Double.compare, which also places NaN after
 * every number.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;

import java.util.Comparator;

public class PriceComparatorReturn implements Comparator<InboundItem>{

    public int compare(InboundItem left, InboundItem right) {

        return Double.compare(left.getFareTotal(),right.getFareTotal());
    }
}
