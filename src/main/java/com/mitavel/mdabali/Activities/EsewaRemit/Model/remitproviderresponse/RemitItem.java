/*
 * Describes one remittance provider entry that Gson reads from JSON: an image URL, the vendor name
 * from the key vendor_name, a numeric id and a vendor code.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.remitproviderresponse;

import com.google.gson.annotations.SerializedName;

public class RemitItem {

	@SerializedName("imageurl")
	private String imageurl;

	@SerializedName("vendor_name")
	private String vendorName;

	/**
	 * Being a primitive int, id is 0 when the key is missing, not null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("vendorcode")
	private String vendorcode;

	public String getImageurl(){
		return imageurl;
	}

	public String getVendorName(){
		return vendorName;
	}

	public int getId(){
		return id;
	}

	public String getVendorcode(){
		return vendorcode;
	}



	@Override
 	public String toString(){
		return 
			"RemitItem{" + 
			"imageurl = '" + imageurl + '\'' + 
			",vendor_name = '" + vendorName + '\'' + 
			",id = '" + id + '\'' + 
			",vendorcode = '" + vendorcode + '\'' + 
			"}";
		}
}
