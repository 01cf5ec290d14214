/*
 * Holds the inquiry data block that Gson fills from JSON: customer name, number and code, address,
 * area, bill month, and the money figures. amount, penalty and the two adjustment fields are
 * primitive doubles, while boardAmount stays a String. Getters return the values unchanged, and
 * there are no setters.
 */
package com.mitavel.mdabali.Activities.khanepani.model.kuklInquiry;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("billMonth")
	private String billMonth;

	/**
	 * As a primitive double, a missing key leaves 0.0, so an absent amount cannot be told apart
	 * from a real zero. The same holds for penalty and both adjustment fields.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("address")
	private String address;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("penalty")
	private double penalty;

	@SerializedName("areaNumber")
	private String areaNumber;

	@SerializedName("customerCode")
	private String customerCode;

	@SerializedName("unapprpenaltyadj")
	private double unapprpenaltyadj;

	@SerializedName("unapprarrearadj")
	private double unapprarrearadj;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("customerNo")
	private String customerNo;

	/**
	 * Unlike the other money fields this is text, so it keeps whatever format the server sends and
	 * must be parsed before any sum.
	 */
	@SerializedName("boardAmount")
	private String boardAmount;

	public String getBillMonth(){
		return billMonth;
	}

	public double getAmount(){
		return amount;
	}

	public String getAddress(){
		return address;
	}

	public String getRequestId(){
		return requestId;
	}

	public double getPenalty(){
		return penalty;
	}

	public String getAreaNumber(){
		return areaNumber;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public double getUnapprpenaltyadj(){
		return unapprpenaltyadj;
	}

	public double getUnapprarrearadj(){
		return unapprarrearadj;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getCustomerNo(){
		return customerNo;
	}

	public String getBoardAmount(){
		return boardAmount;
	}

	@Override
	public String toString(){
		return 
			"Data{" + 
			"billMonth = '" + billMonth + '\'' + 
			",amount = '" + amount + '\'' + 
			",address = '" + address + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",penalty = '" + penalty + '\'' + 
			",areaNumber = '" + areaNumber + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",unapprpenaltyadj = '" + unapprpenaltyadj + '\'' + 
			",unapprarrearadj = '" + unapprarrearadj + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",customerNo = '" + customerNo + '\'' + 
			"}";
		}
}
