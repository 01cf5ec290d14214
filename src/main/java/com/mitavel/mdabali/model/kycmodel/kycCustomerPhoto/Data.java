/*
 * Read-only Gson-mapped payload carrying a photo as a Base64 string plus a guid. It has no
 * setters, so only deserialization fills the fields.
 */
package com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto;

import com.google.gson.annotations.SerializedName;

public class Data{

	public String getImageBase64() {
		return imageBase64;
	}

	@SerializedName("imageBase64")
	private String imageBase64;

	public String getGuid() {
		return guid;
	}

	@SerializedName("guid")
	private String guid;


}
