/*
 * Holds one line of a deposit statement: the value date, a description, the amount with its
 * debit/credit marker, and the running balance with its own marker.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

public class DepositStatementDetailsItem{

	@SerializedName("balDrCr")
	private String balDrCr;

	@SerializedName("amount")
	private double amount;

	@SerializedName("drCr")
	private String drCr;

	@SerializedName("balance")
	private double balance;

	/**
	 * sn is a double, so toString shows a value such as 3 as '3.0'.
	 */
	@SerializedName("sn")
	private double sn;

	@SerializedName("valueDate")
	private String valueDate;

	@SerializedName("desc")
	private String desc;

	public String getBalDrCr(){
		return balDrCr;
	}

	public double getAmount(){
		return amount;
	}

	public String getDrCr(){
		return drCr;
	}

	public double getBalance(){
		return balance;
	}

	public double getSn(){
		return sn;
	}

	public String getValueDate(){
		return valueDate;
	}

	public String getDesc(){
		return desc;
	}

	@Override
 	public String toString(){
		return 
			"DepositStatementDetailsItem{" + 
			"balDrCr = '" + balDrCr + '\'' + 
			",amount = '" + amount + '\'' + 
			",drCr = '" + drCr + '\'' + 
			",balance = '" + balance + '\'' + 
			",sn = '" + sn + '\'' + 
			",valueDate = '" + valueDate + '\'' + 
			",desc = '" + desc + '\'' + 
			"}";
		}
}
