/*
 * Gson model for one bill entry in a bill-details reply; each field is filled from the JSON key
 * named in its annotation, and the getters return the parsed values unchanged.
 */
package com.mitavel.mdabali.Activities.Internet.Vianet.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class BillsItem{

	@SerializedName("amount")
	private double amount;

	@SerializedName("paymentId")
	private String paymentId;

	@SerializedName("billDate")
	private String billDate;

	@SerializedName("serviceDetails")
	private String serviceDetails;

	@SerializedName("serviceName")
	private String serviceName;

	public double getAmount(){
		return amount;
	}

	public String getPaymentId(){
		return paymentId;
	}

	public String getBillDate(){
		return billDate;
	}

	public String getServiceDetails(){
		return serviceDetails;
	}

	public String getServiceName(){
		return serviceName;
	}

	@Override
	public String toString(){
		// Returns only the service details, so any view that renders items through toString, such
		// as an ArrayAdapter, shows that text alone; it is null when the key was absent.
		return serviceDetails;

	}
}
