/*
 * Holds one access code read through Gson from the ACCESS_CODE key of a JSON reply; toString
 * prints it for logging, or null when the key was absent.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse;

import com.google.gson.annotations.SerializedName;

public class AccessCodeListDataItem{

	@SerializedName("ACCESS_CODE")
	private String aCCESSCODE;

	public void setACCESSCODE(String aCCESS_CODE){
		this.aCCESSCODE = aCCESS_CODE;
	}

	public String getACCESSCODE(){
		return aCCESSCODE;
	}

	@Override
 	public String toString(){
		return 
			"AccessCodeListDataItem{" + 
			"aCCESS_CODE = '" + aCCESSCODE + '\'' + 
			"}";
		}
}
