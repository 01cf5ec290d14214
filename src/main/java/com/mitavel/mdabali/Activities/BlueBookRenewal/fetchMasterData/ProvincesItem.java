package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

/**
 * A province. Spinners show it through toString; the name-only constructor makes the
 * placeholder entry.
 */
public class ProvincesItem{

	/**
	 * The placeholder built by the name-only constructor keeps id 0, since only Gson fills it.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public ProvincesItem(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
