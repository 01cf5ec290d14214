package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

/**
 * A tax payment office. Spinners show it through toString; the name-only constructor makes the
 * placeholder entry.
 */
public class OfficesItem{

	/**
	 * Only Gson sets id and code, so the placeholder has id 0 and a null code.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("code")
	private String code;

	public OfficesItem(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return name;
	}
}
