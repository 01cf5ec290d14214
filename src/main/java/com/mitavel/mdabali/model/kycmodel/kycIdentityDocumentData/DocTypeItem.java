/*
 * Describes one document type as parsed by Gson: a String id, a display name and a size limit.
 */
package com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData;

import com.google.gson.annotations.SerializedName;

public class DocTypeItem{

	@SerializedName("docTypeId")
	private String docTypeId;

	@SerializedName("docTypeName")
	private String docTypeName;

	/**
	 * Kept as a double, so a fractional limit is kept; an absent key leaves 0.0.
	 */
	@SerializedName("maxFileSizeInKB")
	private double maxFileSizeInKB;

	public double getMaxFileSizeInKB(){
		return maxFileSizeInKB;
	}

	public String getDocTypeName(){
		return docTypeName;
	}

	public String getDocTypeId(){
		return docTypeId;
	}


}
