/*
 * Read-only quote of a service charge, with sending and receiving currencies and amounts, a
 * session id and an errorCode/message pair. Its fields are Strings with getters only, and the
 * sending amount is read through getSendingAmout, matching the field's spelling.
 */
package com.mitavel.mdabali.Activities.GMERemit.model;

public class GmeServiceChargeResponse {

	private String serviceCharge;

	private String sendingCurrency;

	private String receivingCurrency;

	private String errorCode;

	private String receivingAmount;

	private String sessionId;

	private String message;

	private String sendingAmout;


	public String getServiceCharge(){
		return serviceCharge;
	}

	public String getSendingCurrency(){
		return sendingCurrency;
	}

	public String getReceivingCurrency(){
		return receivingCurrency;
	}

	public String getErrorCode(){
		return errorCode;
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

	public String getSendingAmout() {
		return sendingAmout;
	}
}
