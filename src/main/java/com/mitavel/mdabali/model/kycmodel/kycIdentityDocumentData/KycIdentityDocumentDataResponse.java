package com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the KYC identity document setup call.
 */
public class KycIdentityDocumentDataResponse{

	/**
	 * Data resolves to this package's own Data class.
	 */
	@SerializedName("data")
	private Data data;

	/**
	 * False when the field is absent, since Gson leaves a primitive at its default.
	 */
	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public boolean isStatus(){
		return status;
	}
}
