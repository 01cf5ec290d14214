/*
 * Holds one fine row from the vehicle_fine array, filled by Gson. vehicleFineSum is a primitive
 * int, so a missing key reads as 0, while the amount, discount and fiscal year stay strings and
 * read as null.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry;

import com.google.gson.annotations.SerializedName;

public class VehicleFineItem{

	@SerializedName("vehicle_fine_sum")
	private int vehicleFineSum;

	@SerializedName("fiscal_year")
	private String fiscalYear;

	@SerializedName("vehicle_fine_amount")
	private String vehicleFineAmount;

	@SerializedName("vehicle_fine_discount")
	private String vehicleFineDiscount;

	public int getVehicleFineSum() {
		return vehicleFineSum;
	}

	public String getFiscalYear() {
		return fiscalYear;
	}

	public String getVehicleFineAmount() {
		return vehicleFineAmount;
	}

	public String getVehicleFineDiscount() {
		return vehicleFineDiscount;
	}
}
