package com.mitavel.mdabali.Pojo.Receive.OnlineCounterList;

import com.google.gson.annotations.SerializedName;

/**
 * One NEA online counter, listed and searched by name.
 */
public class NeaCounters {

    /**
     * Null when the reply has no name; searching by name must allow for that.
     */
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
