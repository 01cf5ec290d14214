/*
 * Holds one entry of the loanAccountDetails list, with the same four keys as a deposit account
 * entry. Gson fills the fields and the getters only return them.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class LoanAccountDetailsItem{

	@SerializedName("isPrimaryAccount")
	private boolean isPrimaryAccount;

	@SerializedName("accessCode")
	private String accessCode;

	@SerializedName("accountNo")
	private String accountNo;

	@SerializedName("isFundTransferAllowed")
	private boolean isFundTransferAllowed;

	/**
	 * The getter names here, getIsPrimaryAccount and isIsFundTransferAllowed, differ from those of
	 * AccountDetailsItem. Code that handles both kinds of entry cannot call one shared method
	 * name.
	 */
	public boolean getIsPrimaryAccount(){
		return isPrimaryAccount;
	}

	public String getAccessCode(){
		return accessCode;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public boolean isIsFundTransferAllowed(){
		return isFundTransferAllowed;
	}

	@Override
 	public String toString(){
		return 
			"LoanAccountDetailsItem{" + 
			"isPrimaryAccount = '" + isPrimaryAccount + '\'' + 
			",accessCode = '" + accessCode + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",isFundTransferAllowed = '" + isFundTransferAllowed + '\'' + 
			"}";
		}
}
