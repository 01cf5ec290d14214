/*
 * Represents one identity record of a guardian, with identity number and type, issue and expiry
 * dates, issuing office, and the files attached to it. It is nested as a list inside
 * CustomerGuardianItem. Gson fills the private fields by reflection using the @SerializedName
 * keys, so where a field is declared, such as tranId below the first accessors, has no effect on
 * mapping. The class holds data only, and no method reads another field or depends on call order.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerGuardianIdentityItem {

    @SerializedName("identityNo")
    private String identityNo;

    /**
     * Dates are kept as raw Strings, so no format is checked or parsed here, and the JSON text
     * passes through unchanged.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("customerGuardianId")
    private int customerGuardianId;

    @SerializedName("identityTypeId")
    private String identityTypeId;

    @SerializedName("issueAuthorityOfficeTypeCode")
    private String issueAuthorityOfficeTypeCode;

    @SerializedName("issueDate")
    private String issueDate;

    /**
     * This is null when the JSON lacks the key, so callers that loop over it must check for null
     * first.
     */
    @SerializedName("customerGuardianIdentityDocument")
    private List<CustomerGuardianIdentityDocumentItem> customerGuardianIdentityDocument;

    @SerializedName("issueAuthorityOfficeName")
    private String issueAuthorityOfficeName;

    /**
     * Unlike the String code and name fields for the issuing office, this is an int, so an absent
     * key yields 0.
     */
    @SerializedName("issueOfficeTypeId")
    private int issueOfficeTypeId;

    public int getIssueOfficeTypeId() {
        return issueOfficeTypeId;
    }

    public void setIssueOfficeTypeId(int issueOfficeTypeId) {
        this.issueOfficeTypeId = issueOfficeTypeId;
    }

    @SerializedName("tranId")
    private int tranId;

    public void setTranId(int tranId){
        this.tranId = tranId;
    }

    public int getTranId(){
        return tranId;
    }

    public void setIdentityNo(String identityNo){
        this.identityNo = identityNo;
    }

    public String getIdentityNo(){
        return identityNo;
    }

    public void setExpiryDate(String expiryDate){
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate(){
        return expiryDate;
    }

    public void setCustomerGuardianId(int customerGuardianId){
        this.customerGuardianId = customerGuardianId;
    }

    public int getCustomerGuardianId(){
        return customerGuardianId;
    }

    public void setIdentityTypeId(String identityTypeId){
        this.identityTypeId = identityTypeId;
    }

    public String getIdentityTypeId(){
        return identityTypeId;
    }

    public void setIssueAuthorityOfficeTypeCode(String issueAuthorityOfficeTypeCode){
        this.issueAuthorityOfficeTypeCode = issueAuthorityOfficeTypeCode;
    }

    public String getIssueAuthorityOfficeTypeCode(){
        return issueAuthorityOfficeTypeCode;
    }

    public void setIssueDate(String issueDate){
        this.issueDate = issueDate;
    }

    public String getIssueDate(){
        return issueDate;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through the getter and in toString.
     */
    public void setCustomerGuardianIdentityDocument(List<CustomerGuardianIdentityDocumentItem> customerGuardianIdentityDocument){
        this.customerGuardianIdentityDocument = customerGuardianIdentityDocument;
    }

    public List<CustomerGuardianIdentityDocumentItem> getCustomerGuardianIdentityDocument(){
        return customerGuardianIdentityDocument;
    }

    public void setIssueAuthorityOfficeName(String issueAuthorityOfficeName){
        this.issueAuthorityOfficeName = issueAuthorityOfficeName;
    }

    public String getIssueAuthorityOfficeName(){
        return issueAuthorityOfficeName;
    }

    /**
     * Embeds the document list via List.toString, which calls each
     * CustomerGuardianIdentityDocumentItem.toString. The output therefore nests those item strings
     * inside the quoted list value, and a null list prints as 'null'.
     */
    @Override
    public String toString(){
        return
                "CustomerGuardianIdentityItem{" +
                        "tranId = '" + tranId + '\'' +
                        ",identityNo = '" + identityNo + '\'' +
                        ",expiryDate = '" + expiryDate + '\'' +
                        ",customerGuardianId = '" + customerGuardianId + '\'' +
                        ",identityTypeId = '" + identityTypeId + '\'' +
                        ",issueAuthorityOfficeTypeCode = '" + issueAuthorityOfficeTypeCode + '\'' +
                        ",issueDate = '" + issueDate + '\'' +
                        ",customerGuardianIdentityDocument = '" + customerGuardianIdentityDocument + '\'' +
                        ",issueAuthorityOfficeName = '" + issueAuthorityOfficeName + '\'' +
                        "}";
    }
}
