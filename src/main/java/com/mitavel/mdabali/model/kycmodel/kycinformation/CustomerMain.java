/*
 * Holds one customer's KYC record in a form that Gson maps to and from JSON. Each field is bound
 * through @SerializedName to a JSON key spelled exactly like the field. Scalar fields carry codes,
 * names, contact details and estimated figures. Lists of CustomerAddressItem, CustomerPhotoItem,
 * CustomerDocumentItem and CustomerIdentityItem carry the repeated sections, and the fields typed
 * Object take whatever JSON shape arrives. The class has no logic: every getter returns its field
 * and every setter assigns it, with no validation, copying or defaults beyond Java's zero, false
 * and null.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerMain{

	@SerializedName("custTypeCode")
	private String custTypeCode;

	@SerializedName("maritialStatusCode")
	private String maritialStatusCode;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("casteCatCode")
	private String casteCatCode;

	@SerializedName("emailId")
	private String emailId;

	/**
	 * The element type is Object, so Gson builds each element without a target class. A JSON
	 * object becomes a map, a number becomes a Double and a string stays a String. Callers must
	 * check the type before casting.
	 */
	@SerializedName("customerLogo")
	private List<Object> customerLogo;

	@SerializedName("post")
	private String post;

	/**
	 * Null when the key is absent or JSON null, and an empty list when the JSON holds []. Code
	 * reading it must handle both cases.
	 */
	@SerializedName("customerPhoto")
	private List<CustomerPhotoItem> customerPhoto;

	/**
	 * Kept untyped. A JSON string arrives as a String and a number as a Double, and either is
	 * written back unchanged on serialization.
	 */
	@SerializedName("registrationDate")
	private Object registrationDate;

	@SerializedName("fullNameLocal")
	private String fullNameLocal;

	@SerializedName("intdTypeCode")
	private String intdTypeCode;

	/**
	 * Like the other item lists, this is filled only from JSON or through the setter. Nothing here
	 * checks for duplicate or empty entries.
	 */
	@SerializedName("customerAddress")
	private List<CustomerAddressItem> customerAddress;

	@SerializedName("lastNameLocal")
	private String lastNameLocal;

	@SerializedName("consCode")
	private String consCode;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("custTypeCustCode")
	private String custTypeCustCode;

	@SerializedName("genderCode")
	private String genderCode;

	/**
	 * A primitive int, so a missing or null key leaves 0, and 0 cannot be told apart from an
	 * absent value. A JSON value of 12.0 parses to 12, but 12.5 fails the whole parse.
	 */
	@SerializedName("estimatedMonthlyTranCount")
	private int estimatedMonthlyTranCount;

	@SerializedName("religionCode")
	private String religionCode;

	@SerializedName("intdCode")
	private String intdCode;

	/**
	 * Also serialized when never set, so an object built in code sends tranId 0 unless setTranId
	 * is called.
	 */
	@SerializedName("tranId")
	private int tranId;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("telephoneNumber")
	private String telephoneNumber;

	@SerializedName("casteCode")
	private String casteCode;

	/**
	 * Stored as a binary double, so a value such as 1500.10 is held as the nearest representable
	 * number. Sums of several turnovers can carry small rounding differences.
	 */
	@SerializedName("estimatedMonthlyTurnover")
	private double estimatedMonthlyTurnover;

	@SerializedName("estimatedYearlyTurnover")
	private double estimatedYearlyTurnover;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("estimatedYearlyTranCount")
	private int estimatedYearlyTranCount;

	@SerializedName("educationCode")
	private String educationCode;

	/**
	 * Because the field name begins with "is", the accessors are isIsIndividual and setIndividual.
	 * The JSON key stays "isIndividual" because Gson reads the annotation, not the accessor names.
	 * Absent means false.
	 */
	@SerializedName("isIndividual")
	private boolean isIndividual;

	@SerializedName("middleNameLocal")
	private String middleNameLocal;

	@SerializedName("amlScreeningCode")
	private String amlScreeningCode;

	@SerializedName("countryCode")
	private String countryCode;

	/**
	 * Null when the key is absent.
	 */
	@SerializedName("customerDocument")
	private List<CustomerDocumentItem> customerDocument;

	@SerializedName("instCode")
	private String instCode;

	@SerializedName("shareAcNumber")
	private String shareAcNumber;

	/**
	 * Accessed through isIsShareHolder and setShareHolder. The JSON key "isShareHolder" comes from
	 * the annotation.
	 */
	@SerializedName("isShareHolder")
	private boolean isShareHolder;

	/**
	 * Held as a double, so a JSON 3 is stored as 3.0, and String.valueOf on it yields "3.0" rather
	 * than "3".
	 */
	@SerializedName("mfModuleCode")
	private double mfModuleCode;

	/**
	 * Typed Object even though its name reads like a flag. JSON true arrives as a Boolean, a
	 * number as a Double and a string as a String, so an instanceof check is needed before use.
	 */
	@SerializedName("isMigrated")
	private Object isMigrated;

	@SerializedName("mobileNoForAlert")
	private String mobileNoForAlert;

	@SerializedName("fullName")
	private String fullName;

	/**
	 * A double like mfModuleCode. An integer id sent as 7 comes back from the getter as 7.0.
	 */
	@SerializedName("corporateCustomerCategoryId")
	private double corporateCustomerCategoryId;

	/**
	 * Kept as raw text. No date parsing or format check happens here, so any string the JSON holds
	 * is accepted.
	 */
	@SerializedName("birthDate")
	private String birthDate;

	@SerializedName("customerIdentity")
	private List<CustomerIdentityItem> customerIdentity;

	/**
	 * Defaults to 0 when absent, in the same way as the other int fields.
	 */
	@SerializedName("obligorCode")
	private int obligorCode;

	@SerializedName("occupationCode")
	private String occupationCode;

	@SerializedName("postBoxNumber")
	private String postBoxNumber;

	/**
	 * Its getter and setter sit at the end of the class, after every other accessor.
	 */
	@SerializedName("brCode")
	private String brCode;

	@SerializedName("faxNumber")
	private String faxNumber;

	@SerializedName("middleName")
	private String middleName;

	@SerializedName("firstNameLocal")
	private String firstNameLocal;

	public String getCustTypeCode(){
		return custTypeCode;
	}

	public String getMaritialStatusCode(){
		return maritialStatusCode;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getCasteCatCode(){
		return casteCatCode;
	}

	public String getEmailId(){
		return emailId;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes elements
	 * changes this object's content.
	 */
	public List<Object> getCustomerLogo(){
		return customerLogo;
	}

	public String getPost(){
		return post;
	}

	public List<CustomerPhotoItem> getCustomerPhoto(){
		return customerPhoto;
	}

	public Object getRegistrationDate(){
		return registrationDate;
	}

	public String getFullNameLocal(){
		return fullNameLocal;
	}

	public String getIntdTypeCode(){
		return intdTypeCode;
	}

	public List<CustomerAddressItem> getCustomerAddress(){
		return customerAddress;
	}

	public String getLastNameLocal(){
		return lastNameLocal;
	}

	public String getConsCode(){
		return consCode;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getCustTypeCustCode(){
		return custTypeCustCode;
	}

	public String getGenderCode(){
		return genderCode;
	}

	public int getEstimatedMonthlyTranCount(){
		return estimatedMonthlyTranCount;
	}

	public String getReligionCode(){
		return religionCode;
	}

	public String getIntdCode(){
		return intdCode;
	}

	public int getTranId(){
		return tranId;
	}

	public String getLastName(){
		return lastName;
	}

	public String getTelephoneNumber(){
		return telephoneNumber;
	}

	public String getCasteCode(){
		return casteCode;
	}

	public double getEstimatedMonthlyTurnover(){
		return estimatedMonthlyTurnover;
	}

	public double getEstimatedYearlyTurnover(){
		return estimatedYearlyTurnover;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public int getEstimatedYearlyTranCount(){
		return estimatedYearlyTranCount;
	}

	public String getEducationCode(){
		return educationCode;
	}

	/**
	 * Returns false when the JSON lacked the key or held null for it, because the primitive
	 * default is never overwritten.
	 */
	public boolean isIsIndividual(){
		return isIndividual;
	}

	public String getMiddleNameLocal(){
		return middleNameLocal;
	}

	public String getAmlScreeningCode(){
		return amlScreeningCode;
	}

	public String getCountryCode(){
		return countryCode;
	}

	/**
	 * Returns the same list reference that Gson or setCustomerDocument stored.
	 */
	public List<CustomerDocumentItem> getCustomerDocument(){
		return customerDocument;
	}

	public String getInstCode(){
		return instCode;
	}

	public String getShareAcNumber(){
		return shareAcNumber;
	}

	public boolean isIsShareHolder(){
		return isShareHolder;
	}

	public double getMfModuleCode(){
		return mfModuleCode;
	}

	/**
	 * The caller receives the raw untyped value described at the field.
	 */
	public Object getIsMigrated(){
		return isMigrated;
	}

	public String getMobileNoForAlert(){
		return mobileNoForAlert;
	}

	public String getFullName(){
		return fullName;
	}

	public double getCorporateCustomerCategoryId(){
		return corporateCustomerCategoryId;
	}

	public String getBirthDate(){
		return birthDate;
	}

	public List<CustomerIdentityItem> getCustomerIdentity(){
		return customerIdentity;
	}

	public int getObligorCode(){
		return obligorCode;
	}

	public String getOccupationCode(){
		return occupationCode;
	}

	public String getPostBoxNumber(){
		return postBoxNumber;
	}

	public String getFaxNumber(){
		return faxNumber;
	}

	public String getMiddleName(){
		return middleName;
	}

	public String getFirstNameLocal(){
		return firstNameLocal;
	}

	/**
	 * The setters are plain assignments with no checks. Gson fills fields directly by reflection,
	 * so none of them run during deserialization.
	 */
	public void setCustTypeCode(String custTypeCode){
		this.custTypeCode = custTypeCode;
	}

	public void setMaritialStatusCode(String maritialStatusCode){
		this.maritialStatusCode = maritialStatusCode;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setCasteCatCode(String casteCatCode){
		this.casteCatCode = casteCatCode;
	}

	public void setEmailId(String emailId){
		this.emailId = emailId;
	}

	public void setCustomerLogo(List<Object> customerLogo){
		this.customerLogo = customerLogo;
	}

	public void setPost(String post){
		this.post = post;
	}

	public void setCustomerPhoto(List<CustomerPhotoItem> customerPhoto){
		this.customerPhoto = customerPhoto;
	}

	public void setRegistrationDate(Object registrationDate){
		this.registrationDate = registrationDate;
	}

	public void setFullNameLocal(String fullNameLocal){
		this.fullNameLocal = fullNameLocal;
	}

	public void setIntdTypeCode(String intdTypeCode){
		this.intdTypeCode = intdTypeCode;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up in this object.
	 */
	public void setCustomerAddress(List<CustomerAddressItem> customerAddress){
		this.customerAddress = customerAddress;
	}

	public void setLastNameLocal(String lastNameLocal){
		this.lastNameLocal = lastNameLocal;
	}

	public void setConsCode(String consCode){
		this.consCode = consCode;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setCustTypeCustCode(String custTypeCustCode){
		this.custTypeCustCode = custTypeCustCode;
	}

	public void setGenderCode(String genderCode){
		this.genderCode = genderCode;
	}

	public void setEstimatedMonthlyTranCount(int estimatedMonthlyTranCount){
		this.estimatedMonthlyTranCount = estimatedMonthlyTranCount;
	}

	public void setReligionCode(String religionCode){
		this.religionCode = religionCode;
	}

	public void setIntdCode(String intdCode){
		this.intdCode = intdCode;
	}

	public void setTranId(int tranId){
		this.tranId = tranId;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setTelephoneNumber(String telephoneNumber){
		this.telephoneNumber = telephoneNumber;
	}

	public void setCasteCode(String casteCode){
		this.casteCode = casteCode;
	}

	public void setEstimatedMonthlyTurnover(double estimatedMonthlyTurnover){
		this.estimatedMonthlyTurnover = estimatedMonthlyTurnover;
	}

	public void setEstimatedYearlyTurnover(double estimatedYearlyTurnover){
		this.estimatedYearlyTurnover = estimatedYearlyTurnover;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public void setEstimatedYearlyTranCount(int estimatedYearlyTranCount){
		this.estimatedYearlyTranCount = estimatedYearlyTranCount;
	}

	public void setEducationCode(String educationCode){
		this.educationCode = educationCode;
	}

	/**
	 * Named without the "is" prefix. It still writes the isIndividual field, which serializes
	 * under the "isIndividual" key.
	 */
	public void setIndividual(boolean isIndividual){
		this.isIndividual = isIndividual;
	}

	public void setMiddleNameLocal(String middleNameLocal){
		this.middleNameLocal = middleNameLocal;
	}

	public void setAmlScreeningCode(String amlScreeningCode){
		this.amlScreeningCode = amlScreeningCode;
	}

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public void setCustomerDocument(List<CustomerDocumentItem> customerDocument){
		this.customerDocument = customerDocument;
	}

	public void setInstCode(String instCode){
		this.instCode = instCode;
	}

	public void setShareAcNumber(String shareAcNumber){
		this.shareAcNumber = shareAcNumber;
	}

	/**
	 * Writes isShareHolder. It pairs with the getter isIsShareHolder.
	 */
	public void setShareHolder(boolean isShareHolder){
		this.isShareHolder = isShareHolder;
	}

	public void setMfModuleCode(double mfModuleCode){
		this.mfModuleCode = mfModuleCode;
	}

	public void setIsMigrated(Object isMigrated){
		this.isMigrated = isMigrated;
	}

	public void setMobileNoForAlert(String mobileNoForAlert){
		this.mobileNoForAlert = mobileNoForAlert;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public void setCorporateCustomerCategoryId(double corporateCustomerCategoryId){
		this.corporateCustomerCategoryId = corporateCustomerCategoryId;
	}

	public void setBirthDate(String birthDate){
		this.birthDate = birthDate;
	}

	/**
	 * Shares the list with the caller rather than copying it.
	 */
	public void setCustomerIdentity(List<CustomerIdentityItem> customerIdentity){
		this.customerIdentity = customerIdentity;
	}

	public void setObligorCode(int obligorCode){
		this.obligorCode = obligorCode;
	}

	public void setOccupationCode(String occupationCode){
		this.occupationCode = occupationCode;
	}

	public void setPostBoxNumber(String postBoxNumber){
		this.postBoxNumber = postBoxNumber;
	}

	public void setFaxNumber(String faxNumber){
		this.faxNumber = faxNumber;
	}

	public void setMiddleName(String middleName){
		this.middleName = middleName;
	}

	public void setFirstNameLocal(String firstNameLocal){
		this.firstNameLocal = firstNameLocal;
	}

	/**
	 * Null until brCode is set from JSON or by setBrCode.
	 */
	public String getBrCode() {
		return brCode;
	}

	public void setBrCode(String brCode) {
		this.brCode = brCode;
	}
}
