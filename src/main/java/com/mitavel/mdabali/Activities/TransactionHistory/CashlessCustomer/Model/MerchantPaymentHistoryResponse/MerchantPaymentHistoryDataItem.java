/*
 * Gson model of one merchant-payment row. It is filled either from the payment-history JSON or
 * from a cashless history row rebuilt under the same snake_case keys, and any field whose key is
 * absent keeps its Java default.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantPaymentHistoryResponse;

import com.google.gson.annotations.SerializedName;

public class MerchantPaymentHistoryDataItem{

	/**
	 * A primitive double, so an absent or null amount reads back as 0.0 rather than null, and
	 * callers cannot tell the two cases apart.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("beneficiary_account")
	private String beneficiaryAccount;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("requested_number")
	private String requestedNumber;

	@SerializedName("shop_image")
	private String shopImage;

	@SerializedName("shop_name")
	private String shopName;

	@SerializedName("voucher_no")
	private String voucherNo;

	/**
	 * Returns the parsed number, not the text the server sent, so formatting such as trailing
	 * zeros is lost.
	 */
	public double getAmount(){
		return amount;
	}

	public String getBeneficiaryAccount(){
		return beneficiaryAccount;
	}

	public String getVoucherNo() {
		return voucherNo;
	}


	public String getCreatedDate(){
		return createdDate;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopImage() {
		return shopImage;
	}

	public String getRemarks() {
		return remarks;
	}


	public String getRequestedNumber() {
		return requestedNumber;
	}

	@Override
 	public String toString(){
		// Prints every field except shopImage and quotes the amount like the strings, so the text
		// is meant only for logging.
		return 
			"MerchantPaymentHistoryDataItem{" +
			"amount = '" + amount + '\'' + 
			",beneficiary_account = '" + beneficiaryAccount + '\'' + 
			",voucher_no = '" + voucherNo + '\'' +
			",created_date = '" + createdDate + '\'' +
			",shop_name = '" + shopName + '\'' +
			",remarks = '" + remarks + '\'' +
			",requested_number = '" + requestedNumber + '\'' +
			"}";
		}
}
