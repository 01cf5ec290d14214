/*
 * Gson model for an account summary: a customer code plus lists of shares, deposit accounts and
 * loan accounts, read through getters only.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("shares")
	private List<SharesItem> shares;

	@SerializedName("depositAccounts")
	private List<DepositAccountsItem> depositAccounts;

	@SerializedName("loanAccounts")
	private List<LoanAccountsItem> loanAccounts;

	@SerializedName("customerCode")
	private String customerCode;

    public List<SharesItem> getShares() {
        return shares;
    }

    public List<DepositAccountsItem> getDepositAccounts() {
        return depositAccounts;
    }

    /**
     * Returns null when the JSON has no loanAccounts key, because Gson leaves absent fields unset.
     */
    public List<LoanAccountsItem> getLoanAccounts() {
        return loanAccounts;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * LoanAccountsItem has no toString of its own, so its entries print as class name and hash.
     */
    @Override
 	public String toString(){
		return 
			"Data{" + 
			"shares = '" + shares + '\'' + 
			",depositAccounts = '" + depositAccounts + '\'' + 
			",loanAccounts = '" + loanAccounts + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			"}";
		}
}
