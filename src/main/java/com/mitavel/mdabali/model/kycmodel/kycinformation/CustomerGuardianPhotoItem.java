/*
 * Describes one photo file of a guardian, and is the element type of CustomerGuardianItem's photo
 * list. It carries file name, extension, MIME type, document GUID and two int ids, which Gson maps
 * through the @SerializedName keys. It has the same file fields as CustomerGuardianDocumentItem
 * but no document number, type or title.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerGuardianPhotoItem {

    /**
     * This is a primitive, so it is 0 when absent from the JSON and always written on output.
     */
    @SerializedName("customerGuardianId")
    private int customerGuardianId;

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

    public void setTranId(int tranId){
        this.tranId = tranId;
    }

    public int getTranId(){
        return tranId;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getFileName(){
        return fileName;
    }

    public void setCustomerGuardianId(int customerGuardianId){
        this.customerGuardianId = customerGuardianId;
    }

    public int getCustomerGuardianId(){
        return customerGuardianId;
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
     * Lists tranId first, then the other fields, with each value quoted and nulls printed as
     * 'null'. A new object prints tranId = '0',fileName = 'null' and so on.
     */
    @Override
    public String toString(){
        return
                "CustomerGuardianPhotoItem{" +
                        "tranId = '" + tranId + '\'' +
                        ",fileName = '" + fileName + '\'' +
                        ",customerGuardianId = '" + customerGuardianId + '\'' +
                        ",fileExtension = '" + fileExtension + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",documentGuid = '" + documentGuid + '\'' +
                        "}";
    }
}
