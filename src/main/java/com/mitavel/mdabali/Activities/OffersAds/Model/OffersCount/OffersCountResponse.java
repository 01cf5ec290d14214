package com.mitavel.mdabali.Activities.OffersAds.Model.OffersCount;

import java.util.ArrayList;

/**
 * Reply to the dashboard offers count call; data holds seen and unseen counts per category.
 */
public class OffersCountResponse {
    private String status;
    private String message;
    /**
     * Gson fills this by field name; null when the reply carries no data array.
     */
    ArrayList<OffersCountDataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<OffersCountDataItem> getData() {
        return data;
    }
}
