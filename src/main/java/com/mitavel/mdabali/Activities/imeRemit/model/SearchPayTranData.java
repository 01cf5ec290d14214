/*
 * Wraps the transaction search result that Gson reads from the data key of the response envelope.
 * The setter lets code replace that result after parsing.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class SearchPayTranData {

	@SerializedName("data")
	private SearchPayTransactionResponse searchPayTransactionResponse;

	public SearchPayTransactionResponse getSearchPayTransactionResponse(){
		return searchPayTransactionResponse;
	}

	public void setSearchPayTransactionResponse(SearchPayTransactionResponse searchPayTransactionResponse) {
		this.searchPayTransactionResponse = searchPayTransactionResponse;
	}
}
