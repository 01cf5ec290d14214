/*
 * Gson model for one branch, with bank code, branch code and name. toString returns only the
 * branch name, which may be null, so views that render items through toString, such as
 * ArrayAdapter, show just the name.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response.BranchListResponseForNchl;

import com.google.gson.annotations.SerializedName;

public class BranchListForNchlDataItem{

	@SerializedName("bank_code")
	private String bankCode;

	@SerializedName("branch_code")
	private String branchCode;

	@SerializedName("branch_name")
	private String branchName;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBankCode(){
		return bankCode;
	}

	public String getBranchName(){
		return branchName;
	}

	@Override
	public String toString() {
		return branchName;
	}
}
