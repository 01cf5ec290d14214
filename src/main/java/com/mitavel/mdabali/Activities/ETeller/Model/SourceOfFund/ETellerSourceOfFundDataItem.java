package com.mitavel.mdabali.Activities.ETeller.Model.SourceOfFund;

import com.google.gson.annotations.SerializedName;

/**
 * One source of fund. The limit is a decimal in text form; "0" or less means no limit.
 */
public class ETellerSourceOfFundDataItem {

	@SerializedName("id")
	private String id;

	@SerializedName("sourceFundName")
	private String sourceFundName;

	/**
	 * Decimal text. Parse it before comparing, e.g. "0" means no limit and "50000" caps at 50000.
	 */
	@SerializedName("sourceOfFundLimitAmount")
	private String sourceOfFundLimitAmount;

	public String getId() {
		return id;
	}

	public String getSourceFundName() {
		return sourceFundName;
	}

	public String getSourceOfFundLimitAmount() {
		return sourceOfFundLimitAmount;
	}
}
