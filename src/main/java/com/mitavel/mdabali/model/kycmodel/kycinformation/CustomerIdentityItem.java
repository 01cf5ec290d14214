/*
 * Represents one identity record of the customer, with number, type, issue and expiry dates,
 * issuing office and a list of attached CustomerIdentityDocumentItem files. Gson maps it to JSON
 * through the @SerializedName keys. It mirrors CustomerGuardianIdentityItem but links to the
 * customer by customerCode and customerFamilyTreeId instead of a guardian id, and it offers a
 * constructor for building a record in code. It has no toString override, so logging an instance
 * shows only the default class name and hash.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerIdentityItem {
    @SerializedName("customerCode")
    private String customerCode;

    /**
     * This is a primitive int, so it is 0 whenever neither the JSON nor setCustomerFamilyTreeId
     * supplies a value.
     */
    @SerializedName("customerFamilyTreeId")
    private int customerFamilyTreeId;

    @SerializedName("tranId")
    private int tranId;
    /**
     * Null when the JSON lacks the key or the constructor receives null. The list is stored by
     * reference, not copied.
     */
    @SerializedName("customerIdentityDocument")
    private List<CustomerIdentityDocumentItem> customerIdentityDocument;
    @SerializedName("issueAuthorityOfficeName")
    private String issueAuthorityOfficeName;
    @SerializedName("issueOfficeTypeId")
    private int issueOfficeTypeId;
    @SerializedName("identityNo")
    private String identityNo;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("identityTypeId")
    private String identityTypeId;

    @SerializedName("issueAuthorityOfficeTypeCode")
    private String issueAuthorityOfficeTypeCode;

    @SerializedName("issueDate")
    private String issueDate;

    /**
     * Fills eight fields from its arguments but not customerCode, customerFamilyTreeId or tranId.
     * An object built this way has customerCode null and both ints at 0 until the setters run; for
     * example, new CustomerIdentityItem(docs, name, 2, no, exp, type, code, issue) leaves
     * getTranId() at 0.
     */
    public CustomerIdentityItem(List<CustomerIdentityDocumentItem> customerIdentityDocument, String issueAuthorityOfficeName, int issueOfficeTypeId, String identityNo, String expiryDate, String identityTypeId, String issueAuthorityOfficeTypeCode, String issueDate) {
        this.customerIdentityDocument = customerIdentityDocument;
        this.issueAuthorityOfficeName = issueAuthorityOfficeName;
        this.issueOfficeTypeId = issueOfficeTypeId;
        this.identityNo = identityNo;
        this.expiryDate = expiryDate;
        this.identityTypeId = identityTypeId;
        this.issueAuthorityOfficeTypeCode = issueAuthorityOfficeTypeCode;
        this.issueDate = issueDate;
    }

    /**
     * Needed because the other constructor removes the implicit default one, and code creating an
     * empty instance relies on it.
     */
    public CustomerIdentityItem() {

    }

    public int getTranId() {
        return tranId;
    }

    public List<CustomerIdentityDocumentItem> getCustomerIdentityDocument() {
        return customerIdentityDocument;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getIssueAuthorityOfficeName() {
        return issueAuthorityOfficeName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIdentityTypeId() {
        return identityTypeId;
    }

    public String getIssueAuthorityOfficeTypeCode() {
        return issueAuthorityOfficeTypeCode;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public int getCustomerFamilyTreeId() {
        return customerFamilyTreeId;
    }

    public void setCustomerFamilyTreeId(int customerFamilyTreeId) {
        this.customerFamilyTreeId = customerFamilyTreeId;
    }

    public void setCustomerIdentityDocument(List<CustomerIdentityDocumentItem> customerIdentityDocument) {
        this.customerIdentityDocument = customerIdentityDocument;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setIssueAuthorityOfficeName(String issueAuthorityOfficeName) {
        this.issueAuthorityOfficeName = issueAuthorityOfficeName;
    }


    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIdentityTypeId(String identityTypeId) {
        this.identityTypeId = identityTypeId;
    }

    public void setIssueAuthorityOfficeTypeCode(String issueAuthorityOfficeTypeCode) {
        this.issueAuthorityOfficeTypeCode = issueAuthorityOfficeTypeCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public int getIssueOfficeTypeId() {
        return issueOfficeTypeId;
    }

    public void setIssueOfficeTypeId(int issueOfficeTypeId) {
        this.issueOfficeTypeId = issueOfficeTypeId;
    }
}
