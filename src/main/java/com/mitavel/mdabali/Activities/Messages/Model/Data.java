/*
 * Gson model for the data part of a messages reply, carrying the internal and external message
 * lists read from the JSON keys of the same names.
 */
package com.mitavel.mdabali.Activities.Messages.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("internal")
	private List<InternalItem> internal;

	@SerializedName("external")
	private List<ExternalItem> external;

	public List<InternalItem> getInternal(){
		return internal;
	}

	public List<ExternalItem> getExternal(){
		return external;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"internal = '" + internal + '\'' + 
			",external = '" + external + '\'' + 
			"}";
		}
}
