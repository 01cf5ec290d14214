/*
 * Gson fills each field from the JSON key named in its SerializedName annotation; the getters only
 * return the stored values.
 */
package com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory;

import com.google.gson.annotations.SerializedName;

/**
 * One e-teller request. transactionType is "Withdraw" or "Deposit"; transactionDate is
 * "yyyy-MM-dd HH:mm:ss"; status is "Success", "Pending" or a text containing "Failure".
 */
public class ETellerHistoryDataItem {

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("branchName")
	private String branchName;

	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * A missing "amount" key leaves 0.0, because a primitive double has no null.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("transactionDate")
	private String transactionDate;

	/**
	 * Stored as sent; nothing here checks it against "Withdraw" or "Deposit".
	 */
	@SerializedName("transactionType")
	private String transactionType;

	@SerializedName("status")
	private String status;

	public String getCustomerName() {
		return customerName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public double getAmount() {
		return amount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getStatus() {
		return status;
	}
}
