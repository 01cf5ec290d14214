/*
 * Holds one tax row from the vehicle_tax array, filled by Gson. Its types are the reverse of the
 * fine row: the amount is an int that reads 0 if absent, while the sum is a string that reads
 * null.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry;

import com.google.gson.annotations.SerializedName;

public class VehicleTaxItem{

	@SerializedName("vehicle_tax_discount")
	private String vehicleTaxDiscount;

	@SerializedName("vehicle_tax_amount")
	private int vehicleTaxAmount;

	@SerializedName("fiscal_year")
	private String fiscalYear;
	@SerializedName("vehicle_tax_amount_sum")
	private String vehicleTaxAmountSum;

	public String getVehicleTaxAmountSum() {
		return vehicleTaxAmountSum;
	}

	public String getVehicleTaxDiscount() {
		return vehicleTaxDiscount;
	}

	public String getFiscalYear() {
		return fiscalYear;
	}

	public int getVehicleTaxAmount() {
		return vehicleTaxAmount;
	}
}
