/*
 * Gson model for one document in the document list reply; fields are filled only by
 * deserialization and read through getters. DocumentAdapter sorts and groups items by
 * publishedStartDateAd and shows documentTitle and size. It then serializes the whole item back to
 * JSON with Gson for ViewDocumentActivity, so these @SerializedName keys are also the keys in that
 * JSON.
 */
package com.mitavel.mdabali.Activities.documents.DocumentListResponse;

import com.google.gson.annotations.SerializedName;

public class ContentItem {

    @SerializedName("clientId")
    private int clientId;

    /**
     * Expected to begin with a yyyy-MM-dd date: the adapter compares its first 10 characters to
     * group rows, sorts on the whole string and parses the prefix for display, and shows N/A when
     * it is null.
     */
    @SerializedName("publishedStartDateAd")
    private String publishedStartDateAd;

    /**
     * When missing from the JSON, isActive and allowDownload stay false.
     */
    @SerializedName("isActive")
    private boolean isActive;

    /**
     * An int, unlike the string date fields, so a non-numeric JSON value here would make Gson
     * reject the whole reply.
     */
    @SerializedName("publishTillDate")
    private int publishTillDate;

    @SerializedName("url")
    private String url;

    @SerializedName("documentTitleLocal")
    private String documentTitleLocal;

    @SerializedName("publishStartDate")
    private String publishStartDate;

    /**
     * Kept as display text; the adapter shows it verbatim, or N/A when null.
     */
    @SerializedName("size")
    private String size;

    @SerializedName("fileExtension")
    private String fileExtension;

    @SerializedName("docUrl")
    private String docUrl;

    @SerializedName("documentMimeType")
    private String documentMimeType;

    @SerializedName("id")
    private int id;

    @SerializedName("documentTitle")
    private String documentTitle;

    @SerializedName("allowDownload")
    private boolean allowDownload;

    public int getClientId(){
        return clientId;
    }

    public String getPublishedStartDateAd(){
        return publishedStartDateAd;
    }

    public boolean isIsActive(){
        return isActive;
    }

    public int getPublishTillDate(){
        return publishTillDate;
    }

    public String getUrl(){
        return url;
    }

    public String getDocumentTitleLocal(){
        return documentTitleLocal;
    }

    public String getPublishStartDate(){
        return publishStartDate;
    }

    public String getSize(){
        return size;
    }

    public String getFileExtension(){
        return fileExtension;
    }

    public String getDocUrl(){
        return docUrl;
    }

    public String getDocumentMimeType(){
        return documentMimeType;
    }

    public int getId(){
        return id;
    }

    public String getDocumentTitle(){
        return documentTitle;
    }

    public boolean isAllowDownload(){
        return allowDownload;
    }

    @Override
    public String toString(){
        return
                "ContentItem{" +
                        "clientId = '" + clientId + '\'' +
                        ",publishedStartDateAd = '" + publishedStartDateAd + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",publishTillDate = '" + publishTillDate + '\'' +
                        ",url = '" + url + '\'' +
                        ",documentTitleLocal = '" + documentTitleLocal + '\'' +
                        ",publishStartDate = '" + publishStartDate + '\'' +
                        ",size = '" + size + '\'' +
                        ",fileExtension = '" + fileExtension + '\'' +
                        ",docUrl = '" + docUrl + '\'' +
                        ",documentMimeType = '" + documentMimeType + '\'' +
                        ",id = '" + id + '\'' +
                        ",documentTitle = '" + documentTitle + '\'' +
                        ",allowDownload = '" + allowDownload + '\'' +
                        "}";
    }
}
