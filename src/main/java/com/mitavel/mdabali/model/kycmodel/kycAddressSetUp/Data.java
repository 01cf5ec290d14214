/*
 * Gson-mapped payload for address setup lookups. It holds lists of districts, local bodies, local
 * body types and states, each under the JSON key named in its annotation. Gson fills the private
 * fields directly, and the setters let callers replace a list.
 */
package com.mitavel.mdabali.model.kycmodel.kycAddressSetUp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("district")
	private List<DistrictItem> district;

	@SerializedName("localBody")
	private List<LocalBodyItem> localBody;

	@SerializedName("localBodyType")
	private List<LocalBodyTypeItem> localBodyType;

	/**
	 * A key absent from the JSON leaves its list null, so callers must check before iterating.
	 */
	@SerializedName("state")
	private List<StateItem> state;

	public void setDistrict(List<DistrictItem> district){
		this.district = district;
	}

	public List<DistrictItem> getDistrict(){
		return district;
	}

	public void setLocalBody(List<LocalBodyItem> localBody){
		this.localBody = localBody;
	}

	public List<LocalBodyItem> getLocalBody(){
		return localBody;
	}

	public void setLocalBodyType(List<LocalBodyTypeItem> localBodyType){
		this.localBodyType = localBodyType;
	}

	public List<LocalBodyTypeItem> getLocalBodyType(){
		return localBodyType;
	}

	public List<StateItem> getState() {
		return state;
	}

	public void setState(List<StateItem> state) {
		this.state = state;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"district = '" + district + '\'' + 
			",localBody = '" + localBody + '\'' + 
			",localBodyType = '" + localBodyType + '\'' +
			"}";
		}
}
