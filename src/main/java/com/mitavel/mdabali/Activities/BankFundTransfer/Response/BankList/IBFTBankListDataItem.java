package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList;

import com.google.gson.annotations.SerializedName;

/**
 * A destination bank for IBFT. Spinners show it through toString, so the placeholder built with
 * the name-only constructor shows that name and carries no code.
 */
public class IBFTBankListDataItem{

	/**
	 * Only Gson fills this. The placeholder keeps it null, which tells it apart from a real bank.
	 */
	@SerializedName("bank_code")
	private String bankCode;

	@SerializedName("bank_name")
	private String bankName;

	public IBFTBankListDataItem(String bankName){
		this.bankName = bankName;
	}

	public String getBankCode(){
		return bankCode;
	}

	public String getBankName(){
		return bankName;
	}

	@Override
	public String toString(){
		return bankName;
	}
}
