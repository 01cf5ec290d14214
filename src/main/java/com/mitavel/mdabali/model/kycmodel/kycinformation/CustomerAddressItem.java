/*
 * Holds one customer address as a Gson-mapped object, with each field bound to the JSON key in its
 * @SerializedName. Getters and setters read and write the fields directly, with no checks. The
 * constructor fills the address fields from the caller's values. tranId and toleId can only be set
 * through their setters or through JSON.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

public class CustomerAddressItem {

	@SerializedName("toleId")
	private Object toleId;

	@SerializedName("tranId")
	private int tranId;

	@SerializedName("localBodyId")
	private int localBodyId;

	@SerializedName("wardNo")
	private String wardNo;

	@SerializedName("streetName")
	private String streetName;

	@SerializedName("toleName")
	private String toleName;

	@SerializedName("addressType")
	private String addressType;

	@SerializedName("blockNo")
	private String blockNo;

	/**
	 * Both coordinates are primitive doubles. A JSON body without latitude or longitude leaves
	 * 0.0, which cannot be told apart from a real 0.0 coordinate.
	 */
	@SerializedName("latitude")
	private double latitude;

	@SerializedName("toleNameLoc")
	private String toleNameLoc;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("longitude")
	private double longitude;

	@SerializedName("districtCode")
	private String districtCode;

	@SerializedName("localBodyTypeId")
	private int localBodyTypeId;



	/**
	 * There is no no-argument constructor, so Gson builds instances without calling this one. The
	 * twelve values are assigned as given, and tranId stays 0 and toleId null until set. Argument
	 * order matters: several neighbouring parameters are Strings, so swapping, say, wardNo and
	 * streetName still compiles.
	 */
	public CustomerAddressItem(int localBodyId, String wardNo, String streetName, String toleName,String addressType, String blockNo, double latitude, String toleNameLoc, String customerCode, double longitude, String districtCode, int localBodyTypeId) {
		this.localBodyId = localBodyId;
		this.wardNo = wardNo;
		this.streetName = streetName;
		this.toleName = toleName;
		this.addressType = addressType;
		this.blockNo = blockNo;
		this.latitude = latitude;
		this.toleNameLoc = toleNameLoc;
		this.customerCode = customerCode;
		this.longitude = longitude;
		this.districtCode = districtCode;
		this.localBodyTypeId = localBodyTypeId;
	}
	public int getTranId(){
		return tranId;
	}

	public void setTranId(int tranId){
		this.tranId = tranId;
	}

	public int getLocalBodyId(){
		return localBodyId;
	}

	public void setLocalBodyId(int localBodyId){
		this.localBodyId = localBodyId;
	}

	public String getWardNo(){
		return wardNo;
	}

	public void setWardNo(String wardNo){
		this.wardNo = wardNo;
	}

	public String getStreetName(){
		return streetName;
	}

	public void setStreetName(String streetName){
		this.streetName = streetName;
	}

	public String getToleName(){
		return toleName;
	}

	public void setToleName(String toleName){
		this.toleName = toleName;
	}

	public String getAddressType(){
		return addressType;
	}

	public void setAddressType(String addressType){
		this.addressType = addressType;
	}

	public String getBlockNo(){
		return blockNo;
	}

	public void setBlockNo(String blockNo){
		this.blockNo = blockNo;
	}

	public double getLatitude(){
		return latitude;
	}

	public void setLatitude(double latitude){
		this.latitude = latitude;
	}

	public String getToleNameLoc(){
		return toleNameLoc;
	}

	public void setToleNameLoc(String toleNameLoc){
		this.toleNameLoc = toleNameLoc;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public Object getToleId(){
		return toleId;
	}

	public void setToleId(Object toleId){
		this.toleId = toleId;
	}

	public double getLongitude(){
		return longitude;
	}

	public void setLongitude(double longitude){
		this.longitude = longitude;
	}

	public String getDistrictCode(){
		return districtCode;
	}

	public void setDistrictCode(String districtCode){
		this.districtCode = districtCode;
	}

	public int getLocalBodyTypeId(){
		return localBodyTypeId;
	}

	public void setLocalBodyTypeId(int localBodyTypeId){
		this.localBodyTypeId = localBodyTypeId;
	}

}
