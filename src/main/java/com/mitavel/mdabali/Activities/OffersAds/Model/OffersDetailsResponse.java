package com.mitavel.mdabali.Activities.OffersAds.Model;

import java.util.ArrayList;

/**
 * Reply to the advertisement details call; status is "success" when data holds the advertisements.
 */
public class OffersDetailsResponse {
    private String status;
    private String message;
    /**
     * OffersFragment treats null and empty alike: the empty layout replaces the list.
     */
    ArrayList<DataItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataItem> getData() {
        return data;
    }
}
