/*
 * Carries one file attached to a nominee identity record, mapped by Gson to the JSON keys in its
 * annotations. It holds the identity id, a document identifier string, file name, extension, MIME
 * type and a transaction id, and offers only plain getters and setters.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerNomineeIdentityDocumentItem{

	/**
	 * A primitive int, so an absent key leaves 0.
	 */
	@SerializedName("customerNomineeIdentityId")
	private int customerNomineeIdentityId;

	@SerializedName("documentGuid")
	private String documentGuid;

	@SerializedName("fileExtension")
	private String fileExtension;

	@SerializedName("fileName")
	private String fileName;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("tranId")
	private int tranId;

	public int getTranId(){
		return tranId;
	}

	public String getFileExtension(){
		return fileExtension;
	}

	public String getMimeType(){
		return mimeType;
	}

	public int getCustomerNomineeIdentityId(){
		return customerNomineeIdentityId;
	}

	public String getDocumentGuid(){
		return documentGuid;
	}

	public void setTranId(int tranId){
		this.tranId = tranId;
	}

	public void setFileExtension(String fileExtension){
		this.fileExtension = fileExtension;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public void setCustomerNomineeIdentityId(int customerNomineeIdentityId){
		this.customerNomineeIdentityId = customerNomineeIdentityId;
	}

	public void setDocumentGuid(String documentGuid){
		this.documentGuid = documentGuid;
	}

	/**
	 * The fileName accessors come last in the class. They store and return the string unchanged.
	 */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
