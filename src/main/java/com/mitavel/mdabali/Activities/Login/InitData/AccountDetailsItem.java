/*
 * Holds one entry of the accountDetails list that Gson fills from the init-data JSON. Each field
 * is bound to the key named in its SerializedName, and the getters only read the fields back.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

public class AccountDetailsItem{

	@SerializedName("isPrimaryAccount")
	private boolean isPrimaryAccount;

	@SerializedName("accessCode")
	private String accessCode;

	@SerializedName("accountNo")
	private String accountNo;

	@SerializedName("isFundTransferAllowed")
	private boolean isFundTransferAllowed;

	/**
	 * Returns the isPrimaryAccount field. A record whose JSON lacks that key reports false, the
	 * boolean default.
	 */
	public boolean isIsPrimaryAccount(){
		return isPrimaryAccount;
	}

	public String getAccessCode(){
		return accessCode;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public boolean isFundTransferAllowed(){
		return isFundTransferAllowed;
	}

	@Override
 	public String toString(){
		return 
			"AccountDetailsItem{" + 
			"isPrimaryAccount = '" + isPrimaryAccount + '\'' + 
			",accessCode = '" + accessCode + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",isFundTransferAllowed = '" + isFundTransferAllowed + '\'' + 
			"}";
		}
}
