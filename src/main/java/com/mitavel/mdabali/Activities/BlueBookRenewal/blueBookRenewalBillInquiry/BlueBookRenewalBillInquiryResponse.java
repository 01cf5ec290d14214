/*
 * Holds one bill-inquiry reply as Gson maps it from JSON: each field is filled from the key named
 * in its @SerializedName, and there are no setters, so values change only through deserialization.
 * Totals and most scalars stay as strings, and the four lists carry per-row detail as
 * VehicleTaxItem, VehicleFineItem, VehicleNabikaranItem and InsuranceDetailsItem. A key absent
 * from the JSON leaves its field null.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.blueBookRenewalBillInquiry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlueBookRenewalBillInquiryResponse{

	@SerializedName("vehicle_tax_total")
	private String vehicleTaxTotal;

	@SerializedName("blue_book_no")
	private String blueBookNo;

	/**
	 * Per-row tax entries; the matching total arrives separately in vehicleTaxTotal as text, and
	 * nothing here checks that the two agree.
	 */
	@SerializedName("vehicle_tax")
	private List<VehicleTaxItem> vehicleTax;

	@SerializedName("vehicle_type")
	private String vehicleType;

	@SerializedName("session_id")
	private String sessionId;

	@SerializedName("register_date")
	private String registerDate;

	@SerializedName("capacity")
	private String capacity;

	@SerializedName("income_fine_total")
	private String incomeFineTotal;

	@SerializedName("vehicle_fine")
	private List<VehicleFineItem> vehicleFine;

	@SerializedName("vehicle_fine_total")
	private String vehicleFineTotal;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("income_tax_total")
	private String incomeTaxTotal;

	@SerializedName("nabikaran_total")
	private String nabikaranTotal;

	@SerializedName("vehicle_nabikaran")
	private List<VehicleNabikaranItem> vehicleNabikaran;

	/**
	 * Sent as text, like the other totals, so callers must parse it before doing any arithmetic.
	 */
	@SerializedName("total_payable_amount")
	private String totalPayableAmount;

	@SerializedName("owner_type")
	private String ownerType;

	@SerializedName("insurance_details")
	private List<InsuranceDetailsItem> insuranceDetails;

	@SerializedName("status")
	private String status;

	public String getVehicleTaxTotal() {
		return vehicleTaxTotal;
	}

	public String getBlueBookNo() {
		return blueBookNo;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that edits it changes this
	 * response too; null when the key was absent.
	 */
	public List<VehicleTaxItem> getVehicleTax() {
		return vehicleTax;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public String getCapacity() {
		return capacity;
	}

	public String getIncomeFineTotal() {
		return incomeFineTotal;
	}

	public List<VehicleFineItem> getVehicleFine() {
		return vehicleFine;
	}

	public String getVehicleFineTotal() {
		return vehicleFineTotal;
	}

	public String getFullName() {
		return fullName;
	}

	public String getIncomeTaxTotal() {
		return incomeTaxTotal;
	}

	public String getNabikaranTotal() {
		return nabikaranTotal;
	}

	public List<VehicleNabikaranItem> getVehicleNabikaran() {
		return vehicleNabikaran;
	}

	public String getTotalPayableAmount() {
		return totalPayableAmount;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public List<InsuranceDetailsItem> getInsuranceDetails() {
		return insuranceDetails;
	}

	public String getStatus() {
		return status;
	}
}
