package com.mitavel.mdabali.Activities.NewsEventDynamic.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply to the news and events category call; each Data is one category tab.
 */
public class NewsEventDynamicResponse {
    private String status;
    private String message;
    /**
     * Null when the reply has no data array; Gson fills these fields by name.
     */
    ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Static so it can travel alone in a fragment's arguments bundle.
     */
    public static class Data implements Serializable {
        private String CatagoryId;
        private String CatagoryName;

        public String getCatagoryId() {
            return CatagoryId;
        }

        public String getCatagoryName() {
            return CatagoryName;
        }
    }
}
