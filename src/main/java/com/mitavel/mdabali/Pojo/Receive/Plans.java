package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

/**
 * One limited volume plan of a WorldLink account; Serializable because it is passed to
 * WorldLinkDataActivity as the "data" extra.
 */
public class Plans implements Serializable {
    /**
     * Not annotated; Gson fills these by the field names title and rate.
     */
    String title;
    String rate;

    public String getTitle() {
        return title;
    }

    public String getRate() {
        return rate;
    }
}
