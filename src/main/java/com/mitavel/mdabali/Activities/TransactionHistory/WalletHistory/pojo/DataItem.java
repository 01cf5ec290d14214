/*
 * Holds one wallet history record as Gson builds it from JSON. Each private field is filled from
 * the upper-case key in its @SerializedName annotation, and the fields are read only through
 * getters named after those keys. Every field is a String, so amounts and dates stay text and any
 * parsing is left to callers. A key missing from the JSON leaves its field null.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a record be put whole into an Intent extra or Bundle, since all its fields are
 * Strings.
 */
public class DataItem implements Serializable{

	@SerializedName("AMOUNT")
	private String amount;

	@SerializedName("PAYMENT_DATE")
	private String paymentDate;

	@SerializedName("REQ_MOBILE")
	private String reqMobile;

	@SerializedName("SERVICE_PROVIDER_ID")
	private String serviceProviderId;

	@SerializedName("BANK_AC")
	private String bankAc;

	@SerializedName("REMARKS")
	private String remarks;

	@SerializedName("REQUEST_TYPE")
	private String requestType;

	@SerializedName("REQUEST_ID")
	private String requestId;

	@SerializedName("SERVICE_SCOPE_ID")
	private String serviceScopeId;

	@SerializedName("CBS_CUSTOMER_AC")
	private String cbsCustomerAc;

	@SerializedName("BANK_NAME")
	private String bankName;

	public  String getBANKAC(){
		return bankAc;
	}

	public  String getAMOUNT(){
		return  amount;
	}

	public  String getREQMOBILE(){
		return reqMobile;
	}

	public  String getSERVICEPROVIDERID(){
		return serviceProviderId;
	}

	public  String getREMARKS(){
		return remarks;
	}

	public  String getREQUESTTYPE(){
		return requestType;
	}

	public  String getREQUESTID(){
		return requestId;
	}

	public  String getSERVICESCOPEID(){
		return serviceScopeId;
	}

	public  String getPAYMENTDATE(){
		return paymentDate;
	}

	public  String getCBSCUSTOMERAC () {
		return cbsCustomerAc;
	}

	public String getBANKNAME(){
		return bankName;
	}




}
