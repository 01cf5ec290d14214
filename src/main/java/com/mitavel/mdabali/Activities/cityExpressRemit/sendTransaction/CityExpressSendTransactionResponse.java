/*
 * Holds the result of a City Express send-transaction call as Gson deserializes it, with each JSON
 * key named in @SerializedName copied as a String into the field below. With no setters, only Gson
 * sets the fields and the getters read them; absent keys leave null. toString lists all nine
 * fields.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit.sendTransaction;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CityExpressSendTransactionResponse {

	/**
	 * This key is camelCase while most keys here are lowercase; the annotation string has to match
	 * the server's key exactly.
	 */
	@SerializedName("payoutLocation")
	private String payoutLocation;

	@SerializedName("agentsessionid")
	private String agentsessionid;

	@SerializedName("sendercommission")
	private String sendercommission;

	@SerializedName("code")
	private String code;

	@SerializedName("payoutamount")
	private String payoutamount;

	/**
	 * Collect amount, service charge, commission and payout amount are all strings, so any sum or
	 * comparison between them needs parsing first.
	 */
	@SerializedName("collectamount")
	private String collectamount;

	@SerializedName("message")
	private String message;

	@SerializedName("pinno")
	private String pinno;

	@SerializedName("servicecharge")
	private String servicecharge;

	public String getPayoutLocation(){
		return payoutLocation;
	}

	public String getAgentsessionid(){
		return agentsessionid;
	}

	public String getSendercommission(){
		return sendercommission;
	}

	public String getCode(){
		return code;
	}

	public String getPayoutamount(){
		return payoutamount;
	}

	public String getCollectamount(){
		return collectamount;
	}

	public String getMessage(){
		return message;
	}

	public String getPinno(){
		return pinno;
	}

	public String getServicecharge(){
		return servicecharge;
	}

	@Override
 	public String toString(){
		return 
			"CityExpressSendTransactionResponse{" + 
			"payoutLocation = '" + payoutLocation + '\'' + 
			",agentsessionid = '" + agentsessionid + '\'' + 
			",sendercommission = '" + sendercommission + '\'' + 
			",code = '" + code + '\'' + 
			",payoutamount = '" + payoutamount + '\'' + 
			",collectamount = '" + collectamount + '\'' + 
			",message = '" + message + '\'' + 
			",pinno = '" + pinno + '\'' + 
			",servicecharge = '" + servicecharge + '\'' + 
			"}";
		}
}
