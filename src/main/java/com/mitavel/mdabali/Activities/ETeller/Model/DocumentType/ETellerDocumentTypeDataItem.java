/*
 * Gson-mapped document type entry that exposes only the server's "docTypeName" value.
 */
package com.mitavel.mdabali.Activities.ETeller.Model.DocumentType;

import com.google.gson.annotations.SerializedName;

public class ETellerDocumentTypeDataItem {

	@SerializedName("docTypeName")
	private String docTypeName;

	public String getDocTypeName() {
		return docTypeName;
	}
}
