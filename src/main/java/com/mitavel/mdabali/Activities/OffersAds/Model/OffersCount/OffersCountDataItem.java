/*
 * Holds per-category counts of seen and unseen items, mapped from JSON keys by Gson's
 * SerializedName annotations. Missing keys leave the counts at 0, isSelf at false and the name at
 * null. Nothing here relates or checks the two counts, so a caller must add them for a total:
 * SeenCount 3 and UnSeenCount 2 give 5.
 */
package com.mitavel.mdabali.Activities.OffersAds.Model.OffersCount;

import com.google.gson.annotations.SerializedName;

public class OffersCountDataItem{

	@SerializedName("SeenCount")
	private int seenCount;

	@SerializedName("CatagoryId")
	private int catagoryId;

	@SerializedName("UnSeenCount")
	private int unSeenCount;

	@SerializedName("IsSelf")
	private boolean isSelf;

	@SerializedName("CatagoryName")
	private String catagoryName;

	public void setSeenCount(int seenCount){
		this.seenCount = seenCount;
	}

	public int getSeenCount(){
		return seenCount;
	}

	public void setCatagoryId(int catagoryId){
		this.catagoryId = catagoryId;
	}

	public int getCatagoryId(){
		return catagoryId;
	}

	public void setUnSeenCount(int unSeenCount){
		this.unSeenCount = unSeenCount;
	}

	public int getUnSeenCount(){
		return unSeenCount;
	}

	public void setIsSelf(boolean isSelf){
		this.isSelf = isSelf;
	}

	public boolean isIsSelf(){
		return isSelf;
	}

	public void setCatagoryName(String catagoryName){
		this.catagoryName = catagoryName;
	}

	public String getCatagoryName(){
		return catagoryName;
	}

	/**
	 * Prints all five fields for logging.
	 */
	@Override
 	public String toString(){
		return 
			"OffersCountDataItem{" + 
			"seenCount = '" + seenCount + '\'' + 
			",catagoryId = '" + catagoryId + '\'' + 
			",unSeenCount = '" + unSeenCount + '\'' + 
			",isSelf = '" + isSelf + '\'' + 
			",catagoryName = '" + catagoryName + '\'' + 
			"}";
		}
}
