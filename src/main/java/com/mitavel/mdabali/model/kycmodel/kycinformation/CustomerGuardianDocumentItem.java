/*
 * Holds one supporting document attached to a guardian record, and is collected as a list inside
 * CustomerGuardianItem. Gson fills and reads the private fields by reflection, using the JSON keys
 * named in the @SerializedName annotations. Every field is a plain value with a matching getter
 * and setter, so there is no behaviour and no required call order.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerGuardianDocumentItem {

    /**
     * This is a primitive int, so a JSON object without this key leaves it at 0 rather than null,
     * and Gson always writes it on output. An absent key and a real 0 therefore look the same.
     */
    @SerializedName("customerGuardianId")
    private int customerGuardianId;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("fileExtension")
    private String fileExtension;

    /**
     * Kept as a String although named as an id, so the JSON text is stored without parsing. A
     * missing key leaves it null.
     */
    @SerializedName("documentTypeId")
    private String documentTypeId;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("documentTitle")
    private String documentTitle;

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

    public void setDocumentNumber(String documentNumber){
        this.documentNumber = documentNumber;
    }

    public String getDocumentNumber(){
        return documentNumber;
    }

    public void setFileExtension(String fileExtension){
        this.fileExtension = fileExtension;
    }

    public String getFileExtension(){
        return fileExtension;
    }

    public void setDocumentTypeId(String documentTypeId){
        this.documentTypeId = documentTypeId;
    }

    public String getDocumentTypeId(){
        return documentTypeId;
    }

    public void setMimeType(String mimeType){
        this.mimeType = mimeType;
    }

    public String getMimeType(){
        return mimeType;
    }

    public void setDocumentTitle(String documentTitle){
        this.documentTitle = documentTitle;
    }

    public String getDocumentTitle(){
        return documentTitle;
    }

    public void setDocumentGuid(String documentGuid){
        this.documentGuid = documentGuid;
    }

    public String getDocumentGuid(){
        return documentGuid;
    }

    /**
     * Builds a debug line in a fixed order that starts with tranId and fileName. Every value, ints
     * included, is wrapped in single quotes, and a null String prints as 'null'; a fresh object
     * starts with tranId = '0',fileName = 'null'.
     */
    @Override
    public String toString(){
        return
                "CustomerGuardianDocumentItem{" +
                        "tranId = '" + tranId + '\'' +
                        ",fileName = '" + fileName + '\'' +
                        ",customerGuardianId = '" + customerGuardianId + '\'' +
                        ",documentNumber = '" + documentNumber + '\'' +
                        ",fileExtension = '" + fileExtension + '\'' +
                        ",documentTypeId = '" + documentTypeId + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",documentTitle = '" + documentTitle + '\'' +
                        ",documentGuid = '" + documentGuid + '\'' +
                        "}";
    }
}
