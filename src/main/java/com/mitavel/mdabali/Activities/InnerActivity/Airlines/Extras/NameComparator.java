/*
 * Orders GoldSilver items by ascending name, using the names' own compareTo.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import com.mitavel.mdabali.Pojo.GoldSilver;

import java.util.Comparator;

public class NameComparator implements Comparator<GoldSilver>{

    public int compare(GoldSilver left, GoldSilver right) {
        return left.getName().compareTo(right.getName());
    }
}
