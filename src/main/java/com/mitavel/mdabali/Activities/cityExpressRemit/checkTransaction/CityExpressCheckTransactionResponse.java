/*
 * Holds the result of a City Express check-transaction call as Gson deserializes it: each
 * @SerializedName string is the exact JSON key copied into the field beneath it, and every value,
 * amounts and dates included, is kept as a String. There are no setters or constructor, so only
 * Gson's reflection fills the fields, and any key absent from the JSON leaves its field null.
 * Values are read back through the plain getters, and toString lists all nineteen fields for
 * logging.
 */
package com.mitavel.mdabali.Activities.cityExpressRemit.checkTransaction;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CityExpressCheckTransactionResponse {

	/**
	 * Gson matches on the annotation string, not the field name, so a field can be renamed without
	 * changing which JSON key fills it.
	 */
	@SerializedName("refno")
	private String refno;

	@SerializedName("sendername")
	private String sendername;

	@SerializedName("paytokenid")
	private String paytokenid;

	@SerializedName("code")
	private String code;

	@SerializedName("sendercountry")
	private String sendercountry;

	/**
	 * The payout amount is kept as text, so any arithmetic or comparison needs parsing first.
	 */
	@SerializedName("payoutamt")
	private String payoutamt;

	@SerializedName("txndate")
	private String txndate;

	@SerializedName("sendermobile")
	private String sendermobile;

	@SerializedName("senderidno")
	private String senderidno;

	@SerializedName("receivername")
	private String receivername;

	@SerializedName("agentsessionid")
	private String agentsessionid;

	/**
	 * This key is camelCase, unlike the lowercase keys around it, and must match the JSON spelling
	 * exactly or the field stays null.
	 */
	@SerializedName("requestId")
	private String requestId;

	@SerializedName("tranmode")
	private String tranmode;

	@SerializedName("receiveraddress")
	private String receiveraddress;

	@SerializedName("senderidtype")
	private String senderidtype;

	@SerializedName("payoutcurrency")
	private String payoutcurrency;

	@SerializedName("senderaddress")
	private String senderaddress;

	@SerializedName("receivercountry")
	private String receivercountry;

	@SerializedName("paymenttype")
	private String paymenttype;

	public String getRefno(){
		return refno;
	}

	public String getSendername(){
		return sendername;
	}

	public String getPaytokenid(){
		return paytokenid;
	}

	public String getCode(){
		return code;
	}

	public String getSendercountry(){
		return sendercountry;
	}

	public String getPayoutamt(){
		return payoutamt;
	}

	public String getTxndate(){
		return txndate;
	}

	public String getSendermobile(){
		return sendermobile;
	}

	public String getSenderidno(){
		return senderidno;
	}

	public String getReceivername(){
		return receivername;
	}

	public String getAgentsessionid(){
		return agentsessionid;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getTranmode(){
		return tranmode;
	}

	public String getReceiveraddress(){
		return receiveraddress;
	}

	public String getSenderidtype(){
		return senderidtype;
	}

	public String getPayoutcurrency(){
		return payoutcurrency;
	}

	public String getSenderaddress(){
		return senderaddress;
	}

	public String getReceivercountry(){
		return receivercountry;
	}

	public String getPaymenttype(){
		return paymenttype;
	}

	@Override
 	public String toString(){
		// A null field prints as the text null inside the quotes, because string concatenation
		// turns a null reference into that word; for example, an absent code key gives code =
		// 'null'.
		return 
			"CityExpressCheckTransactionResponse{" + 
			"refno = '" + refno + '\'' + 
			",sendername = '" + sendername + '\'' + 
			",paytokenid = '" + paytokenid + '\'' + 
			",code = '" + code + '\'' + 
			",sendercountry = '" + sendercountry + '\'' + 
			",payoutamt = '" + payoutamt + '\'' + 
			",txndate = '" + txndate + '\'' + 
			",sendermobile = '" + sendermobile + '\'' + 
			",senderidno = '" + senderidno + '\'' + 
			",receivername = '" + receivername + '\'' + 
			",agentsessionid = '" + agentsessionid + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",tranmode = '" + tranmode + '\'' + 
			",receiveraddress = '" + receiveraddress + '\'' + 
			",senderidtype = '" + senderidtype + '\'' + 
			",payoutcurrency = '" + payoutcurrency + '\'' + 
			",senderaddress = '" + senderaddress + '\'' + 
			",receivercountry = '" + receivercountry + '\'' + 
			",paymenttype = '" + paymenttype + '\'' + 
			"}";
		}
}
