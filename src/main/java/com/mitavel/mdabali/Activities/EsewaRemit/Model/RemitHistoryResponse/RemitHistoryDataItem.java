/*
 * Holds one history record that Gson reads from fourteen JSON keys, with a getter and a setter for
 * each field. Unlike the other response models, every field can be reassigned after parsing, so an
 * item can be edited in place, though this class sends no change anywhere. Absent keys leave
 * String fields null and requestId 0.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitHistoryResponse;

import com.google.gson.annotations.SerializedName;

public class RemitHistoryDataItem{

	/**
	 * Amounts stay as text, so amount and extraAmount must be null-checked and parsed before any
	 * sum.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("extraAmount")
	private String extraAmount;

	@SerializedName("requestType")
	private String requestType;

	@SerializedName("cbsCustomerAc")
	private String cbsCustomerAc;

	@SerializedName("bankName")
	private String bankName;

	/**
	 * Stored raw beside extraAmount, and this class applies no rule that ties the two values
	 * together.
	 */
	@SerializedName("extraAmountType")
	private String extraAmountType;

	@SerializedName("referenceId")
	private String referenceId;

	/**
	 * Defaults to 0 when the key is missing, so 0 cannot be told apart from an absent id.
	 */
	@SerializedName("requestId")
	private int requestId;

	@SerializedName("beneficiaryName")
	private String beneficiaryName;

	@SerializedName("beneficiaryContact")
	private String beneficiaryContact;

	@SerializedName("paymentDate")
	private String paymentDate;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("reqMobile")
	private String reqMobile;

	/**
	 * A String here, unlike the boolean status of RemitHistoryResponse; the two are read from
	 * different JSON objects.
	 */
	@SerializedName("status")
	private String status;

	public String getAmount(){
		return amount;
	}

	/**
	 * The setters assign without checks, so null or empty text is accepted.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getExtraAmount() {
		return extraAmount;
	}

	public void setExtraAmount(String extraAmount) {
		this.extraAmount = extraAmount;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getCbsCustomerAc() {
		return cbsCustomerAc;
	}

	public void setCbsCustomerAc(String cbsCustomerAc) {
		this.cbsCustomerAc = cbsCustomerAc;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getExtraAmountType() {
		return extraAmountType;
	}

	public void setExtraAmountType(String extraAmountType) {
		this.extraAmountType = extraAmountType;
	}

	public String getReferenceId(){
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public String getBeneficiaryName(){
		return beneficiaryName;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public String getBeneficiaryContact() {
		return beneficiaryContact;
	}

	public void setBeneficiaryContact(String beneficiaryContact) {
		this.beneficiaryContact = beneficiaryContact;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getReqMobile(){
		return reqMobile;
	}

	public void setReqMobile(String reqMobile) {
		this.reqMobile = reqMobile;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Prints fields in declaration order from amount to reqMobile, with requestId quoted as a
	 * number; for example, requestId = '0' when the key was absent.
	 */
	@Override
 	public String toString(){
		return 
			"RemitHistoryDataItem{" + 
			"amount = '" + amount + '\'' + 
			",extraAmount = '" + extraAmount + '\'' + 
			",requestType = '" + requestType + '\'' + 
			",cbsCustomerAc = '" + cbsCustomerAc + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",extraAmountType = '" + extraAmountType + '\'' + 
			",referenceId = '" + referenceId + '\'' + 
			",requestId = '" + requestId + '\'' + 
			",beneficiaryName = '" + beneficiaryName + '\'' +
			",beneficiaryContact = '" + beneficiaryContact + '\'' +
			",paymentDate = '" + paymentDate + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",reqMobile = '" + reqMobile + '\'' + 
			"}";
		}
}
