package com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One cashback entry. actionCode names the service that earned it and matches the actionCode of
 * the filter list.
 */
public class StatementsItem {

	@SerializedName("actionCode")
	private String actionCode;

	@SerializedName("description")
	private String description;

	/**
	 * The adapter shows cashbackAmount, not amount, and drops its sign.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("cashbackAmount")
	private double cashbackAmount;

	/**
	 * Date text as sent. The adapter strips the time part before showing it.
	 */
	@SerializedName("date")
	private String date;

	public String getActionCode() {
		return actionCode;
	}

	public String getDescription() {
		return description;
	}

	public double getAmount() {
		return amount;
	}

	public double getCashbackAmount() {
		return cashbackAmount;
	}

	public String getDate() {
		return date;
	}
}
