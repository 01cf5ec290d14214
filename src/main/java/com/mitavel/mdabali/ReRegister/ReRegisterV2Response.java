/*
 * Gson-mapped reply to a re-registration call, holding a numeric status code, a textual status, a
 * message, an OTP flag and a nested user detail. It has getters only, so values come from
 * deserialization, and toString prints each field under its JSON key.
 */
package com.mitavel.mdabali.ReRegister;

import com.google.gson.annotations.SerializedName;

public class ReRegisterV2Response{

	/**
	 * A reply without status_code leaves this at 0, and one without otp_service leaves the flag
	 * below false.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("otp_service")
	private boolean otpService;

	@SerializedName("userdetail")
	private Userdetail userdetail;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public int getStatusCode(){
		return statusCode;
	}

	public boolean isOtpService(){
		return otpService;
	}

	public Userdetail getUserdetail(){
		return userdetail;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"ReRegisterV2Response{" + 
			"status_code = '" + statusCode + '\'' + 
			",otp_service = '" + otpService + '\'' + 
			",userdetail = '" + userdetail + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
