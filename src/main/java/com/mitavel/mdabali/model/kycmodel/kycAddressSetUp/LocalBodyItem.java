/*
 * Gson-mapped entry for one local body in the address setup payload. It holds a district code, its
 * own code, two name fields and a type id, all as strings. Each field is filled from the JSON key
 * in its annotation, and a key missing from the JSON leaves that field null.
 */
package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

public class LocalBodyItem{

	/**
	 * Codes are kept as strings, so comparisons must use equals rather than numeric ordering.
	 */
	@SerializedName("districtCode")
	private String districtCode;

	@SerializedName("localBodyCode")
	private String localBodyCode;

	@SerializedName("localBodyNameNep")
	private String localBodyNameNep;

	/**
	 * The type id is a string as well, so it compares by text, not by number.
	 */
	@SerializedName("localBodyTypeId")
	private String localBodyTypeId;

	@SerializedName("localBodyName")
	private String localBodyName;

	public void setDistrictCode(String districtCode){
		this.districtCode = districtCode;
	}

	public String getDistrictCode(){
		return districtCode;
	}

	public void setLocalBodyCode(String localBodyCode){
		this.localBodyCode = localBodyCode;
	}

	public String getLocalBodyCode(){
		return localBodyCode;
	}

	public void setLocalBodyNameNep(String localBodyNameNep){
		this.localBodyNameNep = localBodyNameNep;
	}

	public String getLocalBodyNameNep(){
		return localBodyNameNep;
	}

	public void setLocalBodyTypeId(String localBodyTypeId){
		this.localBodyTypeId = localBodyTypeId;
	}

	public String getLocalBodyTypeId(){
		return localBodyTypeId;
	}

	public void setLocalBodyName(String localBodyName){
		this.localBodyName = localBodyName;
	}

	public String getLocalBodyName(){
		return localBodyName;
	}

	@Override
 	public String toString(){
		return 
			"LocalBodyItem{" + 
			"districtCode = '" + districtCode + '\'' + 
			",localBodyCode = '" + localBodyCode + '\'' + 
			",localBodyNameNep = '" + localBodyNameNep + '\'' + 
			",localBodyTypeId = '" + localBodyTypeId + '\'' + 
			",localBodyName = '" + localBodyName + '\'' + 
			"}";
		}
}
