/*
 * Holds one advertisement record as Gson reads it from JSON. Each field is filled from the key in
 * its SerializedName annotation, so spellings such as "CatagoryId" must match the server exactly,
 * while the Java names can change freely. Keys absent from the JSON leave a field at its Java
 * default (0, false or null).
 */
package com.mitavel.mdabali.Activities.OffersAds.Model;

import com.google.gson.annotations.SerializedName;

public class DataItem{
	@SerializedName("Status")
	private int status;

	@SerializedName("AdvertisementId")
	private int advertisementId;

	@SerializedName("IsSelfAdvertisement")
	private boolean isSelfAdvertisement;

	@SerializedName("CatagoryId")
	private int catagoryId;

	@SerializedName("WebAddress")
	private String webAddress;

	@SerializedName("PublishedDate")
	private String publishedDate;

	@SerializedName("CatagoryName")
	private String catagoryName;

	/**
	 * Carries the image as Base64 text rather than as a URL; it is stored and returned unchanged,
	 * with no decoding in this class.
	 */
	@SerializedName("ImageBase64")
	private String imageBase64;

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setAdvertisementId(int advertisementId){
		this.advertisementId = advertisementId;
	}

	public int getAdvertisementId(){
		return advertisementId;
	}

	public void setIsSelfAdvertisement(boolean isSelfAdvertisement){
		this.isSelfAdvertisement = isSelfAdvertisement;
	}

	/**
	 * The getter keeps the doubled "isIs" prefix, so callers must use this exact name.
	 */
	public boolean isIsSelfAdvertisement(){
		return isSelfAdvertisement;
	}

	public void setCatagoryId(int catagoryId){
		this.catagoryId = catagoryId;
	}

	public int getCatagoryId(){
		return catagoryId;
	}

	public void setWebAddress(String webAddress){
		this.webAddress = webAddress;
	}

	public String getWebAddress(){
		return webAddress;
	}

	public void setPublishedDate(String publishedDate){
		this.publishedDate = publishedDate;
	}

	public String getPublishedDate(){
		return publishedDate;
	}

	public void setCatagoryName(String catagoryName){
		this.catagoryName = catagoryName;
	}

	public String getCatagoryName(){
		return catagoryName;
	}

	public void setImageBase64(String imageBase64){
		this.imageBase64 = imageBase64;
	}

	public String getImageBase64(){
		return imageBase64;
	}

	/**
	 * Prints every field in declaration order, each value in single quotes, for logging.
	 */
	@Override
 	public String toString(){
		return 
			"OffersCountDataItem{" + 
			"status = '" + status + '\'' + 
			",advertisementId = '" + advertisementId + '\'' + 
			",isSelfAdvertisement = '" + isSelfAdvertisement + '\'' + 
			",catagoryId = '" + catagoryId + '\'' + 
			",webAddress = '" + webAddress + '\'' + 
			",publishedDate = '" + publishedDate + '\'' + 
			",catagoryName = '" + catagoryName + '\'' + 
			",imageBase64 = '" + imageBase64 + '\'' + 
			"}";
		}
}
