/*
 * Holds one nominee entry of a customer's KYC information in the shape Gson maps to and from JSON.
 * Each field is bound by @SerializedName to a JSON key spelled the same way. Nested arrays become
 * lists of identity, document and photo items. The class does nothing but get and set: no value is
 * checked or converted, so codes, dates and phone numbers stay exactly as the JSON strings held
 * them. Data keeps a list of these under its customerNominee key.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and Gson can use it to create instances before
 * setting the fields by reflection.
 */
public class CustomerNomineeItem{

	/**
	 * tranId is a primitive int, so JSON without this key leaves it at 0 rather than null;
	 * priorityLevel behaves the same way.
	 */
	@SerializedName("tranId")
	private int tranId;

	@SerializedName("localBodyId")
	private String localBodyId;

	@SerializedName("wardNo")
	private String wardNo;

	@SerializedName("toleName")
	private String toleName;

	@SerializedName("relationCode")
	private String relationCode;

	/**
	 * latitude and longitude are primitive doubles, so a missing key gives 0.0. A caller cannot
	 * tell that apart from a real zero coordinate.
	 */
	@SerializedName("latitude")
	private double latitude;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("educationCode")
	private String educationCode;

	@SerializedName("emailId")
	private String emailId;

	/**
	 * Stays null when the JSON has no customerNomineeIdentity key, but becomes an empty list for
	 * an empty JSON array, so readers must handle both; the document and photo lists behave the
	 * same way.
	 */
	@SerializedName("customerNomineeIdentity")
	private List<CustomerNomineeIdentityItem> customerNomineeIdentity;

	@SerializedName("maritalStatusCode")
	private String maritalStatusCode;

	@SerializedName("streetName")
	private String streetName;

	/**
	 * Holds whatever number the JSON sent; nothing in this class sorts nominees by it or checks
	 * its range.
	 */
	@SerializedName("priorityLevel")
	private int priorityLevel;

	@SerializedName("blockNo")
	private String blockNo;

	@SerializedName("nomineeCustomerCode")
	private String nomineeCustomerCode;

	@SerializedName("fullNameLocal")
	private String fullNameLocal;

	@SerializedName("longitude")
	private double longitude;

	@SerializedName("customerNomineeDocument")
	private List<CustomerNomineeDocumentItem> customerNomineeDocument;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("mobileNo")
	private String mobileNo;

	/**
	 * Kept as the raw JSON text; no date format is parsed or enforced here, so a malformed value
	 * passes through unchanged.
	 */
	@SerializedName("birthDate")
	private String birthDate;

	@SerializedName("genderCode")
	private String genderCode;

	@SerializedName("occupationCode")
	private String occupationCode;

	@SerializedName("telephoneNo")
	private String telephoneNo;

	@SerializedName("customerNomineePhoto")
	private List<CustomerNomineePhotoItem> customerNomineePhoto;

	public int getTranId() {
		return tranId;
	}

	public String getLocalBodyId() {
		return localBodyId;
	}

	public String getWardNo() {
		return wardNo;
	}

	public String getToleName() {
		return toleName;
	}

	public String getRelationCode() {
		return relationCode;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getEducationCode() {
		return educationCode;
	}

	public String getEmailId() {
		return emailId;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that changes it changes this
	 * item and anything later serialised from it.
	 */
	public List<CustomerNomineeIdentityItem> getCustomerNomineeIdentity() {
		return customerNomineeIdentity;
	}

	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	public String getStreetName() {
		return streetName;
	}

	public int getPriorityLevel() {
		return priorityLevel;
	}

	public String getBlockNo() {
		return blockNo;
	}

	public String getNomineeCustomerCode() {
		return nomineeCustomerCode;
	}

	public String getFullNameLocal() {
		return fullNameLocal;
	}

	public double getLongitude() {
		return longitude;
	}

	public List<CustomerNomineeDocumentItem> getCustomerNomineeDocument() {
		return customerNomineeDocument;
	}

	public String getFullName() {
		return fullName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getGenderCode() {
		return genderCode;
	}

	public String getOccupationCode() {
		return occupationCode;
	}

	public String getTelephoneNo() {
		return telephoneNo;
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

	public void setToleName(String toleName) {
		this.toleName = toleName;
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

	public void setEducationCode(String educationCode) {
		this.educationCode = educationCode;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	/**
	 * Stores the caller's list reference as given. With default Gson settings, a null here makes
	 * serialisation leave the key out entirely.
	 */
	public void setCustomerNomineeIdentity(List<CustomerNomineeIdentityItem> customerNomineeIdentity) {
		this.customerNomineeIdentity = customerNomineeIdentity;
	}

	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setPriorityLevel(int priorityLevel) {
		this.priorityLevel = priorityLevel;
	}

	public void setBlockNo(String blockNo) {
		this.blockNo = blockNo;
	}

	public void setNomineeCustomerCode(String nomineeCustomerCode) {
		this.nomineeCustomerCode = nomineeCustomerCode;
	}

	public void setFullNameLocal(String fullNameLocal) {
		this.fullNameLocal = fullNameLocal;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setCustomerNomineeDocument(List<CustomerNomineeDocumentItem> customerNomineeDocument) {
		this.customerNomineeDocument = customerNomineeDocument;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}

	public void setTelephoneNo(String telephoneNo) {
		this.telephoneNo = telephoneNo;
	}

	public void setCustomerNomineePhoto(List<CustomerNomineePhotoItem> customerNomineePhoto) {
		this.customerNomineePhoto = customerNomineePhoto;
	}

	public List<CustomerNomineePhotoItem> getCustomerNomineePhoto() {
		return customerNomineePhoto;
	}


}
