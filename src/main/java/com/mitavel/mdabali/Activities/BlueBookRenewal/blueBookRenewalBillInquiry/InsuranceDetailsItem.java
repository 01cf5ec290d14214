/*
 * Holds one insurance entry from the insurance_details array of the bill-inquiry reply, filled by
 * Gson from the key in each @SerializedName. All five values, the dates included, stay raw strings
 * and are null when their key is absent.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry;

import com.google.gson.annotations.SerializedName;

public class InsuranceDetailsItem{

	@SerializedName("policy_no")
	private String policyNo;

	@SerializedName("vehicle_number")
	private String vehicleNumber;

	@SerializedName("insurer")
	private String insurer;

	@SerializedName("expiry_date")
	private String expiryDate;

	@SerializedName("effective_date")
	private String effectiveDate;

	public String getPolicyNo() {
		return policyNo;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getInsurer() {
		return insurer;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}
}
