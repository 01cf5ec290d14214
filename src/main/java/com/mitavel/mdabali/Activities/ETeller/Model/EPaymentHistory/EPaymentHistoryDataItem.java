/*
 * Gson fills each field from the JSON key named in its SerializedName annotation, and the getters
 * only read the values back.
 */
package com.mitavel.mdabali.Activities.ETeller.Model.EPaymentHistory;

import com.google.gson.annotations.SerializedName;

/**
 * One e-payment request. transactionDate is "yyyy-MM-dd HH:mm:ss"; status is "Success",
 * "Pending" or a text containing "Failure".
 */
public class EPaymentHistoryDataItem {

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * A missing "amount" key leaves 0.0, because a primitive double has no null.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("transactionDate")
	private String transactionDate;

	@SerializedName("status")
	private String status;

	public String getCustomerName() {
		return customerName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Returned as the raw server text; nothing here parses it.
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	public String getStatus() {
		return status;
	}
}
