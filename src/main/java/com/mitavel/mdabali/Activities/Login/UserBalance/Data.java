/*
 * Holds the balance details of one account: status, interest rate, accrued interest, actual
 * balance and good balance. Every value is kept as the raw JSON string, so no number parsing
 * happens here and callers must convert before doing arithmetic. A missing key reads as null.
 */
package com.mitavel.mdabali.Activities.Login.UserBalance;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("accountStatus")
	private String accountStatus;

	@SerializedName("accruedInterestAmount")
	private String accruedInterestAmount;

	@SerializedName("interestRate")
	private String interestRate;

	@SerializedName("actualBalance")
	private String actualBalance;

	@SerializedName("goodBalance")
	private String goodBalance;

	public String getInterestRate(){
		return interestRate;
	}

	public String getAccountStatus(){
		return accountStatus;
	}

	public String getGoodBalance(){
		return goodBalance;
	}

	public String getActualBalance(){
		return actualBalance;
	}

	public String getAccruedInterestAmount(){
		return accruedInterestAmount;
	}

	/**
	 * Lists the fields in getter order rather than declaration order.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"interestRate = '" + interestRate + '\'' +
			",accountStatus = '" + accountStatus + '\'' + 
			",goodBalance = '" + goodBalance + '\'' +
			",actualBalance = '" + actualBalance + '\'' + 
			",accruedInterestAmount = '" + accruedInterestAmount + '\'' +
			"}";
		}
}
