/*
 * Holds one row of a consolidated report as read from JSON by Gson. Each SerializedName gives the
 * JSON key that fills its field. The class has getters but no setters, so values are set only
 * through deserialization or reflection. It is Serializable, so a whole instance can be written to
 * and read from a Java serialization stream.
 */
package com.mitavel.mdabali.Activities.consolidatedReport.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsolidatedReportDataItem implements Serializable {

	@SerializedName("accountnumber")
	private String accountnumber;

	@SerializedName("id")
	private String id;

	@SerializedName("beneficiary")
	private String beneficiary;

	@SerializedName("actioncode")
	private String actioncode;

	/**
	 * amount is the only numeric field, so a missing JSON key leaves it at 0.0 while the String
	 * fields stay null.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("transactiondate")
	private String transactiondate;

	@SerializedName("service")
	private String service;

	@SerializedName("transactiontype")
	private String transactiontype;

	@SerializedName("remarks")
	private String remarks;

	public String getAccountnumber() {
		return accountnumber;
	}

	public String getId() {
		return id;
	}

	public String getBeneficiary() {
		return beneficiary;
	}

	public String getActioncode() {
		return actioncode;
	}

	public double getAmount() {
		return amount;
	}

	public String getTransactiondate() {
		return transactiondate;
	}

	public String getService() {
		return service;
	}

	public String getTransactiontype() {
		return transactiontype;
	}

	public String getRemarks() {
		return remarks;
	}
}
