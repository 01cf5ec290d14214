/*
 * Maps one file attached to a family member's identity record to and from JSON with Gson, with
 * each field tied to its @SerializedName key. Only the implicit no-argument constructor exists, so
 * every field starts null or 0 and is filled by Gson or by the plain setters.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerFamilyTreeIdentityDocumentItem {

    /**
     * Int link to the owning identity record. A JSON body without it reads as 0, the same as
     * tranId.
     */
    @SerializedName("customerFamilyTreeIdentityId")
    private int customerFamilyTreeIdentityId;

    @SerializedName("tranId")
    private int tranId;

    @SerializedName("fileExtension")
    private String fileExtension;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("documentGuid")
    private String documentGuid;

    /**
     * The file fields are stored independently. No setter checks the extension, MIME type or name
     * against the others, and each stores its value as given.
     */
    @SerializedName("fileName")
    private String fileName;

    public int getCustomerFamilyTreeIdentityId() {
        return customerFamilyTreeIdentityId;
    }

    public int getTranId() {
        return tranId;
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

    public void setCustomerFamilyTreeIdentityId(int customerFamilyTreeIdentityId) {
        this.customerFamilyTreeIdentityId = customerFamilyTreeIdentityId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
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
