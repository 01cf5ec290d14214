/*
 * Describes one account's statement as Gson reads it: opening and closing balances, the account
 * number, and a nested list of LoanStatementDetailsItem rows built from the
 * accountStatementDetails array. Nothing here checks the balances against the rows, and toString
 * prints the list through the list's own toString.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanStatementDataItem{

	@SerializedName("closingBalance")
	private double closingBalance;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("accountStatementDetails")
	private List<LoanStatementDetailsItem> accountStatementDetails;

	@SerializedName("openingBalance")
	private double openingBalance;

	public double getClosingBalance(){
		return closingBalance;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public List<LoanStatementDetailsItem> getAccountStatementDetails(){
		return accountStatementDetails;
	}

	public double getOpeningBalance(){
		return openingBalance;
	}

	@Override
 	public String toString(){
		return 
			"LoanStatementDataItem{" + 
			"closingBalance = '" + closingBalance + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",accountStatementDetails = '" + accountStatementDetails + '\'' + 
			",openingBalance = '" + openingBalance + '\'' + 
			"}";
		}
}
