/*
 * Holds one top-level dashboard feature as Gson reads it from JSON, with each field bound to its
 * JSON key by @SerializedName and its children parsed into a list of SubFeaturesItem. After
 * parsing the record is read-only, since it has only getters and toString.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicDashboardDataItem {

	@SerializedName("feature_name_np")
	private String featureNameNp;

	@SerializedName("file")
	private Object file;

	@SerializedName("is_active")
	private boolean isActive;

	@SerializedName("feature_name")
	private String featureName;

	@SerializedName("parent_id")
	private Object parentId;

	@SerializedName("logo")
	private Object logo;

	@SerializedName("id")
	private int id;

	@SerializedName("key")
	private String key;

	@SerializedName("sub_features")
	private List<SubFeaturesItem> subFeatures;

	@SerializedName("isEnable")
	private boolean isEnable;

	public String getFeatureNameNp(){
		return featureNameNp;
	}

	public Object getFile(){
		return file;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public String getFeatureName(){
		return featureName;
	}

	public Object getParentId(){
		return parentId;
	}

	public Object getLogo(){
		return logo;
	}

	public int getId(){
		return id;
	}

	public String getKey(){
		return key;
	}

	public List<SubFeaturesItem> getSubFeatures(){
		return subFeatures;
	}

	public boolean isIsEnable(){
		return isEnable;
	}

	@Override
 	public String toString(){
		// Prints the nested list through each SubFeaturesItem's own toString.
		return 
			"DynamicDashboardDataItem{" + 
			"feature_name_np = '" + featureNameNp + '\'' + 
			",file = '" + file + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",feature_name = '" + featureName + '\'' + 
			",parent_id = '" + parentId + '\'' + 
			",logo = '" + logo + '\'' + 
			",id = '" + id + '\'' + 
			",key = '" + key + '\'' + 
			",sub_features = '" + subFeatures + '\'' + 
			",isEnable = '" + isEnable + '\'' + 
			"}";
		}
}
