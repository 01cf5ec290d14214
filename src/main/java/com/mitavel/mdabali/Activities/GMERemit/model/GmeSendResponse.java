/*
 * Read-only result of a send request: sending and receiving amounts, receiving currency, service
 * charge, payout location, session id, PIN and an errorCode/message pair. All nine fields are
 * Strings with getters only, so amounts arrive as text and unset fields read as null.
 */
package com.mitavel.mdabali.Activities.GMERemit.model;

public class GmeSendResponse {

	private String payoutLocation;

	private String serviceCharge;

	private String receivingCurrency;

	private String errorCode;

	private String sendingAmount;

	private String receivingAmount;

	private String sessionId;

	private String message;

	private String pinNo;


	public String getPayoutLocation(){
		return payoutLocation;
	}

	public String getServiceCharge(){
		return serviceCharge;
	}

	public String getReceivingCurrency(){
		return receivingCurrency;
	}

	public String getErrorCode(){
		return errorCode;
	}

	public String getSendingAmount(){
		return sendingAmount;
	}

	public String getReceivingAmount(){
		return receivingAmount;
	}

	public String getSessionId(){
		return sessionId;
	}

	public String getMessage(){
		return message;
	}

	public String getPinNo(){
		return pinNo;
	}
}
