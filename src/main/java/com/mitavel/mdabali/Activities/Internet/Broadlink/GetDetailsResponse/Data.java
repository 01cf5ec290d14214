/*
 * Gson fills this from the lookup payload: customer name, email and mobile number, a due date kept
 * as text, a list of PackagesItem, an integer payable amount, a request ID and a user ID. Getters
 * return the stored values, including the list itself, so a caller changing that list changes it
 * here too. A key missing from the JSON leaves its field null, or zero for payableAmount.
 */
package com.mitavel.mdabali.Activities.Internet.Broadlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("dueDate")
	private String dueDate;

	@SerializedName("email")
	private String email;

	@SerializedName("mobileNo")
	private String mobileNo;

	@SerializedName("name")
	private String name;

	@SerializedName("packages")
	private List<PackagesItem> packages;

	@SerializedName("payableAmount")
	private int payableAmount;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("userId")
	private String userId;

	public String getRequestId() {
		return requestId;
	}

	public String getDueDate(){
		return dueDate;
	}

	public String getName(){
		return name;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId(){
		return userId;
	}

	public String getEmail(){
		return email;
	}

	public int getPayableAmount(){
		return payableAmount;
	}

	/**
	 * Prints every field for logs; the package list appears through each item's toString, which is
	 * just its package name.
	 */
	@Override
 	public String toString(){
		return 
			"LoanInformationData{" +
			"requestId = '" + requestId + '\'' +
			",dueDate = '" + dueDate + '\'' + 
			",name = '" + name + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",packages = '" + packages + '\'' + 
			",userId = '" + userId + '\'' + 
			",email = '" + email + '\'' + 
			",payableAmount = '" + payableAmount + '\'' + 
			"}";
		}
}
