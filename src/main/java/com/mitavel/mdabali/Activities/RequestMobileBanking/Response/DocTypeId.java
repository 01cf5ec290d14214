/*
 * Describes a document type as Gson reads it from JSON: its names, a size limit and which kinds of
 * file it accepts. It is reached through `FormNo.getDocTypeId()`, and its getters only return the
 * parsed values.
 */
package com.mitavel.mdabali.Activities.RequestMobileBanking.Response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DocTypeId {

    /**
     * A limit in kilobytes, taken as sent. For example, a value of 2048 means 2048 KB, and nothing
     * in this class compares it against a file.
     */
    @SerializedName("maxFileSizeInKB")
    private int maxFileSizeInKB;

    @SerializedName("docTypeName")
    private String docTypeName;

    /**
     * The four `*Allowed` flags are independent booleans. When a key is missing, Gson leaves its
     * flag false, so an absent flag reads the same as "not allowed".
     */
    @SerializedName("documentsAllowed")
    private boolean documentsAllowed;

    @SerializedName("excelAllowed")
    private boolean excelAllowed;

    @SerializedName("id")
    private int id;

    @SerializedName("imageAllowed")
    private boolean imageAllowed;

    @SerializedName("slidesAllowed")
    private boolean slidesAllowed;

    /**
     * An alternate display name kept beside `docTypeName`. Either one may be null if the server
     * omits it.
     */
    @SerializedName("docTypeLocalLang")
    private String docTypeLocalLang;

    public int getMaxFileSizeInKB() {
        return maxFileSizeInKB;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public boolean isDocumentsAllowed() {
        return documentsAllowed;
    }

    public boolean isExcelAllowed() {
        return excelAllowed;
    }

    public int getId() {
        return id;
    }

    public boolean isImageAllowed() {
        return imageAllowed;
    }

    public boolean isSlidesAllowed() {
        return slidesAllowed;
    }

    public String getDocTypeLocalLang() {
        return docTypeLocalLang;
    }

    @Override
    public String toString() {
        // Every field is written quoted, booleans and numbers included, so `true` appears as
        // `'true'`.
        return
                "DocTypeId{" +
                        "maxFileSizeInKB = '" + maxFileSizeInKB + '\'' +
                        ",docTypeName = '" + docTypeName + '\'' +
                        ",documentsAllowed = '" + documentsAllowed + '\'' +
                        ",excelAllowed = '" + excelAllowed + '\'' +
                        ",id = '" + id + '\'' +
                        ",imageAllowed = '" + imageAllowed + '\'' +
                        ",slidesAllowed = '" + slidesAllowed + '\'' +
                        ",docTypeLocalLang = '" + docTypeLocalLang + '\'' +
                        "}";
    }
}
