/*
 * Models one past transfer entry from a history reply, and reaches callers through the data list
 * of ICFTHistoryResponse. Gson fills each private field from the JSON key in its annotation. Every
 * value, amounts and times included, is kept as the raw string the server sent, and there are no
 * setters, so an item is only read once parsed.
 */
package com.mitavel.mdabali.Activities.ICFT.model.ICFTHistory;

import com.google.gson.annotations.SerializedName;

public class ICFTHistoryDataItem{

	@SerializedName("receiver_ac_num")
	private String receiverAcNum;

	@SerializedName("receiver_cooperative_id")
	private String receiverCooperativeId;

	@SerializedName("customer_pg_id")
	private String customerPgId;

	@SerializedName("sender_coop_name")
	private String senderCoopName;

	/**
	 * The amount is kept as text, so it has to be parsed before any sum or comparison: as strings,
	 * "900" sorts after "1500".
	 */
	@SerializedName("trans_amt")
	private String transAmt;

	@SerializedName("trans_time")
	private String transTime;

	@SerializedName("sender_ac_num")
	private String senderAcNum;

	@SerializedName("ft_type")
	private String ftType;

	@SerializedName("charge_amt")
	private String chargeAmt;

	@SerializedName("receiver_coop_name")
	private String receiverCoopName;

	@SerializedName("sender_cooperative")
	private String senderCooperative;

	/**
	 * transaction_state and status arrive as separate keys and are kept apart; nothing here
	 * relates or checks them.
	 */
	@SerializedName("transaction_state")
	private String transactionState;

	@SerializedName("id")
	private String id;

	@SerializedName("sender_voucher_number")
	private String senderVoucherNumber;

	@SerializedName("status")
	private String status;

	public String getReceiverAcNum(){
		return receiverAcNum;
	}

	public String getReceiverCooperativeId(){
		return receiverCooperativeId;
	}

	public String getCustomerPgId(){
		return customerPgId;
	}

	public String getSenderCoopName(){
		return senderCoopName;
	}

	public String getTransAmt(){
		return transAmt;
	}

	public String getTransTime(){
		return transTime;
	}

	public String getSenderAcNum(){
		return senderAcNum;
	}

	public String getFtType(){
		return ftType;
	}

	public String getChargeAmt(){
		return chargeAmt;
	}

	public String getReceiverCoopName(){
		return receiverCoopName;
	}

	public String getSenderCooperative(){
		return senderCooperative;
	}

	public String getTransactionState(){
		return transactionState;
	}

	public String getId(){
		return id;
	}

	public String getSenderVoucherNumber(){
		return senderVoucherNumber;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints each field under its JSON key name rather than its Java name, so a log line matches
	 * the server payload.
	 */
	@Override
 	public String toString(){
		return 
			"ICFTHistoryDataItem{" + 
			"receiver_ac_num = '" + receiverAcNum + '\'' + 
			",receiver_cooperative_id = '" + receiverCooperativeId + '\'' + 
			",customer_pg_id = '" + customerPgId + '\'' + 
			",sender_coop_name = '" + senderCoopName + '\'' + 
			",trans_amt = '" + transAmt + '\'' + 
			",trans_time = '" + transTime + '\'' + 
			",sender_ac_num = '" + senderAcNum + '\'' + 
			",ft_type = '" + ftType + '\'' + 
			",charge_amt = '" + chargeAmt + '\'' + 
			",receiver_coop_name = '" + receiverCoopName + '\'' + 
			",sender_cooperative = '" + senderCooperative + '\'' + 
			",transaction_state = '" + transactionState + '\'' + 
			",id = '" + id + '\'' + 
			",sender_voucher_number = '" + senderVoucherNumber + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
