/*
 * Describes an uploaded document that a `Data` record points to, as Gson reads it from JSON. It
 * carries file metadata and a nested `DocTypeId` for the document's type. The getters return only
 * what was parsed.
 */
package com.mitavel.mdabali.Activities.RequestMobileBanking.Response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FormNo {

    @SerializedName("fileExtention")
    private String fileExtention;

    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first and must cope
     * with a non-numeric value.
     */
    @SerializedName("size")
    private String size;

    /**
     * Nested object parsed through the `DocTypeId` mapping. It is null when the key is absent.
     */
    @SerializedName("docTypeId")
    private DocTypeId docTypeId;

    @SerializedName("docTitle")
    private String docTitle;

    @SerializedName("id")
    private int id;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("docGuid")
    private String docGuid;

    public String getFileExtention() {
        return fileExtention;
    }

    public String getSize() {
        return size;
    }

    public DocTypeId getDocTypeId() {
        return docTypeId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public int getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDocGuid() {
        return docGuid;
    }

    @Override
    public String toString() {
        // String concatenation calls `DocTypeId.toString()`, so the nested object is printed in
        // full inside this text.
        return
                "FormNo{" +
                        "fileExtention = '" + fileExtention + '\'' +
                        ",size = '" + size + '\'' +
                        ",docTypeId = '" + docTypeId + '\'' +
                        ",docTitle = '" + docTitle + '\'' +
                        ",id = '" + id + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",docGuid = '" + docGuid + '\'' +
                        "}";
    }
}
