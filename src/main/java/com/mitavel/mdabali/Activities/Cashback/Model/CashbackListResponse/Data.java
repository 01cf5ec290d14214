/*
 * Payload of the cashback summary. Gson fills the total earned and the statement list from the
 * annotated keys.
 */
package com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("cashbackSum")
	private double cashbackSum;

	@SerializedName("statements")
	private List<StatementsItem> statements;

	/**
	 * 0.0 when the key is absent, since the primitive keeps its default.
	 */
	public double getCashbackSum() {
		return cashbackSum;
	}

	/**
	 * Null when the response has no "statements" key.
	 */
	public List<StatementsItem> getStatements() {
		return statements;
	}
}
