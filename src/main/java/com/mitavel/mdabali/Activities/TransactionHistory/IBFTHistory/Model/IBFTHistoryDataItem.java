/*
 * Holds one transaction history record read from JSON. Gson fills each field from the key named in
 * its @SerializedName, and the getters hand the stored values back with no parsing or checks. A
 * key missing from the reply leaves a String null and amount or id at zero.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory.Model;

import com.google.gson.annotations.SerializedName;

public class IBFTHistoryDataItem{

	/**
	 * amount arrives as a JSON number, while discountAmount below is kept as a String, so the two
	 * can't be combined without parsing.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("sender")
	private String sender;

	@SerializedName("transactionStatus")
	private String transactionStatus;

	@SerializedName("scope")
	private String scope;

	@SerializedName("receiverMobileNumber")
	private String receiverMobileNumber;

	@SerializedName("sourceAc")
	private String sourceAc;

	/**
	 * Kept as the raw text from the reply; this class does no date parsing.
	 */
	@SerializedName("paymentDate")
	private String paymentDate;

	@SerializedName("remarks")
	private String remarks;

	/**
	 * id is numeric while transactionId is text; a missing id reads as 0.
	 */
	@SerializedName("id")
	private long id;

	@SerializedName("transactionId")
	private String transactionId;

	/**
	 * The key is matched exactly as written here, so the JSON must use this spelling for the field
	 * to be filled.
	 */
	@SerializedName("recieverBankAccountNumber")
	private String recieverBankAccountNumber;

	@SerializedName("transactionType")
	private String transactionType;

	@SerializedName("bankName")
	private String bankName;

	@SerializedName("serviceProvider")
	private String serviceProvider;

	@SerializedName("discountAmount")
	private String discountAmount;

	public double getAmount(){
		return amount;
	}

	public String getSender(){
		return sender;
	}

	public String getTransactionStatus(){
		return transactionStatus;
	}

	public String getScope(){
		return scope;
	}

	public String getReceiverMobileNumber(){
		return receiverMobileNumber;
	}

	public String getSourceAc(){
		return sourceAc;
	}

	public String getPaymentDate(){
		return paymentDate;
	}

	public String getRemarks(){
		return remarks;
	}

	public long getId(){
		return id;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public String getRecieverBankAccountNumber(){
		return recieverBankAccountNumber;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public String getBankName(){
		return bankName;
	}

	public String getServiceProvider(){
		return serviceProvider;
	}

	public String getDiscountAmount(){
		return discountAmount;
	}
}
