/*
 * Holds one account's deposit statement: its number, its opening and closing balances, and the
 * transaction lines that Gson reads into DepositStatementDetailsItem.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositAccountStatementDataItem{

	@SerializedName("closingBalance")
	private double closingBalance;

	@SerializedName("accountNumber")
	private String accountNumber;

	/**
	 * Null when the key is absent; the getter returns the list Gson built rather than a copy, so
	 * changes made through it show up in this item.
	 */
	@SerializedName("accountStatementDetails")
	private List<DepositStatementDetailsItem> accountStatementDetails;

	@SerializedName("openingBalance")
	private double openingBalance;

	public double getClosingBalance(){
		return closingBalance;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public List<DepositStatementDetailsItem> getAccountStatementDetails(){
		return accountStatementDetails;
	}

	public double getOpeningBalance(){
		return openingBalance;
	}

	@Override
 	public String toString(){
		return 
			"DepositAccountStatementDataItem{" + 
			"closingBalance = '" + closingBalance + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",accountStatementDetails = '" + accountStatementDetails + '\'' + 
			",openingBalance = '" + openingBalance + '\'' + 
			"}";
		}
}
