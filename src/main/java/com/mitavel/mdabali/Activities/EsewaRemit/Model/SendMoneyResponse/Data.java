/*
 * Holds the data part of a send-money reply that Gson fills from JSON, each field bound to the key
 * in its @SerializedName annotation. All values, amounts and the PIN number included, are kept as
 * Strings and exposed only through getters, so nothing but deserialization sets them. A key absent
 * from the JSON leaves its field null.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse;

import com.google.gson.annotations.SerializedName;

public class Data {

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



	/**
	 * Prints every field as name = 'value' pairs under the label SmartQrData rather than the class
	 * name, so log lines from this class carry that label; a null field prints as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"SmartQrData{" + 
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
