/*
 * Describes one identity record of a customer nominee, mapped by Gson to and from JSON through
 * @SerializedName. It holds the identity number, its type, issue and expiry dates, issuing-office
 * details, the nominee id and a transaction id. A nested list of
 * CustomerNomineeIdentityDocumentItem carries the files for this identity. Several fields are
 * typed Object and keep whatever JSON shape arrives. The class has no logic beyond plain getters
 * and setters.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerNomineeIdentityItem {

    @SerializedName("tranId")
    private int tranId;

    /**
     * Untyped, like relationCodes, identityMaster and mastTableGroupId. A JSON object becomes a
     * map, an array a list and a number a Double, so readers must check the type before casting.
     */
    @SerializedName("tableGroupId")
    private Object tableGroupId;

    @SerializedName("relationCodes")
    private Object relationCodes;

    @SerializedName("identityMaster")
    private Object identityMaster;

    @SerializedName("issueAuthorityOfficeName")
    private String issueAuthorityOfficeName;

    @SerializedName("identityNo")
    private String identityNo;

    /**
     * Both dates are kept as raw strings. Nothing here parses them or checks that the expiry date
     * falls after the issue date.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * A primitive int, so an identity parsed without this key reports nominee id 0.
     */
    @SerializedName("customerNomineeId")
    private  int customerNomineeId;

    /**
     * Null when the key is absent and empty when the JSON holds []. The getter and setter pass the
     * list reference through without copying it.
     */
    @SerializedName("customerNomineeIdentityDocument")
    private List<CustomerNomineeIdentityDocumentItem> customerNomineeIdentityDocument;

    /**
     * Held as a String although its name ends in Id, while issueOfficeTypeId below is an int.
     */
    @SerializedName("identityTypeId")
    private String identityTypeId;

    @SerializedName("mastTableGroupId")
    private Object mastTableGroupId;

    @SerializedName("issueAuthorityOfficeTypeCode")
    private String issueAuthorityOfficeTypeCode;

    @SerializedName("issueDate")
    private String issueDate;

    /**
     * A primitive int, so it is sent as 0 when never set. A fractional JSON value such as 2.5
     * fails the parse.
     */
    @SerializedName("issueOfficeTypeId")
    private int issueOfficeTypeId;

    /**
     * The issueOfficeTypeId accessors come first in the class, ahead of the getters for the other
     * fields.
     */
    public  int getIssueOfficeTypeId() {
        return issueOfficeTypeId;
    }

    public  void setIssueOfficeTypeId(int issueOfficeTypeId) {
        this.issueOfficeTypeId = issueOfficeTypeId;
    }

    public  int getTranId(){
        return tranId;
    }

    public  Object getTableGroupId(){
        return tableGroupId;
    }

    public  Object getRelationCodes(){
        return relationCodes;
    }

    public  Object getIdentityMaster(){
        return identityMaster;
    }

    public  String getIssueAuthorityOfficeName(){
        return issueAuthorityOfficeName;
    }

    public  String getIdentityNo(){
        return identityNo;
    }

    public  String getExpiryDate(){
        return expiryDate;
    }

    public  int getCustomerNomineeId(){
        return customerNomineeId;
    }

    /**
     * Returns the stored list itself, so additions made by the caller become part of this
     * identity.
     */
    public  List<CustomerNomineeIdentityDocumentItem> getCustomerNomineeIdentityDocument(){
        return customerNomineeIdentityDocument;
    }

    public  String getIdentityTypeId(){
        return identityTypeId;
    }

    public  Object getMastTableGroupId(){
        return mastTableGroupId;
    }

    public  String getIssueAuthorityOfficeTypeCode(){
        return issueAuthorityOfficeTypeCode;
    }

    public  String getIssueDate(){
        return issueDate;
    }

    public  void setTranId(int tranId){
        this.tranId = tranId;
    }

    public  void setTableGroupId(Object tableGroupId){
        this.tableGroupId = tableGroupId;
    }

    public  void setRelationCodes(Object relationCodes){
        this.relationCodes = relationCodes;
    }

    public  void setIdentityMaster(Object identityMaster){
        this.identityMaster = identityMaster;
    }

    public  void setIssueAuthorityOfficeName(String issueAuthorityOfficeName){
        this.issueAuthorityOfficeName = issueAuthorityOfficeName;
    }

    public  void setIdentityNo(String identityNo){
        this.identityNo = identityNo;
    }

    public  void setExpiryDate(String expiryDate){
        this.expiryDate = expiryDate;
    }

    public  void setCustomerNomineeId(int customerNomineeId){
        this.customerNomineeId = customerNomineeId;
    }

    /**
     * Stores the caller's list, so later changes to it show up here and in the JSON this object
     * produces.
     */
    public  void setCustomerNomineeIdentityDocument(List<CustomerNomineeIdentityDocumentItem> customerNomineeIdentityDocument){
        this.customerNomineeIdentityDocument = customerNomineeIdentityDocument;
    }

    public  void setIdentityTypeId(String identityTypeId){
        this.identityTypeId = identityTypeId;
    }

    public  void setMastTableGroupId(Object mastTableGroupId){
        this.mastTableGroupId = mastTableGroupId;
    }

    public  void setIssueAuthorityOfficeTypeCode(String issueAuthorityOfficeTypeCode){
        this.issueAuthorityOfficeTypeCode = issueAuthorityOfficeTypeCode;
    }

    public  void setIssueDate(String issueDate){
        this.issueDate = issueDate;
    }
}
