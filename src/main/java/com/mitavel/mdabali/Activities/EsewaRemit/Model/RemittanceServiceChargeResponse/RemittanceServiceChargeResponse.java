/*
 * Holds a remittance service-charge reply that Gson fills from JSON, each field bound to the key
 * named in its @SerializedName annotation. Every field, the amounts and commission included, is
 * kept as a String. The class has only getters, so its values are set solely by deserialization,
 * and a key missing from the JSON leaves its field null.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse;

import com.google.gson.annotations.SerializedName;

public class RemittanceServiceChargeResponse {

	@SerializedName("agentsessionid")
	private String agentsessionid;

	@SerializedName("code")
	private String code;

	@SerializedName("collectamount")
	private String collectamount;

	@SerializedName("message")
	private String message;

	@SerializedName("payoutamount")
	private String payoutamount;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("sendcommission")
	private String sendcommission;

	@SerializedName("servicecharge")
	private String servicecharge;

	public String getAgentsessionid(){
		return agentsessionid;
	}

	public String getCode(){
		return code;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getPayoutamount() {
		return payoutamount;
	}

	public String getCollectamount(){
		return collectamount;
	}

	public String getMessage(){
		return message;
	}

	public String getSendcommission(){
		return sendcommission;
	}

	public String getServicecharge(){
		return servicecharge;
	}


}
