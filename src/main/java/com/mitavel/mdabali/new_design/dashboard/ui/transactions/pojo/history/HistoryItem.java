/*
 * Holds one transaction-history record that Gson fills from JSON by matching each @SerializedName
 * key to a field, and that Android can pass between components as a Parcelable. Every value is
 * kept as a String except smartMode, which is typed Object, so amounts and dates stay as text.
 * writeToParcel and the Parcel constructor move fifteen strings in one fixed order, and CREATOR
 * calls that constructor to rebuild items, so the two lists must stay aligned. A second public
 * constructor builds an item by hand from six display values.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HistoryItem implements Parcelable  {

	/**
	 * Keys must match the JSON exactly, upper case and underscores included; a key absent from the
	 * response leaves its field null.
	 */
	@SerializedName("SYS_DATE")
	private String sysDate;

	@SerializedName("AC_NO")
	private String acNo;

	@SerializedName("BEN_MOBILE_NO")
	private String benMobileNo;

	@SerializedName("SMSTIMESTAMP")
	private String smsTimestamp;

	@SerializedName("SERVICE_DESCRIPTION")
	private String serviceDescription;

	@SerializedName("COMMISSION")
	private String commission;

	@SerializedName("CHANNEL")
	private String channel;

	@SerializedName("CLIENT_ID")
	private String clientId;

	@SerializedName("VCH_NO")
	private String vchNo;

	@SerializedName("PAYMENT_AMT")
	private String paymentAmt;

	@SerializedName("CUSTOMER_CODE")
	private String customerCode;

	@SerializedName("REQ_MOBILE_NO")
	private String reqMobileNo;

	@SerializedName("PAYMENT_DATE")
	private String paymentDate;

	@SerializedName("SERVICE_TYPE")
	private String serviceType;

	@SerializedName("TRAN_ID")
	private String tranId;

	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives here in its default Java form,
	 * such as a String, a Double for a number, or a map for a nested object.
	 */
	@SerializedName("SMART_MODE")
	private Object smartMode;

	@SerializedName("REQUEST_ID")
	private String requestId;

	/**
	 * Fills only six fields: type goes to channel, amount to paymentAmt and paymentType to
	 * serviceType, plus the date, transaction id and beneficiary number; every other field,
	 * including requestId and smartMode, stays null.
	 */
	public HistoryItem(String transactionId, String paymentDate, String amount, String benMobileNumber,String type, String paymentType) {
		this.channel = type;
		this.paymentAmt = amount;
		this.paymentDate = paymentDate;
		this.tranId = transactionId;
		this.benMobileNo = benMobileNumber;
		this.channel = type;
		this.serviceType = paymentType;
	}

	/**
	 * Reads values back in exactly the order writeToParcel wrote them; Parcel strings carry no
	 * names, so a reordered or extra read would shift every later field. smartMode and requestId
	 * are not read here, so an item rebuilt from a parcel has them null.
	 */
	protected HistoryItem(Parcel in) {
		sysDate = in.readString();
		acNo = in.readString();
		benMobileNo = in.readString();
		smsTimestamp = in.readString();
		serviceDescription = in.readString();
		commission = in.readString();
		channel = in.readString();
		clientId = in.readString();
		vchNo = in.readString();
		paymentAmt = in.readString();
		customerCode = in.readString();
		reqMobileNo = in.readString();
		paymentDate = in.readString();
		serviceType = in.readString();
		tranId = in.readString();
	}


	/**
	 * Accessors are named after the JSON keys rather than the field names, and each only reads or
	 * replaces its one field without any checks.
	 */
	public void setSYSDATE(String sysDate) {
		this.sysDate = sysDate;
	}

	public String getSYSDATE() {
		return sysDate;
	}

	public void setACNO(String acNo) {
		this.acNo = acNo;
	}

	public String getACNO() {
		return acNo;
	}

	public void setBENMOBILENO(String benMobileNo) {
		this.benMobileNo = benMobileNo;
	}

	public String getBENMOBILENO() {
		return benMobileNo;
	}

	public void setSMSTIMESTAMP(String smsTimestamp) {
		this.smsTimestamp = smsTimestamp;
	}

	public String getSMSTIMESTAMP() {
		return smsTimestamp;
	}

	public void setSERVICEDESCRIPTION(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	public String getSERVICEDESCRIPTION() {
		return serviceDescription;
	}

	public void setCOMMISSION(String commission) {
		this.commission = commission;
	}

	public String getCOMMISSION() {
		return commission;
	}

	public void setCHANNEL(String channel) {
		this.channel = channel;
	}

	public String getCHANNEL() {
		return channel;
	}

	public void setCLIENTID(String clientId) {
		this.clientId = clientId;
	}

	public String getCLIENTID() {
		return clientId;
	}

	public void setVCHNO(String vchNo) {
		this.vchNo = vchNo;
	}

	public String getVCHNO() {
		return vchNo;
	}

	public void setPAYMENTAMT(String paymentAmt) {
		this.paymentAmt = paymentAmt;
	}

	public String getPAYMENTAMT() {
		return paymentAmt;
	}

	public void setCUSTOMERCODE(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCUSTOMERCODE() {
		return customerCode;
	}

	public void setREQMOBILENO(String reqMobileNo) {
		this.reqMobileNo = reqMobileNo;
	}

	public String getREQMOBILENO() {
		return reqMobileNo;
	}

	public void setPAYMENTDATE(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPAYMENTDATE() {
		return paymentDate;
	}

	public void setSERVICETYPE(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getSERVICETYPE() {
		return serviceType;
	}

	public void setTRANID(String tranId) {
		this.tranId = tranId;
	}

	public String getTRANID() {
		return tranId;
	}

	public void setSMARTMODE(Object smartMode) {
		this.smartMode = smartMode;
	}

	public Object getSMARTMODE() {
		return smartMode;
	}

	public String getrEQUESTID() {
		return requestId;
	}

	public void setrEQUESTID(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public String toString() {
		// Builds a debug string from every field except requestId, with each value wrapped in
		// single quotes; a null field prints as the word null.
		return 
			"HistoryItem{" + 
			"sYS_DATE = '" + sysDate + '\'' + 
			",aC_NO = '" + acNo + '\'' + 
			",bEN_MOBILE_NO = '" + benMobileNo + '\'' + 
			",sMSTIMESTAMP = '" + smsTimestamp + '\'' + 
			",sERVICE_DESCRIPTION = '" + serviceDescription + '\'' + 
			",cOMMISSION = '" + commission + '\'' + 
			",cHANNEL = '" + channel + '\'' + 
			",cLIENT_ID = '" + clientId + '\'' + 
			",vCH_NO = '" + vchNo + '\'' + 
			",pAYMENT_AMT = '" + paymentAmt + '\'' + 
			",cUSTOMER_CODE = '" + customerCode + '\'' + 
			",rEQ_MOBILE_NO = '" + reqMobileNo + '\'' + 
			",pAYMENT_DATE = '" + paymentDate + '\'' + 
			",sERVICE_TYPE = '" + serviceType + '\'' + 
			",tRAN_ID = '" + tranId + '\'' + 
			",sMART_MODE = '" + smartMode + '\'' + 
			"}";
		}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order defines the parcel layout that the Parcel constructor reads; a new field
		// must be added at the same position in both methods.
		dest.writeString(sysDate);
		dest.writeString(acNo);
		dest.writeString(benMobileNo);
		dest.writeString(smsTimestamp);
		dest.writeString(serviceDescription);
		dest.writeString(commission);
		dest.writeString(channel);
		dest.writeString(clientId);
		dest.writeString(vchNo);
		dest.writeString(paymentAmt);
		dest.writeString(customerCode);
		dest.writeString(reqMobileNo);
		dest.writeString(paymentDate);
		dest.writeString(serviceType);
		dest.writeString(tranId);
	}

	@Override
	public int describeContents() {
		// Zero says the parcel holds no file descriptors or other special objects.
		return 0;
	}

	/**
	 * Android uses this static CREATOR to unparcel items; newArray only allocates an array of
	 * nulls of the requested size.
	 */
	public static final Creator<HistoryItem> CREATOR = new Creator<HistoryItem>() {
		@Override
		public HistoryItem createFromParcel(Parcel in) {
			return new HistoryItem(in);
		}

		@Override
		public HistoryItem[] newArray(int size) {
			return new HistoryItem[size];
		}
	};
}
