/*
 * Read-only record of a payment search result. It carries sender and beneficiary names, mobiles,
 * addresses, cities, countries and identity details, plus amount, currency, token, security, PIN
 * and transaction date, along with an errorCode and message. Every field is a private String with
 * a getter and no setter or constructor, so only reflection-based code such as a JSON deserializer
 * can fill it. Any field the source omits stays null.
 */
package com.mitavel.mdabali.Activities.GMERemit.model;

public class GmeSearchPayResponse {

	private String benefMobile;

	private String senderAddress;

	private String benefName;

	private String errorCode;

	private String senderName;

	private String providerId;

	private String benefIdNo;

	private String benefCountry;

	private String senderCountry;

	private String senderIdNo;

	/**
	 * The amount is held as text, so callers must parse it before doing arithmetic and must handle
	 * a null or non-numeric value.
	 */
	private String amount;

	private String senderIdType;


	private String tokenId;

	private String payemntType;

	private String senderMobile;

	private String securityId;

	private String message;

	/**
	 * Kept as an unparsed string in whatever format the source supplied.
	 */
	private String transactionDate;

	private String pinNo;


	private String benefAccIdNo;

	private String senderCity;

	private String securityNo;


	private String benefAddress;


	private String benefIdType;

	private String benefCity;


	private String pcurrency;


	public String getBenefMobile(){
		return benefMobile;
	}

	public String getSenderAddress(){
		return senderAddress;
	}

	public String getBenefName(){
		return benefName;
	}

	public String getErrorCode(){
		return errorCode;
	}

	public String getSenderName(){
		return senderName;
	}

	public String getProviderId(){
		return providerId;
	}

	public String getBenefIdNo(){
		return benefIdNo;
	}

	public String getBenefCountry(){
		return benefCountry;
	}

	public String getSenderCountry(){
		return senderCountry;
	}

	public String getSenderIdNo(){
		return senderIdNo;
	}

	public String getAmount(){
		return amount;
	}

	public String getSenderIdType(){
		return senderIdType;
	}

	public String getTokenId(){
		return tokenId;
	}

	public String getPayemntType(){
		return payemntType;
	}

	public String getSenderMobile(){
		return senderMobile;
	}

	public String getSecurityId(){
		return securityId;
	}

	public String getMessage(){
		return message;
	}

	public String getTransactionDate(){
		return transactionDate;
	}

	public String getPinNo(){
		return pinNo;
	}

	public String getBenefAccIdNo() {
		return benefAccIdNo;
	}

	public String getSenderCity() {
		return senderCity;
	}

	public String getSecurityNo() {
		return securityNo;
	}

	public String getBenefAddress() {
		return benefAddress;
	}

	public String getBenefIdType() {
		return benefIdType;
	}

	public String getBenefCity() {
		return benefCity;
	}

	public String getPcurrency() {
		return pcurrency;
	}
}
