/*
 * Holds one deposit account from the account-list reply as Gson fills it from JSON, with each
 * field bound to the key in its @SerializedName. The class has only getters and toString, so its
 * values come from deserialization alone.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse;

import com.google.gson.annotations.SerializedName;

public class DepositAccountListDataItem{

	@SerializedName("period")
	private String period;

	/**
	 * A primitive double, so a missing or null amount key leaves 0.0 rather than null; the String
	 * fields stay null in the same case.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("accountName")
	private String accountName;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("productName")
	private String productName;

	@SerializedName("branchCode")
	private String branchCode;

	@SerializedName("accountStatus")
	private String accountStatus;

	/**
	 * drCr and the two dates are kept as the raw strings from JSON; nothing here parses or checks
	 * them.
	 */
	@SerializedName("drCr")
	private String drCr;

	@SerializedName("productCode")
	private String productCode;

	@SerializedName("currencyName")
	private String currencyName;

	@SerializedName("matureDate")
	private String matureDate;

	@SerializedName("openingDate")
	private String openingDate;

	@SerializedName("currencyCode")
	private String currencyCode;

	public String getPeriod(){
		return period;
	}

	public double getAmount(){
		return amount;
	}

	public String getAccountName(){
		return accountName;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public String getProductName(){
		return productName;
	}

	public String getBranchCode(){
		return branchCode;
	}

	public String getAccountStatus(){
		return accountStatus;
	}

	public String getDrCr(){
		return drCr;
	}

	public String getProductCode(){
		return productCode;
	}

	public String getCurrencyName(){
		return currencyName;
	}

	public String getMatureDate(){
		return matureDate;
	}

	public String getOpeningDate(){
		return openingDate;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	/**
	 * Wraps every value, numbers included, in single quotes; amount prints through Java's double
	 * formatting, so 1500 shows as '1500.0'.
	 */
	@Override
 	public String toString(){
		return 
			"DepositAccountListDataItem{" + 
			"period = '" + period + '\'' + 
			",amount = '" + amount + '\'' + 
			",accountName = '" + accountName + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",productName = '" + productName + '\'' + 
			",branchCode = '" + branchCode + '\'' + 
			",accountStatus = '" + accountStatus + '\'' + 
			",drCr = '" + drCr + '\'' + 
			",productCode = '" + productCode + '\'' + 
			",currencyName = '" + currencyName + '\'' + 
			",matureDate = '" + matureDate + '\'' + 
			",openingDate = '" + openingDate + '\'' + 
			",currencyCode = '" + currencyCode + '\'' + 
			"}";
		}
}
