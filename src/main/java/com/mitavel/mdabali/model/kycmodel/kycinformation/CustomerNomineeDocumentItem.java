/*
 * Carries one document attached to a customer nominee, mapped by Gson field by field to the JSON
 * keys named in its annotations. It holds the nominee id, a document identifier string, number,
 * title and type, the file name, extension and MIME type, and a transaction id. The class only
 * stores values: getters return fields and setters assign them, with no checks.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerNomineeDocumentItem {

    /**
     * A primitive int, so a document built in code, or parsed without this key, reports nominee id
     * 0.
     */
    @SerializedName("customerNomineeId")
    private int customerNomineeId;

    /**
     * Stored as an opaque string. Nothing here checks its format.
     */
    @SerializedName("documentGuid")
    private String documentGuid;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("documentTitle")
    private String documentTitle;

    /**
     * Held as a String even though its name ends in Id, so a JSON number is not expected here.
     */
    @SerializedName("documentTypeId")
    private String documentTypeId;

    @SerializedName("fileExtension")
    private String fileExtension;

    @SerializedName("fileName")
    private String fileName;;

    @SerializedName("mimeType")
    private String mimeType;

    /**
     * Serialized even when never set, so it is sent as 0 by default.
     */
    @SerializedName("tranId")
    private int tranId;

    public int getTranId() {
        return tranId;
    }

    public  int getCustomerNomineeId(){
        return customerNomineeId;
    }

    public  String getDocumentNumber(){
        return documentNumber;
    }

    public  String getFileExtension(){
        return fileExtension;
    }

    public  String getDocumentTypeId(){
        return documentTypeId;
    }

    public  String getMimeType(){
        return mimeType;
    }

    public  String getDocumentTitle(){
        return documentTitle;
    }

    public String getDocumentGuid() {
        return documentGuid;
    }

    public  void setTranId(int tranId){
        this.tranId = tranId;
    }

    public  void setCustomerNomineeId(int customerNomineeId){
        this.customerNomineeId = customerNomineeId;
    }

    public  void setDocumentNumber(String documentNumber){
        this.documentNumber = documentNumber;
    }

    public  void setFileExtension(String fileExtension){
        this.fileExtension = fileExtension;
    }

    public  void setDocumentTypeId(String documentTypeId){
        this.documentTypeId = documentTypeId;
    }

    public  void setMimeType(String mimeType){
        this.mimeType = mimeType;
    }

    public  void setDocumentTitle(String documentTitle){
        this.documentTitle = documentTitle;
    }

    public  void setDocumentGuid(String documentGuid){
        this.documentGuid = documentGuid;
    }

    /**
     * The fileName accessors sit at the end of the class. Like the rest, they neither trim nor
     * check the value.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
