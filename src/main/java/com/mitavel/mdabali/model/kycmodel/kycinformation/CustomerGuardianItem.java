/*
 * Models one guardian linked to a customer in KYC data. It holds personal details, contact
 * numbers, an address made of district, local body, ward, tole, street and block fields, map
 * coordinates, and three nested lists for general documents, identity records and photos. Gson
 * maps each private field to the JSON key in its @SerializedName annotation and fills the lists
 * with CustomerGuardianDocumentItem, CustomerGuardianIdentityItem and CustomerGuardianPhotoItem
 * objects. Setters store values as given, getters return them, and toString walks the whole nested
 * tree.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerGuardianItem {

    /**
     * Kept as a raw String with no date parsing, so any format in the JSON passes through.
     */
    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("blockNo")
    private String blockNo;

    /**
     * customerCode and guardianCustomerCode are kept as separate Strings, and nothing here relates
     * them. Each is null when its key is missing.
     */
    @SerializedName("customerCode")
    private String customerCode;

    /**
     * Each of the three lists is null, not empty, when its key is absent, so code reading them
     * must check before iterating.
     */
    @SerializedName("customerGuardianDocument")
    private List<CustomerGuardianDocumentItem> customerGuardianDocument;

    @SerializedName("customerGuardianIdentity")
    private List<CustomerGuardianIdentityItem> customerGuardianIdentity;

    @SerializedName("customerGuardianPhoto")
    private List<CustomerGuardianPhotoItem> customerGuardianPhoto;

    @SerializedName("districtCode")
    private String districtCode;

    @SerializedName("educationCode")
    private String educationCode;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("fullName")
    private String fullName;

    /**
     * This is a second name field alongside fullName. Both are free text, and neither is derived
     * from the other.
     */
    @SerializedName("fullNameLocal")
    private String fullNameLocal;

    @SerializedName("genderCode")
    private String genderCode;

    @SerializedName("guardianCustomerCode")
    private String guardianCustomerCode;

    /**
     * Primitive doubles default to 0.0 when the JSON omits them, so a missing position and a real
     * 0.0, 0.0 point look the same. On output Gson always writes both.
     */
    @SerializedName("latitude")
    private double latitude;

    /**
     * Stored as a String, while the related localBodyTypeId is an int. A missing key therefore
     * leaves this null but that one 0.
     */
    @SerializedName("localBodyId")
    private String localBodyId;

    @SerializedName("localBodyTypeId")
    private int localBodyTypeId;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("maritalStatusCode")
    private String maritalStatusCode;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("occupationCode")
    private String occupationCode;

    @SerializedName("relationCode")
    private String relationCode;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("telephoneNo")
    private String telephoneNo;

    @SerializedName("toleName")
    private String toleName;

    /**
     * Each nested item class has its own tranId under the same JSON key, and nothing here copies
     * this value into them.
     */
    @SerializedName("tranId")
    private int tranId;

    /**
     * The ward number is text, so a value such as one with leading zeros survives unchanged, and
     * no range is enforced.
     */
    @SerializedName("wardNo")
    private String wardNo;

    public void setTranId(int tranId){
        this.tranId = tranId;
    }

    public int getTranId(){
        return tranId;
    }

    public void setLocalBodyId(String localBodyId){
        this.localBodyId = localBodyId;
    }

    public String getLocalBodyId(){
        return localBodyId;
    }

    public void setWardNo(String wardNo){
        this.wardNo = wardNo;
    }

    public String getWardNo(){
        return wardNo;
    }

    public void setDistrictCode(String districtCode){
        this.districtCode = districtCode;
    }

    public String getDistrictCode(){
        return districtCode;
    }

    public void setToleName(String toleName){
        this.toleName = toleName;
    }

    public String getToleName(){
        return toleName;
    }

    public void setRelationCode(String relationCode){
        this.relationCode = relationCode;
    }

    public String getRelationCode(){
        return relationCode;
    }

    /**
     * Any double is accepted, with no check that it lies in a latitude range; setLongitude behaves
     * the same way.
     */
    public void setLatitude(double latitude){
        this.latitude = latitude;
    }

    public double getLatitude(){
        return latitude;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    public String getCustomerCode(){
        return customerCode;
    }

    public void setEducationCode(String educationCode){
        this.educationCode = educationCode;
    }

    public String getEducationCode(){
        return educationCode;
    }

    public void setEmailId(String emailId){
        this.emailId = emailId;
    }

    public String getEmailId(){
        return emailId;
    }

    public void setLocalBodyTypeId(int localBodyTypeId){
        this.localBodyTypeId = localBodyTypeId;
    }

    public int getLocalBodyTypeId(){
        return localBodyTypeId;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up through
     * getCustomerGuardianIdentity and toString. The document and photo setters behave the same
     * way.
     */
    public void setCustomerGuardianIdentity(List<CustomerGuardianIdentityItem> customerGuardianIdentity){
        this.customerGuardianIdentity = customerGuardianIdentity;
    }

    public List<CustomerGuardianIdentityItem> getCustomerGuardianIdentity(){
        return customerGuardianIdentity;
    }

    public void setMaritalStatusCode(String maritalStatusCode){
        this.maritalStatusCode = maritalStatusCode;
    }

    public String getMaritalStatusCode(){
        return maritalStatusCode;
    }

    public void setStreetName(String streetName){
        this.streetName = streetName;
    }

    public String getStreetName(){
        return streetName;
    }

    public void setBlockNo(String blockNo){
        this.blockNo = blockNo;
    }

    public String getBlockNo(){
        return blockNo;
    }

    public void setFullNameLocal(String fullNameLocal){
        this.fullNameLocal = fullNameLocal;
    }

    public String getFullNameLocal(){
        return fullNameLocal;
    }

    public void setLongitude(double longitude){
        this.longitude = longitude;
    }

    public double getLongitude(){
        return longitude;
    }

    public void setCustomerGuardianDocument(List<CustomerGuardianDocumentItem> customerGuardianDocument){
        this.customerGuardianDocument = customerGuardianDocument;
    }

    public List<CustomerGuardianDocumentItem> getCustomerGuardianDocument(){
        return customerGuardianDocument;
    }

    public void setFullName(String fullName){
        this.fullName = fullName;
    }

    public String getFullName(){
        return fullName;
    }

    public void setMobileNo(String mobileNo){
        this.mobileNo = mobileNo;
    }

    public String getMobileNo(){
        return mobileNo;
    }

    public void setBirthDate(String birthDate){
        this.birthDate = birthDate;
    }

    public String getBirthDate(){
        return birthDate;
    }

    public void setGenderCode(String genderCode){
        this.genderCode = genderCode;
    }

    public String getGenderCode(){
        return genderCode;
    }

    public void setOccupationCode(String occupationCode){
        this.occupationCode = occupationCode;
    }

    public String getOccupationCode(){
        return occupationCode;
    }

    public void setTelephoneNo(String telephoneNo){
        this.telephoneNo = telephoneNo;
    }

    public String getTelephoneNo(){
        return telephoneNo;
    }

    public void setGuardianCustomerCode(String guardianCustomerCode){
        this.guardianCustomerCode = guardianCustomerCode;
    }

    public String getGuardianCustomerCode(){
        return guardianCustomerCode;
    }

    /**
     * Replaces the whole photo list; passing null clears it, and toString then shows
     * customerGuardianPhoto = 'null'.
     */
    public void setCustomerGuardianPhoto(List<CustomerGuardianPhotoItem> customerGuardianPhoto){
        this.customerGuardianPhoto = customerGuardianPhoto;
    }

    public List<CustomerGuardianPhotoItem> getCustomerGuardianPhoto(){
        return customerGuardianPhoto;
    }

    /**
     * Prints every field in a fixed order that differs from the declaration order, each wrapped in
     * single quotes. The three lists expand through their elements' own toString, so one call can
     * produce a long nested string, and null fields or lists print as 'null'. For example, a
     * latitude of 27.7 prints as latitude = '27.7'.
     */
    @Override
    public String toString(){
        return
                "CustomerGuardianItem{" +
                        "tranId = '" + tranId + '\'' +
                        ",localBodyId = '" + localBodyId + '\'' +
                        ",wardNo = '" + wardNo + '\'' +
                        ",districtCode = '" + districtCode + '\'' +
                        ",toleName = '" + toleName + '\'' +
                        ",relationCode = '" + relationCode + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",customerCode = '" + customerCode + '\'' +
                        ",educationCode = '" + educationCode + '\'' +
                        ",emailId = '" + emailId + '\'' +
                        ",localBodyTypeId = '" + localBodyTypeId + '\'' +
                        ",customerGuardianIdentity = '" + customerGuardianIdentity + '\'' +
                        ",maritalStatusCode = '" + maritalStatusCode + '\'' +
                        ",streetName = '" + streetName + '\'' +
                        ",blockNo = '" + blockNo + '\'' +
                        ",fullNameLocal = '" + fullNameLocal + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",customerGuardianDocument = '" + customerGuardianDocument + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",mobileNo = '" + mobileNo + '\'' +
                        ",birthDate = '" + birthDate + '\'' +
                        ",genderCode = '" + genderCode + '\'' +
                        ",occupationCode = '" + occupationCode + '\'' +
                        ",telephoneNo = '" + telephoneNo + '\'' +
                        ",guardianCustomerCode = '" + guardianCustomerCode + '\'' +
                        ",customerGuardianPhoto = '" + customerGuardianPhoto + '\'' +
                        "}";
    }
}
