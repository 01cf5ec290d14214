/*
 * Gson-mapped payload for general setup lookups: lists of countries, constitutions, address types,
 * relations and occupations. Only getters are exposed, so the lists come solely from
 * deserialization, and an absent key leaves its list null.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("country")
	private List<CountryItem> country;

	@SerializedName("constitution")
	private List<ConstitutionItem> constitution;

	@SerializedName("addressType")
	private List<AddressTypeItem> addressType;

	@SerializedName("relations")
	private List<RelationsItem> relations;

	/**
	 * The field is plural but the JSON key is occupation. Gson reads the annotation, not the field
	 * name, so the key must stay as written.
	 */
	@SerializedName("occupation")
	private List<OccupationsItem> occupations;


	public List<CountryItem> getCountry() {
		return country;
	}

	public List<ConstitutionItem> getConstitution() {
		return constitution;
	}

	public List<AddressTypeItem> getAddressType() {
		return addressType;
	}

	public List<RelationsItem> getRelations() {
		return relations;
	}

	public List<OccupationsItem> getOccupations() {
		return occupations;
	}
}
