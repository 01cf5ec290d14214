/*
 * Maps one family member's photo file to and from JSON with Gson, with each field tied to its
 * @SerializedName key. Gson reads through the no-argument constructor, while the one- and
 * four-argument constructors build photo entries in code.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerFamilyTreePhotoItem{

	@SerializedName("tranId")
	private int tranId;

	/**
	 * Int link to the owning family member. It reads as 0 when the key is absent and is never set
	 * by the constructors.
	 */
	@SerializedName("customerFamilyTreeId")
	private int customerFamilyTreeId;

	@SerializedName("fileExtension")
	private String fileExtension;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("documentGuid")
	private String documentGuid;

	@SerializedName("fileName")
	private String fileName;

	public CustomerFamilyTreePhotoItem() {
	}

	/**
	 * Sets only documentGuid, leaving file name, extension and MIME type null. Gson's default
	 * writing omits null fields.
	 */
	public CustomerFamilyTreePhotoItem(String documentGuid) {
		this.documentGuid = documentGuid;
	}

	/**
	 * Leaves tranId and customerFamilyTreeId at 0. All four parameters are Strings, so swapped
	 * arguments still compile.
	 */
	public CustomerFamilyTreePhotoItem(String fileExtension, String mimeType, String documentGuid, String fileName) {
		this.fileExtension = fileExtension;
		this.mimeType = mimeType;
		this.documentGuid = documentGuid;
		this.fileName = fileName;
	}

	public int getTranId(){
		return tranId;
	}

	public int getCustomerFamilyTreeId(){
		return customerFamilyTreeId;
	}

	public String getFileExtension(){
		return fileExtension;
	}

	public String getMimeType(){
		return mimeType;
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
