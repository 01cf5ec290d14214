/*
 * Holds six lookup lists that Gson fills from the keys named in the annotations: castes, caste
 * categories, education, gender, marital status and religion. A key missing from the JSON leaves
 * its list null rather than empty, so callers must check before iterating.
 */
package com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("caste")
	private List<CasteItem> caste;

	@SerializedName("education")
	private List<EducationItem> education;

	@SerializedName("gender")
	private List<GenderItem> gender;

	@SerializedName("maritalStatus")
	private List<MaritalStatusItem> maritalStatus;

	@SerializedName("religion")
	private List<ReligionItem> religion;

	@SerializedName("casteCategory")
	private List<CasteCategoryItem> casteCategory;


	public List<EducationItem> getEducation(){
		return education;
	}

	public List<GenderItem> getGender(){
		return gender;
	}

	public List<CasteItem> getCaste(){
		return caste;
	}

	public List<MaritalStatusItem> getMaritalStatus(){
		return maritalStatus;
	}

	public List<ReligionItem> getReligion(){
		return religion;
	}

	public List<CasteCategoryItem> getCasteCategory(){
		return casteCategory;
	}

}
