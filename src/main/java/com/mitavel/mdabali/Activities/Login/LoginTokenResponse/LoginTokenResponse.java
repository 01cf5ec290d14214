/*
 * Models the login token reply. It carries the access and refresh tokens with their type, scope
 * and expires_in, a flag for whether an OTP step must follow, and status, message, errors and data
 * fields. Gson fills every field by its SerializedName key, and the class only reads them back.
 */
package com.mitavel.mdabali.Activities.Login.LoginTokenResponse;

import com.google.gson.annotations.SerializedName;

public class LoginTokenResponse{

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	/**
	 * No import names Data, so the type resolves within this package. It is therefore a different
	 * class from the InitData and UserBalance types of the same simple name.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("scope")
	private String scope;

	@SerializedName("isOTPRequired")
	private boolean isOTPRequired;

	@SerializedName("message")
	private String message;

	@SerializedName("token_type")
	private String tokenType;

	@SerializedName("expires_in")
	private int expiresIn;

	/**
	 * errors is typed as Object, so Gson stores whatever JSON shape arrives: a map, list, string,
	 * Double or Boolean. Callers must check the type before using it.
	 */
	@SerializedName("errors")
	private Object errors;

	@SerializedName("status")
	private boolean status;

	public String getAccessToken(){
		return accessToken;
	}

	public String getRefreshToken(){
		return refreshToken;
	}

	public Data getData(){
		return data;
	}

	public String getScope(){
		return scope;
	}

	public boolean isOTPRequired(){
		return isOTPRequired;
	}

	public String getMessage(){
		return message;
	}

	public String getTokenType(){
		return tokenType;
	}

	public int getExpiresIn(){
		return expiresIn;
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
			"LoginTokenResponse{" + 
			"access_token = '" + accessToken + '\'' + 
			",refresh_token = '" + refreshToken + '\'' + 
			",data = '" + data + '\'' + 
			",scope = '" + scope + '\'' + 
			",message = '" + message + '\'' + 
			",token_type = '" + tokenType + '\'' + 
			",expires_in = '" + expiresIn + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
