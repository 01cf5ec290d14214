/*
 * Gson model for one loan record whose JSON keys are capitalized, such as OpeningDate and Sn, each
 * mapped to a private field with a matching getter and setter. Dates and names stay as raw
 * strings, and the two due amounts are doubles.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct.Model;

import com.google.gson.annotations.SerializedName;

public class LoanInfoItem {

	@SerializedName("OpeningDate")
	private String openingDate;

	@SerializedName("ExpiryDate")
	private String expiryDate;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("DuePrincipalAmount")
	private double duePrincipalAmount;

	@SerializedName("DueInterestAmount")
	private double dueInterestAmount;

	/**
	 * Sn is read as a JSON int, so a fractional number under that key makes Gson fail to parse.
	 */
	@SerializedName("Sn")
	private int sn;

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getOpeningDate(){
		return openingDate;
	}

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

	public String getExpiryDate(){
		return expiryDate;
	}

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName(){
		return productName;
	}

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

	public String getAccountNo(){
		return accountNo;
	}

    /**
     * Takes an int, which is widened to double on assignment, so a fractional amount cannot be set
     * here; only Gson, writing the field directly, can store one.
     */
    public void setDuePrincipalAmount(int duePrincipalAmount) {
        this.duePrincipalAmount = duePrincipalAmount;
    }

	public double getDuePrincipalAmount(){
		return duePrincipalAmount;
	}

    public void setDueInterestAmount(int dueInterestAmount) {
        this.dueInterestAmount = dueInterestAmount;
    }

	public double getDueInterestAmount(){
		return dueInterestAmount;
	}

    public void setSn(int sn) {
        this.sn = sn;
    }

	public int getSn(){
		return sn;
	}

	/**
	 * Wraps every value in single quotes, numbers included, for example duePrincipalAmount =
	 * '1500.0'.
	 */
	@Override
 	public String toString(){
		return 
			"LoanInfoItem{" + 
			"openingDate = '" + openingDate + '\'' + 
			",expiryDate = '" + expiryDate + '\'' + 
			",productName = '" + productName + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",duePrincipalAmount = '" + duePrincipalAmount + '\'' + 
			",dueInterestAmount = '" + dueInterestAmount + '\'' + 
			",sn = '" + sn + '\'' + 
			"}";
		}
}
