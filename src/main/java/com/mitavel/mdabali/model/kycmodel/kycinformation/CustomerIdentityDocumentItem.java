/*
 * Holds one file attached to a customer's identity record, and is the element type of
 * CustomerIdentityItem's document list. Gson maps the fields through the @SerializedName keys.
 * Unlike the guardian item classes, it offers a constructor for the file fields and has no
 * toString override.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerIdentityDocumentItem {
    @SerializedName("customerIdentityId")
    private int customerIdentityId;
    @SerializedName("tranId")
    private int tranId;

    @SerializedName("fileExtension")
    private String fileExtension;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("documentGuid")
    private String documentGuid;
    @SerializedName("fileName")
    private String fileName;

    /**
     * Sets only the four file fields, so customerIdentityId and tranId stay 0 until their setters
     * are called.
     */
    public CustomerIdentityDocumentItem(String fileExtension, String mimeType, String documentGuid, String fileName) {
        this.fileExtension = fileExtension;
        this.mimeType = mimeType;
        this.documentGuid = documentGuid;
        this.fileName = fileName;
    }

    /**
     * Declaring the four-argument constructor removes Java's implicit default one. This explicit
     * no-argument form is what lets code, and Gson, create an empty instance.
     */
    public CustomerIdentityDocumentItem() {
    }

    public int getTranId() {
        return tranId;
    }

    public int getCustomerIdentityId() {
        return customerIdentityId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDocumentGuid() {
        return documentGuid;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public void setCustomerIdentityId(int customerIdentityId) {
        this.customerIdentityId = customerIdentityId;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDocumentGuid(String documentGuid) {
        this.documentGuid = documentGuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
