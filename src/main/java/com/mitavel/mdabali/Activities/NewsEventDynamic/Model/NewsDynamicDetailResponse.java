/*
 * Holds a news-or-event detail reply: a status string, a message string and a list of entries.
 * Each entry carries an id, title, body text, publication date, a Base64 image string and a
 * category id and name, all as strings exposed only through getters.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic.Model;

import java.util.ArrayList;

public class NewsDynamicDetailResponse {
    private String status;

    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    ArrayList<Data>data;

    /**
     * Data is an inner, non-static class, so each Data instance belongs to an enclosing response
     * object.
     */
    public class Data{

        public String getNewsAndEventId() {
            return NewsAndEventId;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public String getMessageText() {
            return MessageText;
        }

        public String getPublishedDate() {
            return PublishedDate;
        }

        public String getImageBase64() {
            return ImageBase64;
        }

        public String getCatagoryId() {
            return CatagoryId;
        }

        public String getCatagoryName() {
            return CatagoryName;
        }

        private String NewsAndEventId;
        private String MessageTitle;
        private String MessageText;
        private String PublishedDate;
        private String ImageBase64;
        private String CatagoryId;
        private String CatagoryName;


    }

}
