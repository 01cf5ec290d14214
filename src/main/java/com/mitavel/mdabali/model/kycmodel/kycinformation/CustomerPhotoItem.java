/*
 * Describes one photo of the customer. It has the same file fields as the nominee photo, but is
 * tied to a customerCode instead of a nominee id.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerPhotoItem{

	@SerializedName("tranId")
	private int tranId;

	@SerializedName("fileExtension")
	private String fileExtension;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("documentGuid")
	private String documentGuid;
	@SerializedName("fileName")
	private String fileName;

	/**
	 * Sets only the four file fields. tranId stays 0 and customerCode stays null, and neither has
	 * a setter, so only JSON read by Gson can fill them. With no no-argument constructor, Gson by
	 * default builds instances from JSON without calling this one.
	 */
	public CustomerPhotoItem(String fileExtension, String mimeType, String documentGuid, String fileName) {
		this.fileExtension = fileExtension;
		this.mimeType = mimeType;
		this.documentGuid = documentGuid;
		this.fileName = fileName;
	}

	public int getTranId(){
		return tranId;
	}

	public String getFileExtension(){
		return fileExtension;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getMimeType(){
		return mimeType;
	}

	public String getDocumentGuid(){
		return documentGuid;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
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
