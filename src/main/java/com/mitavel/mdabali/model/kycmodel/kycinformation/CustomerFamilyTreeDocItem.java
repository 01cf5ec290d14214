/*
 * Maps one document attached to a family member to and from JSON through Gson, with each field
 * bound to the key named in its @SerializedName. It has only the implicit no-argument constructor,
 * so Gson fills fields straight from JSON and leaves absent keys at null or 0. Setters replace
 * single values without checks.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerFamilyTreeDocItem{

	@SerializedName("tranId")
	private int tranId;

	/**
	 * Numeric link to the owning family member. Because it is an int, an absent key reads as 0
	 * rather than null.
	 */
	@SerializedName("customerFamilyTreeId")
	private int customerFamilyTreeId;

	@SerializedName("documentNumber")
	private String documentNumber;

	@SerializedName("fileExtension")
	private String fileExtension;

	/**
	 * Kept as a String, unlike the int ids above, so whatever text the JSON holds passes through
	 * unchanged.
	 */
	@SerializedName("documentTypeId")
	private String documentTypeId;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("documentTitle")
	private String documentTitle;

	@SerializedName("documentGuid")
	private String documentGuid;

	@SerializedName("fileName")
	private String fileName;

	public int getTranId(){
		return tranId;
	}

	public int getCustomerFamilyTreeId(){
		return customerFamilyTreeId;
	}

	public String getDocumentNumber(){
		return documentNumber;
	}

	public String getFileExtension(){
		return fileExtension;
	}

	public String getDocumentTypeId(){
		return documentTypeId;
	}

	public String getMimeType(){
		return mimeType;
	}

	public String getDocumentTitle(){
		return documentTitle;
	}

	public String getDocumentGuid(){
		return documentGuid;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
	}

	public void setCustomerFamilyTreeId(int customerFamilyTreeId) {
		this.customerFamilyTreeId = customerFamilyTreeId;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setDocumentTypeId(String documentTypeId) {
		this.documentTypeId = documentTypeId;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setDocumentTitle(String documentTitle) {
		this.documentTitle = documentTitle;
	}

	public void setDocumentGuid(String documentGuid) {
		this.documentGuid = documentGuid;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
