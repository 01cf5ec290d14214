/*
 * Holds the centre details carried inside CentreMeetingResponse, filled by Gson from the JSON key
 * named in each SerializedName annotation. Besides branch and centre codes, names, staff and
 * address text, it carries the meeting list as NextMeetingsItem entries, the type
 * CentreMeetingAdapter displays. There are only getters, so every value comes from
 * deserialisation.
 */
package com.mitavel.mdabali.Activities.CentreMeeting.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("branchCode")
	private String branchCode;

	/**
	 * Latitude and longitude are kept as strings exactly as sent; a caller needing numbers must
	 * parse them and handle a null or malformed value.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("centerCode")
	private String centerCode;

	@SerializedName("branchName")
	private String branchName;

	@SerializedName("centerChief")
	private String centerChief;

	@SerializedName("centerAddress")
	private String centerAddress;

	@SerializedName("centerGroup")
	private String centerGroup;

	@SerializedName("fieldStaff")
	private String fieldStaff;

	/**
	 * Null when the key is absent from the JSON. CentreMeetingAdapter calls size and get on the
	 * list it is given, so check for null before passing this one to it.
	 */
	@SerializedName("meetingInformationList")
	private List<NextMeetingsItem> meetingInformationList;

	@SerializedName("centerName")
	private String centerName;

	@SerializedName("longitude")
	private String longitude;

	public String getBranchCode(){
		return branchCode;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getCenterCode(){
		return centerCode;
	}

	public String getBranchName(){
		return branchName;
	}

	public String getCenterChief(){
		return centerChief;
	}

	public String getCenterAddress(){
		return centerAddress;
	}

	public String getCenterGroup(){
		return centerGroup;
	}

	public String getFieldStaff(){
		return fieldStaff;
	}

	public List<NextMeetingsItem> getMeetingInformationList(){
		return meetingInformationList;
	}

	public String getCenterName(){
		return centerName;
	}

	public String getLongitude(){
		return longitude;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"branchCode = '" + branchCode + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",centerCode = '" + centerCode + '\'' + 
			",branchName = '" + branchName + '\'' + 
			",centerChief = '" + centerChief + '\'' + 
			",centerAddress = '" + centerAddress + '\'' + 
			",centerGroup = '" + centerGroup + '\'' + 
			",fieldStaff = '" + fieldStaff + '\'' + 
			",meetingInformationList = '" + meetingInformationList + '\'' + 
			",centerName = '" + centerName + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
