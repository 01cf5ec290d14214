/*
 * Maps a transaction-detail record whose JSON keys are upper case with underscores, such as
 * SENDER_NAME and PAYMENT_DATE, onto private fields that Gson fills by reflection. Every field,
 * the amount included, is a String, so any arithmetic or formatting falls to the caller. Keys
 * missing from the JSON leave their fields null.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.transactionDetail.pojo;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("SERVICE_INFO_ID")
	private String serviceInfoId;

	@SerializedName("SENDER_NAME")
	private String sENDERNAME;

	@SerializedName("REQ_MOBILE")
	private String rEQMOBILE;

	@SerializedName("SERVICE_PROVIDER_ID")
	private String sERVICEPROVIDERID;

	@SerializedName("REMARKS")
	private String rEMARKS;

	@SerializedName("SENDER_ADDRESS")
	private String sENDERADDRESS;

	@SerializedName("SENDER_CONTACT_DETAIL")
	private String sENDERCONTACTDETAIL;

	@SerializedName("REQUEST_ID")
	private String rEQUESTID;

	@SerializedName("BENEFICIARY_ADDRESS")
	private String bENEFICIARYADDRESS;

	@SerializedName("CBS_CUSTOMER_AC")
	private String cBSCUSTOMERAC;

	@SerializedName("BANK_AC")
	private String bANKAC;

	/**
	 * The amount is kept as text, so a value such as 1500.50 stays exactly as sent and must be
	 * parsed before it is used as a number. It is null if the key is missing.
	 */
	@SerializedName("AMOUNT")
	private String aMOUNT;

	@SerializedName("BENEFICIARY_NAME")
	private String bENEFICIARYNAME;

	@SerializedName("VCH_NO")
	private String vCHNO;

	@SerializedName("REQUEST_TYPE")
	private String rEQUESTTYPE;

	@SerializedName("SERVICE_SCOPE_ID")
	private String sERVICESCOPEID;

	@SerializedName("UNIQUE_REQUEST_ID")
	private String uniqueRequestId;

	/**
	 * The payment date is the raw JSON string, with no date parsing.
	 */
	@SerializedName("PAYMENT_DATE")
	private String pAYMENTDATE;

	@SerializedName("BANK_NAME")
	private String bANKNAME;

	/**
	 * Unlike the other getters, this name keeps the field's lower-case first letter, so callers
	 * must use getsENDERCONTACTDETAIL exactly as written.
	 */
	public String getsENDERCONTACTDETAIL(){
		return sENDERCONTACTDETAIL;
	}

	public String getUniqueRequestId(){
		return uniqueRequestId;
	}

	public String getServiceInfoId(){
		return serviceInfoId;
	}

	public String getSENDERNAME(){
		return sENDERNAME;
	}

	public String getREQMOBILE(){
		return rEQMOBILE;
	}

	public String getSERVICEPROVIDERID(){
		return sERVICEPROVIDERID;
	}

	public String getSENDERADDRESS(){
		return sENDERADDRESS;
	}

	public String getREMARKS(){
		return rEMARKS;
	}

	public String getREQUESTID(){
		return rEQUESTID;
	}

	public String getBENEFICIARYADDRESS(){
		return bENEFICIARYADDRESS;
	}

	public String getCBSCUSTOMERAC(){
		return cBSCUSTOMERAC;
	}

	public String getBANKAC(){
		return bANKAC;
	}

	public String getAMOUNT(){
		return aMOUNT;
	}

	public String getBENEFICIARYNAME(){
		return bENEFICIARYNAME;
	}

	public String getVCHNO(){
		return vCHNO;
	}

	public String getREQUESTTYPE(){
		return rEQUESTTYPE;
	}

	public String getSERVICESCOPEID(){
		return sERVICESCOPEID;
	}

	public String getPAYMENTDATE(){
		return pAYMENTDATE;
	}

	public String getBANKNAME(){
		return bANKNAME;
	}
}
