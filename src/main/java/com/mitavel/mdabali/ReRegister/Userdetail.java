/*
 * Gson-mapped user record with mobile, username and customer code, read through getters. Its
 * toString prints only mobile and username, leaving customercode out.
 */
package com.mitavel.mdabali.ReRegister;

import com.google.gson.annotations.SerializedName;

public class Userdetail{

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("username")
	private String username;


	@SerializedName("customercode")
	private String customercode;

	public String getMobile(){
		return mobile;
	}

	public String getUsername(){
		return username;
	}

	public String getCustomercode() {
		return customercode;
	}

	@Override
 	public String toString(){
		return 
			"Userdetail{" + 
			"mobile = '" + mobile + '\'' + 
			",username = '" + username + '\'' + 
			"}";
		}
}
