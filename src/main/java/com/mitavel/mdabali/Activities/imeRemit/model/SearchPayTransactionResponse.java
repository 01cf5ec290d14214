/*
 * Groups the parts of a transaction search result: a token, a response code, and nested sender,
 * receiver, transaction and agent-commission objects, each read by Gson from its own JSON key. Any
 * nested getter returns null when its key is missing, so callers should check it before reading
 * deeper.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class SearchPayTransactionResponse {

	@SerializedName("token")
	private String token;

	@SerializedName("senderDetails")
	private ImeRemitSenderDetails imeRemitSenderDetails;

	/**
	 * Kept as a string, so comparing codes needs string equality, not numeric checks.
	 */
	@SerializedName("responseCode")
	private String responseCode;

	@SerializedName("agentCommisionAndTDSDetails")
	private ImeRemitAgentCommisionAndTDSDetails imeRemitAgentCommisionAndTDSDetails;

	@SerializedName("transactionDetails")
	private ImeRemitTransactionDetails imeRemitTransactionDetails;

	@SerializedName("receiverDetails")
	private ImeRemitReceiverDetails imeRemitReceiverDetails;

	public ImeRemitTransactionDetails getTransactionDetails(){
		return imeRemitTransactionDetails;
	}

	public ImeRemitSenderDetails getSenderDetails(){
		return imeRemitSenderDetails;
	}

	public ImeRemitReceiverDetails getReceiverDetails(){
		return imeRemitReceiverDetails;
	}

	public ImeRemitAgentCommisionAndTDSDetails getAgentCommisionAndTDSDetails(){
		return imeRemitAgentCommisionAndTDSDetails;
	}

	public String getToken(){
		return token;
	}

	public String getResponseCode(){
		return responseCode;
	}
}
