/*
 * Gson model for one loan account row, read by LoanProductAdapter, with getters and no setters or
 * toString.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.Model;

import com.google.gson.annotations.SerializedName;

public class LoanAccountsItem{

	/**
	 * Unlike duePrincipalAmount this is a String, so the adapter parses it before formatting. Gson
	 * accepts either a JSON number or quoted text here.
	 */
	@SerializedName("dueInterestAmount")
	private String dueInterestAmount;

	@SerializedName("duePrincipalAmount")
	private double duePrincipalAmount;

	@SerializedName("accountNumber")
	private String accountNumber;

	@SerializedName("openingDate")
	private String openingDate;

	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("productName")
	private String productName;

	public double getDuePrincipalAmount() {
		return duePrincipalAmount;
	}

	public String getDueInterestAmount() {
		return dueInterestAmount;
	}

    public String getExpiryDate() {
        return expiryDate;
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
}
