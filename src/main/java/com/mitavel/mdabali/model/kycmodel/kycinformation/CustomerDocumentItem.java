/*
 * Carries one customer document record between Java and JSON via Gson, with @SerializedName fixing
 * each JSON key. Gson uses the no-argument constructor when reading, and the seven-argument
 * constructor builds a record in code. Getters and setters then read or replace single fields
 * without validation.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerDocumentItem{


	@SerializedName("tranId")
	private int tranId;

	@SerializedName("documentNumber")
	private String documentNumber;

	@SerializedName("fileExtension")
	private String fileExtension;

	@SerializedName("documentTypeId")
	private String documentTypeId;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("documentTitle")
	private String documentTitle;

	@SerializedName("documentGuid")
	private String documentGuid;

	@SerializedName("fileName")
	private String fileName;

	/**
	 * Sets every field except tranId and customerCode, which stay 0 and null. Gson by default
	 * leaves null fields out when writing JSON, so customerCode is absent from the output until
	 * setCustomerCode is called, while tranId is written as 0. All seven parameters are Strings,
	 * so a swapped pair compiles silently.
	 */
	public CustomerDocumentItem(String documentNumber, String fileExtension, String documentTypeId, String mimeType, String documentTitle, String documentGuid, String fileName) {
		this.documentNumber = documentNumber;
		this.fileExtension = fileExtension;
		this.documentTypeId = documentTypeId;
		this.mimeType = mimeType;
		this.documentTitle = documentTitle;
		this.documentGuid = documentGuid;
		this.fileName = fileName;
	}

	/**
	 * Leaves every String null and tranId 0 until Gson or the setters fill them.
	 */
	public CustomerDocumentItem() {
	}

	public int getTranId() {
		return tranId;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public String getDocumentTypeId() {
		return documentTypeId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getDocumentTitle() {
		return documentTitle;
	}

	public String getDocumentGuid() {
		return documentGuid;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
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

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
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
