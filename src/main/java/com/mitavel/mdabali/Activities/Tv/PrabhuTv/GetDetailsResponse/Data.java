/*
 * Carries the payload of a details lookup: customer identity and contact, balance, set-top box
 * count, result code and text, and two package lists, one held and one purchasable. The fields are
 * private with only getters, so outside code can set them only by reflection on the field names.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv.GetDetailsResponse;

import java.util.List;

public class Data{
	private String cafNumber;
	private double balance;
	/**
	 * Elements are this package's CurrentPackagesItem, not the same-named model class. A reference
	 * field that is never set stays null rather than empty.
	 */
	private List<CurrentPackagesItem> currentPackages;
	private String mobileNumber;
	private String requestId;
	private int stbCount;
	private String resultCode;
	private List<AvailablePackagesItem> availablePackages;
	private String customerCode;
	private String resultDescription;
	private String customerName;

	public String getCafNumber(){
		return cafNumber;
	}

	public double getBalance(){
		return balance;
	}

	public List<CurrentPackagesItem> getCurrentPackages(){
		return currentPackages;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getRequestId(){
		return requestId;
	}

	public int getStbCount(){
		return stbCount;
	}

	public String getResultCode(){
		return resultCode;
	}

	public List<AvailablePackagesItem> getAvailablePackages(){
		return availablePackages;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getCustomerName(){
		return customerName;
	}

	/**
	 * The printed text starts with the label LoanInformationData, not the class name, which
	 * matters when searching logs.
	 */
	@Override
 	public String toString(){
		return 
			"LoanInformationData{" + 
			"cafNumber = '" + cafNumber + '\'' + 
			",balance = '" + balance + '\'' + 
			",currentPackages = '" + currentPackages + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",stbCount = '" + stbCount + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",availablePackages = '" + availablePackages + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",customerName = '" + customerName + '\'' + 
			"}";
		}
}
