/*
 * Read-only Gson-mapped entry for one constitution option in the general setup payload. Gson fills
 * its private string fields, and only getters are exposed.
 */
package com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp;

import com.google.gson.annotations.SerializedName;

public class ConstitutionItem{

	/**
	 * The JSON key default is a Java keyword, so the field has another name and the annotation
	 * maps it.
	 */
	@SerializedName("default")
	private String jsonMemberDefault;

	public String getJsonMemberDefault() {
		return jsonMemberDefault;
	}

	public String getConstitutionName() {
		return constitutionName;
	}

	public String getConstitutionCode() {
		return constitutionCode;
	}

	public String getIndvidual() {
		return indvidual;
	}

	public String getTaxCode() {
		return taxCode;
	}

	@SerializedName("constitutionName")
	private String constitutionName;

	@SerializedName("constitutionCode")
	private String constitutionCode;

	/**
	 * The serialized name must match the JSON key exactly; if they differ, this field stays null.
	 */
	@SerializedName("indvidual")
	private String indvidual;

	@SerializedName("taxCode")
	private String taxCode;


}
