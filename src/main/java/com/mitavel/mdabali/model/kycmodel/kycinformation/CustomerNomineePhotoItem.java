/*
 * Describes one photo attached to a nominee, as Gson reads it from the customerNomineePhoto array
 * of CustomerNomineeItem: file name, extension, MIME type and a documentGuid string.
 * customerNomineeId ties the photo to its nominee and tranId to its record. Both are primitive
 * ints, so keys missing from the JSON leave them at 0 instead of null. The accessors only get and
 * set, with no checks.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerNomineePhotoItem{

	@SerializedName("tranId")
	private int tranId;

	@SerializedName("customerNomineeId")
	private int customerNomineeId;

	@SerializedName("fileExtension")
	private String fileExtension;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("documentGuid")
	private String documentGuid;
	@SerializedName("fileName")
	private String fileName;

	public int getTranId(){
		return tranId;
	}

	public int getCustomerNomineeId(){
		return customerNomineeId;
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

	public void setCustomerNomineeId(int customerNomineeId) {
		this.customerNomineeId = customerNomineeId;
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
