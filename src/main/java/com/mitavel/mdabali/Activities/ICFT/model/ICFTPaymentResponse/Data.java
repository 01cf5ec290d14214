/*
 * Carries the full record of one transfer, returned inside ICFTPaymentResponse after a payment
 * call. Gson fills each private field from the JSON key in its annotation, and since there are no
 * setters or constructors, a parsed instance is only read. Amounts, times, dates and flags all
 * stay as the server's strings, while five keys with no fixed type are held as Object.
 */
package com.mitavel.mdabali.Activities.ICFT.model.ICFTPaymentResponse;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Declared Object, like activity_msg, cheque_num, created_by and updated_by, so Gson accepts
	 * any JSON value: null stays null, a number becomes a Double, text becomes a String and an
	 * object becomes a map.
	 */
	@SerializedName("charge_type")
	private Object chargeType;

	@SerializedName("receiver_ac_num")
	private String receiverAcNum;

	@SerializedName("receiver_email")
	private String receiverEmail;

	@SerializedName("sender_name")
	private String senderName;

	/**
	 * Kept as text although ICFTRequest sends the amount as a double, so the two can only be
	 * compared after parsing: the string "250.00" never equals the double 250.0 directly.
	 */
	@SerializedName("trans_amt")
	private String transAmt;

	@SerializedName("activity_msg")
	private Object activityMsg;

	@SerializedName("uuid")
	private String uuid;

	/**
	 * This flag is held as a string, as is is_reconciled, and no parsing or allowed values are
	 * enforced here.
	 */
	@SerializedName("is_deleted")
	private String isDeleted;

	@SerializedName("receiver_mobile_num")
	private String receiverMobileNum;

	@SerializedName("ft_type")
	private String ftType;

	@SerializedName("is_reconciled")
	private String isReconciled;

	@SerializedName("sender_cooperative")
	private String senderCooperative;

	@SerializedName("receiver_name")
	private String receiverName;

	@SerializedName("id")
	private String id;

	@SerializedName("sender_email")
	private String senderEmail;

	@SerializedName("trans_type")
	private String transType;

	@SerializedName("receiver_cooperative")
	private String receiverCooperative;

	@SerializedName("cheque_num")
	private Object chequeNum;

	@SerializedName("customer_pg_id")
	private String customerPgId;

	@SerializedName("trans_time")
	private String transTime;

	@SerializedName("created_by")
	private Object createdBy;

	@SerializedName("sender_ac_num")
	private String senderAcNum;

	/**
	 * The charge is held apart from trans_amt and nothing here adds the two, so any total is
	 * computed by the caller.
	 */
	@SerializedName("charge_amt")
	private String chargeAmt;

	@SerializedName("sender_mobile_num")
	private String senderMobileNum;

	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("transaction_state")
	private String transactionState;

	/**
	 * created_date, updated_date and trans_time are unparsed strings in whatever format the server
	 * sends.
	 */
	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("updated_date")
	private String updatedDate;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("status")
	private String status;

	public Object getChargeType(){
		return chargeType;
	}

	public String getReceiverAcNum(){
		return receiverAcNum;
	}

	public String getReceiverEmail(){
		return receiverEmail;
	}

	public String getSenderName(){
		return senderName;
	}

	public String getTransAmt(){
		return transAmt;
	}

	public Object getActivityMsg(){
		return activityMsg;
	}

	public String getUuid(){
		return uuid;
	}

	/**
	 * Returns the raw flag text; deciding what counts as deleted is left to the caller.
	 */
	public String getIsDeleted(){
		return isDeleted;
	}

	public String getReceiverMobileNum(){
		return receiverMobileNum;
	}

	public String getFtType(){
		return ftType;
	}

	public String getIsReconciled(){
		return isReconciled;
	}

	public String getSenderCooperative(){
		return senderCooperative;
	}

	public String getReceiverName(){
		return receiverName;
	}

	public String getId(){
		return id;
	}

	public String getSenderEmail(){
		return senderEmail;
	}

	public String getTransType(){
		return transType;
	}

	public String getReceiverCooperative(){
		return receiverCooperative;
	}

	public Object getChequeNum(){
		return chequeNum;
	}

	public String getCustomerPgId(){
		return customerPgId;
	}

	public String getTransTime(){
		return transTime;
	}

	public Object getCreatedBy(){
		return createdBy;
	}

	public String getSenderAcNum(){
		return senderAcNum;
	}

	public String getChargeAmt(){
		return chargeAmt;
	}

	public String getSenderMobileNum(){
		return senderMobileNum;
	}

	public Object getUpdatedBy(){
		return updatedBy;
	}

	public String getTransactionState(){
		return transactionState;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public String getUpdatedDate(){
		return updatedDate;
	}

	public String getRemarks(){
		return remarks;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Lists every field under its JSON key and wraps each in single quotes, so a null field prints
	 * as 'null' and looks the same as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"charge_type = '" + chargeType + '\'' + 
			",receiver_ac_num = '" + receiverAcNum + '\'' + 
			",receiver_email = '" + receiverEmail + '\'' + 
			",sender_name = '" + senderName + '\'' + 
			",trans_amt = '" + transAmt + '\'' + 
			",activity_msg = '" + activityMsg + '\'' + 
			",uuid = '" + uuid + '\'' + 
			",is_deleted = '" + isDeleted + '\'' + 
			",receiver_mobile_num = '" + receiverMobileNum + '\'' + 
			",ft_type = '" + ftType + '\'' + 
			",is_reconciled = '" + isReconciled + '\'' + 
			",sender_cooperative = '" + senderCooperative + '\'' + 
			",receiver_name = '" + receiverName + '\'' + 
			",id = '" + id + '\'' + 
			",sender_email = '" + senderEmail + '\'' + 
			",trans_type = '" + transType + '\'' + 
			",receiver_cooperative = '" + receiverCooperative + '\'' + 
			",cheque_num = '" + chequeNum + '\'' + 
			",customer_pg_id = '" + customerPgId + '\'' + 
			",trans_time = '" + transTime + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			",sender_ac_num = '" + senderAcNum + '\'' + 
			",charge_amt = '" + chargeAmt + '\'' + 
			",sender_mobile_num = '" + senderMobileNum + '\'' + 
			",updated_by = '" + updatedBy + '\'' + 
			",transaction_state = '" + transactionState + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",updated_date = '" + updatedDate + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
