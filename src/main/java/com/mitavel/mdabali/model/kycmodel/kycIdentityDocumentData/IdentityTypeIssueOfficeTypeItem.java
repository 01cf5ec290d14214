/*
 * One issue office type parsed by Gson, pairing an int id with its name.
 */
package com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData;

import com.google.gson.annotations.SerializedName;

public class IdentityTypeIssueOfficeTypeItem{

	@SerializedName("issueOfficeTypeName")
	private String issueOfficeTypeName;

	/**
	 * Same name and int type as IdentityTypeItem's issueOfficeTypeId, so the two values compare
	 * directly with ==.
	 */
	@SerializedName("issueOfficeTypeId")
	private int issueOfficeTypeId;

	public String getIssueOfficeTypeName(){
		return issueOfficeTypeName;
	}

	public int getIssueOfficeTypeId(){
		return issueOfficeTypeId;
	}

}
