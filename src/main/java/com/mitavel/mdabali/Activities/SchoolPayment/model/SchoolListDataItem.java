/*
 * Holds one school entry from the server's list reply, filled by Gson through the JSON key named
 * on each field. Every value, including latitude, longitude and the IDs, stays a String exactly as
 * sent, with no parsing or checks. Being Serializable lets the adapter put a whole entry into an
 * Intent extra for the next screen.
 */
package com.mitavel.mdabali.Activities.SchoolPayment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolListDataItem implements Serializable {

	/**
	 * No setters exist; Gson sets these fields by reflection, and a key missing from the JSON
	 * leaves its field null.
	 */
	@SerializedName("image")
	private String image;

	@SerializedName("address")
	private String address;

	@SerializedName("merchantid")
	private String merchantid;

	@SerializedName("account_holder_name")
	private String accountHolderName;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("contact")
	private String contact;

	@SerializedName("merchantname")
	private String merchantname;

	@SerializedName("merchanttypeid")
	private String merchanttypeid;

	@SerializedName("description")
	private String description;

	@SerializedName("account_no")
	private String accountNo;

	@SerializedName("typename")
	private String typename;

	@SerializedName("longitude")
	private String longitude;

	public String getImage(){
		return image;
	}

	public String getAddress(){
		return address;
	}

	public String getMerchantid(){
		return merchantid;
	}

	public String getAccountHolderName(){
		return accountHolderName;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getContact(){
		return contact;
	}

	public String getMerchantname(){
		return merchantname;
	}

	public String getMerchanttypeid(){
		return merchanttypeid;
	}

	public String getDescription(){
		return description;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public String getTypename(){
		return typename;
	}

	public String getLongitude(){
		return longitude;
	}

	/**
	 * Prints every field under its JSON key name, so logged output can be matched directly against
	 * the raw reply.
	 */
	@Override
 	public String toString(){
		return 
			"SchoolListDataItem{" + 
			"image = '" + image + '\'' + 
			",address = '" + address + '\'' + 
			",merchantid = '" + merchantid + '\'' + 
			",account_holder_name = '" + accountHolderName + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",contact = '" + contact + '\'' + 
			",merchantname = '" + merchantname + '\'' + 
			",merchanttypeid = '" + merchanttypeid + '\'' + 
			",description = '" + description + '\'' + 
			",account_no = '" + accountNo + '\'' + 
			",typename = '" + typename + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
