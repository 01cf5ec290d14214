package com.mitavel.mdabali.Activities.documents.DocumentListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the document list; content holds the documents of the page.
 */
public class Data {

    /**
     * Gson leaves this null when the reply has no content key.
     */
    @SerializedName("content")
    private List<ContentItem> content;

    public List<ContentItem> getContent() {
        return content;
    }
}
