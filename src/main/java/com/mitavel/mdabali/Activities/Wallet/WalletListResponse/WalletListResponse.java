/*
 * Holds a Gson-parsed wallet-list reply: the data, message, errors and status keys fill private
 * fields that are read only through getters and toString, with no setters.
 */
package com.mitavel.mdabali.Activities.Wallet.WalletListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletListResponse{

	@SerializedName("data")
	private List<WalletListDataItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * Typed as Object so Gson accepts whatever JSON shape arrives under errors.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public List<WalletListDataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public Object getErrors(){
		return errors;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"WalletListResponse{" + 
			"data = '" + data + '\'' +
			",message = '" + message + '\'' +
			",errors = '" + errors + '\'' +
			",status = '" + status + '\'' +
			"}";
		}
}
