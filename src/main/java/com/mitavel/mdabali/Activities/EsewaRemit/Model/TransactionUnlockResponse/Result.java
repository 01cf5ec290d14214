/*
 * Wraps the TXNUnLockResult object that Gson reads from the JSON key of the same name; it stays
 * null if that key is missing.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.TransactionUnlockResponse;

import com.google.gson.annotations.SerializedName;

public class Result {

	@SerializedName("TXNUnLockResult")
	private TXNUnLockResult tXNUnLockResult;

	public TXNUnLockResult getTXNUnLockResult(){
		return tXNUnLockResult;
	}

	@Override
 	public String toString(){
		return 
			"Result{" + 
			"tXNUnLockResult = '" + tXNUnLockResult + '\'' + 
			"}";
		}
}
