/*
 * Top-level reply for the remittance list. Gson fills a status flag, a message, an errors value
 * and the list of RemittanceListDataItem entries, and callers read them through getters.
 */
package com.mitavel.mdabali.Activities.AboutInstitution.RemittanceListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemittanceListResponse {

	@SerializedName("data")
	private List<RemittanceListDataItem> data;

	/**
	 * Because this is typed as Object, Gson stores whatever JSON sits here as maps, lists,
	 * strings, numbers or booleans.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<RemittanceListDataItem> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Object getErrors() {
		return errors;
	}

	public boolean isStatus() {
		return status;
	}

	@Override
	public String toString() {
		return
				"RemittanceListResponse{" +
						"data = '" + data + '\'' +
						",message = '" + message + '\'' +
						",errors = '" + errors + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
