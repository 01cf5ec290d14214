/*
 * Holds a status, a message and a list of entries, each with an id, title, content, published date
 * and an image kept as a Base64 string. No constructor or setter assigns any field here, so every
 * field stays null unless it is filled from outside the class.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class News_Events_Model implements Serializable {
    private String status;
    private String message;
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
     * An inner (non-static) class, so creating one needs an enclosing News_Events_Model instance;
     * the image string is returned as stored and is not decoded here.
     */
    public class Data implements Serializable {
        private String MessageId;
        private String MessageTitle;
        private String MessageContent;
        private String PublishedDate;
        private String ImageBase64;

        public String getMessageId() {
            return MessageId;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public String getPublishedDate() {
            return PublishedDate;
        }

        public String getImageBase64() {
            return ImageBase64;
        }
    }
}
