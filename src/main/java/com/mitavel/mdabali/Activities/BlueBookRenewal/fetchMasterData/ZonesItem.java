package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

/**
 * A zone. Spinners show it through toString; the name-only constructor makes the
 * placeholder entry.
 */
public class ZonesItem{

	/**
	 * With no id or code, a placeholder and a real zone differ only by name.
	 */
	@SerializedName("name")
	private String name;

	public ZonesItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
