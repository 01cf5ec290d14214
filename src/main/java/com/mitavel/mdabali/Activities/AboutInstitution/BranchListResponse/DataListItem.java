/*
 * One branch record that Gson maps from the JSON keys named in its annotations. All five values
 * are strings read through getters only, and any key missing from the payload leaves its field
 * null.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse;

import com.google.gson.annotations.SerializedName;

public class DataListItem{

	@SerializedName("branchCategoryName")
	private String branchCategoryName;

	@SerializedName("branchCategoryCode")
	private String branchCategoryCode;

	@SerializedName("phoneNo")
	private String phoneNo;

	@SerializedName("branchName")
	private String branchName;

	@SerializedName("branchCode")
	private String branchCode;

	public String getBranchCategoryName(){
		return branchCategoryName;
	}

	public String getBranchCategoryCode(){
		return branchCategoryCode;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	@Override
 	public String toString(){
		// Lists only the category name and code, so the phone number, branch name and branch code
		// do not appear in this text.
		return 
			"DataListItem{" + 
			"branchCategoryName = '" + branchCategoryName + '\'' + 
			",branchCategoryCode = '" + branchCategoryCode + '\'' + 
			"}";
		}
}
