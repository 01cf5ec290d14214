/*
 * Holds one transaction's details as Gson parses them from a JSON object whose keys are named in
 * each @SerializedName annotation. Gson writes the private fields directly, so there are no
 * setters and the getters only hand back the parsed values. A key missing from the JSON leaves its
 * String field null and the amount at 0.0, and toString lists every field for logging.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.model;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("senderAddress")
	private String senderAddress;

	@SerializedName("receivermobilenumber")
	private String receivermobilenumber;

	/**
	 * This is a primitive double, so a missing or null amount reads as 0.0 rather than null, and a
	 * non-numeric JSON value makes Gson fail the whole parse.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("bankName")
	private String bankName;

	@SerializedName("sourceac")
	private String sourceac;

	@SerializedName("beneficiaryAddress")
	private String beneficiaryAddress;

	@SerializedName("requestMobile")
	private String requestMobile;

	/**
	 * The JSON key must match this spelling exactly; a response that spells it any other way
	 * leaves the field null.
	 */
	@SerializedName("recieverBankAccountNumber")
	private String recieverBankAccountNumber;

	@SerializedName("transactionid")
	private String transactionid;

	@SerializedName("uniqueRequestId")
	private String uniqueRequestId;

	@SerializedName("transactionType")
	private String transactionType;

	@SerializedName("serviceInfoId")
	private String serviceInfoId;

	@SerializedName("sender")
	private String sender;

	@SerializedName("beneficiaryName")
	private String beneficiaryName;

	@SerializedName("scope")
	private String scope;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("transactionstatus")
	private String transactionstatus;

	public String getTransactionstatus() {
		return transactionstatus;
	}

	/**
	 * The date is kept as the raw string from the JSON, and no parsing happens here. Its place
	 * after the status getter does not matter to Gson.
	 */
	@SerializedName("date")
	private String date;


	public String getDate() {
		return date;
	}

	public double getAmount() {
		return amount;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public String getReceivermobilenumber() {
		return receivermobilenumber;
	}

	public String getBankName() {
		return bankName;
	}

	public String getSourceac() {
		return sourceac;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getRequestMobile() {
		return requestMobile;
	}

	public String getRecieverBankAccountNumber() {
		return recieverBankAccountNumber;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public String getUniqueRequestId() {
		return uniqueRequestId;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getServiceInfoId() {
		return serviceInfoId;
	}

	public String getSender() {
		return sender;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getScope() {
		return scope;
	}

	public String getRemarks() {
		return remarks;
	}

	@Override
	public String toString(){
		// The printed label is LoanInformationData, not the class name, and status and date come
		// first. The amount goes through string concatenation, so a value of 1500 prints as
		// 1500.0.
		return 
			"LoanInformationData{" + 
			"transactionstatus = '" + transactionstatus + '\'' + 
			",date = '" + date + '\'' + 
			",amount = '" + amount + '\'' + 
			",senderAddress = '" + senderAddress + '\'' + 
			",receivermobilenumber = '" + receivermobilenumber + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",sourceac = '" + sourceac + '\'' + 
			",beneficiaryAddress = '" + beneficiaryAddress + '\'' + 
			",requestMobile = '" + requestMobile + '\'' + 
			",recieverBankAccountNumber = '" + recieverBankAccountNumber + '\'' + 
			",transactionid = '" + transactionid + '\'' + 
			",uniqueRequestId = '" + uniqueRequestId + '\'' + 
			",transactionType = '" + transactionType + '\'' + 
			",serviceInfoId = '" + serviceInfoId + '\'' + 
			",sender = '" + sender + '\'' + 
			",beneficiaryName = '" + beneficiaryName + '\'' + 
			",scope = '" + scope + '\'' + 
			",remarks = '" + remarks + '\'' + 
			"}";
		}
}
