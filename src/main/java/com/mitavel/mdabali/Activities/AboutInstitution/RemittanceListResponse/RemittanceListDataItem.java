/*
 * One remittance vendor entry parsed by Gson, carrying an image URL, a vendor name, a numeric id
 * and a vendor code. String fields stay null and id stays 0 when their keys are absent.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse;

import com.google.gson.annotations.SerializedName;

public class RemittanceListDataItem {

	@SerializedName("imageurl")
	private String imageurl;

	/**
	 * The JSON key is snake_case while the Java field is camelCase, and the annotation links the
	 * two.
	 */
	@SerializedName("vendor_name")
	private String vendorName;

	@SerializedName("id")
	private int id;

	@SerializedName("vendorcode")
	private String vendorcode;

	public String getImageurl() {
		return imageurl;
	}

	public String getVendorName() {
		return vendorName;
	}

	public int getId() {
		return id;
	}

	public String getVendorcode() {
		return vendorcode;
	}

	@Override
	public String toString() {
		return
				"RemittanceListDataItem{" +
						"imageurl = '" + imageurl + '\'' +
						",vendor_name = '" + vendorName + '\'' +
						",id = '" + id + '\'' +
						",vendorcode = '" + vendorcode + '\'' +
						"}";
	}
}
