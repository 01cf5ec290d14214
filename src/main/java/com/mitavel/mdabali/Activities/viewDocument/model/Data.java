/*
 * Maps one document entry from JSON through Gson and exposes it read-only. With getters and no
 * setters, the fields are set only by Gson's reflection during parsing.
 */
package com.mitavel.mdabali.Activities.viewDocument.model;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("PublishedDateBS")
	private String publishedDateBS;

	@SerializedName("DocumentMimeType")
	private String documentMimeType;

	@SerializedName("FileUrl")
	private String fileUrl;

	/**
	 * Reads the "FileBase" key, unlike the "FileBase64" key in DocumentDataItem.
	 */
	@SerializedName("FileBase")
	private String fileBase;

	/**
	 * Stays 0 if the key is missing, because it is a primitive int.
	 */
	@SerializedName("DocumentId")
	private int documentId;

	@SerializedName("PublishedDate")
	private String publishedDate;

	@SerializedName("IsDownloadable")
	private boolean isDownloadable;

	@SerializedName("DocumentTitle")
	private String documentTitle;

	public String getPublishedDateBS(){
		return publishedDateBS;
	}

	public String getDocumentMimeType(){
		return documentMimeType;
	}

	public String getFileUrl(){
		return fileUrl;
	}

	public String getFileBase(){
		return fileBase;
	}

	public int getDocumentId(){
		return documentId;
	}

	public String getPublishedDate(){
		return publishedDate;
	}

	public boolean isIsDownloadable(){
		return isDownloadable;
	}

	public String getDocumentTitle(){
		return documentTitle;
	}
}
