/*
 * Holds one document record from a JSON response, with Gson filling each field from the key named
 * in its SerializedName annotation. Each field has a getter and a setter, so the object can also
 * be built or changed by hand.
 */
package com.mitavel.mdabali.Activities.viewDocument.DocumentResponse;

import com.google.gson.annotations.SerializedName;

public class DocumentDataItem{

	/**
	 * Gson matches the JSON key exactly as written here, so renaming the Java field is harmless
	 * but changing the annotation string breaks the mapping.
	 */
	@SerializedName("PublishedDateBS")
	private String publishedDateBS;

	@SerializedName("DocumentMimeType")
	private String documentMimeType;

	@SerializedName("FileUrl")
	private String fileUrl;

	@SerializedName("FileExtension")
	private String fileExtension;

	/**
	 * A primitive int, so it reads 0 rather than null when the key is absent from the JSON.
	 */
	@SerializedName("DocumentId")
	private int documentId;

	@SerializedName("PublishedDate")
	private String publishedDate;

	/**
	 * A primitive boolean, so it defaults to false when the JSON omits the key.
	 */
	@SerializedName("IsDownloadable")
	private boolean isDownloadable;

	@SerializedName("DocumentTitle")
	private String documentTitle;

	/**
	 * The key here is "FileBase64", while the Data class maps "FileBase"; the two classes do not
	 * read the same JSON field for file content.
	 */
	@SerializedName("FileBase64")
	private String fileBase64;

	public void setPublishedDateBS(String publishedDateBS){
		this.publishedDateBS = publishedDateBS;
	}

	public String getPublishedDateBS(){
		return publishedDateBS;
	}

	public void setDocumentMimeType(String documentMimeType){
		this.documentMimeType = documentMimeType;
	}

	public String getDocumentMimeType(){
		return documentMimeType;
	}

	public void setFileUrl(String fileUrl){
		this.fileUrl = fileUrl;
	}

	public String getFileUrl(){
		return fileUrl;
	}

	public void setFileExtension(String fileExtension){
		this.fileExtension = fileExtension;
	}

	public String getFileExtension(){
		return fileExtension;
	}

	public void setDocumentId(int documentId){
		this.documentId = documentId;
	}

	public int getDocumentId(){
		return documentId;
	}

	public void setPublishedDate(String publishedDate){
		this.publishedDate = publishedDate;
	}

	public String getPublishedDate(){
		return publishedDate;
	}

	public void setIsDownloadable(boolean isDownloadable){
		this.isDownloadable = isDownloadable;
	}

	/**
	 * The getter name keeps the "is" prefix twice because it is built from the field name
	 * isDownloadable.
	 */
	public boolean isIsDownloadable(){
		return isDownloadable;
	}

	public void setDocumentTitle(String documentTitle){
		this.documentTitle = documentTitle;
	}

	public String getDocumentTitle(){
		return documentTitle;
	}

	public void setFileBase64(String fileBase64){
		this.fileBase64 = fileBase64;
	}

	public String getFileBase64(){
		return fileBase64;
	}

	@Override
 	public String toString(){
		// Concatenates every field, including the whole fileBase64 string, so the output grows
		// with the file content it carries.
		return 
			"DocumentDataItem{" + 
			"publishedDateBS = '" + publishedDateBS + '\'' + 
			",documentMimeType = '" + documentMimeType + '\'' + 
			",fileUrl = '" + fileUrl + '\'' + 
			",fileExtension = '" + fileExtension + '\'' + 
			",documentId = '" + documentId + '\'' + 
			",publishedDate = '" + publishedDate + '\'' + 
			",isDownloadable = '" + isDownloadable + '\'' + 
			",documentTitle = '" + documentTitle + '\'' + 
			",fileBase64 = '" + fileBase64 + '\'' + 
			"}";
		}
}
