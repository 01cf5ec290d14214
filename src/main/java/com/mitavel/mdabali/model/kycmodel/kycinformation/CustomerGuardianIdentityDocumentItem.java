/*
 * Describes one file attached to a guardian identity entry, and is the element type of the list in
 * CustomerGuardianIdentityItem. Gson maps each private field to the JSON key named in its
 * annotation. It carries the file name, extension, MIME type and document GUID plus two int
 * identifiers, and has no logic beyond getters, setters and toString.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerGuardianIdentityDocumentItem {

    @SerializedName("fileExtension")
    private String fileExtension;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("documentGuid")
    private String documentGuid;

    @SerializedName("tranId")
    private int tranId;

    @SerializedName("fileName")
    private String fileName;

    /**
     * Like tranId, this is a primitive, so it reads 0 when the JSON omits the key and is always
     * present when Gson serializes the object.
     */
    @SerializedName("customerGuardianIdentityId")
    private int customerGuardianIdentityId;

    public void setTranId(int tranId){
        this.tranId = tranId;
    }

    public int getTranId(){
        return tranId;
    }

    public void setCustomerGuardianIdentityId(int customerGuardianIdentityId){
        this.customerGuardianIdentityId = customerGuardianIdentityId;
    }

    public int getCustomerGuardianIdentityId(){
        return customerGuardianIdentityId;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getFileName(){
        return fileName;
    }

    public void setFileExtension(String fileExtension){
        this.fileExtension = fileExtension;
    }

    public String getFileExtension(){
        return fileExtension;
    }

    public void setMimeType(String mimeType){
        this.mimeType = mimeType;
    }

    public String getMimeType(){
        return mimeType;
    }

    public void setDocumentGuid(String documentGuid){
        this.documentGuid = documentGuid;
    }

    public String getDocumentGuid(){
        return documentGuid;
    }

    /**
     * Prints tranId and customerGuardianIdentityId first, followed by the four String fields. Each
     * value is quoted, and nulls appear as 'null'.
     */
    @Override
    public String toString(){
        return
                "CustomerGuardianIdentityDocumentItem{" +
                        "tranId = '" + tranId + '\'' +
                        ",customerGuardianIdentityId = '" + customerGuardianIdentityId + '\'' +
                        ",fileName = '" + fileName + '\'' +
                        ",fileExtension = '" + fileExtension + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",documentGuid = '" + documentGuid + '\'' +
                        "}";
    }
}
