/*
 * Maps one family member of a customer to and from JSON with Gson. It bundles contact, personal
 * and address fields with three nested lists of documents, photos and identity records. Only the
 * implicit no-argument constructor exists, and Gson uses it, so the list initializers run before
 * JSON values are assigned while other absent fields stay null or 0. Getters and setters read and
 * replace fields directly, lists included, without copying or checks.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for one family member in the KYC information. It nests documents, photos and identity
 * records as lists, each empty when the JSON omits it.
 */
public class CustomerFamilyTreeItem{

	@SerializedName("tranId")
	private int tranId;

	/**
	 * A String here, whereas CustomerAddressItem keeps localBodyId as an int. The same JSON key is
	 * read as text in this class and as a number there.
	 */
	@SerializedName("localBodyId")
	private String localBodyId;

	@SerializedName("wardNo")
	private String wardNo;

	/**
	 * The three nested lists start empty, so a member added without identities, photo or documents
	 * is compared and uploaded like any other.
	 */
	@SerializedName("customerFamilyTreeDoc")
	private List<CustomerFamilyTreeDocItem> customerFamilyTreeDoc = new ArrayList<>();

	@SerializedName("customerFamilyTreePhoto")
	private List<CustomerFamilyTreePhotoItem> customerFamilyTreePhoto = new ArrayList<>();
	
	@SerializedName("districtCode")
	private String districtCode;

	@SerializedName("toleName")
	private String toleName;

	/**
	 * Each identity record carries its own file list, which, unlike these three, starts null
	 * rather than empty.
	 */
	@SerializedName("customerFamilyTreeIdentity")
	private List<CustomerFamilyTreeIdentityItem> customerFamilyTreeIdentity = new ArrayList<>();

	@SerializedName("relationCode")
	private String relationCode;

	/**
	 * Primitive double, like longitude below. An absent key gives 0.0, which cannot be told apart
	 * from a real zero coordinate.
	 */
	@SerializedName("latitude")
	private double latitude;

	@SerializedName("customerCode")
	private String customerCode;

	/**
	 * fullName and fullNameLocal are separate keys and setters, and setting one never updates the
	 * other.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("educationCode")
	private String educationCode;

	@SerializedName("emailId")
	private String emailId;

	/**
	 * Separate from customerCode: each has its own JSON key and setter, and nothing in this class
	 * ties one value to the other.
	 */
	@SerializedName("familyCustomerCode")
	private String familyCustomerCode;

	@SerializedName("mobileNo")
	private String mobileNo;

	/**
	 * Birth date kept as text, stored as received with no parsing or format check.
	 */
	@SerializedName("birthDate")
	private String birthDate;

	@SerializedName("telNo")
	private String telNo;

	@SerializedName("maritalStatusCode")
	private String maritalStatusCode;

	@SerializedName("genderCode")
	private String genderCode;

	@SerializedName("streetName")
	private String streetName;

	/**
	 * An int, so an absent priorityLevel key reads as 0. Nothing here orders members by it; the
	 * value is only stored and returned.
	 */
	@SerializedName("priorityLevel")
	private int priorityLevel;

	@SerializedName("occupationCode")
	private String occupationCode;

	@SerializedName("blockNo")
	private String blockNo;

	@SerializedName("fullNameLocal")
	private String fullNameLocal;

	@SerializedName("longitude")
	private double longitude;

	public int getTranId(){
		return tranId;
	}

	public String getLocalBodyId(){
		return localBodyId;
	}

	public String getWardNo(){
		return wardNo;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this member's documents directly.
	 */
	public List<CustomerFamilyTreeDocItem> getCustomerFamilyTreeDoc(){
		return customerFamilyTreeDoc;
	}

	public List<CustomerFamilyTreePhotoItem> getCustomerFamilyTreePhoto(){
		return customerFamilyTreePhoto;
	}

	public String getToleName(){
		return toleName;
	}

	public List<CustomerFamilyTreeIdentityItem> getCustomerFamilyTreeIdentity(){
		return customerFamilyTreeIdentity;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getRelationCode(){
		return relationCode;
	}

	public double getLatitude(){
		return latitude;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getFullName(){
		return fullName;
	}

	public String getEducationCode(){
		return educationCode;
	}

	public String getEmailId(){
		return emailId;
	}

	public String getFamilyCustomerCode(){
		return familyCustomerCode;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public String getBirthDate(){
		return birthDate;
	}

	public String getTelNo(){
		return telNo;
	}

	public String getMaritalStatusCode(){
		return maritalStatusCode;
	}

	public String getGenderCode(){
		return genderCode;
	}

	public String getStreetName(){
		return streetName;
	}

	public String getOccupationCode(){
		return occupationCode;
	}

	public String getBlockNo(){
		return blockNo;
	}

	public String getFullNameLocal(){
		return fullNameLocal;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
	}

	public void setLocalBodyId(String localBodyId) {
		this.localBodyId = localBodyId;
	}

	public void setWardNo(String wardNo) {
		this.wardNo = wardNo;
	}

	/**
	 * Replaces the list reference as given. Passing null here makes later getCustomerFamilyTreeDoc
	 * calls return null, which undoes the empty default.
	 */
	public void setCustomerFamilyTreeDoc(List<CustomerFamilyTreeDocItem> customerFamilyTreeDoc) {
		this.customerFamilyTreeDoc = customerFamilyTreeDoc;
	}

	/**
	 * Same reference rule as the document list: the list passed in, null included, becomes exactly
	 * what getCustomerFamilyTreePhoto returns.
	 */
	public void setCustomerFamilyTreePhoto(List<CustomerFamilyTreePhotoItem> customerFamilyTreePhoto) {
		this.customerFamilyTreePhoto = customerFamilyTreePhoto;
	}

	public void setToleName(String toleName) {
		this.toleName = toleName;
	}

	/**
	 * Also stored by reference. A null here replaces the empty default and is returned by
	 * getCustomerFamilyTreeIdentity.
	 */
	public void setCustomerFamilyTreeIdentity(List<CustomerFamilyTreeIdentityItem> customerFamilyTreeIdentity) {
		this.customerFamilyTreeIdentity = customerFamilyTreeIdentity;
	}

	public void setRelationCode(String relationCode) {
		this.relationCode = relationCode;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setEducationCode(String educationCode) {
		this.educationCode = educationCode;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setFamilyCustomerCode(String familyCustomerCode) {
		this.familyCustomerCode = familyCustomerCode;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}

	public void setBlockNo(String blockNo) {
		this.blockNo = blockNo;
	}

	public void setFullNameLocal(String fullNameLocal) {
		this.fullNameLocal = fullNameLocal;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getPriorityLevel() {
		return priorityLevel;
	}

	public void setPriorityLevel(int priorityLevel) {
		this.priorityLevel = priorityLevel;
	}
}
