/*
 * Holds four text values set once in the constructor. shortcontent has no getter, so only title,
 * content and date reach classes outside the package.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

/**
 * One news item; Serializable because DetailNewsActivity receives it in the "news" extra.
 */
public class NewsEvent implements Serializable {
    String title;
    String shortcontent;
    String content;
    String date;

    /**
     * Values are stored as given, without checks.
     */
    public NewsEvent(String title, String shortcontent, String content, String date) {
        this.title = title;
        this.shortcontent = shortcontent;
        this.content = content;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
