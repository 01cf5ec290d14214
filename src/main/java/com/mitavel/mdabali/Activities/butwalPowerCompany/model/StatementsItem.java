/*
 * Describes one bill statement from the inquiry JSON, which Gson fills using the SerializedName
 * keys. The adapter reads its date, number, type and four amounts for each row.
 */
package com.mitavel.mdabali.Activities.butwalPowerCompany.model;

import com.google.gson.annotations.SerializedName;

public class StatementsItem{

	@SerializedName("billDate")
	private String billDate;

	@SerializedName("billMonth")
	private String billMonth;

	@SerializedName("description")
	private String description;

	/**
	 * Unlike the other amounts this is an int, so a fractional JSON value such as 12.5 cannot be
	 * read into it, and a missing key gives 0.
	 */
	@SerializedName("rebateAmount")
	private int rebateAmount;

	@SerializedName("billYear")
	private String billYear;

	/**
	 * Missing amount keys leave these doubles at 0.0, which the adapter shows as "0.00".
	 */
	@SerializedName("surChargeAmount")
	private double surChargeAmount;

	@SerializedName("totalAmount")
	private double totalAmount;

	@SerializedName("branchId")
	private String branchId;

	@SerializedName("billAmount")
	private double billAmount;

	@SerializedName("id")
	private String id;

	@SerializedName("billNo")
	private String billNo;

	@SerializedName("billType")
	private String billType;

	public String getBranchId(){
		return branchId;
	}

	public double getTotalAmount(){
		return totalAmount;
	}

	public String getBillMonth(){
		return billMonth;
	}

	public double getBillAmount(){
		return billAmount;
	}

	public double getSurChargeAmount(){
		return surChargeAmount;
	}

	public int getRebateAmount(){
		return rebateAmount;
	}

	public String getBillType(){
		return billType;
	}

	public String getDescription(){
		return description;
	}

	public String getBillDate(){
		return billDate;
	}

	public String getId(){
		return id;
	}

	public String getBillYear(){
		return billYear;
	}

	public String getBillNo(){
		return billNo;
	}
}
