/*
 * Maps one identity record of a family member, with its list of attached files, to and from JSON
 * through Gson. Each field is tied to the key in its @SerializedName, and only the implicit
 * no-argument constructor exists. Absent keys therefore leave Strings, Objects and the list null,
 * and ints 0. Getters and setters pass values straight through, and the file list is handed out
 * and replaced by reference, not copied.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerFamilyTreeIdentityItem{

	@SerializedName("tranId")
	private int tranId;

	/**
	 * Has no initializer, so unlike the lists in CustomerFamilyTreeItem it is null, not empty,
	 * when the JSON omits it. Callers iterating it need a null check.
	 */
	@SerializedName("customerFamilyTreeIdentityDocument")
	private List<CustomerFamilyTreeIdentityDocumentItem> customerFamilyTreeIdentityDocument;

	@SerializedName("issueOfficeTypeId")
	private int issueOfficeTypeId;

	/**
	 * Typed as Object, like relationCodes, identityMaster and mastTableGroupId, so Gson fills it
	 * from the JSON shape. An object becomes a map, an array becomes a list, and a number becomes
	 * a Double, such as 3.0 for 3.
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
	 * Dates stay as plain Strings with no parsing or format check here. expiryDate and issueDate
	 * hold whatever text the JSON carried.
	 */
	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("customerFamilyTreeId")
	private int customerFamilyTreeId;

	@SerializedName("identityTypeId")
	private String identityTypeId;

	@SerializedName("mastTableGroupId")
	private Object mastTableGroupId;

	@SerializedName("issueAuthorityOfficeTypeCode")
	private String issueAuthorityOfficeTypeCode;

	@SerializedName("issueDate")
	private String issueDate;

	public int getTranId(){
		return tranId;
	}

	public List<CustomerFamilyTreeIdentityDocumentItem> getCustomerFamilyTreeIdentityDocument(){
		return customerFamilyTreeIdentityDocument;
	}

	public int getIssueOfficeTypeId(){
		return issueOfficeTypeId;
	}

	/**
	 * Stores the value with no range check, so a 0 set here cannot be told apart from an absent
	 * key.
	 */
	public void setIssueOfficeTypeId(int issueOfficeTypeId) {
		this.issueOfficeTypeId = issueOfficeTypeId;
	}

	public Object getTableGroupId(){
		return tableGroupId;
	}

	public Object getRelationCodes(){
		return relationCodes;
	}

	public Object getIdentityMaster(){
		return identityMaster;
	}

	public String getIssueAuthorityOfficeName(){
		return issueAuthorityOfficeName;
	}

	public String getIdentityNo(){
		return identityNo;
	}

	public String getExpiryDate(){
		return expiryDate;
	}

	public int getCustomerFamilyTreeId(){
		return customerFamilyTreeId;
	}

	public String getIdentityTypeId(){
		return identityTypeId;
	}

	public Object getMastTableGroupId(){
		return mastTableGroupId;
	}

	public String getIssueAuthorityOfficeTypeCode(){
		return issueAuthorityOfficeTypeCode;
	}

	public String getIssueDate(){
		return issueDate;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
	}

	public void setCustomerFamilyTreeIdentityDocument(List<CustomerFamilyTreeIdentityDocumentItem> customerFamilyTreeIdentityDocument) {
		this.customerFamilyTreeIdentityDocument = customerFamilyTreeIdentityDocument;
	}

	public void setTableGroupId(Object tableGroupId) {
		this.tableGroupId = tableGroupId;
	}

	public void setRelationCodes(Object relationCodes) {
		this.relationCodes = relationCodes;
	}

	public void setIdentityMaster(Object identityMaster) {
		this.identityMaster = identityMaster;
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

	public void setCustomerFamilyTreeId(int customerFamilyTreeId) {
		this.customerFamilyTreeId = customerFamilyTreeId;
	}

	public void setIdentityTypeId(String identityTypeId) {
		this.identityTypeId = identityTypeId;
	}

	public void setMastTableGroupId(Object mastTableGroupId) {
		this.mastTableGroupId = mastTableGroupId;
	}

	public void setIssueAuthorityOfficeTypeCode(String issueAuthorityOfficeTypeCode) {
		this.issueAuthorityOfficeTypeCode = issueAuthorityOfficeTypeCode;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}
}
