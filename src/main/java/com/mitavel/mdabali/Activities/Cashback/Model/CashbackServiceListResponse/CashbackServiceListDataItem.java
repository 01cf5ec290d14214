/*
 * One cashback filter option. description is its label, and actionCode is matched against each
 * statement's actionCode.
 */
package com.mitavel.mdabali.Activities.Cashback.Model.CashbackServiceListResponse;

import com.google.gson.annotations.SerializedName;

public class CashbackServiceListDataItem {

	@SerializedName("actionCode")
	private String actionCode;

	@SerializedName("description")
	private String description;

	public String getActionCode() {
		return actionCode;
	}

	public String getDescription() {
		return description;
	}
}
