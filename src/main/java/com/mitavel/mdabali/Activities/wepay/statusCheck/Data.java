/*
 * Holds the result of a transaction status check: status, message, amount, date, bank, merchant
 * details, remark and gateway id, read from capitalised JSON keys. Amount and TxnDate stay as raw
 * strings, so any number or date handling falls to the caller.
 */
package com.mitavel.mdabali.Activities.wepay.statusCheck;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("Status")
	private String status;

	@SerializedName("BankName")
	private String bankName;

	@SerializedName("Message")
	private String message;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("TxnDate")
	private String txnDate;

	@SerializedName("MerchantUserName")
	private String merchantUserName;

	@SerializedName("MerchantTxnId")
	private String merchantTxnId;

	@SerializedName("Remark")
	private String remark;

	/**
	 * Typed Object because the value may come as text, a number or null; Gson gives a String, a
	 * Double or null to match.
	 */
	@SerializedName("GatewayTxnId")
	private Object gatewayTxnId;

	public String getStatus(){
		return status;
	}

	public String getBankName(){
		return bankName;
	}

	public String getMessage(){
		return message;
	}

	public String getAmount(){
		return amount;
	}

	public String getTxnDate(){
		return txnDate;
	}

	public String getMerchantUserName(){
		return merchantUserName;
	}

	public String getMerchantTxnId(){
		return merchantTxnId;
	}

	public String getRemark(){
		return remark;
	}

	public Object getGatewayTxnId(){
		return gatewayTxnId;
	}

	@Override
 	public String toString(){
		// Prints all nine fields, and null ones appear as the word null.
		return 
			"Data{" + 
			"status = '" + status + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",message = '" + message + '\'' + 
			",amount = '" + amount + '\'' + 
			",txnDate = '" + txnDate + '\'' + 
			",merchantUserName = '" + merchantUserName + '\'' + 
			",merchantTxnId = '" + merchantTxnId + '\'' + 
			",remark = '" + remark + '\'' + 
			",gatewayTxnId = '" + gatewayTxnId + '\'' + 
			"}";
		}
}
