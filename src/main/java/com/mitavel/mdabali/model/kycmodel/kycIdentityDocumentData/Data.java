/*
 * Holds three lists that Gson fills from the JSON keys named in the annotations, so callers read
 * document types, identity types and issue office types from one parsed object.
 */
package com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("docType")
	private List<DocTypeItem> docType;

	@SerializedName("identityType")
	private List<IdentityTypeItem> identityType;

	@SerializedName("identityTypeIssueOfficeType")
	private List<IdentityTypeIssueOfficeTypeItem> identityTypeIssueOfficeType;

	public List<IdentityTypeItem> getIdentityType(){
		return identityType;
	}

	public List<DocTypeItem> getDocType(){
		return docType;
	}

	public List<IdentityTypeIssueOfficeTypeItem> getIdentityTypeIssueOfficeType(){
		return identityTypeIssueOfficeType;
	}

}
