package com.mitavel.mdabali.Activities.Login.LoginTokenResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Token pair issued after login or registration; secret is the OTP secret sent when an OTP step
 * is required.
 */
public class Data{

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	@SerializedName("secret")
	private String secret;

	public String getAccessToken(){
		return accessToken;
	}

	public String getRefreshToken(){
		return refreshToken;
	}

	public String getSecret(){
		return secret;
	}
}
