package com.mitavel.mdabali.model.kycmodel.kycStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the KYC status check; status true means the submitted KYC is approved.
 */
public class KycStatusResponse{

	/**
	 * A missing status field reads as false, that is, not approved.
	 */
	@SerializedName("status")
	private boolean status;

	public boolean isStatus(){
		return status;
	}
}
