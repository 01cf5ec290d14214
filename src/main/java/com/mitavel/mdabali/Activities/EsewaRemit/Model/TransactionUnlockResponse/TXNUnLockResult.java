/*
 * Holds a transaction-unlock reply read by Gson from the upper-case keys MESSAGE, CODE and
 * AGENT_SESSION_ID, all kept as Strings with getters only.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.TransactionUnlockResponse;

import com.google.gson.annotations.SerializedName;

public class TXNUnLockResult {

	@SerializedName("MESSAGE")
	private String mESSAGE;

	@SerializedName("CODE")
	private String cODE;

	@SerializedName("AGENT_SESSION_ID")
	private String aGENTSESSIONID;

	public String getMESSAGE(){
		return mESSAGE;
	}

	public String getCODE(){
		return cODE;
	}

	public String getAGENTSESSIONID(){
		return aGENTSESSIONID;
	}

	/**
	 * Prints the session id under the label aGENT_SESSION_ID, which differs from the field name
	 * aGENTSESSIONID.
	 */
	@Override
 	public String toString(){
		return 
			"TXNUnLockResult{" + 
			"mESSAGE = '" + mESSAGE + '\'' + 
			",cODE = '" + cODE + '\'' + 
			",aGENT_SESSION_ID = '" + aGENTSESSIONID + '\'' + 
			"}";
		}
}
