/*
 * Holds an account name, account number and customer code that Gson fills from the JSON keys named
 * in each annotation; the fields are read through getters, and toString prints all three.
 */
package com.mitavel.mdabali.Activities.FundTransfer.GetBeneficiaryDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("accountName")
	private String accountName;

	@SerializedName("accountNo")
	private String accountNo;

	@SerializedName("customerCode")
	private String customerCode;

	public String getAccountName(){
		return accountName;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	@Override
	public String toString(){
		return 
			"LoanInformationData{" +
			"accountName = '" + accountName + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			"}";
		}
}
