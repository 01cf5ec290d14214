/*
 * Holds one row of the vehicle_nabikaran array, filled by Gson from the named keys. The sum is a
 * primitive int and reads 0 when its key is absent; the amount, fine percent and fiscal year stay
 * strings that read as null.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry;

import com.google.gson.annotations.SerializedName;

public class VehicleNabikaranItem{

	@SerializedName("fiscal_year")
	private String fiscalYear;

	@SerializedName("vehicle_nabikaran_amount")
	private String vehicleNabikaranAmount;

	@SerializedName("fine_percent")
	private String finePercent;

	@SerializedName("vehicle_nabikaran_amount_sum")
	private int vehicleNabikaranAmountSum;

	public int getVehicleNabikaranAmountSum() {
		return vehicleNabikaranAmountSum;
	}

	public String getFiscalYear() {
		return fiscalYear;
	}

	public String getVehicleNabikaranAmount() {
		return vehicleNabikaranAmount;
	}

	public String getFinePercent() {
		return finePercent;
	}
}
