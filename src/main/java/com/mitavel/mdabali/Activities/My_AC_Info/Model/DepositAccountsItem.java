/*
 * Gson model for one deposit account, holding the amount, drCr, dates, period and product name
 * read from camel-case JSON keys. Nothing in the class assigns the fields: Gson fills them
 * directly and callers only read them.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.Model;

import com.google.gson.annotations.SerializedName;

public class DepositAccountsItem{

	@SerializedName("amount")
	private double amount;

	@SerializedName("drCr")
	private String drCr;

	@SerializedName("matureDate")
	private String matureDate;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("openingDate")
	private String openingDate;

	/**
	 * Kept as a string rather than a number, so any unit or format in the JSON passes through
	 * unchanged.
	 */
	@SerializedName("period")
	private String period;

	@SerializedName("productName")
	private String productName;

	public String getPeriod() {
		return period;
	}

	public double getAmount() {
		return amount;
	}

	public String getDrCr() {
		return drCr;
	}

    public String getMatureDate() {
        return matureDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Lists period first, ahead of the declared field order.
     */
    @Override
 	public String toString(){
		return 
			"DepositAccountsItem{" + 
			"period = '" + period + '\'' + 
			",amount = '" + amount + '\'' + 
			",drCr = '" + drCr + '\'' + 
			",matureDate = '" + matureDate + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",openingDate = '" + openingDate + '\'' + 
			",productName = '" + productName + '\'' + 
			"}";
		}
}
