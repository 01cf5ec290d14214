/*
 * Holds one loan account entry that Gson fills from a JSON object, each field bound to the key
 * named in its SerializedName annotation. There are getters but no setters, so values arrive only
 * through deserialization, and a key missing from the JSON leaves its String null and its double
 * at 0.0.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse;

import com.google.gson.annotations.SerializedName;

public class LoanAccountListDataItem{

	@SerializedName("acGroupName")
	private String acGroupName;

	@SerializedName("interest")
	private double interest;

	@SerializedName("totalBalance")
	private double totalBalance;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("acGroupCode")
	private String acGroupCode;

	@SerializedName("loanBalance")
	private double loanBalance;

	public String getAcGroupName(){
		return acGroupName;
	}

	public double getInterest(){
		return interest;
	}

	public double getTotalBalance(){
		return totalBalance;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public String getAcGroupCode(){
		return acGroupCode;
	}

	public double getLoanBalance(){
		return loanBalance;
	}

	/**
	 * Every value is wrapped in quotes, numbers included, so an interest of 5.5 prints as interest
	 * = '5.5'.
	 */
	@Override
 	public String toString(){
		return 
			"LoanAccountListDataItem{" + 
			"acGroupName = '" + acGroupName + '\'' + 
			",interest = '" + interest + '\'' + 
			",totalBalance = '" + totalBalance + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",acGroupCode = '" + acGroupCode + '\'' + 
			",loanBalance = '" + loanBalance + '\'' + 
			"}";
		}
}
