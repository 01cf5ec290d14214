/*
 * Holds the master-data lists inside Data, each filled by Gson from its named key: offices,
 * provinces, zones and vehicle types as item objects, symbols as plain strings. A list whose key
 * is missing stays null; getters return the stored lists, not copies.
 */
package com.mitavel.mdabali.Activities.BlueBookRenewal.fetchMasterData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Detail{

	@SerializedName("offices")
	private List<OfficesItem> offices;

	@SerializedName("provinces")
	private List<ProvincesItem> provinces;

	@SerializedName("symbols")
	private List<String> symbols;

	@SerializedName("vehicle_types")
	private List<VehicleTypesItem> vehicleTypes;

	@SerializedName("zones")
	private List<ZonesItem> zones;

	public List<VehicleTypesItem> getVehicleTypes() {
		return vehicleTypes;
	}

	public List<ProvincesItem> getProvinces() {
		return provinces;
	}

	public List<OfficesItem> getOffices() {
		return offices;
	}

	public List<ZonesItem> getZones() {
		return zones;
	}

	public List<String> getSymbols() {
		return symbols;
	}
}
