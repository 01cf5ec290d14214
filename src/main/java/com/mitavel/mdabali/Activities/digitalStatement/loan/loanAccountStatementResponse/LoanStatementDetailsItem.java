/*
 * Carries one statement row as Gson reads it: amount, the drCr and balType strings, the sn field,
 * a value date, a description and a transaction type. Nothing is parsed here, so valueDate keeps
 * whatever text the server sends.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse;

import com.google.gson.annotations.SerializedName;

public class LoanStatementDetailsItem{

	@SerializedName("amount")
	private double amount;

	@SerializedName("drCr")
	private String drCr;

	@SerializedName("balType")
	private String balType;

	/**
	 * Held as a double, so toString prints an sn of 3 as 3.0.
	 */
	@SerializedName("sn")
	private double sn;

	@SerializedName("valueDate")
	private String valueDate;

	@SerializedName("desc")
	private String desc;

	@SerializedName("tranType")
	private String tranType;

	public double getAmount(){
		return amount;
	}

	public String getDrCr(){
		return drCr;
	}

	public String getBalType(){
		return balType;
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

	public String getTranType(){
		return tranType;
	}

	@Override
 	public String toString(){
		return 
			"LoanStatementDetailsItem{" + 
			"amount = '" + amount + '\'' + 
			",drCr = '" + drCr + '\'' + 
			",balType = '" + balType + '\'' + 
			",sn = '" + sn + '\'' + 
			",valueDate = '" + valueDate + '\'' + 
			",desc = '" + desc + '\'' + 
			",tranType = '" + tranType + '\'' + 
			"}";
		}
}
